/*
 * Binds paged coupon entries into a RecyclerView through data binding. Each row's binding gets the
 * single click listener when its holder is created and its coupon on every bind. DIFF_CALLBACK
 * lets the paging library compare the lists when new PagingData is submitted.
 */
package com.zennera.bstrip.person.coupon.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.databinding.ItemRvCouponPageBinding;
import com.zennera.bstrip.person.coupon.bean.CouponBean;

public class CouponPageAdapter extends PagingDataAdapter<CouponBean.DataDTO.ListDTO, CouponPageAdapter.CouponPageViewHolder> {


    /**
     * Shared by all rows. Its callback takes no arguments, so it cannot tell which coupon was
     * tapped.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick();
    }

    private static final DiffUtil.ItemCallback<CouponBean.DataDTO.ListDTO> DIFF_CALLBACK = new DiffUtil.ItemCallback<CouponBean.DataDTO.ListDTO>() {
        @Override
        // Checks whether the two items are the same object.
        public boolean areItemsTheSame(CouponBean.DataDTO.ListDTO oldItem, CouponBean.DataDTO.ListDTO newItem) {
            // Compares by reference, so a coupon fetched again is a new object and counts as a
            // different item, even when its fields are equal.
            return oldItem==newItem;
        }

        @Override
        // This method checks the equality of the two items.
        public boolean areContentsTheSame(CouponBean.DataDTO.ListDTO oldItem, CouponBean.DataDTO.ListDTO newItem) {
            // Only reached for pairs that passed areItemsTheSame.
            return  oldItem.equals(newItem);
        }
    };

    public static class CouponPageViewHolder extends RecyclerView.ViewHolder{
        ItemRvCouponPageBinding itemBinding;

        public CouponPageViewHolder(ItemRvCouponPageBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding=itemBinding;
        }
    }

    public CouponPageAdapter(OnItemClickListener mListener) {
        super(DIFF_CALLBACK);
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public CouponPageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvCouponPageBinding itemUserBinding= ItemRvCouponPageBinding.
                inflate(LayoutInflater.from(parent.getContext()),parent,false);
        // Set at creation rather than on bind, because the listener never differs between rows.
        itemUserBinding.setOnItemClickListener(mListener);
        return new CouponPageViewHolder(itemUserBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponPageViewHolder holder, int position) {
        // getItem may return null for a placeholder row that has not loaded yet, and the binding
        // then receives null.
        holder.itemBinding.setCoupon(getItem(position));
    }
}
