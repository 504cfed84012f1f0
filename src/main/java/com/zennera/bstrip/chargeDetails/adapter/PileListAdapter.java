/*
 * Shows connector detail entries in a RecyclerView as compact rows whose status badge is colored
 * by connector status. The ListAdapter base diffs submitted lists using the callback below. Each
 * bind passes the entry to the data-binding layout, then sets only the badge's circle background
 * and text color. It uses the same status-to-color mapping as the PileAdapter rows, which also
 * restyle their container and other text.
 */
package com.zennera.bstrip.chargeDetails.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.R;
import com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean;
import com.zennera.bstrip.databinding.ItemRvPileListBinding;

public class PileListAdapter extends ListAdapter<ChargeDetailsBean.DataDTO.ConnectorListDetailsDTO, PileListAdapter.PileListViewHolder> {

    private static final DiffUtil.ItemCallback<ChargeDetailsBean.DataDTO.ConnectorListDetailsDTO> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<ChargeDetailsBean.DataDTO.ConnectorListDetailsDTO>() {
                @Override
                public boolean areItemsTheSame(@NonNull ChargeDetailsBean.DataDTO.ConnectorListDetailsDTO oldItem,
                                               @NonNull ChargeDetailsBean.DataDTO.ConnectorListDetailsDTO newItem) {
                    // Identity only: equal entries from a new list are still diffed as removals
                    // and insertions.
                    return oldItem == newItem;
                }

                @Override
                public boolean areContentsTheSame(@NonNull ChargeDetailsBean.DataDTO.ConnectorListDetailsDTO oldItem,
                                                  @NonNull ChargeDetailsBean.DataDTO.ConnectorListDetailsDTO newItem) {
                    // Only reached for identical objects, since the base calls this after
                    // areItemsTheSame returns true.
                    return oldItem.equals(newItem);
                }
            };

    public PileListAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public PileListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemRvPileListBinding itemBinding = ItemRvPileListBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );


        return new PileListViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PileListViewHolder holder, int position) {
        // Set before styling so the layout's binding expressions see this row's entry.
        holder.itemBinding.setPile(getItem(position));

        int status = getItem(position).getConnectorStatus();


        // Status 2, 3 or 4 all fall through to the red circle with orange-red text, 1 gives green
        // and 255 gives yellow. Any other value matches no case and leaves the badge's current
        // background and text color in place.
        switch (status) {
            case 0: // 黑色
                holder.itemBinding.tvStatusItemRvPileList.setBackgroundResource(R.drawable.shape_black_stroke_1dp_circle);
                holder.itemBinding.tvStatusItemRvPileList.setTextColor(holder.itemBinding.getRoot().getResources().getColor(R.color.black));
                break;
            case 1: // 绿色
                holder.itemBinding.tvStatusItemRvPileList.setBackgroundResource(R.drawable.shape_green_stroke_1dp_circle);
                holder.itemBinding.tvStatusItemRvPileList.setTextColor(holder.itemBinding.getRoot().getResources().getColor(R.color.gun_green));
                break;
            case 2: // 橙红
            case 3: // 橙红
            case 4: // 橙红
                holder.itemBinding.tvStatusItemRvPileList.setBackgroundResource(R.drawable.shape_red_stroke_1dp_circle);
                holder.itemBinding.tvStatusItemRvPileList.setTextColor(holder.itemBinding.getRoot().getResources().getColor(R.color.orange_red));
                break;
            case 255: // 黄色
                holder.itemBinding.tvStatusItemRvPileList.setBackgroundResource(R.drawable.shape_yellow_stroke_1dp_circle);
                holder.itemBinding.tvStatusItemRvPileList.setTextColor(holder.itemBinding.getRoot().getResources().getColor(R.color.yellow));
                break;
        }


    }

    /**
     * Holds the generated binding so onBindViewHolder reaches the badge view directly; the
     * binding's root becomes the item view.
     */
    public static class PileListViewHolder extends RecyclerView.ViewHolder {
        ItemRvPileListBinding itemBinding;

        public PileListViewHolder(ItemRvPileListBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
