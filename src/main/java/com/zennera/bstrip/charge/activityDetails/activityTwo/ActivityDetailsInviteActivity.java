/*
 * Shows one activity's details and lets the user join it with an invite code, switching to a
 * one-tap phone-number login when no token is held. onCreate reads the "id" and "inviteCode"
 * extras, builds the join request and wires the views. onResume reloads the details, and each load
 * through the view model sets activityStatus, which the join button checks. Login runs
 * loginBottom, then configLoginTokenPort, then getLoginToken. That listener passes the returned
 * token to getResultWithToken, which stores the app token and reloads the details.
 */
package com.zennera.bstrip.charge.activityDetails.activityTwo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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
import com.zennera.bstrip.databinding.ActivityDetailsInviteBinding;
import com.zennera.bstrip.login.localNumber.config.BaseUIConfig;
import com.zennera.bstrip.person.inviteCode.InviteCodeActivity;
import com.zennera.bstrip.request.Api;
import com.zennera.bstrip.storage.TokenSPManager;
import com.zennera.bstrip.utils.AppUtil;
import com.zennera.bstrip.utils.RegexUtil;
import com.zennera.bstrip.utils.ToastUtil;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

public class ActivityDetailsInviteActivity extends AppCompatActivity {
    String id = "";
    ActivityDetailsInviteBinding activityDetailsInviteBinding;
    /**
     * Set from every details response. The join click treats 0 as needing login and 1 as joinable,
     * and does nothing for other values. Statuses 2 to 4 disable the button. It stays 0 until the
     * first load, so a tap before then takes the login path.
     */
    int activityStatus;
    ActivityDetailsInviteViewModel activityDetailsInviteViewModel;
    /**
     * The join request body, shared by the join click and the text watcher. The watcher writes
     * each edit into it, so the click always sends the current text.
     */
    Api.ParticipateActivityArg participateActivityArg;
    Api.ParticipateActivityArg.ActivityData activityData;
    String inviteCode = "";
    private static final String TAG = "zzz";

    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;
    private BaseUIConfig mUIConfig;
    // 加载中对话框。
    private ProgressDialog mProgressDialog = null;
    // 判断是否实现免密登录。
    private boolean sdkAvailable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityDetailsInviteBinding = DataBindingUtil.setContentView(this, R.layout.activity_details_invite);

        activityDetailsInviteViewModel = new ViewModelProvider(this).get(ActivityDetailsInviteViewModel.class);

        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        inviteCode = intent.getStringExtra("inviteCode");

        // initArg must come first, because initView reads participateActivityArg to fill the edit
        // text. initVipDetails registers the result launcher, which AndroidX requires before the
        // activity is started.
        initArg();
        initView();
        initVipDetails();
    }

    private void initArg() {
        participateActivityArg = new Api.ParticipateActivityArg();
        activityData = new Api.ParticipateActivityArg.ActivityData();
        participateActivityArg.activityData = activityData;
        // Integer.valueOf throws NumberFormatException if the "id" extra is missing or not a
        // decimal integer, so callers must pass a numeric string.
        participateActivityArg.id = Integer.valueOf(id);
        participateActivityArg.activityData.inviteCode = inviteCode;
    }

    private void initView() {
        activityDetailsInviteBinding.tvInvitationActivityDetailsInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtil.hasTokenFlag()) {
                    // Even with a token, status 0 goes to login. Status 1 sends the join request,
                    // and any other status ignores the tap.
                    switch (activityStatus) {
                        case 0:
                            loginBottom();
                            break;
                        case 1:
                            // The code is checked with RegexUtil before any request is made; a
                            // mismatch only shows a toast.
                            if (RegexUtil.regexInviteCode(participateActivityArg.activityData.inviteCode)) {
                                // removeParticipateActivity runs after each result, so the next
                                // click gets a new LiveData from the repo and no old result is
                                // delivered again.
                                activityDetailsInviteViewModel.participateActivity(participateActivityArg).observe(ActivityDetailsInviteActivity.this, new Observer<ActivityJoinBean>() {
                                    @Override
                                    public void onChanged(ActivityJoinBean activityJoinBean) {
                                        if (activityJoinBean != null) {
                                            // The details are reloaded whatever the result code,
                                            // so activityStatus and the layout reflect the join.
                                            initData(id);
                                            // Code 0 shows the message as a toast. Any other code
                                            // puts the message on the join button itself.
                                            if (activityJoinBean.getCode() == 0) {
                                                ToastUtil.showToastShort(ActivityDetailsInviteActivity.this, activityJoinBean.getMsg());
                                            } else {
                                                activityDetailsInviteBinding.tvInvitationActivityDetailsInvite.setText(activityJoinBean.getMsg());
                                            }
                                        }
                                        // This also runs when the bean is null.
                                        activityDetailsInviteViewModel.removeParticipateActivity();
                                    }
                                });
                            } else {
                                ToastUtil.showToastShort(ActivityDetailsInviteActivity.this, "请输入正确的邀请码");
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    loginBottom();
                }
            }
        });
        // The edit text is prefilled before the watcher below is added, so this setText does not
        // go through it. The request already holds the same value.
        activityDetailsInviteBinding.etActivityCodeActivityDetailsInvite.setText(participateActivityArg.activityData.inviteCode);
        activityDetailsInviteBinding.ivBackActivityDetailsInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityDetailsInviteActivity.this.finish();
            }
        });
        activityDetailsInviteBinding.etActivityCodeActivityDetailsInvite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                participateActivityArg.activityData.inviteCode = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        activityDetailsInviteBinding.tvMeInviteCodeActivityDetailsInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtil.hasTokenFlag()) {
                    Intent intent = new Intent(ActivityDetailsInviteActivity.this, InviteCodeActivity.class);
                    // The launcher's callback is empty, so whatever the invite-code screen returns
                    // is ignored.
                    intentLauncher.launch(intent);
                } else {
                    loginBottom();
                }
            }
        });
    }

    /**
     * 根据活动ID获取活动详情
     *
     * @param id
     */
    private void initData(String id) {
        // Called from onResume, after a join and after login. removeData runs after each emission,
        // so every call observes a fresh LiveData.
        activityDetailsInviteViewModel.getActivityDetails(id).observe(this, new Observer<ActivityDetailsBean.DataDTO>() {
            @Override
            public void onChanged(ActivityDetailsBean.DataDTO dataDTO) {
                if (dataDTO != null) {
                    activityDetailsInviteBinding.setActivityDetails(dataDTO);
                    activityStatus = dataDTO.getActivityStatus();
                    // Statuses 2, 3 and 4 disable the join button and swap the not-joined layout
                    // for the joined one. Other statuses leave the views as they are, so a
                    // switched layout is never switched back here.
                    switch (activityStatus) {
                        case 2:
                        case 3:
                        case 4:
                            activityDetailsInviteBinding.tvInvitationActivityDetailsInvite.setEnabled(false);
                            activityDetailsInviteBinding.llNoJoinActivityDetailsInvite.setVisibility(View.GONE);
                            activityDetailsInviteBinding.llJoinActivityDetailsInvite.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }

                    //动态修改图片尺寸
                    Glide.with(ActivityDetailsInviteActivity.this)
                            .asBitmap()
                            .load(dataDTO.getBannerImage().getFileUrl())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    //获取宽高比
                                    int width = resource.getWidth();
                                    int height = resource.getHeight();
                                    // The view's height is scaled to keep the bitmap's shape. For
                                    // example, a 1200×600 bitmap gives a ratio of 0.5, so a view
                                    // measured 1000 px wide gets a height of 500.
                                    float aspectRatio = (float) height / (float) width;

                                    //动态计算高度
                                    int newWidth = activityDetailsInviteBinding.ivImageActivityDetailsInvite.getMeasuredWidth();
                                    ViewGroup.LayoutParams layoutParams = activityDetailsInviteBinding.ivImageActivityDetailsInvite.getLayoutParams();
                                    layoutParams.width = newWidth;
                                    layoutParams.height = (int) (newWidth * aspectRatio);
                                    activityDetailsInviteBinding.ivImageActivityDetailsInvite.setLayoutParams(layoutParams);
                                }
                            });
                }
                // Runs even when dataDTO is null, so the repository drops its LiveData in every
                // case.
                activityDetailsInviteViewModel.removeData();
            }
        });
    }

    /**
     * Assigned in initVipDetails from onCreate, before any click can launch it.
     */
    private ActivityResultLauncher<Intent> intentLauncher;

    private void initVipDetails() {
        intentLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every resume, for example after returning from the code login screen or a
        // join.
        initData(id);

        if (!AppUtil.hasTokenFlag()) {
            sdkInit("YOUR_AUTH_SDK_INFO");
            // The helper and UI config are created here when no token is held; loginBottom
            // creates them itself if they are still missing.
            mUIConfig = BaseUIConfig.init(4, this, mPhoneNumberAuthHelper);
        }
    }

    /**
     * 设置为true,表示用户手机设备环境及SDK环境都支持认证
     * 点击一键登录
     */
    private void loginBottom() {
        // If a token was held at the last onResume, the helper was not created there, so it is
        // created here on first use.
        if (mPhoneNumberAuthHelper == null) {
            sdkInit("YOUR_AUTH_SDK_INFO");
            mUIConfig = BaseUIConfig.init(4, this, mPhoneNumberAuthHelper);
        }
        // 5000 is the timeout in milliseconds for getting the login token.
        if (sdkAvailable) {
            configLoginTokenPort();
            getLoginToken(5000);
        } else {
            // The listener is cleared before the code login screen opens, so no callbacks from the
            // SDK reach this activity.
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
                    TokenRet ret = TokenRet.fromJson(s);
                    // When the result code equals "600024", the auth page is preloaded through
                    // accelerateLoginPage with a 5000 ms timeout. Parse errors are only printed.
                    if ("600024".equals(ret.getCode())) {
                        accelerateLoginPage(5000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                // Any failure here marks the SDK unavailable, hides both loading indicators,
                // closes the auth page and detaches the listener.
                sdkAvailable = false;
                hideLoadingDialog();
                mPhoneNumberAuthHelper.hideLoginLoading();
                mPhoneNumberAuthHelper.quitLoginPage();

                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        // This listener is passed to getInstance. getLoginToken later replaces it through
        // setAuthListener.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(ActivityDetailsInviteActivity.this, mTokenResultListener);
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
        // Both callbacks are empty, so the outcome of the preload is ignored.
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
        // Earlier XML and view registrations are removed before mUIConfig applies the page
        // configuration again.
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig();
        mUIConfig.configAuthPage();
        mPhoneNumberAuthHelper.userControlAuthPageCancel();
        mPhoneNumberAuthHelper.closeAuthPageReturnBack(false);
        mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true);
    }

    public void getResultWithToken(String token) {
        // Exchanges the SDK token for the app's token through the view model. A non-empty result
        // is stored, the auth page is closed and the details are reloaded. An empty result puts
        // the listener back, so the open auth page can try again.
        activityDetailsInviteViewModel.localNumberLogin(token).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                mPhoneNumberAuthHelper.hideLoginLoading();
                if (!result.isEmpty()) {
                    TokenSPManager.updateToken(result);
                    ToastUtil.showToastOne(ActivityDetailsInviteActivity.this, "登录成功");
                    mPhoneNumberAuthHelper.quitLoginPage();

                    initData(id);
                } else {
                    mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
                }
                activityDetailsInviteViewModel.removeLocalNumber();
            }
        });
    }

    // 拉起一键登录授权页并获取登录token。
    public void getLoginToken(int timeOut) {
        mUIConfig.configAuthPage();
        // This replaces the listener that sdkInit stored, so later calls to
        // setAuthListener(mTokenResultListener) use this one.
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    "600001".equals(tokenRet.getCode());
                    // Only code "600000" passes its token on. The listener is then detached, so
                    // the page's later events are not handled here.
                    if ("600000".equals(tokenRet.getCode())) {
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
                    // Any failure code other than "700000" opens the code login. With "700000" the
                    // page only closes.
                    if (!"700000".equals(tokenRet.getCode())) {
                        AppUtil.goToLoginCode(ActivityDetailsInviteActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The page is closed and the listener detached whether or not the JSON parsed.
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
        // The dialog is shown after the request starts. Both callbacks of the listener hide it.
        showLoadingDialog("正在唤起授权页");
    }

    public void showLoadingDialog(String msg) {
        // One dialog is created on first use and then reused; only its message changes on each
        // call.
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
        // Safe to call before any dialog has been shown.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
}
