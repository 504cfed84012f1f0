/*
 * Displays paged charging records in a RecyclerView, with each row backed by a data-bound item
 * layout. PagingDataAdapter supplies the items and uses DIFF_CALLBACK to work out row changes
 * between PagingData updates. Each view holder gets the shared click interface once, when it is
 * created, and the current record each time it is bound. The adapter never calls itemClick itself;
 * the layout binding receives the interface and calls it.
 */
package com.zennera.bstrip.recharge.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.databinding.ItemRvChargingRecordBinding;
import com.zennera.bstrip.recharge.bean.OrderRecordBean;

public class ChargingRecordAdapter extends PagingDataAdapter<OrderRecordBean.DataDTO.ListDTO, ChargingRecordAdapter.OrderChargingViewHolder> {

    private OrderItemInterface orderItemInterface;
    public ChargingRecordAdapter(OrderItemInterface orderItemInterface) {
        // DIFF_CALLBACK is declared below the constructor, but as a static field it is initialised
        // when the class loads, so it is non-null here.
        super(DIFF_CALLBACK);
        this.orderItemInterface = orderItemInterface;
    }

    private static final DiffUtil.ItemCallback<OrderRecordBean.DataDTO.ListDTO> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<OrderRecordBean.DataDTO.ListDTO>() {
                @Override
                public boolean areItemsTheSame(@NonNull OrderRecordBean.DataDTO.ListDTO oldItem, @NonNull OrderRecordBean.DataDTO.ListDTO newItem) {
                    // Compares references, so a refresh that builds new objects with the same data
                    // counts every row as a different item. DiffUtil then removes and inserts
                    // those rows rather than updating them in place.
                    return oldItem == newItem;
                }

                @Override
                public boolean areContentsTheSame(@NonNull OrderRecordBean.DataDTO.ListDTO oldItem, @NonNull OrderRecordBean.DataDTO.ListDTO newItem) {
                    // Reached only for pairs that passed the identity check above. Because equals
                    // is reflexive, it returns true for those pairs, so no row is ever rebound as
                    // "changed".
                    return  oldItem.equals(newItem);
                }
            };

    @NonNull
    @Override
    public OrderChargingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvChargingRecordBinding binding = ItemRvChargingRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        OrderChargingViewHolder viewHolder = new OrderChargingViewHolder(binding);
        // The listener does not depend on position, so it is set once per holder rather than on
        // every bind.
        viewHolder.itemBinding.setOrderItemInterface(orderItemInterface);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChargingRecordAdapter.OrderChargingViewHolder holder, int position) {
        // getItem can return null for a placeholder when placeholders are enabled, and the binding
        // then receives null.
        holder.itemBinding.setOrder(getItem(position));
    }

    /**
     * Implemented by the screen that owns the list; the row layout passes it the record that was
     * tapped.
     */
    public interface OrderItemInterface{
        void itemClick(OrderRecordBean.DataDTO.ListDTO item);
    }

    public static class OrderChargingViewHolder extends RecyclerView.ViewHolder {
        ItemRvChargingRecordBinding itemBinding;
        public OrderChargingViewHolder(ItemRvChargingRecordBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
