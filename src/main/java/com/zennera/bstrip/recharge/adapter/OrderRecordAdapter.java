/*
 * Shows paged order records in a RecyclerView, where each row is an inflated data-binding layout.
 * PagingDataAdapter feeds items in and calls DIFF_CALLBACK to decide which rows moved or changed.
 * A holder's binding receives the click interface at creation and the order object at each bind,
 * so recycling only swaps the order. Clicks travel from the layout to the interface; nothing in
 * the adapter calls itemClick.
 */
package com.zennera.bstrip.recharge.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.databinding.ItemRvOrderRecordBinding;
import com.zennera.bstrip.recharge.bean.OrderRecordBean;

public class OrderRecordAdapter extends PagingDataAdapter<OrderRecordBean.DataDTO.ListDTO, OrderRecordAdapter.OrderRecordViewHolder> {

    private OrderItemInterface orderItemInterface;

    /**
     * Static, so every adapter instance shares one callback, and it is initialised before any
     * constructor runs.
     */
    private static final DiffUtil.ItemCallback<OrderRecordBean.DataDTO.ListDTO> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<OrderRecordBean.DataDTO.ListDTO>() {
                @Override
                public boolean areItemsTheSame(@NonNull OrderRecordBean.DataDTO.ListDTO oldItem, @NonNull OrderRecordBean.DataDTO.ListDTO newItem) {
                    // Reference equality: the same record counts as the same item only while its
                    // object instance survives. Freshly loaded copies of identical data are
                    // treated as new items.
                    return oldItem == newItem;
                }

                @Override
                public boolean areContentsTheSame(@NonNull OrderRecordBean.DataDTO.ListDTO oldItem, @NonNull OrderRecordBean.DataDTO.ListDTO newItem) {
                    // Only called after areItemsTheSame returned true, that is, on the same
                    // object, so by equals' reflexivity this is true and content changes never
                    // trigger a rebind.
                    return oldItem.equals(newItem);
                }
            };

    public OrderRecordAdapter(OrderItemInterface orderItemInterface) {
        super(DIFF_CALLBACK);
        this.orderItemInterface = orderItemInterface;
    }

    @NonNull
    @Override
    public OrderRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvOrderRecordBinding binding = ItemRvOrderRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        OrderRecordViewHolder orderRecordViewHolder = new OrderRecordViewHolder(binding);
        // Attached here rather than in onBindViewHolder because one listener serves every
        // position.
        orderRecordViewHolder.itemBinding.setOrderItemInterface(orderItemInterface);
        return orderRecordViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderRecordViewHolder holder, int position) {
        // With placeholders enabled, the item may be null until its page loads, and null is bound
        // as is.
        holder.itemBinding.setOrder(getItem(position));
    }

    public interface OrderItemInterface {
        void itemClick(OrderRecordBean.DataDTO.ListDTO item);
    }

    /**
     * Keeps the generated binding so binds set variables on it instead of looking up views again.
     */
    public static class OrderRecordViewHolder extends RecyclerView.ViewHolder {
        ItemRvOrderRecordBinding itemBinding;

        public OrderRecordViewHolder(ItemRvOrderRecordBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
