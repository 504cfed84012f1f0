/*
 * Renders ElectricityPriceDetailsDTO items as rows of a RecyclerView through data binding.
 * ListAdapter diffs each submitted list against the previous one using DIFF_CALLBACK and calls
 * onBindViewHolder only for rows that changed. Each row binding is created once in
 * onCreateViewHolder and kept in TimePriceViewHolder, so binding reuses the same views.
 */
package com.zennera.bstrip.chargeDetails.timePrice;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean;
import com.zennera.bstrip.databinding.ItemRvTimePriceBinding;

public class TimePriceAdapter extends ListAdapter<ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO,TimePriceAdapter.TimePriceViewHolder> {

    public TimePriceAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public TimePriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvTimePriceBinding timePriceBinding = ItemRvTimePriceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TimePriceViewHolder(timePriceBinding);
    }

    /**
     * The "now" label is set in both branches because recycled rows keep the visibility from their
     * previous item.
     */
    @Override
    public void onBindViewHolder(@NonNull TimePriceViewHolder holder, int position) {
        // A flag value of 1 marks the current period (see ElectricityPriceDetailsDTO) and shows the
        // "now" label. Any other value hides the label.
        if(getItem(position).getIsItTheCurrentTimePeriod()==1){
            holder.itemBinding.tvNowItemRvTimePrice.setVisibility(View.VISIBLE);
        } else {
            holder.itemBinding.tvNowItemRvTimePrice.setVisibility(View.GONE);
        }
        // Hands the whole item to the layout, which reads its fields through data binding.
        holder.itemBinding.setTimePrice(getItem(position));
        //设置中划线
        holder.itemBinding.tvOriginalPriceItemRvTimePrice.setPaintFlags(holder.itemBinding.tvOriginalPriceItemRvTimePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // OR-ing with getPaintFlags keeps the existing flags and adds the strike-through.
        // Anti-aliasing smooths the drawn line.
        holder.itemBinding.tvOriginalPriceItemRvTimePrice.getPaint().setAntiAlias(true);
    }

    /**
     * areItemsTheSame compares references, so a list rebuilt from serialized data counts every
     * item as new even when the values match. areContentsTheSame relies on the DTO's equals.
     */
    private static final DiffUtil.ItemCallback<ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO> DIFF_CALLBACK = new DiffUtil.ItemCallback<ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO>() {
        @Override
        public boolean areItemsTheSame(@NonNull ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO oldItem, @NonNull ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO newItem) {
            return oldItem==newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO oldItem, @NonNull ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Holds the generated binding so onBindViewHolder can reach the row's views directly.
     */
    public static class TimePriceViewHolder extends RecyclerView.ViewHolder {

        ItemRvTimePriceBinding itemBinding;

        public TimePriceViewHolder(ItemRvTimePriceBinding itemView) {
            super(itemView.getRoot());
            this.itemBinding = itemView;
        }
    }
}
