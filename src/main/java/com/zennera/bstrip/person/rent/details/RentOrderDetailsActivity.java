/*
 * Shows a rental order's details and lets the user pay while the order is payable. Each onResume
 * requests the details for the "orderId" extra and binds them. The pay button is shown for status
 * 1 and hidden for 2 and 3. Tapping it takes the order number from the loaded data and opens a
 * full-screen pay-way popup. Confirming there requests a prepay order for the chosen channel; the
 * result is serialized to JSON and passed to ICBCPayUtil.toPay with a mini-program parameter map.
 * Both requests go through one ViewModel, and each LiveData is cleared after its delivery so the
 * next request starts fresh.
 */
package com.zennera.bstrip.person.rent.details;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.ActivityRentOrderDetailsBinding;
import com.zennera.bstrip.person.balance.bean.PrePayOrderBean;
import com.zennera.bstrip.person.balance.utils.ICBCPayUtil;
import com.zennera.bstrip.person.balance.utils.PayTypeEnum;
import com.zennera.bstrip.person.balance.utils.PaymentChannelEnum;
import com.zennera.bstrip.utils.AppUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class RentOrderDetailsActivity extends AppCompatActivity {

    ActivityRentOrderDetailsBinding activityRentOrderDetailsBinding;
    RentOrderDetailsViewModel rentOrderDetailsViewModel;
    /**
     * Latest details set by the initData observer; null until the first response arrives.
     */
    RentOrderDetailsBean.DataDTO data;
    /**
     * id comes from the intent once; orderNo is copied from data on each pay tap.
     */
    String id,orderNo;
    /**
     * Channel chosen in the popup and read when the user confirms.
     */
    Integer paymentChannel;
    private Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 绑定view
        activityRentOrderDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_rent_order_details);

        // 实例化viewModel
        rentOrderDetailsViewModel = new ViewModelProvider(this).get(RentOrderDetailsViewModel.class);

        // 获取数据
        Intent intent = getIntent();
        // No null check; the value goes as is into every details request made from onResume.
        id = intent.getStringExtra("orderId");

        // Details are not loaded here, because onResume always follows onCreate and loads them.
        initView();
    }

    private void initView() {
        activityRentOrderDetailsBinding.tvPayRentOrderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the order number from the most recently loaded details, so it follows the
                // latest onResume refresh.
                orderNo = data.getOrderNo();
                initPWPayWay();
            }
        });
        activityRentOrderDetailsBinding.ivBackRentOrderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initPWPayWay() {
        // Reset on every opening, so confirming without touching the radio group pays by WeChat
        // whatever was picked last time.
        paymentChannel = PaymentChannelEnum.WE_CHAT.getValue();
        PopupWindow popupWindow = new PopupWindow();
        View popupWindowContentView = LayoutInflater.from(getApplicationContext())
                .inflate(R.layout.popup_window_pay_way, null);

        TextView tv_pay_way = popupWindowContentView.findViewById(R.id.tv_pw_pay_way);
        RadioGroup rg_pay_way = popupWindowContentView.findViewById(R.id.rg_pay_way_popup_window);
        RadioButton rb_mini = popupWindowContentView.findViewById(R.id.rb_mini_pw_pay_way);
        RadioButton rb_icbc = popupWindowContentView.findViewById(R.id.rb_icbc_pw_pay_way);
        ImageButton ib_cancel = popupWindowContentView.findViewById(R.id.ib_cancel_pw_pay_way);


        rg_pay_way.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves paymentChannel unchanged.
                switch (checkedId){
                    case R.id.rb_mini_pw_pay_way:
                        paymentChannel = PaymentChannelEnum.WE_CHAT.getValue();
                        break;
                    case R.id.rb_icbc_pw_pay_way:
                        paymentChannel = PaymentChannelEnum.E_PAY.getValue();
                        break;
                }
            }
        });

        tv_pay_way.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed before the request, so the loading indicator shows over the
                // activity.
                popupWindow.dismiss();
                goToPayOrder(paymentChannel);
            }
        });

        ib_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        // Both sizes are MATCH_PARENT, so the popup covers the window. Being focusable, it takes
        // touches and the back key; touches outside do not close it.
        popupWindow.setContentView(popupWindowContentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);


        // 设置PopupWindow显示在屏幕中间
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    private void goToPayOrder(Integer paymentChannel) {
        // An empty order number skips the request, and no loading indicator is shown.
        if (!orderNo.isEmpty()){
            // Closed by the observer below or, on failure paths, by PayRentRepo.
            AppUtil.initLoading(this,activityRentOrderDetailsBinding.tvPayRentOrderDetails);

            // Each confirm adds an observer. removeData nulls the repo's field, so every call gets
            // a new LiveData, and an observer from an earlier confirm never fires for a later
            // result.
            rentOrderDetailsViewModel.prepayRentOrder(orderNo, paymentChannel).observe(this, new Observer<PrePayOrderBean.DataDTO>() {
                @Override
                public void onChanged(PrePayOrderBean.DataDTO data) {
                    // Cleared right away so the next payment attempt observes a fresh LiveData.
                    rentOrderDetailsViewModel.removeData();
                    AppUtil.closeLoading();
                    if (data != null){
                        Gson gson = new Gson();
                        // The whole prepay response as JSON. It is passed as toPay's first
                        // argument and also appended to miniPath.
                        String payParams = gson.toJson(data);

                        ICBCPayUtil icbcPayUtil = new ICBCPayUtil();

                        // Serialized to JSON and passed as toPay's last argument.
                        Map<String,Object> map = new HashMap<>();
                        map.put("miniProId","YOUR_MINI_PROGRAM_ID");
                        map.put("wxAppId","YOUR_WX_APP_ID");
                        map.put("miniPath","pages/index/index?pay_params=" + payParams);

                        // Each known channel is mapped to its PayTypeEnum value, for example
                        // WE_CHAT to PayTypeEnum.WE_CHAT. Any other channel is passed as its
                        // decimal string.
                        if (paymentChannel == PaymentChannelEnum.WE_CHAT.getValue()){
                            icbcPayUtil.toPay(payParams, PayTypeEnum.WE_CHAT.getValue(),"https://api.rental.example/app/",gson.toJson(map));
                        }else if (paymentChannel == PaymentChannelEnum.E_PAY.getValue()){
                            icbcPayUtil.toPay(payParams,PayTypeEnum.E_PAY.getValue(),"https://api.rental.example/app/",gson.toJson(map));
                        }else {
                            icbcPayUtil.toPay(payParams,paymentChannel.toString(),"https://api.rental.example/app/",gson.toJson(map));
                        }
                    }
                }
            });

        }
    }


    /**
     * Called on every onResume, and each call adds an observer to a new LiveData, because the
     * observer clears the repo's field after its first delivery.
     */
    private void initData(String orderId) {

        rentOrderDetailsViewModel.getRentOrderDetails(orderId).observe(this, new Observer<RentOrderDetailsBean.DataDTO>() {
            @Override
            public void onChanged(RentOrderDetailsBean.DataDTO dataDTO) {
                data = dataDTO;
                activityRentOrderDetailsBinding.setOrder(dataDTO);
                int orderStatus = dataDTO.getOrderStatus();
                // Any other status leaves the button's visibility as it was, either the layout
                // default or the previous state.
                switch (orderStatus){
                    case 1:
                        activityRentOrderDetailsBinding.tvPayRentOrderDetails.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                    case 3:
                        activityRentOrderDetailsBinding.tvPayRentOrderDetails.setVisibility(View.GONE);
                        break;
                }
                // Ensures the next onResume gets a new LiveData and this observer receives no
                // later results.
                rentOrderDetailsViewModel.removeRentOrderDetails();
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the status after returning from payment, so a paid
        // order hides its pay button.
        initData(id);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (dialog != null){
            dialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
