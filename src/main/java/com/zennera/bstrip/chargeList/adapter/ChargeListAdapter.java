/*
 * Binds paged charging-station records to item rows and launches either the station details screen
 * or map navigation when a row is tapped. Each row shows or hides its station badges and its
 * direct and alternating availability groups based on the record's fields. PagingDataAdapter feeds
 * the items in, and DIFF_CALLBACK decides which rows survive a reload and which must be rebound.
 * Click listeners are attached once per view holder and read the record from the binding at click
 * time, so a recycled row always acts on the record it currently shows.
 */
package com.zennera.bstrip.chargeList.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.charge.bean.ChargeBean;
import com.zennera.bstrip.chargeDetails.ChargeDetailsActivity;
import com.zennera.bstrip.databinding.ItemChargeBinding;
import com.zennera.bstrip.utils.AppUtil;
import com.zennera.bstrip.utils.ToastUtil;

import java.util.Objects;

public class ChargeListAdapter extends PagingDataAdapter<ChargeBean.DataDTO.RecordsDTO, ChargeListAdapter.ChargeViewHolder> {


    public ChargeListAdapter() {
        // DIFF_CALLBACK is static, so it is already initialized when this constructor passes it to
        // the superclass.
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public ChargeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemChargeBinding itemBinding = ItemChargeBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);

        ChargeViewHolder chargeViewHolder = new ChargeViewHolder(itemBinding);

        chargeViewHolder.itemBinding.cvItemCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details screen receives the station's ids as the extras "operatorId" and
                // "stationId", read from whichever record the row is bound to at click time.
                Intent intent = new Intent(parent.getContext(), ChargeDetailsActivity.class);
                intent.putExtra("operatorId", itemBinding.getCharge().getOperatorId());
                intent.putExtra("stationId", itemBinding.getCharge().getStationId());
                parent.getContext().startActivity(intent);
            }
        });
        chargeViewHolder.itemBinding.tvDistanceItemCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double stationLat, stationLon;
                // Station coordinates arrive as strings. A null or non-numeric value makes
                // parseDouble throw, and the catch then shows a toast and logs the message instead
                // of starting navigation.
                try {
                    stationLat = Double.parseDouble(itemBinding.getCharge().getStationLat());
                    stationLon = Double.parseDouble(itemBinding.getCharge().getStationLng());
                    AppUtil.jumpNavigation(itemBinding.getRoot().getContext(),
                            stationLat, stationLon, itemBinding.getCharge().getAddress());
                } catch (Exception e) {
                    ToastUtil.showToastOne(itemBinding.getRoot().getContext(), "获取经纬度失败");
                    Log.i("zzz", "error: " + e.getMessage());
                }
            }
        });


        return chargeViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChargeViewHolder holder, int position) {
        // getItem can return null for a placeholder. The binding then receives null, and the
        // requireNonNull calls below throw NullPointerException.
        holder.itemBinding.setCharge(getItem(position));

        // Both visibility states are set explicitly because holders are recycled; otherwise a
        // badge left VISIBLE from an earlier record would stay on screen. The evcsStation badge
        // shows only when getEvcsStation is non-null and non-empty, and the memberStation badge
        // follows the same rule.
        if (Objects.requireNonNull(getItem(position)).getEvcsStation() != null &&
                !Objects.requireNonNull(getItem(position)).getEvcsStation().isEmpty()) {
            holder.itemBinding.tvEvcsStationItemCharge.setVisibility(View.VISIBLE);
        } else {
            holder.itemBinding.tvEvcsStationItemCharge.setVisibility(View.GONE);
        }
        if (Objects.requireNonNull(getItem(position)).getMemberStation() != null &&
                !Objects.requireNonNull(getItem(position)).getMemberStation().isEmpty()) {
            holder.itemBinding.tvMemberStationItemCharge.setVisibility(View.VISIBLE);
        } else {
            holder.itemBinding.tvMemberStationItemCharge.setVisibility(View.GONE);
        }

        // A count of zero hides the whole group of icon and three texts. For example, dcTotalCount
        // 0 with acTotalCount 4 leaves only the alternating group visible.
        if (Objects.requireNonNull(getItem(position)).getDcTotalCount() == 0) {
            holder.itemBinding.ivDirectItemCharge.setVisibility(View.GONE);
            holder.itemBinding.tvDirectRemainItemCharge.setVisibility(View.GONE);
            holder.itemBinding.tvDirectBarItemCharge.setVisibility(View.GONE);
            holder.itemBinding.tvDirectAllItemCharge.setVisibility(View.GONE);
        } else {
            holder.itemBinding.ivDirectItemCharge.setVisibility(View.VISIBLE);
            holder.itemBinding.tvDirectRemainItemCharge.setVisibility(View.VISIBLE);
            holder.itemBinding.tvDirectBarItemCharge.setVisibility(View.VISIBLE);
            holder.itemBinding.tvDirectAllItemCharge.setVisibility(View.VISIBLE);
        }
        if (Objects.requireNonNull(getItem(position)).getAcTotalCount() == 0) {
            holder.itemBinding.ivAlternatingItemCharge.setVisibility(View.GONE);
            holder.itemBinding.tvAlternatingRemainItemCharge.setVisibility(View.GONE);
            holder.itemBinding.tvAlternatingBarItemCharge.setVisibility(View.GONE);
            holder.itemBinding.tvAlternatingAllItemCharge.setVisibility(View.GONE);
        } else {
            holder.itemBinding.ivAlternatingItemCharge.setVisibility(View.VISIBLE);
            holder.itemBinding.tvAlternatingRemainItemCharge.setVisibility(View.VISIBLE);
            holder.itemBinding.tvAlternatingBarItemCharge.setVisibility(View.VISIBLE);
            holder.itemBinding.tvAlternatingAllItemCharge.setVisibility(View.VISIBLE);
        }
    }


    private static final DiffUtil.ItemCallback<ChargeBean.DataDTO.RecordsDTO> DIFF_CALLBACK = new DiffUtil.ItemCallback<ChargeBean.DataDTO.RecordsDTO>() {
        // Items match when they refer to the same station of the same operator, so a reloaded page
        // keeps its rows.
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areItemsTheSame(@NonNull ChargeBean.DataDTO.RecordsDTO oldItem, @NonNull ChargeBean.DataDTO.RecordsDTO newItem) {
            return Objects.equals(oldItem.getStationId(), newItem.getStationId())
                    && Objects.equals(oldItem.getOperatorId(), newItem.getOperatorId());
        }

        // This relies on RecordsDTO.equals. Without an override that is identity, so every newly
        // loaded object counts as changed and gets rebound.
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull ChargeBean.DataDTO.RecordsDTO oldItem, @NonNull ChargeBean.DataDTO.RecordsDTO newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * The holder keeps the row binding, so onBindViewHolder and the click listeners can reach the
     * views and the bound record without findViewById.
     */
    public static class ChargeViewHolder extends RecyclerView.ViewHolder {
        ItemChargeBinding itemBinding;

        public ChargeViewHolder(@NonNull ItemChargeBinding itemChargeBinding) {
            super(itemChargeBinding.getRoot());
            itemBinding = itemChargeBinding;
        }
    }
}
