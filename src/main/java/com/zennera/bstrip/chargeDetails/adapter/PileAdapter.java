/*
 * Shows a list of connector entries in a RecyclerView and colors each row by its connector status.
 * The ListAdapter base diffs submitted lists using the callback below. onCreateViewHolder inflates
 * a data-binding row, and onBindViewHolder hands it the entry. It then sets the status badge, the
 * outer container and three text views to one of four color schemes. This styling is applied in
 * code on every bind, on top of whatever the layout's bindings show.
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
import com.zennera.bstrip.databinding.ItemRvGunActivityChargeDetailsBinding;

public class PileAdapter extends ListAdapter<ChargeDetailsBean.DataDTO.ConnectorListDTO, PileAdapter.PileViewHolder> {

    private static final DiffUtil.ItemCallback<ChargeDetailsBean.DataDTO.ConnectorListDTO> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<ChargeDetailsBean.DataDTO.ConnectorListDTO>() {
                @Override
                public boolean areItemsTheSame(@NonNull ChargeDetailsBean.DataDTO.ConnectorListDTO oldItem,
                                               @NonNull ChargeDetailsBean.DataDTO.ConnectorListDTO newItem) {
                    // Matches rows by object identity only, so a list rebuilt from a new response
                    // treats every connector as a new row even when its fields are unchanged.
                    return oldItem == newItem;
                }

                @Override
                public boolean areContentsTheSame(@NonNull ChargeDetailsBean.DataDTO.ConnectorListDTO oldItem,
                                                  @NonNull ChargeDetailsBean.DataDTO.ConnectorListDTO newItem) {
                    // Reached only for pairs that are already the same object, because of the
                    // identity check above.
                    return oldItem.equals(newItem);
                }
            };

    public PileAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public PileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvGunActivityChargeDetailsBinding itemBinding = ItemRvGunActivityChargeDetailsBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );

        return new PileViewHolder(itemBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull PileViewHolder holder, int position) {

        // Binding the entry first lets the layout's expressions read it; the switch below only
        // restyles views.
        holder.itemBinding.setPile(getItem(position));

        // The status picks a scheme: for example, 3 falls through cases 2 to 4 into the red
        // drawables and orange-red color, and 255 takes the yellow set.
        int status = getItem(position).getConnectorStatus();


        // Each case sets the same five properties: the badge's circle background and text color,
        // the container's stroked background, and the text colors of the connector and overall
        // status views. A status outside 0 to 4 and 255 matches no case, so those views keep
        // whatever background and colors they already had.
        switch (status) {
            case 0: // 黑色
                // Drawables and colors go together here, so a new status needs a matching circle
                // drawable, stroked container drawable and color resource.
                holder.itemBinding.tvStatusItemRvGunActivityDetails.setBackgroundResource(R.drawable.shape_black_stroke_1dp_circle);
                holder.itemBinding.llItemRvGunActivityDetails.setBackgroundResource(R.drawable.shape_black_stroke_1dp);
                holder.itemBinding.tvStatusItemRvGunActivityDetails.setTextColor(holder.itemBinding.getRoot().getResources().getColor(R.color.black));
                holder.itemBinding.tvConnectorItemRvGunActivityDetails.setTextColor(holder.itemBinding.getRoot().getResources().getColor(R.color.black));
                holder.itemBinding.tvStatusAllItemRvGunActivityDetails.setTextColor(holder.itemBinding.getRoot().getResources().getColor(R.color.black));
                break;
            case 1: // 绿色
                holder.itemBinding.tvStatusItemRvGunActivityDetails.setBackgroundResource(R.drawable.shape_green_stroke_1dp_circle);
                holder.itemBinding.llItemRvGunActivityDetails.setBackgroundResource(R.drawable.shape_green_stroke_1dp);
                holder.itemBinding.tvStatusItemRvGunActivityDetails.setTextColor(holder.itemBinding.getRoot().getResources().getColor(R.color.gun_green));
                holder.itemBinding.tvConnectorItemRvGunActivityDetails.setTextColor(holder.itemBinding.getRoot().getResources().getColor(R.color.gun_green));
                holder.itemBinding.tvStatusAllItemRvGunActivityDetails.setTextColor(holder.itemBinding.getRoot().getResources().getColor(R.color.gun_green));
                break;
            case 2: // 橙红
            case 3: // 橙红
            case 4: // 橙红
                holder.itemBinding.tvStatusItemRvGunActivityDetails.setBackgroundResource(R.drawable.shape_red_stroke_1dp_circle);
                holder.itemBinding.llItemRvGunActivityDetails.setBackgroundResource(R.drawable.shape_red_stroke_1dp);
                holder.itemBinding.tvStatusItemRvGunActivityDetails.setTextColor(holder.itemBinding.getRoot().getResources().getColor(R.color.orange_red));
                holder.itemBinding.tvConnectorItemRvGunActivityDetails.setTextColor(holder.itemBinding.getRoot().getResources().getColor(R.color.orange_red));
                holder.itemBinding.tvStatusAllItemRvGunActivityDetails.setTextColor(holder.itemBinding.getRoot().getResources().getColor(R.color.orange_red));
                break;
            case 255: // 黄色
                holder.itemBinding.tvStatusItemRvGunActivityDetails.setBackgroundResource(R.drawable.shape_yellow_stroke_1dp_circle);
                holder.itemBinding.llItemRvGunActivityDetails.setBackgroundResource(R.drawable.shape_yellow_stroke_1dp);
                holder.itemBinding.tvStatusItemRvGunActivityDetails.setTextColor(holder.itemBinding.getRoot().getResources().getColor(R.color.yellow));
                holder.itemBinding.tvConnectorItemRvGunActivityDetails.setTextColor(holder.itemBinding.getRoot().getResources().getColor(R.color.yellow));
                holder.itemBinding.tvStatusAllItemRvGunActivityDetails.setTextColor(holder.itemBinding.getRoot().getResources().getColor(R.color.yellow));
                break;
        }


    }

    /**
     * Keeps the generated binding so each bind can reach its views without lookups; the binding's
     * root is the row view handed to RecyclerView.
     */
    public static class PileViewHolder extends RecyclerView.ViewHolder {
        ItemRvGunActivityChargeDetailsBinding itemBinding;


        public PileViewHolder(ItemRvGunActivityChargeDetailsBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
