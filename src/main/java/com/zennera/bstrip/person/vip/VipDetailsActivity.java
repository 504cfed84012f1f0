/*
 * Shows the member packs and drives the purchase: onCreate binds the layout, creates the view
 * model and loads the packs; a pack tap records the selection in the adapter; the buy tap either
 * starts login or creates an order. The order number is kept in orderNo and the chosen channel in
 * paymentChannel, both read by goToPayOrder after the pay-way popup confirms. Each LiveData from
 * the view model is removed after its first answer. The phone-auth helper and UI config exist only
 * after onResume ran while logged out, and loginBottom depends on them.
 */
package com.zennera.bstrip.person.vip;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.ActivityVipDetailsBinding;
import com.zennera.bstrip.login.localNumber.config.BaseUIConfig;
import com.zennera.bstrip.person.balance.bean.PrePayOrderBean;
import com.zennera.bstrip.person.balance.utils.ICBCPayUtil;
import com.zennera.bstrip.person.balance.utils.PayTypeEnum;
import com.zennera.bstrip.person.balance.utils.PaymentChannelEnum;
import com.zennera.bstrip.person.vip.vipOrder.VipOrderBean;
import com.zennera.bstrip.request.Api;
import com.zennera.bstrip.storage.TokenSPManager;
import com.zennera.bstrip.utils.AppUtil;
import com.zennera.bstrip.utils.ToastUtil;
import com.google.gson.Gson;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 会员详情: the member packs from getMemberConfig, one selected at a time. Buying needs a login
 * and the ticked agreement; it creates a member order, asks for the pay way, prepays the order and
 * hands the prepay data to ICBCPayUtil. Without a token the buy button starts one-tap phone login,
 * falling back to code login when the SDK environment is unavailable.
 */
public class VipDetailsActivity extends AppCompatActivity implements VipConfigAdapter.VipConfigSelectItemInterface {
    /**
     * Holds the views of activity_vip_details; set once in onCreate before any listener is
     * attached.
     */
    ActivityVipDetailsBinding activityVipDetailsBinding;
    VipConfigViewModel vipConfigViewModel;
    /**
     * Also holds selectIndex, the 1-based pack number that itemClick writes and addMemberOrder
     * reads.
     */
    VipConfigAdapter vipConfigAdapter;
    /**
     * Written by the member order observer and read by goToPayOrder; it stays from the last order
     * until a new one replaces it.
     */
    String orderNo;
    /**
     * A boxed PaymentChannelEnum value set by the pay-way popup and handed to goToPayOrder on
     * confirm.
     */
    Integer paymentChannel;

    /**
     * Created in sdkInit from onResume while logged out; each such resume assigns a new
     * getInstance result here.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    /**
     * Swapped between the environment-check listener of sdkInit and the login listener of
     * getLoginToken; getResultWithToken re-registers whichever is current.
     */
    private TokenResultListener mTokenResultListener;
    private BaseUIConfig mUIConfig;
    // 加载中对话框。
    private ProgressDialog mProgressDialog = null;
    // 判断是否实现免密登录。
    private boolean sdkAvailable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout and returns the binding that every later method
        // uses.
        activityVipDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_vip_details);
        // Scoped to this activity, so the same view model is returned while the activity lives,
        // across configuration changes.
        vipConfigViewModel = new ViewModelProvider(this).get(VipConfigViewModel.class);
        // initView must run first so the adapter exists when the pack list arrives in initData.
        initView();
        initData();
    }

    private void initView() {
        vipConfigAdapter = new VipConfigAdapter(this);
        // Three packs per row.
        activityVipDetailsBinding.rvVipConfigActivityVipDetails.setLayoutManager(new GridLayoutManager(this, 3));
        activityVipDetailsBinding.rvVipConfigActivityVipDetails.setAdapter(vipConfigAdapter);

        //返回
        activityVipDetailsBinding.ivBackActivityVipDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //购买会员
        activityVipDetailsBinding.tvBuyVipActivityVipConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: login first, then the agreement box, then a non-empty
                // pack list; with no packs the tap does nothing.
                if (!AppUtil.hasTokenFlag()) {
                    loginBottom();
                } else if (!activityVipDetailsBinding.cbCheckActivityVipDetails.isChecked()) {
                    ToastUtil.showToastOne(VipDetailsActivity.this, "请阅读并同意会员服务协议");
                } else if (vipConfigAdapter.getItemCount() > 0) {
                    addMemberOrder();
                }
            }
        });
    }

    //获取会员套餐
    private void initData() {
        // Observed with this activity as owner, so updates stop once it is destroyed.
        vipConfigViewModel.getMemberConfig().observe(this, new Observer<VipConfigBean.DataDTO>() {
            @Override
            public void onChanged(VipConfigBean.DataDTO dataDTO) {
                // A null result leaves the screen and the adapter as they were.
                if (dataDTO != null) {
                    // The same object feeds the layout's vipConfig variable and, through its pack
                    // list, the adapter.
                    activityVipDetailsBinding.setVipConfig(dataDTO);
                    vipConfigAdapter.submitList(dataDTO.getPackList());
                }
            }
        });
    }

    /**
     * 选中套餐: selectIndex is the 1-based position of the pack in the list, which is also the
     * pack number the order is created with.
     */
    @Override
    public void itemClick(VipConfigBean.DataDTO.PackListDTO packListDTO) {
        List<VipConfigBean.DataDTO.PackListDTO> packList = vipConfigAdapter.getCurrentList();
        // indexOf uses equals, which PackListDTO does not override, so only an item from the
        // current list matches; a miss gives -1 and changes nothing. Example: tapping the third
        // pack gives index 2 and selectIndex 3.
        int index = packList.indexOf(packListDTO);
        if (index >= 0) {
            vipConfigAdapter.selectIndex = index + 1;
            // The adapter paints the selection only when rows are bound again.
            vipConfigAdapter.notifyDataSetChanged();
        }
    }

    //创建会员订单
    private void addMemberOrder() {
        // Orders the pack numbered selectIndex, as set by itemClick.
        vipConfigViewModel.addMemberOrder(vipConfigAdapter.selectIndex).observe(this, new Observer<VipOrderBean.DataDTO>() {
            @Override
            public void onChanged(VipOrderBean.DataDTO dataDTO) {
                // The repo sends a request only for a new LiveData, so it is dropped after each
                // answer and the next tap orders again.
                vipConfigViewModel.removeVipOrder();
                // A null answer opens no popup and leaves orderNo unchanged.
                if (dataDTO != null) {
                    orderNo = dataDTO.getOrderNo();
                    initPWPayWay();
                }
            }
        });
    }

    //支付方式弹窗设置
    private void initPWPayWay() {
        // Reset each time the popup is built, so a channel picked earlier does not carry over.
        paymentChannel = PaymentChannelEnum.WE_CHAT.getValue();
        // A new popup and content view are built on every call, so no listener from an earlier
        // popup remains.
        PopupWindow mPopupWindow = new PopupWindow();
        View contentView = LayoutInflater.from(VipDetailsActivity.this).inflate(R.layout.popup_window_pay_way, null);
        TextView tvPayWay = contentView.findViewById(R.id.tv_pw_pay_way);
        RadioGroup rgPayWay = contentView.findViewById(R.id.rg_pay_way_popup_window);
        ImageButton ibCancel = contentView.findViewById(R.id.ib_cancel_pw_pay_way);

        rgPayWay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id matching no case leaves paymentChannel as it was.
                switch (checkedId) {
                    case R.id.rb_mini_pw_pay_way:
                        paymentChannel = PaymentChannelEnum.WE_CHAT.getValue();
                        break;
                    case R.id.rb_icbc_pw_pay_way:
                        paymentChannel = PaymentChannelEnum.E_PAY.getValue();
                        break;
                }
            }
        });

        // Confirming closes the popup before starting prepay, with the channel chosen at that
        // moment.
        tvPayWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                goToPayOrder(paymentChannel);
            }
        });

        ibCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        mPopupWindow.setContentView(contentView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so it takes key input; with outside touch off, taps outside it do not close
        // it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        // Full-size and centered on the window's decor view.
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0); // 设置显示位置
    }

    //预支付会员订单，前往支付
    private void goToPayOrder(Integer paymentChannel) {
        // The parameter shadows the field of the same name; the popup passes the field's value.
        // Without an order number the method returns before any loading is shown.
        if (orderNo == null || orderNo.isEmpty()) {
            return;
        }
        // The observer below, or ErrorUtil on a refused call, closes it.
        AppUtil.initLoading(this, activityVipDetailsBinding.tvBuyVipActivityVipConfig);
        // The argument carries the order number from addMemberOrder and the chosen channel.
        Api.ICBCPayOrderArg icbcPayOrderArg = new Api.ICBCPayOrderArg();
        icbcPayOrderArg.orderNo = orderNo;
        icbcPayOrderArg.paymentChannel = paymentChannel;
        vipConfigViewModel.prepayMemberOrder(icbcPayOrderArg).observe(this, new Observer<PrePayOrderBean.DataDTO>() {
            @Override
            public void onChanged(PrePayOrderBean.DataDTO dataDTO) {
                // Removed so the next payment observes a new LiveData instead of this result.
                vipConfigViewModel.removePrepayVipOrder();
                // Closed before the null check, so a null answer also ends the loading.
                AppUtil.closeLoading();
                if (dataDTO != null) {
                    Gson gson = new Gson();
                    // The prepay data as JSON goes both as the pay params and into the miniPath
                    // query.
                    String params = gson.toJson(dataDTO);
                    ICBCPayUtil icbcPayUtil = new ICBCPayUtil();
                    Map<String, String> map = new HashMap<>();
                    // The map is serialized to JSON and passed as the last toPay argument, after
                    // the fixed base address.
                    map.put("miniProId", "YOUR_MINI_PROGRAM_ID");
                    map.put("wxAppId", "YOUR_WECHAT_APP_ID");
                    map.put("miniPath", "pages/index/index?pay_params=" + params);
                    // Objects.equals compares the boxed Integers by value, where == would compare
                    // references. Example: the WE_CHAT channel value maps to the WE_CHAT pay type,
                    // the E_PAY value to E_PAY, and any other value is passed as its decimal
                    // string.
                    if (Objects.equals(paymentChannel, PaymentChannelEnum.WE_CHAT.getValue())) {
                        icbcPayUtil.toPay(params, PayTypeEnum.WE_CHAT.getValue(), "https://api.shop.example/app/", gson.toJson(map));
                    } else if (Objects.equals(paymentChannel, PaymentChannelEnum.E_PAY.getValue())) {
                        icbcPayUtil.toPay(params, PayTypeEnum.E_PAY.getValue(), "https://api.shop.example/app/", gson.toJson(map));
                    } else {
                        icbcPayUtil.toPay(params, paymentChannel.toString(), "https://api.shop.example/app/", gson.toJson(map));
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume while logged out, so each return to this screen without a token
        // runs sdkInit and BaseUIConfig.init again.
        if (!AppUtil.hasTokenFlag()) {
            sdkInit("YOUR_AUTH_SDK_INFO");
            // loginBottom relies on the helper and UI config made here.
            mUIConfig = BaseUIConfig.init(4, this, mPhoneNumberAuthHelper);
        }
    }

    /**
     * 设置为true,表示用户手机设备环境及SDK环境都支持认证
     * 点击一键登录
     */
    private void loginBottom() {
        // Once the environment-check listener reports a failure, sdkAvailable stays false for this
        // instance, as nothing here sets it back to true.
        if (sdkAvailable) {
            configLoginTokenPort();
            // Passes 5000 as the timeout to the SDK's getLoginToken.
            getLoginToken(5000);
        } else {
            // Clears the listener before leaving for code login, so no SDK callback reaches this
            // screen meanwhile.
            mPhoneNumberAuthHelper.setAuthListener(null);
            AppUtil.goToLoginCode(this);
        }
    }

    /**
     * SDK 控件相关设置和SDK初始化
     *
     * @param authSdkInfo
     */
    public void sdkInit(String authSdkInfo) {
        /*获取PhoneNumberAuthHelper对象，并传入tokenResultListener回调对象。*/
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    // A parse failure is caught and only printed, so the page is then not
                    // preloaded.
                    TokenRet ret = TokenRet.fromJson(s);
                    // Only on code "600024" of the environment check is the auth page preloaded.
                    if ("600024".equals(ret.getCode())) {
                        accelerateLoginPage(5000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                // Every later login tap goes straight to code login.
                sdkAvailable = false;
                // Closes this screen's dialog and the SDK's loading and login page, then detaches
                // the listener.
                hideLoadingDialog();
                mPhoneNumberAuthHelper.hideLoginLoading();
                mPhoneNumberAuthHelper.quitLoginPage();

                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        // getInstance takes the listener, so the environment check below reports to it.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(VipDetailsActivity.this, mTokenResultListener);
        /*关闭SDK log日志。*/
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(false);
        /*设置 sdk 秘钥相关信息。*/
        mPhoneNumberAuthHelper.setAuthSDKInfo(authSdkInfo);
        /*注意这里，调用此接口主要为了判断当前环境（用流量或者Wi-Fi）是否支持认证。*/
        mPhoneNumberAuthHelper.checkEnvAvailable(2);
    }

    /**
     * 加速授权页的弹起，提升用户进入一键登录界面的速度。
     * 在使用此接口前，需要先将SDK初始化。
     *
     * @param overtime
     */
    public void accelerateLoginPage(int overtime) {
        // Neither callback does anything, so the preload's outcome never changes this screen's
        // state.
        mPhoneNumberAuthHelper.accelerateLoginPage(overtime, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {

            }

            @Override
            public void onTokenFailed(String vendor, String errorMsg) {
            }
        });
    }

    /**
     * 在当前授权页上的样式和点击事件回调(公共数据的配置)
     */
    private void configLoginTokenPort() {
        // Clears the XML and view configs registered before, then configAuthPage applies the page
        // setup; getLoginToken calls configAuthPage once more.
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig();
        mUIConfig.configAuthPage();
        mPhoneNumberAuthHelper.userControlAuthPageCancel();
        mPhoneNumberAuthHelper.closeAuthPageReturnBack(false);
        mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true);
    }

    public void getResultWithToken(String token) {
        // The result is expected non-null: an empty string marks a failed login.
        vipConfigViewModel.localNumberLogin(token).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                mPhoneNumberAuthHelper.hideLoginLoading();
                // A non-empty result is the new token; the user stays here and can buy.
                if (!result.isEmpty()) {
                    TokenSPManager.updateToken(result);
                    ToastUtil.showToastOne(VipDetailsActivity.this, "登录成功");
                    mPhoneNumberAuthHelper.quitLoginPage();
                } else {
                    // Reattaches mTokenResultListener, which getLoginToken set to the login
                    // listener, since the success path detached it.
                    mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
                }
                // Dropped after each answer, matching the order and prepay calls.
                vipConfigViewModel.removeLocalNumber();
            }
        });
    }

    // 拉起一键登录授权页并获取登录token。
    public void getLoginToken(int timeOut) {
        // Run here as well as in configLoginTokenPort, so the page setup is applied just before
        // the request.
        mUIConfig.configAuthPage();
        // Replaces the environment-check listener with one for the login flow.
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Only code "600000" carries a token, which goes to the server login.
                    if ("600000".equals(tokenRet.getCode())) {
                        // The listener is detached after the server login starts;
                        // getResultWithToken reattaches it only if that login returns empty.
                        getResultWithToken(tokenRet.getToken());
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                // Both loadings close first, whatever the code parses to.
                hideLoadingDialog();
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Every failure code except "700000" falls back to code login.
                    if (!"700000".equals(tokenRet.getCode())) {
                        AppUtil.goToLoginCode(VipDetailsActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The login page closes and the listener detaches on every failure, including
                // 700000 and unparsable results.
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
        // The dialog is shown after the request is made; the token callbacks close it.
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
        showLoadingDialog("正在唤起授权页");
    }

    public void showLoadingDialog(String msg) {
        // The dialog is created once and reused; later calls only change its message and show it
        // again.
        if (mProgressDialog == null) {
            // 显示等待窗
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        // 显示文案
        mProgressDialog.setMessage(msg);
        // 允许取消。
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    public void hideLoadingDialog() {
        // Does nothing if showLoadingDialog never ran.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
}
