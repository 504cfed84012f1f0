/*
 * Lets the user type the verification code sent to a mobile number, logs in with it and returns
 * the result to the caller. The number arrives as the "mobile" intent extra, is shown through data
 * binding and is placed in a login argument. Once the input holds four or more characters, the
 * code is added to that argument and sent through CodeViewModel. A token in the reply is saved,
 * RESULT_OK is set with tokenFlag, and the activity finishes. A Timer posts a message each second
 * to a main-thread Handler that counts down from 60 and re-enables the resend button at zero.
 */
package com.zennera.bstrip.person.code;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.ActivityCodeBinding;
import com.zennera.bstrip.person.loginCode.LoginCodeBean;
import com.zennera.bstrip.request.Api;
import com.zennera.bstrip.storage.TokenSPManager;
import com.zennera.bstrip.utils.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

public class CodeActivity extends AppCompatActivity {

    String mobile;
    ActivityCodeBinding activityCodeBinding;
    CodeViewModel codeViewModel;
    private Timer timer;//计时器
    /**
     * Seconds left in the resend countdown. initTimer resets it to 60 and each handler tick
     * decrements it.
     */
    private int time = 60;
    private boolean codeObserverAdded;
    /**
     * Built once in onCreate and reused, so every login attempt sends the same mobile and login
     * type with the latest verify code.
     */
    Api.RegisterOrLoginArg arg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityCodeBinding = DataBindingUtil.setContentView(this, R.layout.activity_code);
        codeViewModel = new ViewModelProvider(this).get(CodeViewModel.class);
        initIntent();
        initArg();
        initView();
    }

    private void initIntent() {
        mobile = getIntent().getStringExtra("mobile");
        activityCodeBinding.setMobile(mobile);
    }

    private void initArg() {
        arg = new Api.RegisterOrLoginArg();
        arg.loginType = "2";
        arg.mobile = mobile;
    }

    private void initData() {
        codeViewModel.registerOrLogin(arg).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                // A null token from the response is ignored, and the screen stays open.
                if (data != null) {
                    TokenSPManager.updateToken(data);
                    ToastUtil.showToastOne(CodeActivity.this, "登录成功");
                    //返回用户主页
                    Intent intent = new Intent();
                    intent.putExtra("tokenFlag", true);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }


    private void initView() {
        initTimer();

        //验证码输入框监听
        activityCodeBinding.codeInputActivityCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // This fires on every edit that leaves four or more characters, so typing a fifth
                // character sends another login request with the longer code, and initData adds
                // another observer.
                if (activityCodeBinding.codeInputActivityCode.getText().length() >= 4) {
                    arg.verifyCode = activityCodeBinding.codeInputActivityCode.getText().toString();
                    initData();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //返回事件
        activityCodeBinding.ivBackActivityCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //重新获取验证码
        activityCodeBinding.tvAgainActivityCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //计时器设置
                initTimer();
                // The button stays disabled until the countdown reaches zero and the handler
                // enables it again.
                activityCodeBinding.tvAgainActivityCode.setEnabled(false);
                // The observer is added only on the first tap, so each later reply is seen once.
                // The toast appears only when the body's code is 0.
                LiveData<LoginCodeBean> codeData = codeViewModel.getVerificationCode(mobile);
                if (!codeObserverAdded) {
                    codeObserverAdded = true;
                    codeData.observe(CodeActivity.this, new Observer<LoginCodeBean>() {
                        @Override
                        public void onChanged(LoginCodeBean loginCodeBean) {
                            if (loginCodeBean != null) {
                                if (loginCodeBean.getCode() == 0) {
                                    ToastUtil.showToastOne(CodeActivity.this, "验证码已发送");
                                }
                            }
                        }
                    });
                }
            }
        });
    }


    /*计时器*/

    private void initTimer() {
        // Resetting time restarts the count even while a timer is running. A new Timer is created
        // only when none exists, either at the start or after the last one was cancelled at zero.
        time = 60;
        if (timer == null) {
            timer = new Timer();
            // The first tick comes after one second and then every second. run executes on the
            // Timer's own thread, so it only posts message 101 and leaves view updates to the
            // handler.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = 101;
                    handler.sendMessage(msg);
                }
            }, 1000, 1000);
        }
    }

    //每秒更新倒计时显示
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101) {
                // Worked example: starting from 60, the first tick shows the countdown for 59. The
                // sixtieth tick brings time to 0, sets the resend text, cancels and clears the
                // timer, and enables the button.
                time--;
                if (time <= 0) {
                    activityCodeBinding.tvAgainActivityCode.setText("重新获取");
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    activityCodeBinding.tvAgainActivityCode.setEnabled(true);
                } else {
                    activityCodeBinding.tvAgainActivityCode.setText(time + "s后可重新获取");
                }
            }
        }
    };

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
        //销毁活动时停止定时任务
        if (timer != null) {
            // The timer is cancelled first so no further ticks are scheduled. Then
            // removeCallbacksAndMessages(null) drops any queued 101 messages, so handleMessage
            // does not touch the binding after destroy.
            timer.cancel();
            timer = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        super.onDestroy();
    }
}
