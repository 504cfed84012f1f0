/*
 * Login screen offering SMS verification-code login, the default, and password login, switched by
 * codeLogin. The login click reads the input fields into codeArg or passwordArg, checks them with
 * RegexUtil, and then observes the LiveData the LoginViewModel returns. A result carrying a token
 * is stored through TokenSPManager and closes the screen. The get-code button starts a 60-second
 * countdown: a Timer thread sends message 101 every second, and the Handler updates the button on
 * the main thread and re-enables it at zero. Register and forgot-password open RegisterActivity
 * through one launcher, and a RESULT_OK return with a saved token also closes this screen.
 */
package com.zennera.bstrip.person.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.ActivityLoginBinding;
import com.zennera.bstrip.person.login.bean.LoginBean;
import com.zennera.bstrip.person.login.viewmodel.LoginViewModel;
import com.zennera.bstrip.person.loginCode.LoginCodeBean;
import com.zennera.bstrip.person.register.RegisterActivity;
import com.zennera.bstrip.person.settings.WebViewActivity;
import com.zennera.bstrip.request.Api;
import com.zennera.bstrip.storage.TokenSPManager;
import com.zennera.bstrip.utils.AppUtil;
import com.zennera.bstrip.utils.EnumUtil;
import com.zennera.bstrip.utils.RegexUtil;
import com.zennera.bstrip.utils.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 登录界面
 */
public class LoginActivity extends AppCompatActivity {

    ActivityLoginBinding activityLoginBinding;
    LoginViewModel loginViewModel;

    /**
     * Shared by the register and forgot-password clicks; the extra "registerFlag" tells
     * RegisterActivity which mode to use.
     */
    ActivityResultLauncher<Intent> loginCodeResultLauncher;

    //登录参数(密码)
    Api.LoginPwdArg passwordArg;

    //登录参数(验证码)
    Api.RegisterOrLoginArg codeArg;

    //是否勾选标志
    boolean checkFlag = false;

    //登录方式标志
    boolean codeLogin = true;

    //定时器,用于实现倒计时
    private Timer timer;

    //倒计时时间
    private int time = 60;

    //倒计时更新Ui
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // 101 is the only message handled, and it matches what initTimer's task sends.
            if (msg.what == 101) {
                // Each message takes one second off. From 60, the first message shows "59s后可重新获取".
                // The sixtieth brings time to 0, shows "重新获取", stops the timer and enables the
                // button.
                time--;
                if (time <= 0) {
                    activityLoginBinding.tvGetCodeActivityLogin.setText("重新获取");
                    if (timer != null) {
                        timer.cancel();
                        // Cleared so the next initTimer call builds a new Timer, since a cancelled
                        // java.util.Timer cannot schedule again.
                        timer = null;
                    }
                    activityLoginBinding.tvGetCodeActivityLogin.setEnabled(true);
                } else {
                    activityLoginBinding.tvGetCodeActivityLogin.setText(time + "s后可重新获取");
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which reaches every view through it.
        activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Scoped to this activity, so the ViewModel survives rotation along with the LiveData it
        // hands out.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        //初始化数据
        initPwdArg();
        // Both argument objects must exist before initView, because the click listeners write into
        // them.
        initCodeArg();

        initView();
        // registerForActivityResult must be called before the activity is started, and onCreate
        // meets that.
        initResult();
    }

    /**
     * 初始化密码登录参数
     */
    private void initPwdArg() {
        passwordArg = new Api.LoginPwdArg();
        passwordArg.loginType = "2";
        passwordArg.phoneNumber = "";
        passwordArg.verifyCode = "";
        passwordArg.password = "";
        passwordArg.agreeToPrivacyAgreement = "1";
    }

    /**
     * 初始化验证码登录参数
     */
    private void initCodeArg() {
        codeArg = new Api.RegisterOrLoginArg();
        codeArg.loginType = "2";
        codeArg.mobile = "";
        codeArg.verifyCode = "";
    }

    /**
     * 密码登录
     */
    private void initDataPassword() {
        // The observer runs on the main thread while the activity is started. A result with a code
        // other than 0 leaves the screen open with no message from here.
        loginViewModel.login(passwordArg).observe(LoginActivity.this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 0) {
                        TokenSPManager.updateToken(bean.getData());
                        //提示登录成功
                        ToastUtil.showToastOne(LoginActivity.this, "登录成功");
                        finish();
                    }
                }
                // Called after every delivered result, including the null a network failure
                // publishes.
                loginViewModel.removePassword();
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        loginViewModel.getVerificationCode(codeArg.mobile).observe(LoginActivity.this, new Observer<LoginCodeBean>() {
            @Override
            public void onChanged(LoginCodeBean bean) {
                // Called before the result is checked, so it runs whether or not the code was
                // sent.
                loginViewModel.removeCode();
                if (bean != null) {
                    if (bean.getCode() == 0) {
                        ToastUtil.showToastShort(LoginActivity.this, "验证码已发送");
                    }
                }
            }
        });

    }

    /**
     * 初始化跳转对象
     */
    private void initResult() {
        loginCodeResultLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        new ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult result) {
                                // Only RESULT_OK with a non-empty stored token closes the login
                                // screen. A cancelled return leaves it open.
                                if (result.getResultCode() == RESULT_OK) {
                                    //已保存token则视为登录成功
                                    String token = TokenSPManager.getToken();
                                    if (token != null && !token.isEmpty()) {
                                        finish();
                                    }
                                }
                            }
                        });
    }

    /**
     * 验证码登录
     */
    private void initDataCode() {
        loginViewModel.registerOrLogin(codeArg).observe(LoginActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A null value means no token, so the screen stays open. In either case
                // removeCodeLogin still runs.
                if (s != null) {
                    TokenSPManager.updateToken(s);
                    //提示登录成功
                    ToastUtil.showToastOne(LoginActivity.this, "登录成功");
                    finish();
                }
                loginViewModel.removeCodeLogin();
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initView() {
        //获取验证码
        activityLoginBinding.tvGetCodeActivityLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is read when the button is clicked, so the request uses whatever is
                // typed at that moment.
                codeArg.mobile = activityLoginBinding.etMobileLoginActivity.getText().toString();
                if (RegexUtil.regexVerifyPhone(codeArg.mobile)) {
                    //调用获取验证码方法，禁用按钮
                    getCode();
                    // Disabled so repeated taps cannot send more requests. Only the Handler
                    // re-enables it, when the countdown reaches zero.
                    activityLoginBinding.tvGetCodeActivityLogin.setEnabled(false);
                    initTimer();
                } else {
                    //提示输入正确的手机号
                    ToastUtil.showToastShort(LoginActivity.this, "请输入正确的手机号");
                }
            }
        });

        //登录
        activityLoginBinding.tvLoginLoginActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No input is checked until the agreement is ticked.
                if (checkFlag) {
                    if (codeLogin) {
                        //验证码登录
                        codeArg.mobile = activityLoginBinding.etMobileLoginActivity.getText().toString();
                        if (RegexUtil.regexVerifyPhone(codeArg.mobile)) {
                            // The code is only checked for being non-empty; its format is not
                            // checked here.
                            if (!activityLoginBinding.etCodeLoginActivity.getText().toString().isEmpty()) {
                                codeArg.verifyCode = activityLoginBinding.etCodeLoginActivity.getText().toString();
                                //调用登录接口
                                initDataCode();
                            } else {
                                //提示输入验证码
                                ToastUtil.showToastShort(LoginActivity.this, "请输入短信验证码");
                            }
                        } else {
                            //提示输入正确的手机号
                            ToastUtil.showToastShort(LoginActivity.this, "请输入正确的手机号");
                        }
                    } else {
                        //密码登录
                        passwordArg.phoneNumber = activityLoginBinding.etMobileLoginActivity.getText().toString();
                        // Both fields are copied into passwordArg before validation, so a rejected
                        // attempt still leaves them stored there.
                        passwordArg.password = activityLoginBinding.etPwdLoginActivity.getText().toString();
                        if (RegexUtil.regexVerifyPhone(passwordArg.phoneNumber)) {
                            if (RegexUtil.regexVerifyPassword(passwordArg.password)) {
                                //调用登录接口
                                initDataPassword();
                            } else {
                                //提示密码格式不对
                                ToastUtil.showToastShort(LoginActivity.this, "密码由4-16位字母或数字组成");
                            }
                        } else {
                            //提示输入正确的手机号
                            ToastUtil.showToastShort(LoginActivity.this, "请输入正确的手机号");
                        }
                    }
                } else {
                    //提示请阅读并同意用户协议和隐私政策
                    ToastUtil.showToastOne(LoginActivity.this, "请阅读并同意用户协议和隐私政策");
                }
            }
        });

        //去注册
        activityLoginBinding.tvRegisterLoginActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                intent.putExtra("registerFlag", true);
                loginCodeResultLauncher.launch(intent);
            }
        });

        //忘记密码
        activityLoginBinding.tvForgetPasswordLoginActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                intent.putExtra("registerFlag", false);
                loginCodeResultLauncher.launch(intent);
            }
        });

        //协议
        activityLoginBinding.ibAgreementLoginActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click flips checkFlag and swaps the icon between gray and orange, so the
                // icon always shows the checkFlag state.
                if (checkFlag) {
                    passwordArg.agreeToPrivacyAgreement = "1";
                    checkFlag = false;
                    activityLoginBinding.ibAgreementLoginActivity.setImageResource(R.drawable.ic_baseline_check_circle_gray_24);
                } else {
                    passwordArg.agreeToPrivacyAgreement = "0";
                    checkFlag = true;
                    activityLoginBinding.ibAgreementLoginActivity.setImageResource(R.drawable.ic_baseline_check_circle_orange_24);
                }
            }
        });

        //返回
        activityLoginBinding.ivBackLoginActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //跳转网页:用户协议
        activityLoginBinding.tvTwoLoginActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("url", AppUtil.webViewUrl(EnumUtil.WebViewUrl.USER_AGREEMENT.getValue()));
                startActivity(intent);
            }
        });

        //隐私协议
        activityLoginBinding.tvFourLoginActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("url", AppUtil.webViewUrl(EnumUtil.WebViewUrl.PRIVACY_POLICY.getValue()));
                startActivity(intent);
            }
        });

        //密码登录方式
        activityLoginBinding.tvPasswordLoginActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the mode flag changes. Text already typed in the hidden fields is kept.
                codeLogin = false;
                updateUI();
            }
        });

        //验证码登录方式
        activityLoginBinding.tvVerificationCodeLoginActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                codeLogin = true;
                updateUI();
            }
        });
    }

    /**
     * 定时器方法
     */
    private void initTimer() {
        // time is reset to 60 on every call, but a new Timer is created only when none is running,
        // so at most one task sends ticks.
        time = 60;
        if (timer == null) {
            timer = new Timer();
            // Starts after one second and repeats every second on the Timer's own thread, which
            // must not touch views. That is why it only sends messages to the main-thread Handler.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // A local copy, because onDestroy can set the field to null on the main thread
                    // between the check and the send. A null handler means the screen is gone, so
                    // the tick is dropped.
                    Handler h = handler;
                    if (h == null) {
                        return;
                    }
                    Message message = new Message();
                    message.what = 101;
                    h.sendMessage(message);
                }
            }, 1000, 1000);
        }
    }

    /**
     * 更新登录方式界面
     */
    private void updateUI() {
        // Each mode shows the switch link for the other mode. Register, forgot-password and the
        // password field appear only in password mode. The code field and the get-code button
        // appear only in code mode.
        if (codeLogin) {
            //验证码登录
            activityLoginBinding.tvPasswordLoginActivity.setVisibility(View.VISIBLE);
            activityLoginBinding.tvVerificationCodeLoginActivity.setVisibility(View.GONE);
            activityLoginBinding.tvRegisterLoginActivity.setVisibility(View.GONE);
            activityLoginBinding.tvForgetPasswordLoginActivity.setVisibility(View.GONE);
            activityLoginBinding.etPwdLoginActivity.setVisibility(View.GONE);
            activityLoginBinding.etCodeLoginActivity.setVisibility(View.VISIBLE);
            activityLoginBinding.tvGetCodeActivityLogin.setVisibility(View.VISIBLE);
        } else {
            //密码登录
            activityLoginBinding.tvPasswordLoginActivity.setVisibility(View.GONE);
            activityLoginBinding.tvVerificationCodeLoginActivity.setVisibility(View.VISIBLE);
            activityLoginBinding.tvRegisterLoginActivity.setVisibility(View.VISIBLE);
            activityLoginBinding.tvForgetPasswordLoginActivity.setVisibility(View.VISIBLE);
            activityLoginBinding.etPwdLoginActivity.setVisibility(View.VISIBLE);
            activityLoginBinding.etCodeLoginActivity.setVisibility(View.GONE);
            activityLoginBinding.tvGetCodeActivityLogin.setVisibility(View.GONE);
        }
    }


    /**
     * 页面销毁
     */
    @Override
    protected void onDestroy() {
        // The timer is cancelled first so no new ticks are queued, and then pending ticks are
        // removed from the Handler.
        if (timer != null) {
            //结束循环
            timer.cancel();
            timer = null;
        }
        if (handler != null) {
            //停止发送消息
            handler.removeCallbacksAndMessages(null);
            // With the field null, a TimerTask run that is already in progress returns without
            // sending.
            handler = null;
        }
        super.onDestroy();
    }

}
