/*
 * Runs one-tap phone number login. onCreate gets the view model, registers a token listener with
 * the auth helper in sdkInit, builds the auth page UI config, then asks for a login token. The SDK
 * answers through the listener. A success token is sent to the view model, whose LiveData result
 * either stores the app token and closes, or re-attaches the listener. On failure the auth page is
 * closed and the activity finishes, going to the code login screen first for any code but 700000.
 */
package com.zennera.bstrip.login.localNumber;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zennera.bstrip.R;
import com.zennera.bstrip.login.localNumber.config.BaseUIConfig;
import com.zennera.bstrip.storage.TokenSPManager;
import com.zennera.bstrip.utils.AppUtil;
import com.zennera.bstrip.utils.ToastUtil;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

public class LocalNumberActivity extends AppCompatActivity {
    private static final String TAG = "zzz";
    /**
     * 授权页UI配置
     */
    private BaseUIConfig mUIConfig;
    /**
     * 用于显示加载的对话框
     */
    private ProgressDialog mProgressDialog;

    /**
     * 一键登录授权帮助类，负责初始化、环境检测、获取登录Token及授权页的显示与退出
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    /**
     * TokenResultListener 授权监听器，异步回调，无论结果是否成功都会返回
     * 成功时解析 TokenRet 获取Token，失败时退出授权页
     */
    private TokenResultListener mTokenResultListener;
    /**
     * Scoped to this activity by ViewModelProvider in onCreate and used only by
     * getResultWithToken.
     */
    LocalNumberViewModel localNumberViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_number);
        localNumberViewModel = new ViewModelProvider(this).get(LocalNumberViewModel.class);
        // Must run before BaseUIConfig.init, which is handed mPhoneNumberAuthHelper, and before
        // oneKeyLogin, which needs mTokenResultListener.
        sdkInit("YOUR_AUTH_SDK_INFO");
        mUIConfig = BaseUIConfig.init(6, this, mPhoneNumberAuthHelper);

        oneKeyLogin();
    }


    /**
     * Only creates the listener and the helper; it does not start a login.
     */
    public void sdkInit(String authSdkInfo) {
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {

                // The dialog is hidden on every success callback, including the 600001 one that
                // reports the page was shown.
                hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("600001".equals(tokenRet.getCode())) {
                        //唤起授权页成功
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        //获取token成功
                        getResultWithToken(tokenRet.getToken());
                        // The listener is detached while the server login runs; getResultWithToken
                        // re-attaches it if the server returns an empty token.
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTokenFailed(String s) {
                // On any failure the loader is hidden, the page is closed and the listener is
                // detached before deciding where to go.
                hideLoadingDialog();
                mPhoneNumberAuthHelper.hideLoginLoading();
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Code 700000 only finishes; any other parsed code opens code login first. If
                    // parsing throws, neither runs and the activity stays open behind the closed
                    // page.
                    if ("700000".equals(tokenRet.getCode())) {
                        finish();
                    } else {
                        AppUtil.goToLoginCode(LocalNumberActivity.this);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(false);
        mPhoneNumberAuthHelper.setAuthSDKInfo(authSdkInfo);
    }

    /**
     * 一键登录：初始化 mPhoneNumberAuthHelper，检测环境，配置授权页后获取登录Token
     */
    private void oneKeyLogin() {
        //步骤一：初始化 mPhoneNumberAuthHelper
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenResultListener);
        // The outcome of this check arrives through mTokenResultListener, not as a return value.
        mPhoneNumberAuthHelper.checkEnvAvailable();

        mUIConfig.configAuthPage();
        mPhoneNumberAuthHelper.userControlAuthPageCancel();
        mPhoneNumberAuthHelper.closeAuthPageReturnBack(false);
        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);
        mPhoneNumberAuthHelper.keepAllPageHideNavigationBar();
        mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true);
        //步骤六：调用取号方法 5000为SDK期望的超时时间。单位ms
        getLoginToken(5000);
    }

    /**
     * 获取登录Token，调用结果从mTokenResultListener的回调中获取
     *
     * @param timeOut 超时时长，单位为毫秒， 期望 getLoginToken 在 timeOut 毫秒内返回结果
     */
    public void getLoginToken(int timeOut) {
        // Returns at once; the result comes to mTokenResultListener, whose callbacks both hide the
        // dialog shown next.
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
        showLoadingDialog("正在唤起授权页");
    }


    public void getResultWithToken(String token) {
        // The observer is bound to this activity's lifecycle, so results that arrive after it is
        // destroyed are not delivered.
        localNumberViewModel.localNumberLogin(token).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                mPhoneNumberAuthHelper.hideLoginLoading();
                // The repository sets an empty string for a refused token, null data or a failed
                // request, so empty means the login failed.
                if (!result.isEmpty()) {
                    TokenSPManager.updateToken(result);
                    ToastUtil.showToastOne(LocalNumberActivity.this, "登录成功");
                    mPhoneNumberAuthHelper.quitLoginPage();
                    finish();
                } else {
                    mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
                }
                // The repository then drops its LiveData, so the next login call gets a new one
                // with no earlier value.
                localNumberViewModel.removeLocalNumber();
            }
        });
    }

    public void showLoadingDialog(String loadingText) {
        // The dialog is built once and reused; later calls only change its message.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(loadingText);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    /**
     * Does nothing if the dialog was never shown.
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        mUIConfig.onResume();
    }
}
