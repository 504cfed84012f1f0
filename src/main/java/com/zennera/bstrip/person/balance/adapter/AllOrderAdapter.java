/*
 * Shows a list of AllOrderBean.DataDTO rows in a RecyclerView, each row bound through
 * ItemAllOrderBalanceBinding. ListAdapter compares each submitted list with the previous one in
 * the background using DIFF_CALLBACK and applies only the changed rows.
 */
package com.zennera.bstrip.person.balance.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.databinding.ItemAllOrderBalanceBinding;
import com.zennera.bstrip.person.balance.bean.AllOrderBean;

public class AllOrderAdapter extends ListAdapter<AllOrderBean.DataDTO, AllOrderAdapter.AllOrderViewHolder> {
    public AllOrderAdapter() {
        super(DIFF_CALLBACK);
    }
    /**
     * Two items count as the same only when they are the same object instance. A freshly parsed
     * list holding equal data is therefore diffed as removals plus insertions rather than as
     * updates.
     */
    private static final DiffUtil.ItemCallback<AllOrderBean.DataDTO> DIFF_CALLBACK = new DiffUtil.ItemCallback<AllOrderBean.DataDTO>() {
        @Override
        public boolean areItemsTheSame(@NonNull AllOrderBean.DataDTO oldItem, @NonNull AllOrderBean.DataDTO newItem) {
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull AllOrderBean.DataDTO oldItem, @NonNull AllOrderBean.DataDTO newItem) {
            // Reached only for pairs that passed the identity check above, and decides whether the
            // row must be rebound.
            return oldItem.equals(newItem);
        }
    };

    @NonNull
    @Override
    public AllOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself. The parent is
        // still passed so the row's layout params are resolved against it.
        ItemAllOrderBalanceBinding itemAllOrderBalanceBinding = ItemAllOrderBalanceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AllOrderViewHolder(itemAllOrderBalanceBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull AllOrderViewHolder holder, int position) {
        AllOrderBean.DataDTO orderBean = getItem(position);
        // Sets the layout's order variable; the item layout's binding expressions then fill in the
        // row's views.
        holder.itemAllOrderBalanceBinding.setOrder(orderBean);
    }

    public static class AllOrderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holding the binding lets onBindViewHolder set data without looking up views again.
         */
        ItemAllOrderBalanceBinding itemAllOrderBalanceBinding;

        public AllOrderViewHolder(@NonNull ItemAllOrderBalanceBinding itemAllOrderBalanceBinding) {
            super(itemAllOrderBalanceBinding.getRoot());
            this.itemAllOrderBalanceBinding = itemAllOrderBalanceBinding;
        }
    }

}
