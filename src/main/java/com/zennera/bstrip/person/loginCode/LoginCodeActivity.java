/*
 * Screen for signing in by SMS code. The user must tick the agreement toggle and enter a number
 * that passes RegexUtil before a code is requested. A reply with code 0 opens CodeActivity through
 * an activity-result launcher. When that screen returns OK with tokenFlag true, this one passes
 * the same result to its caller and closes. Tapping outside the focused text field, or the field
 * losing focus, hides the soft keyboard.
 */
package com.zennera.bstrip.person.loginCode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.ActivityLoginCodeBinding;
import com.zennera.bstrip.person.code.CodeActivity;
import com.zennera.bstrip.person.settings.WebViewActivity;
import com.zennera.bstrip.utils.AppUtil;
import com.zennera.bstrip.utils.EnumUtil;
import com.zennera.bstrip.utils.RegexUtil;
import com.zennera.bstrip.utils.ToastUtil;

public class LoginCodeActivity extends AppCompatActivity {
    LoginCodeViewModel loginCodeViewModel;

    ActivityLoginCodeBinding activityLoginCodeBinding;

    /**
     * Mirrors the agreement toggle. It starts false, and while it is false the login button only
     * shows the agreement toast.
     */
    private boolean checkFlag = false;
    /**
     * Set when CodeActivity is launched, so a repeated delivery from the observer cannot open it a
     * second time. It is cleared in onResume when the user comes back.
     */
    private boolean intentFlag = false;

    ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityLoginCodeBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_code);

        loginCodeViewModel = new ViewModelProvider(this).get(LoginCodeViewModel.class);


        // The launcher is registered here, in onCreate, because registerForActivityResult must be
        // called before the activity is started.
        initResult();
        initView();
    }

    private void initResult() {
        intentActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only an OK result carrying tokenFlag true closes this screen. A cancel,
                        // or a result without the flag, leaves the user here to try again.
                        if (result.getResultCode() == RESULT_OK) {
                            Intent intent = result.getData();
                            boolean tokenFlag = false;
                            if (intent != null) {
                                tokenFlag = intent.getBooleanExtra("tokenFlag", false);
                            }
                            if (tokenFlag) {
                                // A fresh Intent carries only tokenFlag onward, so the caller sees
                                // the same result this screen received.
                                Intent intent1 = new Intent();
                                intent1.putExtra("tokenFlag", true);
                                LoginCodeActivity.this.setResult(RESULT_OK, intent1);
                                LoginCodeActivity.this.finish();
                            }
                        }
                    }
                });
    }

    private void initView() {
        activityLoginCodeBinding.tvLoginLoginCodeActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreement is checked before the number, so an unticked box shows the agreement
                // toast even when the number is also invalid.
                if (checkFlag) {
                    String mobile = activityLoginCodeBinding.etMobileLoginCodeActivity.getText().toString();
                    if (RegexUtil.regexVerifyPhone(mobile)) {
                        initData(mobile);
                    } else {
                        ToastUtil.showToastShort(LoginCodeActivity.this, "请输入正确的手机号");
                    }
                } else {
                    ToastUtil.showToastOne(LoginCodeActivity.this, "请阅读并同意用户协议和隐私政策");
                }
            }
        });

        activityLoginCodeBinding.ivBackLoginCodeActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginCodeActivity.this.finish();
            }
        });

        activityLoginCodeBinding.ibAgreementLoginCodeActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and swaps the icon between gray and orange, so the icon
                // always matches checkFlag.
                if (checkFlag) {
                    checkFlag = false;
                    activityLoginCodeBinding.ibAgreementLoginCodeActivity.setImageResource(R.drawable.ic_baseline_check_circle_gray_24);
                } else {
                    checkFlag = true;
                    activityLoginCodeBinding.ibAgreementLoginCodeActivity.setImageResource(R.drawable.ic_baseline_check_circle_orange_24);
                }
            }
        });


        activityLoginCodeBinding.etMobileLoginCodeActivity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus also hides the keyboard, which covers focus moves that do not come
                // from a touch.
                if (!hasFocus) {
                    hideKeyboardAndClearFocus();
                }
            }
        });


        activityLoginCodeBinding.tvTwoLoginCodeActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both links open WebViewActivity with a URL that AppUtil builds from the enum
                // value.
                Intent intent = new Intent(LoginCodeActivity.this, WebViewActivity.class);
                intent.putExtra("url", AppUtil.webViewUrl(EnumUtil.WebViewUrl.USER_AGREEMENT.getValue()));
                LoginCodeActivity.this.startActivity(intent);
            }
        });

        activityLoginCodeBinding.tvFourLoginCodeActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginCodeActivity.this, WebViewActivity.class);
                intent.putExtra("url", AppUtil.webViewUrl(EnumUtil.WebViewUrl.PRIVACY_POLICY.getValue()));
                LoginCodeActivity.this.startActivity(intent);
            }
        });
    }


    private void initData(String mobile) {
        // Each tap observes the LiveData for this number. The observer clears the repository at
        // once, so the next tap gets a new LiveData and a new request instead of the earlier
        // reply.
        loginCodeViewModel.getVerificationCode(mobile).observe(this, new Observer<LoginCodeBean>() {
            @Override
            public void onChanged(LoginCodeBean loginCodeBean) {
                // Clearing before the code is checked also frees the repository after a non-zero
                // code, so the user can retry immediately.
                loginCodeViewModel.removeCode();

                if (loginCodeBean != null && !intentFlag) {
                    int code = loginCodeBean.getCode();
                    // Only code 0 moves on to CodeActivity; any other code leaves the user on this
                    // screen.
                    if (code == 0) {
                        intentFlag = true;
                        Intent intent = new Intent(LoginCodeActivity.this, CodeActivity.class);
                        intent.putExtra("mobile", mobile);
                        intentActivityResultLauncher.launch(intent);
                    }
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Returning from CodeActivity without closing this screen allows a later successful reply
        // to launch it again.
        intentFlag = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected, and the event is still passed to super in every case, so
        // the touch itself is handled normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect outRect = new Rect();
                view.getGlobalVisibleRect(outRect);
                // Raw coordinates are screen-based, like the global rect. For example, a tap at y
                // 900 on a field spanning y 300 to 420 falls outside and hides the keyboard.
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    hideKeyboardAndClearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void hideKeyboardAndClearFocus() {
        View view = getCurrentFocus();
        // getCurrentFocus returns null when no view holds focus, and then there is nothing to
        // hide.
        if (view != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            view.clearFocus();
        }
    }

}
