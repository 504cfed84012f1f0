/*
 * Shows a list of electricity price detail entries in a RecyclerView, one row per entry. The
 * ListAdapter base diffs each submitted list against the previous one using the callback below.
 * onCreateViewHolder inflates a data-binding row, and onBindViewHolder hands that row its entry,
 * so the layout's own bindings do all the display.
 */
package com.zennera.bstrip.chargeDetails.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean;
import com.zennera.bstrip.databinding.ItemRvFragmentChargeFeeBinding;

public class FeeAdapter extends ListAdapter<ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO, FeeAdapter.FeeViewHolder> {

    private static final DiffUtil.ItemCallback<ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO>() {
        @Override
        public boolean areItemsTheSame(@NonNull ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO oldItem,
                                       @NonNull ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO newItem) {
            // Identity, not equality: an entry counts as the same row only if it is the very same
            // object, so a newly parsed list of equal entries is diffed as rows removed and
            // inserted.
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO oldItem,
                                          @NonNull ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO newItem) {
            // The base calls this only for pairs that passed the identity check above, and uses
            // the result to decide whether a row needs rebinding.
            return oldItem.equals(newItem);
        }
    };

    public FeeAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public FeeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvFragmentChargeFeeBinding itemBinding = ItemRvFragmentChargeFeeBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );

        return new FeeViewHolder(itemBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull FeeViewHolder holder, int position) {
        holder.itemBinding.setFee(getItem(position));
    }

    public static class FeeViewHolder extends RecyclerView.ViewHolder {
        ItemRvFragmentChargeFeeBinding itemBinding;

        public FeeViewHolder(ItemRvFragmentChargeFeeBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
