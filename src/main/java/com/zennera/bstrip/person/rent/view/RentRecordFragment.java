/*
 * Fragment that inflates the rental record layout, with helpers that observe a paged list of
 * rental orders with status 2 through RentCarViewModel and RentCarAdapter. newInstance builds it
 * with an empty arguments bundle.
 */
package com.zennera.bstrip.person.rent.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.FragmentRentRecordBinding;
import com.zennera.bstrip.person.rent.adapter.RentCarAdapter;
import com.zennera.bstrip.person.rent.bean.RentCarBean;
import com.zennera.bstrip.person.rent.viewmodel.RentCarViewModel;
import com.zennera.bstrip.request.Api;

public class RentRecordFragment extends Fragment implements RentCarAdapter.OrderItemInterface {
    FragmentRentRecordBinding fragmentRentRecordBinding;

    RentCarViewModel rentCarViewModel;
    RentCarAdapter rentCarAdapter;

    Api.OrderRecordArg orderRecordArg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentRentRecordBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_rent_record, container, false);
        return fragmentRentRecordBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initData() {
        // Observes with the view's lifecycle owner so the observer goes away with the view.
        // rentCarViewModel, rentCarAdapter and orderRecordArg must all be set before this runs,
        // since each is dereferenced here.
        rentCarViewModel.getOrderRecord(orderRecordArg).observe(getViewLifecycleOwner(), new Observer<PagingData<RentCarBean.DataDTO.ListDTO>>() {
            @Override
            public void onChanged(PagingData<RentCarBean.DataDTO.ListDTO> listDTOPagingData) {
                // Unlike the observer, submitData is given the fragment's own lifecycle rather
                // than the view's.
                rentCarAdapter.submitData(getLifecycle(), listDTOPagingData);
            }
        });
    }

    private void initArg() {
        orderRecordArg = new Api.OrderRecordArg();
        // Status 2 is the same status the activity requests for its second tab.
        orderRecordArg.orderStatus = "2";
        orderRecordArg.pageNum = "1";
        orderRecordArg.pageSize = "10";           //应该不用传，会在vm内部赋值
        orderRecordArg.searchCount = "true";
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static RentRecordFragment newInstance() {

        Bundle args = new Bundle();

        // The arguments bundle is empty, so the fragment is created without parameters.
        RentRecordFragment fragment = new RentRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void itemClick(RentCarBean.DataDTO.ListDTO data) {

    }
}
