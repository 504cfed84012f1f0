/*
 * Binds activity list items from Paging 3 into a RecyclerView. Each row binding gets the click
 * listener once when it is created, and each bind sets only the row's item, so one listener
 * instance serves every row while the data changes.
 */
package com.zennera.bstrip.charge.activityPage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.charge.activityPage.ActivityPageBean.DataDTO.ListDTO;
import com.zennera.bstrip.databinding.ItemRvActivityPageBinding;

public class ActivityPageAdapter extends PagingDataAdapter<ListDTO, ActivityPageAdapter.ActivityPageViewHolder> {
    private OnItemClickListener mListener;
    public interface OnItemClickListener{
        /**
         * Receives a type number, which the hosting activity maps to a details screen for 1 and 2.
         */
        void onItemClick(int type);
    }

    private static final DiffUtil.ItemCallback<ListDTO> DIFF_CALLBACK = new DiffUtil.ItemCallback<ListDTO>() {
        @Override
        public boolean areItemsTheSame(@NonNull ListDTO oldItem, @NonNull ListDTO newItem) {
            // Items count as the same only when they are the same object, so a page that delivers
            // new objects for the same entries is diffed as removals plus inserts.
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull ListDTO oldItem, @NonNull ListDTO newItem) {
            // Relies on ListDTO's own equals method.
            return oldItem.equals(newItem);
        }
    };

    public ActivityPageAdapter(OnItemClickListener listener) {
        super(DIFF_CALLBACK);
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ActivityPageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvActivityPageBinding itemBinding = ItemRvActivityPageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        itemBinding.setActivityItemInterface(mListener);
        return new ActivityPageViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityPageViewHolder holder, int position) {
        // With placeholders enabled in the pager's config, getItem can return null for a slot that
        // is not yet loaded, and that null is passed to the binding as is.
        holder.itemBinding.setActivity(getItem(position));
    }

    public static class ActivityPageViewHolder extends RecyclerView.ViewHolder{
        ItemRvActivityPageBinding itemBinding;
        public ActivityPageViewHolder(@NonNull ItemRvActivityPageBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
