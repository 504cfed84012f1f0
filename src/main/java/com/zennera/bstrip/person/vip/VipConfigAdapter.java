/*
 * Shows membership packages as a RecyclerView list and highlights the one chosen by a one-based
 * index. Each row is drawn through a data-binding layout that receives the row's package and a
 * click callback. The original price is struck through and a corner badge appears only when the
 * package has badge text. New lists go through DiffUtil, which compares rows by object identity
 * and redraws them on equals.
 */
package com.zennera.bstrip.person.vip;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.ItemVipConfigBinding;

public class VipConfigAdapter extends ListAdapter<VipConfigBean.DataDTO.PackListDTO, VipConfigAdapter.VipConfigViewHolder> {


    /**
     * Used by ListAdapter to diff a submitted list against the current one on a background thread.
     */
    private static final DiffUtil.ItemCallback<VipConfigBean.DataDTO.PackListDTO> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<VipConfigBean.DataDTO.PackListDTO>() {
                @Override
                public boolean areItemsTheSame(@NonNull VipConfigBean.DataDTO.PackListDTO oldItem, @NonNull VipConfigBean.DataDTO.PackListDTO newItem) {
                    // Reference identity means a freshly parsed list never matches the old rows,
                    // even with equal fields, so each row is replaced rather than updated in
                    // place.
                    return oldItem == newItem;      //判断两个对象是否为同一个item，如果不一致将有新item添加进来
                }

                @Override
                public boolean areContentsTheSame(@NonNull VipConfigBean.DataDTO.PackListDTO oldItem, @NonNull VipConfigBean.DataDTO.PackListDTO newItem) {
                    // Only reached for the same instance, and the result depends on how
                    // PackListDTO implements equals.
                    return oldItem.equals(newItem);  //获取对象的数据，来确定是否需要更新item
                }
            };


    /**
     * Implemented by the screen and handed to every row binding.
     */
    public interface VipConfigSelectItemInterface {
        public void itemClick(VipConfigBean.DataDTO.PackListDTO packListDTO);
    }

    /**
     * 选中的套餐index
     */
    public Integer selectIndex = 1;

    /**
     * Set once in the constructor and shared by every view holder.
     */
    VipConfigSelectItemInterface vipConfigSelectItemInterface;

    public static class VipConfigViewHolder extends RecyclerView.ViewHolder {
        ItemVipConfigBinding itemBinding;

        public VipConfigViewHolder(@NonNull ItemVipConfigBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    public VipConfigAdapter(VipConfigSelectItemInterface vipConfigSelectItemInterface) {
        super(DIFF_CALLBACK);
        this.vipConfigSelectItemInterface = vipConfigSelectItemInterface;
    }


    @NonNull
    @Override
    public VipConfigViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVipConfigBinding itemBinding = ItemVipConfigBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        VipConfigViewHolder vipConfigViewHolder = new VipConfigViewHolder(itemBinding);
        // OR-ing keeps the existing paint flags and adds the strike-through, and anti-aliasing
        // smooths the struck text.
        vipConfigViewHolder.itemBinding.tvOriginalPriceItemVipConfig.setPaintFlags(vipConfigViewHolder.itemBinding.tvOriginalPriceItemVipConfig.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        vipConfigViewHolder.itemBinding.tvOriginalPriceItemVipConfig.getPaint().setAntiAlias(true);
        // The callback is set once when the holder is created instead of on every bind, because it
        // is the same for all rows.
        itemBinding.setVipConfigSelectItemInterface(vipConfigSelectItemInterface);

        return vipConfigViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VipConfigViewHolder holder, int position) {
        // Puts the row's package into the layout's data variable and leaves the remaining styling
        // to the code below.
        holder.itemBinding.setData(getItem(position));

        // selectIndex is one-based while position is zero-based, so the default 1 highlights
        // position 0, and 3 would highlight position 2. Changing selectIndex does not redraw rows
        // that are already bound.
        if (position == selectIndex - 1) {
            holder.itemBinding.llItemVipConfig.setBackgroundResource(R.drawable.shape_vip_config);
        } else {
            holder.itemBinding.llItemVipConfig.setBackgroundResource(R.drawable.shape_gray_stroke_1dp_6);
        }

        // A badge counts only when its text is non-null and non-empty. INVISIBLE keeps the badge's
        // space so every row keeps the same layout.
        if (getItem(position).getBadgeValue() != null && !getItem(position).getBadgeValue().isEmpty()) {
            holder.itemBinding.tvCornerMarkItemVipConfig.setVisibility(View.VISIBLE);
        } else {
            holder.itemBinding.tvCornerMarkItemVipConfig.setVisibility(View.INVISIBLE);
        }


    }

}
