/*
 * Shows rental orders in a paged list, one order status per tab. onCreate binds the layout,
 * adapter and tab listener, then builds the request argument. onResume and each tab selection call
 * initData, which removes the observer from the previous LiveData and observes a fresh paged
 * stream from RentCarViewModel for the current status. Tapping an order opens its details screen
 * with the order id.
 */
package com.zennera.bstrip.person.rent.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingData;

import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.ActivityRentCarBinding;
import com.zennera.bstrip.person.rent.adapter.RentCarAdapter;
import com.zennera.bstrip.person.rent.bean.RentCarBean;
import com.zennera.bstrip.person.rent.details.RentOrderDetailsActivity;
import com.zennera.bstrip.person.rent.viewmodel.RentCarViewModel;
import com.zennera.bstrip.request.Api;
import com.google.android.material.tabs.TabLayout;

public class RentCarActivity extends AppCompatActivity
    implements RentCarAdapter.OrderItemInterface {

  ActivityRentCarBinding activityRentCarBinding;
  RentCarViewModel rentCarViewModel;
  RentCarAdapter rentCarAdapter;

  Api.OrderRecordArg orderRecordArg;

  /**
   * The stream currently observed, kept so the next initData can remove its observer before
   * switching; otherwise two streams would feed the same adapter.
   */
  private LiveData<PagingData<RentCarBean.DataDTO.ListDTO>> orderRecordLiveData;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activityRentCarBinding = DataBindingUtil.setContentView(this,
        R.layout.activity_rent_car);

    rentCarViewModel = new ViewModelProvider(this).get(RentCarViewModel.class);
    rentCarAdapter = new RentCarAdapter(this);

    activityRentCarBinding.rvRentOrderRecord.setAdapter(rentCarAdapter);
    initView();
    // Must run before onResume, whose initData call reads orderRecordArg.
    initArg();
  }

  private void initData() {
    if (orderRecordLiveData != null) {
      orderRecordLiveData.removeObservers(this);
    }
    // The view model caches one pager per status and cancels the earlier one for that status, so
    // asking again replaces the pages cached before.
    orderRecordLiveData = rentCarViewModel.getOrderRecord(orderRecordArg);
    orderRecordLiveData.observe(this, new Observer<PagingData<RentCarBean.DataDTO.ListDTO>>() {
      @Override
      public void onChanged(PagingData<RentCarBean.DataDTO.ListDTO> listDTOPagingData) {
        // Hands the new paging data to the adapter, tied to the activity lifecycle.
        rentCarAdapter.submitData(getLifecycle(), listDTOPagingData);
      }
    });
  }

  private void initArg() {
    orderRecordArg = new Api.OrderRecordArg();
    orderRecordArg.orderStatus = "1";
    orderRecordArg.pageNum = "1";
    orderRecordArg.pageSize = "10";           //应该不用传，会在vm内部赋值
    orderRecordArg.searchCount = "true";
  }

  private void initView() {
    activityRentCarBinding.ibBackActivityRentCar.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });

    activityRentCarBinding.tabActivityRentCar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Tab positions map to status strings by adding one: the first tab asks for status 1, the
        // second for status 2.
        orderRecordArg.orderStatus = String.valueOf(position + 1);
        initData();
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });

  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloads on every resume, including a return from the details screen, so the list reflects
    // the server again.
    initData();
  }

  @Override
  public void itemClick(RentCarBean.DataDTO.ListDTO data) {
    Intent intent = new Intent(this, RentOrderDetailsActivity.class);
    // The id is sent as a string under the key orderId.
    intent.putExtra("orderId", String.valueOf(data.getId()));
    startActivity(intent);
  }
}
