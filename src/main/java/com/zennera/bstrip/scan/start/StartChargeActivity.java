/*
 * Confirm-order screen for starting a charge. onCreate binds the layout, copies the order data
 * from the launching Intent into the shared Api.OrderArg, wires the click listeners, and registers
 * one result launcher that every child screen reuses. The fields arg, couponId and data are shared
 * by all callbacks: the payment radios set arg.payType, coupon results replace couponId, and
 * confirming copies couponId into arg before sending it through CheckPolicyViewModel. A successful
 * start opens ChargingActivity with the returned order id and closes this screen.
 */
package com.zennera.bstrip.scan.start;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zennera.bstrip.R;
import com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean;
import com.zennera.bstrip.chargeDetails.timePrice.TimePriceActivity;
import com.zennera.bstrip.databinding.ActivityStartChargeBinding;
import com.zennera.bstrip.person.balance.RechargeSumActivity;
import com.zennera.bstrip.person.vip.VipDetailsActivity;
import com.zennera.bstrip.recharge.bean.RechargeBean;
import com.zennera.bstrip.recharge.view.ChargingActivity;
import com.zennera.bstrip.request.Api;
import com.zennera.bstrip.scan.couponSelect.CouponSelectActivity;
import com.zennera.bstrip.scan.model.CheckPolicyBean;
import com.zennera.bstrip.scan.viewmodel.CheckPolicyViewModel;
import com.zennera.bstrip.utils.AppUtil;
import com.zennera.bstrip.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 确认订单界面
 */
public class StartChargeActivity extends AppCompatActivity {
    ActivityStartChargeBinding activityStartChargeBinding;
    /**
     * Read later by the payment-switch and price-details listeners, which use it without a null
     * check, so they rely on getData or initData having set it.
     */
    CheckPolicyBean.DataDTO data; // 生成订单需要用到的数据
    /**
     * One launcher serves the time-price, VIP, recharge and coupon screens, and its single
     * callback reads coupon extras from whatever Intent comes back.
     */
    private ActivityResultLauncher<Intent> launcher;    // 启动其他Activity
    /**
     * An empty string means no coupon was chosen. The value is copied into arg.couponId only in
     * startCharge, so the last selection replaces the default coupon from data.
     */
    String couponId = "";  // 用户所选择的优惠券Id，默认为空
    String couponAmount;   // 优惠券金额
    private CheckPolicyViewModel checkPolicyViewModel; // 扫码界面vm
    /**
     * Filled step by step: connectorId and couponId in getData, payType from the radios, and
     * couponId again just before the request.
     */
    private Api.OrderArg arg = new Api.OrderArg();  // 开启充电参数
    /**
     * Balance of the first payment method, handed to the recharge screen. It stays empty when data
     * has no payment methods.
     */
    String money = "";  // 使用的余额


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityStartChargeBinding = DataBindingUtil.setContentView(this, R.layout.activity_start_charge);
        checkPolicyViewModel = new ViewModelProvider(this).get(CheckPolicyViewModel.class);
        // getData runs first so that arg and the binding are filled before any listener can fire.
        getData();
        initView();
        // The launcher is registered during onCreate, as the Activity Result API requires
        // registration before the activity is started.
        initIntent();
    }

    /**
     * 从Intent中读取订单数据并显示，没有数据则关闭界面
     */
    private void getData() {

            // Expects a Serializable extra under the key "data".
            data = (CheckPolicyBean.DataDTO) getIntent().getSerializableExtra("data");
            // 如果事先已经存放的有数据就直接调用setData
        if (data==null){
            // Without data there is no connector id to start a charge with, so the screen closes.
            ToastUtil.showToastShort(this,"数据异常");
            this.finish();
        }else{
            // startCharge sends no request while this stays null.
            arg.connectorId = data.getConnectorId();// 生成订单ID
            if (data.getCoupon()!=null){
                // Stored as a string so the field can also hold the id string that
                // CouponSelectActivity returns.
                couponId = String.valueOf(data.getCoupon().getId());
                arg.couponId = couponId;
            }
            // 默认支付方式：
            arg.payType = 1;
            activityStartChargeBinding.setData(data);
            // 如果用户支持多种支付方式,才显示支付方式选择
            if (data.getPaymentMethod()!=null && data.getPaymentMethod().size()>1){
                activityStartChargeBinding.rbPayTypeTwoActivityStart.setVisibility(View.VISIBLE);
            }else{
                activityStartChargeBinding.rbPayTypeTwoActivityStart.setVisibility(View.GONE);
            }

            if (data.getPaymentMethod()!=null && !data.getPaymentMethod().isEmpty()){
                money = data.getPaymentMethod().get(0).getBalance();
            }
        }


    }

    /**
     * Fetches the policy for a scanned code and repeats getData's setup. A response with a null
     * connectorId means the code is unsupported and leaves data and arg unchanged. removeLiveData
     * runs after every emission, including a null one.
     */
    private void initData(String code) {
        checkPolicyViewModel.getCheckPolicy(code).observe(this, new Observer<CheckPolicyBean.DataDTO>() {
            @Override
            public void onChanged(CheckPolicyBean.DataDTO dataDTO) {
                if (dataDTO!=null){
                    if (dataDTO.getConnectorId()==null){
                        // 二维码无效
                        ToastUtil.showToastShort(StartChargeActivity.this,"不支持当前二维码");
                    }else{
                        arg.connectorId = dataDTO.getConnectorId();// 生成订单ID
                        if (dataDTO.getCoupon()!=null){
                            couponId = String.valueOf(dataDTO.getCoupon().getId());
                            arg.couponId = couponId;
                        }
                        // 默认支付方式：
                        arg.payType = 1;

                        data = dataDTO;
                        activityStartChargeBinding.setData(data);
                        // 如果用户支持多种支付方式,才显示支付方式选择
                        if (data.getPaymentMethod().size()>1){
                            activityStartChargeBinding.rbPayTypeTwoActivityStart.setVisibility(View.VISIBLE);
                        }else{
                            activityStartChargeBinding.rbPayTypeTwoActivityStart.setVisibility(View.GONE);
                        }
                    }
                }
                // 移除liveData，释放资源
                checkPolicyViewModel.removeLiveData();

            }
        });
    }

    private void startCharge() {
        // 使用用户当前选择的优惠券
        arg.couponId = couponId;
        // With no connector the request is skipped, and the loading opened by the confirm click is
        // closed in the else branch.
        if (arg.connectorId!=null){
            checkPolicyViewModel.startCharge(arg).observe(this, new Observer<RechargeBean.DataDTO>() {
                @Override
                public void onChanged(RechargeBean.DataDTO dataDTO) {
                    // The loading shown by the confirm button is closed for every result.
                    AppUtil.closeLoading();
                    // A null result leaves the user on this screen, so confirm can be tapped
                    // again.
                    if (dataDTO!=null){
                        // 生成订单成功====到充电界面
                        Intent intent = new Intent(StartChargeActivity.this, ChargingActivity.class);
                        intent.putExtra("orderId",String.valueOf(dataDTO.getOrderId()));
                        startActivity(intent);
                        StartChargeActivity.this.finish();
                    }
                    // Called for both null and successful results, once per response.
                    checkPolicyViewModel.removeStartOrder();
                }
            });
        }else{
            AppUtil.closeLoading();
        }
    }

    private void initView() {
        // 支付方式切换监听
        activityStartChargeBinding.rgPayTypeActivityStart.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Radio two selects payType 2 and shows the balance of payment method index 1.
                // Radio one and any other id select payType 1 and show index 0.
                if(i == R.id.rb_pay_type_two_activity_start){
                    arg.payType = 2;
                    // 切换显示余额
                    activityStartChargeBinding.tvBalanceActivityStartCharge.setText(data.getPaymentMethod().get(1).getBalance());

                }else if (i==R.id.rb_pay_type_one_activity_start){
                    arg.payType = 1;
                    // 切换显示余额
                    activityStartChargeBinding.tvBalanceActivityStartCharge.setText(data.getPaymentMethod().get(0).getBalance());
                }else{
                    arg.payType = 1;
                    // 切换显示余额
                    activityStartChargeBinding.tvBalanceActivityStartCharge.setText(data.getPaymentMethod().get(0).getBalance());
                }
            }
        });

        // 详细时段价格详情
        activityStartChargeBinding.tvElecPriceActivityStartCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 将数据传入详细时段界面
                Intent intent = new Intent(StartChargeActivity.this, TimePriceActivity.class);
                // Each period's prices are copied field by field into ChargeDetailsBean entries,
                // the type TimePriceActivity receives, because data holds a different class.
                List<ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO> list = new ArrayList<>();
                for (int i = 0; i < data.getElectricityPriceDetails().size(); i++) {
                    ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO bean = new ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO();
                    bean.setIsItTheCurrentTimePeriod(data.getElectricityPriceDetails().get(i).getIsItTheCurrentTimePeriod());
                    bean.setPeriodOfTime(data.getElectricityPriceDetails().get(i).getPeriodOfTime());
                    bean.setOriginalPrice(data.getElectricityPriceDetails().get(i).getOriginalPrice());
                    bean.setElectricityPrice(data.getElectricityPriceDetails().get(i).getElectricityPrice());
                    bean.setServicePrice(data.getElectricityPriceDetails().get(i).getServicePrice());
                    bean.setMemberElecPrice(data.getElectricityPriceDetails().get(i).getMemberElecPrice());
                    bean.setMemberServicePrice(data.getElectricityPriceDetails().get(i).getMemberServicePrice());
                    bean.setMemberTotalPrice(data.getElectricityPriceDetails().get(i).getMemberTotalPrice());
                    bean.setLjelectricityPrice(data.getElectricityPriceDetails().get(i).getLjelectricityPrice());
                    list.add(bean);
                }
                // The cast picks the Serializable overload of putExtra. ArrayList implements
                // Serializable.
                intent.putExtra("data", (Serializable)list);
                launcher.launch(intent);
            }
        });

        // 购买会员
        activityStartChargeBinding.tvBuyVipActivityStartCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转会员详情界面
                Intent intent = new Intent(StartChargeActivity.this, VipDetailsActivity.class);
                launcher.launch(intent);
            }
        });

        // 返回
        activityStartChargeBinding.ibBackActivityStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartChargeActivity.this.finish();
            }
        });

        // 充值
        activityStartChargeBinding.tvPayActivityStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转充值界面
                Intent intent = new Intent(StartChargeActivity.this, RechargeSumActivity.class);
                // Passes the first payment method's balance, not the one currently shown after a
                // radio switch.
                intent.putExtra("money",money);
                launcher.launch(intent);
            }
        });

        // 切换优惠券
        activityStartChargeBinding.tvSelectCouponActivityStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转优惠券选择界面
                Intent intent = new Intent(StartChargeActivity.this, CouponSelectActivity.class);
                // The current selection is passed so the selector knows which coupon is already in
                // use.
                intent.putExtra("couponId",couponId);
                launcher.launch(intent);
            }
        });

        // 开启充电
        activityStartChargeBinding.tvNotarizeOrderActivityStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loading is attached to the confirm button before the request and closed in
                // startCharge.
                AppUtil.initLoading(StartChargeActivity.this, activityStartChargeBinding.tvNotarizeOrderActivityStart);
                startCharge();
            }
        });

    }

    private void initIntent() {
        launcher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Any returned Intent is treated as a coupon result, whatever screen sent
                        // it and whatever the result code. A null Intent leaves the coupon
                        // unchanged.
                        if (result.getData()!=null){
                            Intent intent = result.getData();
                            couponId = intent.getStringExtra("couponId");
                            couponAmount = intent.getStringExtra("couponAmount");
                            // 显示优惠券内容
                            activityStartChargeBinding.tvSelectCouponActivityStart.setText("-"+couponAmount+"元 >");
                        }


                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
