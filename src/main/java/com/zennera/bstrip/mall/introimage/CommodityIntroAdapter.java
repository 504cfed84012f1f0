/*
 * Shows a list of image URL strings in a RecyclerView, with one inflated intro-image row per
 * entry. ListAdapter diffs each submitted list against the previous one using the callback below.
 * Each bound row receives its URL through the data-binding variable, and the layout itself decides
 * how the image is loaded.
 */
package com.zennera.bstrip.mall.introimage;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.databinding.ItemCommodityIntroImageBinding;

public class CommodityIntroAdapter extends ListAdapter<String, CommodityIntroAdapter.IntroViewHolder> {
    public CommodityIntroAdapter() {
        super(DIFF_CALLBACK);
    }

    /**
     * Item identity uses reference equality, so two equal strings held as separate objects count
     * as different items. Content equality then falls back to equals.
     */
    private static final DiffUtil.ItemCallback<String> DIFF_CALLBACK = new DiffUtil.ItemCallback<String>() {
        @Override
        public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            return oldItem == newItem;
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            return oldItem.equals(newItem);
        }
    };

    @NonNull
    @Override
    public IntroViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCommodityIntroImageBinding introImageBinding = ItemCommodityIntroImageBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new IntroViewHolder(introImageBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull IntroViewHolder holder, int position) {
        // getItem reads the currently submitted list, so position must fall within that list's
        // bounds.
        holder.itemCommodityIntroImageBinding.setImageUrl(getItem(position));
    }

    public static class IntroViewHolder extends RecyclerView.ViewHolder {
        ItemCommodityIntroImageBinding itemCommodityIntroImageBinding;
        public IntroViewHolder(ItemCommodityIntroImageBinding itemView) {
            super(itemView.getRoot());
            this.itemCommodityIntroImageBinding = itemView;
        }
    }
}
