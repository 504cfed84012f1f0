/*
 * Shows a paged list of the orders fetched with order status "0" (the class comment calls these
 * orders still charging) and opens the charging screen for a tapped row. The view is inflated
 * through data binding, and onViewCreated sets up the adapter, the activity-scoped view model and
 * the query arguments. Loading starts in onStart, so a new pager is requested each time the
 * fragment becomes visible again.
 */
package com.zennera.bstrip.recharge.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingData;

import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.FragmentChargeStatusBinding;
import com.zennera.bstrip.recharge.adapter.ChargingRecordAdapter;
import com.zennera.bstrip.recharge.bean.OrderRecordBean;
import com.zennera.bstrip.recharge.view.ChargingActivity;
import com.zennera.bstrip.recharge.viewmodel.OrderRecordViewModel;
import com.zennera.bstrip.request.Api;

/**
 * 充电中订单
 */
public class ChargeStatusFragment extends Fragment implements ChargingRecordAdapter.OrderItemInterface {
    /**
     * Taken from the activity's ViewModelProvider, so it is the same instance OrderRecordFragment
     * gets in that activity, with pagers for different order statuses kept apart inside it.
     */
    private OrderRecordViewModel orderRecordViewModel;
    private FragmentChargeStatusBinding fragmentChargeStatusBinding;
    private ChargingRecordAdapter chargingRecordAdapter;
    /**
     * Query reused for every page request; initArg must have built it before initData reads it.
     */
    Api.OrderRecordArg orderRecordArg;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentChargeStatusBinding = (FragmentChargeStatusBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_charge_status, container, false);
        return fragmentChargeStatusBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chargingRecordAdapter = new ChargingRecordAdapter(this);
        fragmentChargeStatusBinding.rvChargingRecord.setAdapter(chargingRecordAdapter);
        orderRecordViewModel = new ViewModelProvider(requireActivity()).get(OrderRecordViewModel.class);
        initArg();
    }

    private void initData() {
        // Each call builds a new pager, and the view model cancels the scope of the earlier status
        // "0" pager, so a restart does not leave two cached streams running.
        LiveData<PagingData<OrderRecordBean.DataDTO.ListDTO>> orderRecord = orderRecordViewModel.getOrderRecord(orderRecordArg);
        orderRecord.observe(getViewLifecycleOwner(), new Observer<PagingData<OrderRecordBean.DataDTO.ListDTO>>() {
            @Override
            public void onChanged(PagingData<OrderRecordBean.DataDTO.ListDTO> listDTOPagingData) {
                // The observer is tied to the view's lifecycle, but the data is submitted against
                // the fragment's own lifecycle.
                chargingRecordAdapter.submitData(getLifecycle(), listDTOPagingData);
            }
        });
    }

    private void initArg() {
        orderRecordArg = new Api.OrderRecordArg();
        orderRecordArg.orderStatus = "0";
        orderRecordArg.pageNum = "1";
        // getOrderRecord replaces this with the view model's page size (10), so a different value
        // here has no effect.
        orderRecordArg.pageSize = "10";
        orderRecordArg.searchCount = "true";
    }

    @Override
    public void itemClick(OrderRecordBean.DataDTO.ListDTO listDTO) {
        Intent intent = new Intent(requireActivity(), ChargingActivity.class);
        // The id is passed as a string under the key "orderId".
        intent.putExtra("orderId", String.valueOf(listDTO.getId()));
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static ChargeStatusFragment newInstance() {
        Bundle args = new Bundle();
        ChargeStatusFragment chargeStatusFragment = new ChargeStatusFragment();
        chargeStatusFragment.setArguments(args);
        return chargeStatusFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onViewCreated has already run by now, so the adapter, view model and arguments exist;
        // this runs again on every return from the stopped state.
        initData();
    }
}
