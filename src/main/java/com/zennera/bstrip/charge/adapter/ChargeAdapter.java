/*
 * Shows charging station records in a RecyclerView, with ListAdapter doing the diffing. Click
 * handlers are attached once, when a holder is created, and read the record from the binding at
 * click time, so a recycled holder always acts on the record bound last. onBindViewHolder sets the
 * record, then shows or hides the two tags and the direct and alternating port groups based on the
 * record's fields.
 */
package com.zennera.bstrip.charge.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.charge.bean.ChargeBean;
import com.zennera.bstrip.chargeDetails.ChargeDetailsActivity;
import com.zennera.bstrip.databinding.ItemChargeBinding;
import com.zennera.bstrip.utils.AppUtil;
import com.zennera.bstrip.utils.ToastUtil;

import java.util.Objects;

public class ChargeAdapter extends ListAdapter<ChargeBean.DataDTO.RecordsDTO, ChargeAdapter.ChargeViewHolder> {
    private static final DiffUtil.ItemCallback<ChargeBean.DataDTO.RecordsDTO> DIFF_CALLBACK = new DiffUtil.ItemCallback<ChargeBean.DataDTO.RecordsDTO>() {
        @Override
        public boolean areItemsTheSame(ChargeBean.DataDTO.RecordsDTO oldCharge, ChargeBean.DataDTO.RecordsDTO newCharge) {
            // Reference equality, so only the same object counts as the same item, and a new list
            // of equal objects is diffed as replaced rows.
            return oldCharge == newCharge;
        }

        @Override
        public boolean areContentsTheSame(ChargeBean.DataDTO.RecordsDTO oldCharge, ChargeBean.DataDTO.RecordsDTO newCharge) {
            return oldCharge.equals(newCharge);
        }
    };

    public ChargeAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public ChargeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemChargeBinding itemChargeBinding = ItemChargeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ChargeViewHolder chargeViewHolder = new ChargeViewHolder((itemChargeBinding));

        // Opens the station details screen with the current record's operatorId and stationId,
        // started from the parent's context.
        chargeViewHolder.itemChargeBinding.cvItemCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(parent.getContext(), ChargeDetailsActivity.class);
                intent.putExtra("operatorId", itemChargeBinding.getCharge().getOperatorId());
                intent.putExtra("stationId", itemChargeBinding.getCharge().getStationId());
                parent.getContext().startActivity(intent);
            }
        });

        chargeViewHolder.itemChargeBinding.tvDistanceItemCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Coordinates arrive as strings, so a null, empty or non-numeric value throws
                    // here and lands in the catch; for example, "abc" raises
                    // NumberFormatException.
                    double lat = Double.parseDouble(itemChargeBinding.getCharge().getStationLat());
                    double lng = Double.parseDouble(itemChargeBinding.getCharge().getStationLng());
                    AppUtil.jumpNavigation(itemChargeBinding.getRoot().getContext(), lat, lng, itemChargeBinding.getCharge().getAddress());
                }catch (Exception e) {
                    ToastUtil.showToastOne(itemChargeBinding.getRoot().getContext(), "获取经纬度失败");
                    Log.i("zzz", "error: " + e.getMessage());
                }
            }
        });

        return chargeViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChargeViewHolder holder, int position) {
        // The rest of this method only sets visibility, and each check sets both states because
        // holders are reused: a view hidden for one record would otherwise stay hidden for the
        // next.
        holder.itemChargeBinding.setCharge(getItem(position));

        // The evcs tag shows only when the string is non-null and non-empty; the null check runs
        // first, so isEmpty is never called on null.
        if(getItem(position).getEvcsStation() == null || Objects.requireNonNull(getItem(position)).getEvcsStation().isEmpty()) {
            holder.itemChargeBinding.tvEvcsStationItemCharge.setVisibility(View.GONE);
        }
        else {
            holder.itemChargeBinding.tvEvcsStationItemCharge.setVisibility(View.VISIBLE);
        }

        // Same rule for the member tag.
        if(getItem(position).getMemberStation() == null || getItem(position).getMemberStation().isEmpty()) {
            holder.itemChargeBinding.tvMemberStationItemCharge.setVisibility(View.GONE);
        }
        else {
            holder.itemChargeBinding.tvMemberStationItemCharge.setVisibility(View.VISIBLE);
        }

        // A zero dc total hides the four direct views (icon, remaining, bar and total), and any
        // other value, such as 4, shows them.
        if(getItem(position).getDcTotalCount() == 0) {
            holder.itemChargeBinding.ivDirectItemCharge.setVisibility(View.GONE);
            holder.itemChargeBinding.tvDirectRemainItemCharge.setVisibility(View.GONE);
            holder.itemChargeBinding.tvDirectBarItemCharge.setVisibility(View.GONE);
            holder.itemChargeBinding.tvDirectAllItemCharge.setVisibility(View.GONE);
        }
        else {
            holder.itemChargeBinding.ivDirectItemCharge.setVisibility(View.VISIBLE);
            holder.itemChargeBinding.tvDirectRemainItemCharge.setVisibility(View.VISIBLE);
            holder.itemChargeBinding.tvDirectBarItemCharge.setVisibility(View.VISIBLE);
            holder.itemChargeBinding.tvDirectAllItemCharge.setVisibility(View.VISIBLE);
        }

        // The alternating group follows the same rule on the ac total.
        if(getItem(position).getAcTotalCount() == 0) {
            holder.itemChargeBinding.ivAlternatingItemCharge.setVisibility(View.GONE);
            holder.itemChargeBinding.tvAlternatingRemainItemCharge.setVisibility(View.GONE);
            holder.itemChargeBinding.tvAlternatingBarItemCharge.setVisibility(View.GONE);
            holder.itemChargeBinding.tvAlternatingAllItemCharge.setVisibility(View.GONE);
        }
        else {
            holder.itemChargeBinding.ivAlternatingItemCharge.setVisibility(View.VISIBLE);
            holder.itemChargeBinding.tvAlternatingRemainItemCharge.setVisibility(View.VISIBLE);
            holder.itemChargeBinding.tvAlternatingBarItemCharge.setVisibility(View.VISIBLE);
            holder.itemChargeBinding.tvAlternatingAllItemCharge.setVisibility(View.VISIBLE);
        }

    }

    public static class ChargeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the binding so that the bind and click code reach views without lookups.
         */
        ItemChargeBinding itemChargeBinding;
        public ChargeViewHolder(@NonNull ItemChargeBinding itemChargeBinding) {
            super(itemChargeBinding.getRoot());
            this.itemChargeBinding = itemChargeBinding;
        }
    }
}
