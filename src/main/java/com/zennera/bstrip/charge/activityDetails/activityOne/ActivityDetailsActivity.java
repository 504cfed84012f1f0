/*
 * Shows one activity's details screen and lets the user join it or log in first. onResume loads
 * the details for the intent's id through the ViewModel, binds them, keeps the status, and sizes
 * the banner image to its aspect ratio. The main button joins the activity for status 1 with a
 * token, greys out for statuses 2–4, and otherwise starts login. Without a token, onResume sets up
 * the phone-number auth helper, and loginBottom tries one-tap login or falls back to code login. A
 * one-tap token is traded through the ViewModel for a stored login token, and then the details
 * reload.
 */
package com.zennera.bstrip.charge.activityDetails.activityOne;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zennera.bstrip.R;
import com.zennera.bstrip.charge.activityDetails.ActivityDetailsBean;
import com.zennera.bstrip.charge.activityJoin.ActivityJoinBean;
import com.zennera.bstrip.databinding.ActivityActivityDetailsBinding;
import com.zennera.bstrip.login.localNumber.config.BaseUIConfig;
import com.zennera.bstrip.main.MainActivity;
import com.zennera.bstrip.storage.TokenSPManager;
import com.zennera.bstrip.utils.AppUtil;
import com.zennera.bstrip.utils.ToastUtil;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

public class ActivityDetailsActivity extends AppCompatActivity {

    private static final String TAG = "zzz";

    ActivityActivityDetailsBinding activityActivityDetailsBinding;
    ActivityDetailsViewModel activityDetailsViewModel;

    /**
     * Activity id from the launching intent's "id" extra; joining is skipped when it is null or
     * empty.
     */
    String id;

    /**
     * Last status from the loaded details. It stays 0 until the first load arrives, so a tap
     * before then goes to loginBottom.
     */
    int activityStatus;

    //本机号码相关
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;
    private BaseUIConfig mUIConfig;
    private ProgressDialog mProgressDialog;

    /**
     * Set to false by the setup listener's onTokenFailed; from then on loginBottom goes straight
     * to code login.
     */
    private boolean sdkAvailable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityActivityDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_activity_details);
        activityDetailsViewModel = new ViewModelProvider(this).get(ActivityDetailsViewModel.class);

        id = getIntent().getStringExtra("id");

        initView();
    }

    private void initView() {
        activityActivityDetailsBinding.tvButtonActivityActivityDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-in users branch on the last loaded status; without a token every tap
                // starts login.
                if (AppUtil.hasTokenFlag()) {
                    switch (activityStatus) {
                        case 0:
                            // Status 0 starts login even when a token exists.
                            loginBottom();
                            break;
                        case 1:
                            if (id != null && !id.isEmpty()) {
                                // The id is parsed as an integer for the request. The repo sends
                                // only when it has no cached LiveData, so removeActivityJoin below
                                // is what lets a later tap send again.
                                activityDetailsViewModel.joinActivity(Integer.valueOf(id)).observe(ActivityDetailsActivity.this, new Observer<ActivityJoinBean>() {
                                    @Override
                                    public void onChanged(ActivityJoinBean activityJoinBean) {
                                        if (activityJoinBean != null) {
                                            // The details reload whatever the result code, so the
                                            // status and button follow the server state.
                                            initData(id);
                                            // On code 0 the message is shown as a toast. On any
                                            // other code it replaces the button text, and the
                                            // button is greyed and made unclickable.
                                            if (activityJoinBean.getCode() == 0) {
                                                ToastUtil.showToastOne(ActivityDetailsActivity.this, activityJoinBean.getMsg());
                                            } else {
                                                activityActivityDetailsBinding.tvButtonActivityActivityDetails.setText(activityJoinBean.getMsg());
                                                setTextStyle(false, activityActivityDetailsBinding.tvButtonActivityActivityDetails);
                                            }
                                        }

                                        // Runs even when the bean is null, so the next join call
                                        // always builds a new request.
                                        activityDetailsViewModel.removeActivityJoin();
                                    }
                                });
                            }

                            break;
                        case 2:
                        case 3:
                        case 4:
                            // These statuses only restyle the button here; initData has already
                            // disabled it.
                            setTextStyle(false, activityActivityDetailsBinding.tvButtonActivityActivityDetails);
                            break;
                        default:

                    }
                } else {
                    loginBottom();
                }
            }
        });

        activityActivityDetailsBinding.tvJumpHomeActivityActivityDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes index 0 to MainActivity before launching it; the charge button below
                // passes 1.
                new MainActivity().setFragmentCount(0);
                Intent intent = new Intent(ActivityDetailsActivity.this, MainActivity.class);
                // CLEAR_TOP brings an existing MainActivity forward and removes activities above
                // it, so the back stack does not grow.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        activityActivityDetailsBinding.tvJumpChargeActivityActivityDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MainActivity().setFragmentCount(1);
                Intent intent = new Intent(ActivityDetailsActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        activityActivityDetailsBinding.ibBackActivityActivityDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Does nothing when isClickable is true. setTextAppearance(int) needs API 23, so older devices
     * keep their text style and only get the grey background.
     */
    private void setTextStyle(boolean isClickable, TextView textView) {
        if (!isClickable) {
            textView.setClickable(isClickable);
            textView.setBackgroundResource(R.drawable.shape_gray_solid_30);
            // 根据 API 级别应用不同的样式
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextAppearance(R.style.BodyText);
            }
        }
    }

    /**
     * Each call observes a fresh repo LiveData. It is called on resume, after a join and after
     * login, and removeData at the end clears the cache so the next call fetches again.
     */
    private void initData(String id) {
        activityDetailsViewModel.getActivityDetails(id).observe(this, new Observer<ActivityDetailsBean.DataDTO>() {
            @Override
            public void onChanged(ActivityDetailsBean.DataDTO dataDTO) {
                if (dataDTO != null) {
                    activityActivityDetailsBinding.setActivityDetails(dataDTO);

                    activityStatus = dataDTO.getActivityStatus();
                    // Statuses 0 and 1 leave the button as it is, so a disable set earlier stays
                    // in place.
                    switch (activityStatus) {//0、1可领取，2已参与，3活动未开始，4活动已结束
                        case 2:
                        case 3:
                        case 4:
                            activityActivityDetailsBinding.tvButtonActivityActivityDetails.setEnabled(false);
                            break;
                        default:

                    }

                    // The banner loads as a raw bitmap so its real size can set the ImageView
                    // height.
                    Glide.with(ActivityDetailsActivity.this)
                            .asBitmap()
                            .load(dataDTO.getBannerImage().getFileUrl())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // 获取图片的原始宽度和高度
                                    int originalWidth = resource.getWidth();
                                    int originalHeight = resource.getHeight();

                                    // 计算 ImageView 应该的高度
                                    float ratio = (float) originalHeight / originalWidth;
                                    int targetWidth = activityActivityDetailsBinding.ivImageActivityActivityDetails.getMeasuredWidth();
                                    ViewGroup.LayoutParams params = activityActivityDetailsBinding.ivImageActivityActivityDetails.getLayoutParams();
                                    params.width = targetWidth;
                                    params.height = (int) (targetWidth * ratio);
                                    activityActivityDetailsBinding.ivImageActivityActivityDetails.setLayoutParams(params);
                                }
                            });
                }
                // Runs even when the data is null, so a failed load is retried on the next call.
                activityDetailsViewModel.removeData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The details are fetched again on every resume, including the return from the login
        // screens.
        initData(id);

        if (!AppUtil.hasTokenFlag()) {
            sdkInit("YOUR_AUTH_SDK_INFO");
            // loginBottom tries one-tap login only when this config exists, so logged-in users
            // never reach that path.
            mUIConfig = BaseUIConfig.init(4, this, mPhoneNumberAuthHelper);
        }
    }

    /**
     * 一键登录不可用时跳转验证码登录
     */
    private void loginBottom() {
        if (sdkAvailable && mUIConfig != null) {
            configLoginTokenPort();
            getLoginToken(5000);
        } else {
            if (mPhoneNumberAuthHelper != null) {
                // The helper's listener is removed before falling back, so late SDK callbacks do
                // not act on this screen.
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
            AppUtil.goToLoginCode(this);
        }
    }

    /**
     * 认证初始化
     */
    public void sdkInit(String secretInfo) {
        // Listener for setup results. Code "600024" starts the auth-page pre-warm, and any failure
        // marks one-tap unavailable and closes the helper's UI.
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                TokenRet tokenRet = null;
                try {
                    tokenRet = TokenRet.fromJson(s);
                    if ("600024".equals(tokenRet.getCode())) {
                        accelerateLoginPage(5000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                sdkAvailable = false;
                hideLoadingDialog();
                mPhoneNumberAuthHelper.hideLoginLoading();
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(false);
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo);
        mPhoneNumberAuthHelper.checkEnvAvailable(2);
    }

    /**
     * 加速授权页
     */
    public void accelerateLoginPage(final int timeout) {
        // Both pre-warm callbacks are empty, so the result is ignored.
        mPhoneNumberAuthHelper.accelerateLoginPage(timeout, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
            }

            @Override
            public void onTokenFailed(String vendor, String ret) {
            }
        });
    }

    /**
     * Removes previously registered auth-page views before configAuthPage adds them again, so they
     * are not registered twice.
     */
    private void configLoginTokenPort() {
        //清除旧的授权页配置
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig();
        mUIConfig.configAuthPage();
        mPhoneNumberAuthHelper.userControlAuthPageCancel();
        mPhoneNumberAuthHelper.closeAuthPageReturnBack(false);
        mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true);
    }


    /**
     * 用一键登录的token换取登录凭证
     */
    public void getResultWithToken(String token) {
        // An empty result keeps the auth page open and puts back the current listener so the user
        // can try again.
        activityDetailsViewModel.localNumberLogin(token).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                mPhoneNumberAuthHelper.hideLoginLoading();
                if (!result.isEmpty()) {
                    // The new token is stored before initData, so the reload runs as the logged-in
                    // user.
                    TokenSPManager.updateToken(result);
                    ToastUtil.showToastOne(ActivityDetailsActivity.this, "登录成功");

                    mPhoneNumberAuthHelper.quitLoginPage();

                    initData(id);
                } else {
                    mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
                }
                activityDetailsViewModel.removeLocalNumber();
            }
        });
    }

    /**
     * Replaces mTokenResultListener with this login listener, so getResultWithToken puts this one
     * back on retry and not the setup listener.
     */
    public void getLoginToken(int timeOut) {

        mUIConfig.configAuthPage();
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                hideLoadingDialog();
                TokenRet tokenRet = null;
                try {
                    tokenRet = TokenRet.fromJson(s);
                    // "600001" takes no action. "600000" hands the token to getResultWithToken and
                    // detaches the listener to stop further callbacks.
                    if ("600001".equals(tokenRet.getCode())) {
                    } else if ("600000".equals(tokenRet.getCode())) {
                        getResultWithToken(tokenRet.getToken());
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                hideLoadingDialog();
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // "700000" only closes the page. Any other failure code also opens code login.
                    // The page is closed and the listener removed even when parsing throws.
                    if ("700000".equals(tokenRet.getCode())) {
                    } else {
                        AppUtil.goToLoginCode(ActivityDetailsActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        //设置sdk的监听回调
        mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
        // The dialog is hidden by either callback of the login listener.
        showLoadingDialog("正在唤起授权页");
    }

    public void showLoadingDialog(String msg) {
        // A single dialog is created once and reused with a new message on each call.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(ActivityDetailsActivity.this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }


    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
}
