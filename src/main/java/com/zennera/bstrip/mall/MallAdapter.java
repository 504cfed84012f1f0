/*
 * Paged grid adapter for mall commodities. Each row's data binding receives the commodity and a
 * shared click callback, so the layout forwards taps to the fragment that created the adapter. The
 * paging library calls the diff callback to decide which rows changed when new pages arrive.
 */
package com.zennera.bstrip.mall;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.databinding.ItemMallBinding;
import com.zennera.bstrip.mall.model.CommodityBean;

public class MallAdapter extends PagingDataAdapter<CommodityBean.DataDTO.ListDTO, MallAdapter.MallViewHolder> {

    /**
     * Items match only when they are the same object, so a commodity reloaded as a new instance
     * counts as a new item. Contents are compared with equals.
     */
    public static final DiffUtil.ItemCallback<CommodityBean.DataDTO.ListDTO> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<CommodityBean.DataDTO.ListDTO>() {
                @Override
                public boolean areItemsTheSame(@NonNull CommodityBean.DataDTO.ListDTO oldItem, @NonNull CommodityBean.DataDTO.ListDTO newItem) {
                    return oldItem == newItem;
                }

                @Override
                public boolean areContentsTheSame(@NonNull CommodityBean.DataDTO.ListDTO oldItem, @NonNull CommodityBean.DataDTO.ListDTO newItem) {
                    return oldItem.equals(newItem);
                }
            };

    /**
     * A single callback shared by all rows, attached to each binding when its holder is created.
     */
    CommodityItemInterface commodityItemInterface;

    protected MallAdapter(CommodityItemInterface i) {
        super(DIFF_CALLBACK);
        commodityItemInterface = i;
    }

    public interface CommodityItemInterface {
        void itemClick(CommodityBean.DataDTO.ListDTO commodity);
    }

    public static class MallViewHolder extends RecyclerView.ViewHolder {

        ItemMallBinding itemMallBinding;

        public MallViewHolder(@NonNull ItemMallBinding itemMallBinding) {
            super(itemMallBinding.getRoot());
            this.itemMallBinding = itemMallBinding;
        }
    }

    @NonNull
    @Override
    public MallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMallBinding itemMallBinding = ItemMallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        itemMallBinding.setCommodityItemInterface(commodityItemInterface);
        // setFlags replaces the paint's whole flag set with strike-through, which drops
        // anti-aliasing, so the next line turns it back on.
        itemMallBinding.tvOriginalPriceItemMall.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        itemMallBinding.tvOriginalPriceItemMall.getPaint().setAntiAlias(true);
        return new MallViewHolder(itemMallBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MallViewHolder holder, int position) {
        // With placeholders enabled in the paging config, getItem can return null for rows not yet
        // loaded, and the binding receives that null.
        holder.itemMallBinding.setCommodity(getItem(position));
    }

}
