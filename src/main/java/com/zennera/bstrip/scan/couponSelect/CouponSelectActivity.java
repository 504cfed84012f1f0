/*
 * Lets the user choose at most one coupon from a paged list and returns that choice to the caller.
 * A preselected id may arrive in the "couponId" extra. Once the adapter publishes its snapshot
 * through the static snapshotListLiveData, the matching row is marked. selectIndex and oldIndex
 * hold the current and previous adapter positions, and refreshUI copies each row's isSelect flag
 * onto the visible checkboxes at those two positions. Confirming returns "couponId" and
 * "couponAmount" extras, which are "" and "0.00" when nothing is chosen.
 */
package com.zennera.bstrip.scan.couponSelect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.ItemSnapshotList;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.ActivityCouponSelectBinding;
import com.zennera.bstrip.request.Api;

public class CouponSelectActivity extends AppCompatActivity implements CouponSelectAdapter.CouponSelectItemInterface {

    ActivityCouponSelectBinding activityCouponSelectBinding;
    Api.CouponPageArg couponPageArg;
    CouponSelectAdapter couponSelectAdapter;
    CouponSelectPageViewModel couponSelectPageViewModel;
    /**
     * A value of -1 means no coupon is chosen; otherwise it holds the chosen coupon's id.
     */
    int couponId = -1;
    /**
     * A value of -1 means no position; refreshUI then finds no holder for it and skips it.
     */
    Integer selectIndex = -1, oldIndex = -1;
    /**
     * Static so the adapter can publish its snapshot here. It is recreated in each onCreate.
     */
    public static MutableLiveData<ItemSnapshotList<CouponSelectBean.DataDTO.ListDTO>> snapshotListLiveData;

    public static ItemSnapshotList<CouponSelectBean.DataDTO.ListDTO> snapshot;

    String currentSelectCouponId;
    String couponAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityCouponSelectBinding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_select);
        couponSelectPageViewModel = new ViewModelProvider(this).get(CouponSelectPageViewModel.class);
        snapshotListLiveData = new MutableLiveData<>();
        // The order matters: initArg must fill couponPageArg before initData uses it, and initView
        // must create the adapter before initData submits pages to it.
        initIntent();
        initArg();
        initView();
        initData();
    }

    private void initIntent() {
        currentSelectCouponId = getIntent().getStringExtra("couponId");
    }

    private void initView() {
        couponSelectAdapter = new CouponSelectAdapter(this);
        activityCouponSelectBinding.rvCouponSelectActivity.setAdapter(couponSelectAdapter);
        snapshotListLiveData.observe(this, new Observer<ItemSnapshotList<CouponSelectBean.DataDTO.ListDTO>>() {
            @Override
            public void onChanged(ItemSnapshotList<CouponSelectBean.DataDTO.ListDTO> listDTOS) {
                snapshot = listDTOS;
                if (snapshot != null){
                    if (currentSelectCouponId != null && !currentSelectCouponId.isEmpty()) {
                        for (int i = 0; i < snapshot.size(); i++) {
                            // Integer.parseInt throws if the incoming id is not numeric. Only rows
                            // whose id matches are considered.
                            if (snapshot.get(i).getId() == Integer.parseInt(currentSelectCouponId)) {
                                // This guard applies the preselection once. Later snapshots do not
                                // override a selection already made, and a user click clears
                                // currentSelectCouponId altogether.
                                if (selectIndex == -1) {
                                    snapshot.get(i).setSelect(true);
                                    selectIndex = i;
                                    refreshUI();
                                    couponId = snapshot.get(i).getId();
                                    couponAmount = snapshot.get(i).getCouponAmount();
                                    activityCouponSelectBinding.setCouponNum(couponAmount);
                                }
                            }
                        }
                    }
                    // The count comes from the adapter's current item count, so it reflects only
                    // what has been loaded into the paged list.
                    activityCouponSelectBinding.tvCouponNumSelectActivity.setText(couponSelectAdapter.getItemCount() + "张");
                }
            }
        });
        activityCouponSelectBinding.tvAscertainActivityCouponSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // A value of -1 means nothing is chosen, so an empty id and a zero amount are
                // returned.
                if (couponId == -1) {
                    intent.putExtra("couponId", "");
                    intent.putExtra("couponAmount", "0.00");
                }else {
                    intent.putExtra("couponId", String.valueOf(couponId));
                    intent.putExtra("couponAmount", couponAmount);
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        activityCouponSelectBinding.tvNoUseCouponSelectActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the incoming id stops the snapshot observer from selecting that coupon
                // again.
                currentSelectCouponId = null;
                oldIndex = selectIndex;
                selectIndex = -1;
                couponId = -1;
                couponAmount = "";
                activityCouponSelectBinding.setCouponNum(couponAmount);
                // Only a real previous position is unflagged; refreshUI then unchecks its visible
                // checkbox.
                if (oldIndex >=0) {
                    couponSelectAdapter.snapshot().get(oldIndex).setSelect(false);
                }
                refreshUI();
            }
        });

        activityCouponSelectBinding.ibBackCouponSelectActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initData() {
        couponSelectPageViewModel.getCouponPage(couponPageArg).observe(this, new Observer<PagingData<CouponSelectBean.DataDTO.ListDTO>>() {
            @Override
            public void onChanged(PagingData<CouponSelectBean.DataDTO.ListDTO> listDTOPagingData) {
                couponSelectAdapter.submitData(getLifecycle(), listDTOPagingData);
            }
        });
    }

    /**
     * Requests the first page with 10 items per page.
     */
    private void initArg() {
        couponPageArg = new Api.CouponPageArg();
        couponPageArg.pageNum = 1;
        couponPageArg.pageSize = 10;
        couponPageArg.searchCount = true;
    }

    /**
     * Toggles the selection using the clicked row's adapter position. Example: with selectIndex 2,
     * tapping row 2 sets oldIndex 2 and selectIndex -1, every flag becomes false, and row 2 is
     * unchecked. Tapping row 5 instead sets selectIndex 5, flags row 5 only, and unchecks row 2.
     */
    @Override
    public void itemClick(CouponSelectBean.DataDTO.ListDTO bean, CheckBox checkBox) {

        currentSelectCouponId = null;
        oldIndex = selectIndex;

        if (oldIndex != -1 && (selectIndex == activityCouponSelectBinding.rvCouponSelectActivity.findContainingViewHolder(checkBox).getBindingAdapterPosition())) {
            selectIndex = -1;
        } else {
            selectIndex = activityCouponSelectBinding.rvCouponSelectActivity.findContainingViewHolder(checkBox).getBindingAdapterPosition();
        }

        if (couponSelectAdapter.snapshot() != null) {
            for (int i = 0; i < couponSelectAdapter.snapshot().size(); i++) {
                if (i == selectIndex) {
                    couponSelectAdapter.snapshot().get(i).setSelect(true);
                } else {
                    couponSelectAdapter.snapshot().get(i).setSelect(false);
                }
            }
        }
        refreshUI();
        // The checkbox state read here is the one refreshUI has just set. A deselect therefore
        // leaves it unchecked and clears the stored id and amount.
        if (checkBox.isChecked()) {
            if (bean != null) {
                couponId = bean.getId();
                couponAmount = bean.getCouponAmount();
                activityCouponSelectBinding.setCouponNum(couponAmount);
            }
        } else {
            couponId = -1;
            couponAmount = "";
            activityCouponSelectBinding.setCouponNum(couponAmount);
        }
    }


    /**
     * Updates the checkboxes only at selectIndex and oldIndex, and only when their holders are
     * currently laid out. Rows off screen or at position -1 get no holder and are skipped.
     */
    private void refreshUI() {
        RecyclerView.ViewHolder viewHolder = activityCouponSelectBinding.rvCouponSelectActivity.findViewHolderForAdapterPosition(selectIndex);
        RecyclerView.ViewHolder oldHolder = activityCouponSelectBinding.rvCouponSelectActivity.findViewHolderForAdapterPosition(oldIndex);
        if (viewHolder != null) {
            CheckBox checkBox = viewHolder.itemView.findViewById(R.id.ib_select_item_coupon_select);
            checkBox.setChecked(couponSelectAdapter.snapshot().get(selectIndex).isSelect());
        }
        if (oldHolder != null) {
            CheckBox checkBox1 = oldHolder.itemView.findViewById(R.id.ib_select_item_coupon_select);
            checkBox1.setChecked(couponSelectAdapter.snapshot().get(oldIndex).isSelect());
        }
    }
}
