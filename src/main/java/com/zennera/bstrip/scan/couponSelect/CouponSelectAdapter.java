/*
 * Feeds paged coupon rows to the selection list. Each row binding gets its coupon and the click
 * interface, and a checkbox tap is forwarded to the activity with the bound coupon and the tapped
 * checkbox. Creating a holder also publishes the adapter's snapshot to the activity's static
 * LiveData whenever the snapshot size has changed. Holders are marked non-recyclable once
 * attached.
 */
package com.zennera.bstrip.scan.couponSelect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.paging.ItemSnapshotList;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.databinding.ItemRvCouponSelectPageBinding;

public class CouponSelectAdapter extends PagingDataAdapter<CouponSelectBean.DataDTO.ListDTO, CouponSelectAdapter.CouponSelectViewHolder> {

    /**
     * Items are the same only when they are the same object reference; content equality is left to
     * ListDTO.equals.
     */
    private static final DiffUtil.ItemCallback<CouponSelectBean.DataDTO.ListDTO> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<CouponSelectBean.DataDTO.ListDTO>() {

                @Override
                public boolean areItemsTheSame(@NonNull CouponSelectBean.DataDTO.ListDTO oldItem, @NonNull CouponSelectBean.DataDTO.ListDTO newItem) {
                    return oldItem == newItem;
                }

                @Override
                public boolean areContentsTheSame(@NonNull CouponSelectBean.DataDTO.ListDTO oldItem, @NonNull CouponSelectBean.DataDTO.ListDTO newItem) {
                    return oldItem.equals(newItem);
                }
            };


    /**
     * This is the activity that receives row clicks, passed in through the constructor.
     */
    CouponSelectItemInterface couponSelectItemInterface;

    public CouponSelectAdapter(CouponSelectItemInterface couponSelectItemInterface) {
        super(DIFF_CALLBACK);
        this.couponSelectItemInterface = couponSelectItemInterface;
    }

    ItemSnapshotList<CouponSelectBean.DataDTO.ListDTO> snapshotItem;

    @NonNull
    @Override
    public CouponSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvCouponSelectPageBinding itemBinding = ItemRvCouponSelectPageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        CouponSelectViewHolder holder = new CouponSelectViewHolder(itemBinding);
        holder.itemBinding.setCouponSelectInterface(couponSelectItemInterface);
        // This relies on CouponSelectActivity.onCreate having already created
        // snapshotListLiveData. A new value is posted only when the snapshot size differs, for
        // example when another page has loaded by the time a holder is created.
        if (CouponSelectActivity.snapshotListLiveData.getValue() == null || CouponSelectActivity.snapshotListLiveData.getValue().size() != snapshot().size()) {
            CouponSelectActivity.snapshotListLiveData.setValue(snapshot());
        }
        snapshotItem = snapshot();
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CouponSelectViewHolder holder, int position) {
        holder.itemBinding.setCoupon(getItem(position));
        holder.itemBinding.ibSelectItemCouponSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the coupon currently bound to this holder, not the position captured at
                // bind time, together with the clicked checkbox.
                couponSelectItemInterface.itemClick(holder.itemBinding.getCoupon(), (CheckBox) view);
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CouponSelectViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Marking attached holders non-recyclable keeps each row's view, and so its checkbox
        // state, tied to its own item.
        holder.setIsRecyclable(false);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull CouponSelectViewHolder holder) {
        holder.setIsRecyclable(false);
        // Returning true tells RecyclerView to recycle the view even though recycling failed.
        return true;
    }

    public static class CouponSelectViewHolder extends RecyclerView.ViewHolder {
        ItemRvCouponSelectPageBinding itemBinding;

        public CouponSelectViewHolder(ItemRvCouponSelectPageBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    /**
     * Implemented by CouponSelectActivity, which handles the selection logic for the clicked row.
     */
    public interface CouponSelectItemInterface {
        void itemClick(CouponSelectBean.DataDTO.ListDTO bean, CheckBox buttonItem);
    }


}
