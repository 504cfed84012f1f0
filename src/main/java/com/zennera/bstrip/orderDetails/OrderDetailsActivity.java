/*
 * Shows one order's details, taking them either ready-made from the launching intent or by
 * fetching them by id. onCreate creates the binding first, because initView and both data paths
 * write to it. It then checks for a serialized orderDetail extra. If that extra is present it is
 * bound at once; otherwise the orderId extra is read and the ViewModel's LiveData is observed,
 * rebinding the layout on every emitted value.
 */
package com.zennera.bstrip.orderDetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.ActivityOrderDetailsBinding;
import com.zennera.bstrip.orderDetails.model.OrderDetailsBean;
import com.zennera.bstrip.orderDetails.viewmodel.OrderDetailsViewModel;

public class OrderDetailsActivity extends AppCompatActivity {
    private ActivityOrderDetailsBinding activityOrderDetailsBinding;
    private OrderDetailsViewModel orderDetailsViewModel;

    private OrderDetailsBean.DataDTO orderDetail;
    private String orderId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityOrderDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_details);
        orderDetailsViewModel = new ViewModelProvider(this).get(OrderDetailsViewModel.class);
        Intent intent = getIntent();
        initView();

        // getSerializableExtra returns null when the extra is absent, and that null selects the
        // fetch-by-id path.
        orderDetail = (OrderDetailsBean.DataDTO) intent.getSerializableExtra("orderDetail");
        if (orderDetail == null) {
            initIntent();
        } else {
            initOrderDetail();
        }


    }

    private void initOrderDetail() {
        activityOrderDetailsBinding.setOrder(orderDetail);
    }

    private void initData() {
        // Observing with this activity as owner delivers updates only while the activity is at
        // least started, and the observer is removed when it is destroyed.
        orderDetailsViewModel.getOrderDetailsLiveData(orderId).observe(this, new Observer<OrderDetailsBean.DataDTO>() {
            @Override
            public void onChanged(OrderDetailsBean.DataDTO dataDTO) {
                activityOrderDetailsBinding.setOrder(dataDTO);
            }
        });
    }

    private void initIntent() {
        Intent intent = getIntent();
        // If the extra is missing, orderId is null and is passed on unchanged.
        orderId = intent.getStringExtra("orderId");
        initData();
    }

    private void initView() {
        activityOrderDetailsBinding.ibBackOrderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderDetailsActivity.this.finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
