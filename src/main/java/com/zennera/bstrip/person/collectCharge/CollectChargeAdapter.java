/*
 * Feeds paged charge records into a RecyclerView through data binding. Each row's binding gets the
 * shared click listener once, when its holder is created, and the record at its position on every
 * bind, so the layout itself routes taps to the listener. DIFF_CALLBACK lets the paging library
 * compare the old and new lists when fresh PagingData is submitted.
 */
package com.zennera.bstrip.person.collectCharge;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.databinding.ItemCollectChargeBinding;

public class CollectChargeAdapter extends PagingDataAdapter<CollectChargeBean.DataDTO.RecordsDTO, CollectChargeAdapter.CollectChargeViewHolder> {
    public static class CollectChargeViewHolder extends RecyclerView.ViewHolder{

        /**
         * Kept so onBindViewHolder can swap the bound record without inflating the row again.
         */
        ItemCollectChargeBinding itemBinding;
        public CollectChargeViewHolder(ItemCollectChargeBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding=itemBinding;
        }
    }

    private static final DiffUtil.ItemCallback<CollectChargeBean.DataDTO.RecordsDTO> DIFF_CALLBACK = new DiffUtil.ItemCallback<CollectChargeBean.DataDTO.RecordsDTO>() {
        @Override
        // Checks whether the two items are the same object.
        public boolean areItemsTheSame(CollectChargeBean.DataDTO.RecordsDTO oldItem, CollectChargeBean.DataDTO.RecordsDTO newItem) {
            // Compares by reference, so a record fetched again arrives as a new object and counts
            // as a different item, even when its fields are equal.
            return oldItem==newItem;
        }

        @Override
        // This method checks the equality of the two items.
        public boolean areContentsTheSame(CollectChargeBean.DataDTO.RecordsDTO oldItem, CollectChargeBean.DataDTO.RecordsDTO newItem) {
            // Only reached for pairs that passed areItemsTheSame, which here means the same
            // instance.
            return  oldItem.equals(newItem);
        }
    };
    public interface OnItemClickListener
    {
        void onItemClick(CollectChargeBean.DataDTO.RecordsDTO dataDTO);
    }

    /**
     * One listener shared by every row. It is set in the constructor and never replaced.
     */
    OnItemClickListener onItemClickListener;

    public CollectChargeAdapter(CollectChargeAdapter.OnItemClickListener onItemClickListener) {
        super(DIFF_CALLBACK);
        this.onItemClickListener=onItemClickListener;
    }

    @NonNull
    @Override
    public CollectChargeAdapter.CollectChargeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCollectChargeBinding itemCollectChargeBinding=ItemCollectChargeBinding.
                inflate(LayoutInflater.from(parent.getContext()),parent,false);
        // Set once per holder rather than on each bind, because the listener is the same for every
        // row.
        itemCollectChargeBinding.setCollectChargeOnItemClick(onItemClickListener);
        return new CollectChargeViewHolder(itemCollectChargeBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CollectChargeAdapter.CollectChargeViewHolder holder, int position) {
        // getItem returns null for a placeholder row that has not loaded yet, and the binding then
        // receives null.
        holder.itemBinding.setCharge(getItem(position));
    }
}
