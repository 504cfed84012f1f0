/*
 * Lets the user pick or type a recharge amount, create a recharge order, choose a payment channel
 * in a full-screen popup, and hand the prepay data to ICBCPayUtil. Control runs from the recharge
 * button to createRechargeOrder, which stores orderNo and opens the popup. From there it goes to
 * goToPayOrder, which requests prepay data for orderNo and the chosen paymentChannel.
 * rechargeMoney follows the amount field's text because the preset buttons write into that field
 * and its watcher copies it. The lastSelect and newSelect indexes drive the highlighting of the
 * six presets in updateUI.
 */
package com.zennera.bstrip.person.balance;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.zennera.bstrip.databinding.ActivityRechargeSumBinding;
import com.zennera.bstrip.person.balance.bean.CreateRechargeOrderBean;
import com.zennera.bstrip.person.balance.bean.PrePayOrderBean;
import com.zennera.bstrip.person.balance.utils.ICBCPayUtil;
import com.zennera.bstrip.person.balance.utils.PayTypeEnum;
import com.zennera.bstrip.person.balance.utils.PaymentChannelEnum;
import com.zennera.bstrip.person.balance.viewmodel.RechargeSumViewModel;
import com.zennera.bstrip.utils.AppUtil;
import com.zennera.bstrip.utils.RegexUtil;
import com.zennera.bstrip.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/*
充值金额
 */
public class RechargeSumActivity extends AppCompatActivity {
    ActivityRechargeSumBinding activityRechargeSumBinding;
    RechargeSumViewModel rechargeSumViewModel;
    /**
     * Amount that the recharge button validates. The text watcher copies every change of the
     * amount field here, preset taps included, and the value is null until the first change.
     */
    String rechargeMoney;
    /**
     * Order number from the last non-null addOrder result; goToPayOrder pays this order.
     */
    String orderNo;
    /**
     * Channel chosen in the pay-way popup, reset to WE_CHAT each time the popup opens.
     */
    Integer paymentChannel;
    Dialog dialog;
    /**
     * Preset indexes: 0 means no preset (custom text), and 1 to 6 are the 50, 80, 100, 200, 500
     * and 1000 buttons. newSelect is the current index and lastSelect is the one that updateUI
     * grays out.
     */
    int lastSelect = 0;
    int newSelect = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityRechargeSumBinding =  DataBindingUtil.setContentView(this,R.layout.activity_recharge_sum);
        rechargeSumViewModel = new ViewModelProvider(this).get(RechargeSumViewModel.class);
        // initIntent must run after the binding exists, because it writes into the binding.
        initIntent();
        initView();
    }

    private void initView() {
       

        //自定义金额
        activityRechargeSumBinding.etCustomMoneyRechargeSumActivity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                rechargeMoney = s.toString();
                lastSelect = newSelect;
                newSelect = 0;
                updateUI();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        activityRechargeSumBinding.etCustomMoneyRechargeSumActivity.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Width of the end (right) compound drawable, the clear icon. The touch test below
                // measures the icon's left edge back from the view's right edge.
                int clearDrawableEnd = activityRechargeSumBinding.etCustomMoneyRechargeSumActivity.getCompoundDrawables()[2].getIntrinsicWidth();

                /*
                getright 视图距离左边的距离
                getPaddingRight 清除图标距离右边的距离
                 */
                int clearDrawableStart = (activityRechargeSumBinding.etCustomMoneyRechargeSumActivity.getRight()
                        - activityRechargeSumBinding.etCustomMoneyRechargeSumActivity.getPaddingRight() - clearDrawableEnd);
                // Only the finger-up counts. With getRight 1000, paddingRight 20 and a 40-pixel
                // icon, clearDrawableStart is 940, so a release at raw X 940 or more clears the
                // text and focus and consumes the event. Other touches return false and reach the
                // EditText as usual.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 点击位置在清除图标的范围内
                    if (event.getRawX() >= clearDrawableStart) {
                        activityRechargeSumBinding.etCustomMoneyRechargeSumActivity.setText("");
                        activityRechargeSumBinding.etCustomMoneyRechargeSumActivity.clearFocus(); // 清除焦点
                        return true;
                    }
                }
                return false;
            }
        });

        //页面点击事件
        activityRechargeSumBinding.clActivityRechargeSum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the page background only takes focus from the amount field; its text
                // stays.
                activityRechargeSumBinding.etCustomMoneyRechargeSumActivity.clearFocus(); // 清除焦点
            }
        });


        //充值入口
        activityRechargeSumBinding.tvRechargeActivityRechargeSum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An amount that RegexUtil accepts creates an order. Otherwise, non-empty text
                // gets a wrong-format toast and null or empty text gets a prompt to enter an
                // amount.
                if (RegexUtil.regexVerifyMoney(rechargeMoney)){
                    createRechargeOrder(rechargeMoney);
                }else if (rechargeMoney!=null&&!rechargeMoney.isEmpty()){
                    ToastUtil.showToastShort(RechargeSumActivity.this,"充值金额格式不对");
                }else {
                    ToastUtil.showToastShort(RechargeSumActivity.this,"请输入金额");
                }
            }
        });

        //五十元
        activityRechargeSumBinding.llMoneyFiftyActivityRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText fires the watcher first, which sets rechargeMoney to "50" and newSelect
                // to 0. The next lines then mark this preset, and every other preset button
                // follows the same order.
                activityRechargeSumBinding.etCustomMoneyRechargeSumActivity.setText("50");
                lastSelect = newSelect;
                newSelect = 1;
                updateUI();
            }
        });
        //八十元
        activityRechargeSumBinding.llMoneyEightyActivityRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityRechargeSumBinding.etCustomMoneyRechargeSumActivity.setText("80");
                lastSelect = newSelect;
                newSelect = 2;
                updateUI();
            }
        });

        //一百元
        activityRechargeSumBinding.llMoneyOneHundredActivityRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityRechargeSumBinding.etCustomMoneyRechargeSumActivity.setText("100");

                lastSelect = newSelect;
                newSelect = 3;
                updateUI();
            }
        });
        //二百元
        activityRechargeSumBinding.llMoneyTwoHundredActivityRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityRechargeSumBinding.etCustomMoneyRechargeSumActivity.setText("200");
                lastSelect = newSelect;
                newSelect = 4;
                updateUI();
            }
        });
        //五百元
        activityRechargeSumBinding.llMoneyFiveHundredActivityRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityRechargeSumBinding.etCustomMoneyRechargeSumActivity.setText("500");
                lastSelect = newSelect;
                newSelect = 5;
                updateUI();
            }
        });

        //一千元
        activityRechargeSumBinding.llMoneyOneThousandActivityRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityRechargeSumBinding.etCustomMoneyRechargeSumActivity.setText("1000");
                lastSelect = newSelect;
                newSelect = 6;
                updateUI();
            }
        });
        //返回按钮
        activityRechargeSumBinding.ivBackRechargeSumActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Moves the orange highlight from lastSelect to newSelect. Example: with 50 selected, tapping
     * 80 first runs the watcher (lastSelect 1, newSelect 0), which grays 50; then lastSelect 0 and
     * newSelect 2 turn 80 orange. Equal indexes return early, which also skips the cursor move.
     */
    private void updateUI(){
        if (lastSelect==newSelect){
            return;
        }
        // Index 0 matches no case, so custom text highlights no preset.
        switch (newSelect){
            case 1:
                activityRechargeSumBinding.llMoneyFiftyActivityRecharge.setBackgroundResource(R.drawable.shape_orange_stroke_1dp_10);
                break;
            case 2:
                activityRechargeSumBinding.llMoneyEightyActivityRecharge.setBackgroundResource(R.drawable.shape_orange_stroke_1dp_10);
                break;
            case 3:
                activityRechargeSumBinding.llMoneyOneHundredActivityRecharge.setBackgroundResource(R.drawable.shape_orange_stroke_1dp_10);
                break;
            case 4:
                activityRechargeSumBinding.llMoneyTwoHundredActivityRecharge.setBackgroundResource(R.drawable.shape_orange_stroke_1dp_10);
                break;
            case 5:
                activityRechargeSumBinding.llMoneyFiveHundredActivityRecharge.setBackgroundResource(R.drawable.shape_orange_stroke_1dp_10);
                break;
            case 6:
                activityRechargeSumBinding.llMoneyOneThousandActivityRecharge.setBackgroundResource(R.drawable.shape_orange_stroke_1dp_10);
                break;

            default: break;
        }

        switch (lastSelect){
            case 1:
                activityRechargeSumBinding.llMoneyFiftyActivityRecharge.setBackgroundResource(R.drawable.shape_gray_stroke_1dp_10);
                break;
            case 2:
                activityRechargeSumBinding.llMoneyEightyActivityRecharge.setBackgroundResource(R.drawable.shape_gray_stroke_1dp_10);
                break;
            case 3:
                activityRechargeSumBinding.llMoneyOneHundredActivityRecharge.setBackgroundResource(R.drawable.shape_gray_stroke_1dp_10);
                break;
            case 4:
                activityRechargeSumBinding.llMoneyTwoHundredActivityRecharge.setBackgroundResource(R.drawable.shape_gray_stroke_1dp_10);
                break;
            case 5:
                activityRechargeSumBinding.llMoneyFiveHundredActivityRecharge.setBackgroundResource(R.drawable.shape_gray_stroke_1dp_10);
                break;
            case 6:
                activityRechargeSumBinding.llMoneyOneThousandActivityRecharge.setBackgroundResource(R.drawable.shape_gray_stroke_1dp_10);
                break;
            default: break;
        }

        // Puts the cursor after the text, for example after the "500" that a preset just wrote.
        int length = activityRechargeSumBinding.etCustomMoneyRechargeSumActivity.getText().length();
        activityRechargeSumBinding. etCustomMoneyRechargeSumActivity.setSelection(length);
    }

    //创建订单
    private void createRechargeOrder(String money){
        // Each tap observes the LiveData from addOrder. A non-null result stores orderNo and opens
        // the pay-way popup, and removeLiveData runs on every delivery, null included.
        rechargeSumViewModel.addOrder(money).observe(this, new Observer<CreateRechargeOrderBean.DataDTO>() {
            @Override
            public void onChanged(CreateRechargeOrderBean.DataDTO dataDTO) {
                if (dataDTO!=null){
                    orderNo = dataDTO.getOrderNo();
                    initPWPayWay();

                }
                rechargeSumViewModel.removeLiveData();
            }
        });
    }

    //支付方式弹窗设置
    private void initPWPayWay(){
        // Each popup opening starts from WE_CHAT, and only a radio change moves the channel to
        // E_PAY.
        paymentChannel = PaymentChannelEnum.WE_CHAT.getValue();
        PopupWindow mPopupWindow = new PopupWindow();
        View contentView = LayoutInflater.from(RechargeSumActivity.this).inflate(R.layout.popup_window_pay_way, null);
        TextView tvPayWay = contentView.findViewById(R.id.tv_pw_pay_way);

        RadioGroup rgPayWay = contentView.findViewById(R.id.rg_pay_way_popup_window);
        RadioButton rbMiniPW = contentView.findViewById(R.id.rb_mini_pw_pay_way);
        RadioButton rbIcbcPW = contentView.findViewById(R.id.rb_icbc_pw_pay_way);
        ImageButton ibCancel = contentView.findViewById(R.id.ib_cancel_pw_pay_way);

        rgPayWay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked radio to a channel value; any other id leaves the channel
                // unchanged.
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

        tvPayWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The pay request starts before the popup closes. The loading shown next is closed
                // in the observer of goToPayOrder through AppUtil.closeLoading.
                goToPayOrder(paymentChannel);
                mPopupWindow.dismiss();
                AppUtil.initLoading(RechargeSumActivity.this,activityRechargeSumBinding.tvRechargeActivityRechargeSum);
            }
        });

        ibCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.setContentView(contentView);


        // The popup is full-screen and focusable, with outside touches ignored; its own confirm
        // text and cancel button dismiss it.
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0); // 设置显示位置
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

    }

    //前往支付订单
    private void goToPayOrder(Integer paymentChannel){
        // Runs only once an order number is set. The request uses the channel passed in, which was
        // read from the popup when the user confirmed.
        if (!orderNo.isEmpty()){
            rechargeSumViewModel.payOrder(orderNo,paymentChannel).observe(this, new Observer<PrePayOrderBean.DataDTO>() {
                @Override
                public void onChanged(PrePayOrderBean.DataDTO dataDTO) {
                    if (dataDTO!=null){
                        Gson gson = new Gson();
                        // The prepay DTO becomes JSON that is sent as the pay params and is also
                        // appended as pay_params to the miniPath entry of the extra map.
                        String params = gson.toJson(dataDTO);
                        ICBCPayUtil icbcPayUtil = new ICBCPayUtil();
                        Map<String,String> map = new HashMap<>();
                        map.put("miniProId","YOUR_MINI_PROGRAM_ID");
                        map.put("wxAppId","YOUR_WECHAT_APP_ID");
                        map.put("miniPath","pages/index/index?pay_params="+params);
                        // Each payment channel value maps to a PayTypeEnum value; any other
                        // channel is passed on as its number in string form.
                        if (Objects.equals(paymentChannel, PaymentChannelEnum.WE_CHAT.getValue())){
                            icbcPayUtil.toPay(params, PayTypeEnum.WE_CHAT.getValue(),"https://api.shop.example/app/",gson.toJson(map));
                        }else if (Objects.equals(paymentChannel, PaymentChannelEnum.E_PAY.getValue())){
                            icbcPayUtil.toPay(params, PayTypeEnum.E_PAY.getValue(),"https://api.shop.example/app/",gson.toJson(map));
                        }else {
                            icbcPayUtil.toPay(params, paymentChannel.toString(), "https://api.shop.example/app/", gson.toJson(map));
                        }

                        // Clearing the field after the payment hand-off also resets rechargeMoney
                        // and the preset highlight through the watcher.
                        activityRechargeSumBinding.etCustomMoneyRechargeSumActivity.setText("");
                    }
                    // Runs on every delivery, null included, so the loading started at the popup's
                    // confirm closes whenever a result arrives.
                    rechargeSumViewModel.removePayLiveData();
                    AppUtil.closeLoading();
                }
            });
        }
    }

    private void initIntent() {

       // The "money" extra from the balance screen is only bound for display and does not set
       // rechargeMoney.
       String money =  getIntent().getStringExtra("money");
       activityRechargeSumBinding.setMoney(money);
    }

    @Override
    protected void onResume() {

        super.onResume();

    }
}
