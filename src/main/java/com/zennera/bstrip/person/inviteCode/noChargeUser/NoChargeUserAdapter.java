/*
 * Shows a list of DataDTO items in a RecyclerView, each row's layout bound to one item through
 * data binding. Lists come in through ListAdapter.submitList, DiffUtil uses the callback below to
 * work out which rows changed, onCreateViewHolder inflates one binding per row, and
 * onBindViewHolder points that binding at the item for its position.
 */
package com.zennera.bstrip.person.inviteCode.noChargeUser;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.databinding.ItemRvNoChargeUserBinding;

/**
 * NoChargeUser 列表适配器
 */
public class NoChargeUserAdapter extends ListAdapter<NoChargeUserBean.DataDTO, NoChargeUserAdapter.NoChargeUserViewHolder> {

    /**
     * Shared by every adapter instance because it holds no state.
     */
    private static final DiffUtil.ItemCallback<NoChargeUserBean.DataDTO> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<NoChargeUserBean.DataDTO>() {
                @Override
                public boolean areItemsTheSame(@NonNull NoChargeUserBean.DataDTO oldItem, @NonNull NoChargeUserBean.DataDTO newItem) {
                    // Items count as the same only when they are the same object, so a freshly
                    // fetched list of equal but distinct objects is diffed as removals and inserts
                    // rather than in-place updates.
                    return oldItem == newItem;
                }

                @Override
                public boolean areContentsTheSame(@NonNull NoChargeUserBean.DataDTO oldItem, @NonNull NoChargeUserBean.DataDTO newItem) {
                    return oldItem.equals(newItem);
                }
            };

    public NoChargeUserAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public NoChargeUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvNoChargeUserBinding itemBinding =
                ItemRvNoChargeUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NoChargeUserViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull NoChargeUserViewHolder holder, int position) {
        NoChargeUserBean.DataDTO user = getItem(position);
        // The layout's binding expressions fill the row's views from this item, so a recycled row
        // shows the new position's data.
        holder.itemBinding.setUser(user);
    }

    public static class NoChargeUserViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can reach a recycled row's views without looking them up again.
         */
        ItemRvNoChargeUserBinding itemBinding;

        public NoChargeUserViewHolder(ItemRvNoChargeUserBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
