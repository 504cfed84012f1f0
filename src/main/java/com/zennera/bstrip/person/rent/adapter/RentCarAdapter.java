/*
 * Feeds paged rental-record items into a RecyclerView. DIFF_CALLBACK lets the paging adapter
 * compare old and new pages. onCreateViewHolder inflates a data-bound row and gives it the click
 * interface passed to the constructor, and onBindViewHolder sets the row's order from getItem.
 * Clicks reach the caller through the binding's interface variable, and the adapter itself never
 * calls itemClick.
 */
package com.zennera.bstrip.person.rent.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.databinding.ItemRentCarRecordBinding;
import com.zennera.bstrip.person.rent.bean.RentCarBean;

public class RentCarAdapter extends PagingDataAdapter<RentCarBean.DataDTO.ListDTO,RentCarAdapter.RentCarViewHolder> {

    private static final DiffUtil.ItemCallback<RentCarBean.DataDTO.ListDTO> DIFF_CALLBACK = new DiffUtil.ItemCallback<RentCarBean.DataDTO.ListDTO>() {
        @Override
        public boolean areItemsTheSame(@NonNull RentCarBean.DataDTO.ListDTO oldItem, @NonNull RentCarBean.DataDTO.ListDTO newItem) {
            // Two items match only when they are the same instance. Items rebuilt from a new
            // response never match the old ones, so they are replaced rather than updated in
            // place.
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull RentCarBean.DataDTO.ListDTO oldItem, @NonNull RentCarBean.DataDTO.ListDTO newItem) {
            // DiffUtil calls this only after areItemsTheSame returned true, which here means the
            // two arguments are the same instance.
            return oldItem.equals(newItem);
        }
    };

    public static class RentCarViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder can set the row's data directly on the binding.
         */
        ItemRentCarRecordBinding itemBinding;
        public RentCarViewHolder(ItemRentCarRecordBinding itemView) {
            super(itemView.getRoot());
            this.itemBinding = itemView;
        }
    }

    public interface OrderItemInterface{
        void itemClick(RentCarBean.DataDTO.ListDTO orderData);
    }

    private OrderItemInterface orderItemInterface;

    public RentCarAdapter(OrderItemInterface itemInterface) {
        super(DIFF_CALLBACK);
        this.orderItemInterface = itemInterface;
    }

    @NonNull
    @Override
    public RentCarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRentCarRecordBinding orderItemBinding = ItemRentCarRecordBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        RentCarViewHolder orderViewHolder = new RentCarViewHolder(orderItemBinding);
        // Set once when the holder is created rather than on every bind, because every row shares
        // the same interface.
        orderViewHolder.itemBinding.setOrderItemInterface(orderItemInterface);
        return orderViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RentCarAdapter.RentCarViewHolder holder, int position) {
        // getItem can return null while a page is still loading if placeholders are enabled, and
        // that null is passed to the binding as is.
        RentCarBean.DataDTO.ListDTO orderDTO = getItem(position);
        holder.itemBinding.setOrder(orderDTO);
    }
}
