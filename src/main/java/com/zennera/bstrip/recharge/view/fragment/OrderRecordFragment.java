/*
 * Shows a paged list of the orders fetched with order status "2" (the class comment calls it the
 * order record) and opens the order details screen for a tapped row. It follows the same flow as
 * the charging list: it binds the view, takes the shared activity-scoped view model, builds the
 * query in onViewCreated and requests a pager in onStart.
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
import com.zennera.bstrip.databinding.FragmentOrderRecordBinding;
import com.zennera.bstrip.orderDetails.OrderDetailsActivity;
import com.zennera.bstrip.recharge.adapter.OrderRecordAdapter;
import com.zennera.bstrip.recharge.bean.OrderRecordBean;
import com.zennera.bstrip.recharge.viewmodel.OrderRecordViewModel;
import com.zennera.bstrip.request.Api;

/**
 * 订单记录Fragment
 */
public class OrderRecordFragment extends Fragment implements OrderRecordAdapter.OrderItemInterface {
    private OrderRecordViewModel orderRecordViewModel;
    private FragmentOrderRecordBinding fragmentOrderRecordBinding;
    private OrderRecordAdapter orderRecordAdapter;
    /**
     * Built in initArg; the view model rewrites its pageSize and the data source factory holds
     * this same object.
     */
    Api.OrderRecordArg orderRecordArg;
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentOrderRecordBinding = (FragmentOrderRecordBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_order_record, container, false);
        return fragmentOrderRecordBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing this makes row taps arrive in itemClick.
        orderRecordAdapter = new OrderRecordAdapter(this);
        fragmentOrderRecordBinding.rvOrderRecord.setAdapter(orderRecordAdapter);
        orderRecordViewModel = new ViewModelProvider(requireActivity()).get(OrderRecordViewModel.class);
        initArg();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because this repeats on every start, the list is rebuilt with a new pager each time the
        // fragment is shown again.
        initData();
    }

    private void initData() {
        // The pager for status "2" is cached under its own key, so requesting it never cancels the
        // charging list's status "0" pager.
        LiveData<PagingData<OrderRecordBean.DataDTO.ListDTO>> orderRecord = orderRecordViewModel.getOrderRecord(orderRecordArg);
        orderRecord.observe(getViewLifecycleOwner(), new Observer<PagingData<OrderRecordBean.DataDTO.ListDTO>>() {
            @Override
            public void onChanged(PagingData<OrderRecordBean.DataDTO.ListDTO> listDTOPagingData) {
                orderRecordAdapter.submitData(getLifecycle(), listDTOPagingData);
            }
        });
    }

    private void initArg() {
        orderRecordArg = new Api.OrderRecordArg();
        // This status value is the only field that differs from ChargeStatusFragment's query.
        orderRecordArg.orderStatus = "2";
        orderRecordArg.pageNum = "1";
        orderRecordArg.pageSize = "10";
        orderRecordArg.searchCount = "true";
    }

    public static OrderRecordFragment newInstance() {
        Bundle args = new Bundle();
        OrderRecordFragment orderRecordFragment = new OrderRecordFragment();
        orderRecordFragment.setArguments(args);
        return orderRecordFragment;
    }

    @Override
    public void itemClick(OrderRecordBean.DataDTO.ListDTO listDTO) {
        Intent intent = new Intent(requireActivity(), OrderDetailsActivity.class);
        // Sends the id as a string extra under "orderId", the same key ChargeStatusFragment uses.
        intent.putExtra("orderId", String.valueOf(listDTO.getId()));
        startActivity(intent);
    }
}
