/*
 * Handles both sign-up and password reset, chosen by the "registerFlag" Intent extra. checkInput
 * copies the phone, code and two passwords into one Api.RegisterArg, and RegisterViewModel sends
 * it to the sign-up or reset repository. A reply with code 0 sets RESULT_OK and closes the screen.
 * Asking for a code starts a 60-second countdown: a Timer thread posts message 101 each second to
 * the Handler, which updates the button on the main thread. Both requests are blocked until the
 * agreement toggle is on.
 */
package com.zennera.bstrip.person.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.ActivityRegisterBinding;
import com.zennera.bstrip.person.loginCode.LoginCodeBean;
import com.zennera.bstrip.person.settings.WebViewActivity;
import com.zennera.bstrip.request.Api;
import com.zennera.bstrip.utils.AppUtil;
import com.zennera.bstrip.utils.EnumUtil;
import com.zennera.bstrip.utils.RegexUtil;
import com.zennera.bstrip.utils.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends AppCompatActivity {
    ActivityRegisterBinding activityRegisterBinding;
    RegisterViewModel registerViewModel;
    //注册/重置密码参数实体类
    Api.RegisterArg arg;
    //同意用户协议和隐私政策是否选中的标识
    boolean checkFlag = false;
    //注册页面和重置密码标识，true为注册，false为重置密码
    boolean registerFlag;
    //获取验证码倒计时
    Timer timer;
    //倒计时剩余秒数
    int time = 60;
    /**
     * The Handler is created with no Looper argument, so it binds to the thread that builds the
     * activity, which is the main thread. This is why the timer thread posts here instead of
     * touching views directly. Example: time starts at 60 and the first tick makes it 59, showing
     * "59s后可重新获取". The sixtieth tick brings it to 0, restores the text, stops the timer and
     * enables the button again.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101){
                //倒计时为一分钟
                time--;
                if (time <= 0){
                    //重置计时器
                    activityRegisterBinding.tvGetCodeRegisterActivity.setText("获取验证码");
                    //销毁计时器
                    if (timer != null){
                        timer.cancel();
                        // Setting the field to null lets the next initTimer create a new Timer,
                        // because a cancelled Timer cannot be scheduled again.
                        timer = null;
                    }
                    activityRegisterBinding.tvGetCodeRegisterActivity.setEnabled(true);
                }else {
                    activityRegisterBinding.tvGetCodeRegisterActivity.setText(time+"s"+"后可重新获取");
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRegisterBinding = DataBindingUtil.setContentView(this,R.layout.activity_register);
        registerViewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
        initIntent();
        initArg();
        initView();
    }

    //初始化注册/重置密码参数
    private void initArg() {
        arg = new Api.RegisterArg();
        arg.phoneNumber = "";
        arg.verifyCode = "";
        arg.password = "";
        arg.confirmPassword = "";
    }

    private void initView(){
        //注册or重置
        activityRegisterBinding.tvRegisterRegisterActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkFlag){
                    //输入正确进行数据获取
                    if (checkInput()){
                        initData();
                    }
                }else {
                    ToastUtil.showToastOne(RegisterActivity.this,"请阅读并同意用户协议和隐私政策");
                }
            }
        });
        //获取验证码
        activityRegisterBinding.tvGetCodeRegisterActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = activityRegisterBinding.etMobileRegisterActivity.getText().toString();
                // Only the phone is checked before asking for a code, so the other fields may
                // still be empty.
                if (RegexUtil.regexVerifyPhone(phone)){
                    //手机号输入正确越过上面，开始获取验证码
                    getCode(phone);
                }else {
                    ToastUtil.showToastOne(RegisterActivity.this,"请输入正确的手机号");
                }
            }
        });
        //返回按钮
        activityRegisterBinding.ivBackRegisterActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //同意协议按钮
        activityRegisterBinding.ibAgreementRegisterActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and the icon are changed together on each tap, and the flag alone
                // decides whether the submit button sends anything.
                if (checkFlag){
                    checkFlag = false;
                    activityRegisterBinding.ibAgreementRegisterActivity.setImageResource(R.drawable.ic_baseline_check_circle_gray_24);
                }else {
                    checkFlag = true;
                    activityRegisterBinding.ibAgreementRegisterActivity.setImageResource(R.drawable.ic_baseline_check_circle_orange_24);
                }
            }
        });
        //用户协议点击事件
        activityRegisterBinding.tvTwoRegisterActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this,WebViewActivity.class);
                // AppUtil builds the page address from the enum value, and WebViewActivity
                // receives it under the "url" key.
                intent.putExtra("url",AppUtil.webViewUrl(EnumUtil.WebViewUrl.USER_AGREEMENT.getValue()));
                startActivity(intent);
            }
        });
        //隐私政策点击事件
        activityRegisterBinding.tvFourRegisterActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this,WebViewActivity.class);
                intent.putExtra("url",AppUtil.webViewUrl(EnumUtil.WebViewUrl.PRIVACY_POLICY.getValue()));
                startActivity(intent);
            }
        });
    }
    //获取验证码请求
    private void getCode(String phone){
        //开始倒计时
        initTimer();
        // Disabling the button stops further taps from restarting the countdown or sending more
        // requests until the Handler enables it again at zero.
        activityRegisterBinding.tvGetCodeRegisterActivity.setEnabled(false);
        // Each call adds an observer to the LiveData that GetCodeRepo returns. While that
        // repository still holds an earlier LiveData, no new request is sent.
        registerViewModel.getCode(phone).observe(this, new Observer<LoginCodeBean>() {
            @Override
            public void onChanged(LoginCodeBean loginCodeBean) {
                // Cleared on every answer, so the resend after the countdown sends a new request.
                registerViewModel.removeCode();
                // Only code 0 counts as sent, and other replies show nothing here.
                if (loginCodeBean != null && loginCodeBean.getCode() == 0){
                    ToastUtil.showToastOne(RegisterActivity.this,"验证码已发送");
                }
            }
        });
    }

    //初始化计时器
    private void initTimer(){
        // The count restarts at 60 on each call. A Timer is created only when the field is null,
        // so a second call does not add a second ticking Timer.
        time = 60;
        if (timer == null){
            timer = new Timer();
            // The first tick comes after 1000 ms and then every 1000 ms after that, on the Timer's
            // own thread rather than the main thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = 101;
                    // The field is read once into a local variable. If onDestroy sets the field to
                    // null between the check and the send, no NullPointerException can occur.
                    Handler h = handler;
                    if (h != null){
                        h.sendMessage(msg);
                    }
                }
            },1000, 1000);
        }
    }

    //检查输入
    private boolean checkInput(){
        // Fields are checked in the order phone, code, password, confirmation, and the first
        // failure shows its toast and returns false. Values that already passed are written into
        // arg, so arg may be partly filled after a failure. It is complete only when true is
        // returned.
        String phone = activityRegisterBinding.etMobileRegisterActivity.getText().toString();
        if (RegexUtil.regexVerifyPhone(phone)){
            arg.phoneNumber = phone;
        }else {
            ToastUtil.showToastOne(RegisterActivity.this,"请输入正确的手机号");
            return false;
        }
        String code = activityRegisterBinding.etCodeRegisterActivity.getText().toString();
        // The code is only checked for being non-empty here.
        if (code.isEmpty()){
            ToastUtil.showToastOne(RegisterActivity.this,"请输入验证码");
            return false;
        }else {
            arg.verifyCode = code;
        }
        String pwd = activityRegisterBinding.etPwdRegisterActivity.getText().toString();
        if (RegexUtil.regexVerifyPassword(pwd)){
            arg.password = pwd;
        }else {
            ToastUtil.showToastOne(RegisterActivity.this,"密码由4-16位字母或数字组成");
            return false;
        }
        String againPwd = activityRegisterBinding.etAgainPwdRegisterActivity.getText().toString();
        // The confirmation is compared with the password that already passed the format check, so
        // when the two are equal the confirmation passes that check too.
        if (pwd.equals(againPwd)){
            arg.confirmPassword = againPwd;
        }else {
            //密码和确认密码不一致
            ToastUtil.showToastOne(RegisterActivity.this,"密码与确认密码不一致");
            return false;
        }
        return true;
    }

    private void initData(){
        // true sends a sign-up and false a password reset, and both replies are handled the same
        // way.
        if (registerFlag){
            registerViewModel.register(arg).observe(this, new Observer<RegisterBean>() {
                @Override
                public void onChanged(RegisterBean registerBean) {
                    // Only a reply with code 0 closes the screen. Other codes leave the form as it
                    // is for another try.
                    if (registerBean != null && registerBean.getCode() == 0){
                        ToastUtil.showToastOne(RegisterActivity.this,"注册成功");
                        Intent intent = new Intent();
                        setResult(RESULT_OK,intent);
                        //注册完成直接关闭此界面
                        finish();
                    }
                }
            });
        }else {
            //重置密码
            LiveData<RegisterBean> forgotData = registerViewModel.forgotPassword(arg);
            // ForgotPwdRepo returns the same LiveData on every submit, so old observers are
            // removed to keep just one.
            forgotData.removeObservers(this);
            forgotData.observe(this, new Observer<RegisterBean>() {
                @Override
                public void onChanged(RegisterBean registerBean) {
                    if (registerBean != null && registerBean.getCode() == 0){
                        ToastUtil.showToastOne(RegisterActivity.this,"重置密码成功");
                        Intent intent = new Intent();
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                }
            });
        }
    }
    private void initIntent() {
        // The default is true, so an Intent without the extra opens the sign-up form. The flag is
        // also bound to the layout through setTitle.
        registerFlag = getIntent().getBooleanExtra("registerFlag", true);
        activityRegisterBinding.setTitle(registerFlag);
    }

    @Override
    protected void onDestroy() {
        //页面销毁时销毁计时器和Handler
        if (timer != null){
            timer.cancel();
            timer = null;
        }
        if (handler != null){
            // Dropping queued messages and setting the field to null stop ticks from updating
            // views after destruction. A tick already running on the timer thread sees null and
            // sends nothing.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }
}
