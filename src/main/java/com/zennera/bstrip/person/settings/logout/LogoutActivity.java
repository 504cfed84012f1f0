/*
 * Runs the account logout screen. It shows the mobile number passed in the launching intent and
 * opens a full-screen confirm popup when the logout text is tapped. On confirm it observes the
 * logout LiveData from LogoutViewModel. When the server returns code 0 it shows a toast, goes back
 * to MainActivity and clears the stored token. After every result it has the view model drop its
 * LiveData, so the next request starts fresh.
 */
package com.zennera.bstrip.person.settings.logout;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.ActivityLogoutBinding;
import com.zennera.bstrip.main.MainActivity;
import com.zennera.bstrip.storage.TokenSPManager;
import com.zennera.bstrip.utils.ToastUtil;

public class LogoutActivity extends AppCompatActivity {
    ActivityLogoutBinding activityLogoutBinding;
    LogoutViewModel logoutViewModel;
    /**
     * Starts empty, but initIntent overwrites it with getStringExtra, which gives null if the
     * launcher sent no "mobile" extra.
     */
    String mobile="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityLogoutBinding = DataBindingUtil.setContentView(this,R.layout.activity_logout);
        // Scoped to this activity, so the view model and its repository outlive configuration
        // changes.
        logoutViewModel = new ViewModelProvider(this).get(LogoutViewModel.class);

        // Both init steps write into activityLogoutBinding, so they must run after setContentView
        // has created it.
        initIntent();
        initView();
    }

    private void initIntent() {
        Intent intent = getIntent();
        mobile = intent.getStringExtra("mobile");
        activityLogoutBinding.setAccount(mobile);
    }

    private void initView() {
        activityLogoutBinding.tvLogoutActivityLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow();
            }
        });
        activityLogoutBinding.ivBackActivityLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Builds a new popup on each tap. MATCH_PARENT in both directions with a transparent
     * background lets the inflated layout draw its own full-screen overlay.
     */
    private void showPopupWindow() {
        PopupWindow popupWindow = new PopupWindow(this);
        View popupWindowLogout = LayoutInflater.from(this).inflate(R.layout.popup_window_logout_account, null);
        popupWindow.setContentView(popupWindowLogout);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        ColorDrawable colorDrawable = new ColorDrawable(android.graphics.Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(colorDrawable);
        // Focusable lets the popup take input. With outside touches off, the popup's own buttons
        // are the on-screen way to close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        TextView tvNotarize = popupWindowLogout.findViewById(R.id.tv_notarize_pw_logout);
        TextView tvCancel = popupWindowLogout.findViewById(R.id.tv_cancel_pw_logout);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        tvNotarize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is asynchronous, so dismissing the popup straight after does not
                // cancel it.
                logoutAccount();
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // Anchored to the decor view, centred, with zero offsets.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void logoutAccount() {
        // The activity is the lifecycle owner, so the observer is removed when it is destroyed.
        logoutViewModel.logoutAccount().observe(this, new Observer<LogoutBean>() {
            @Override
            public void onChanged(LogoutBean logoutBean) {
                // Only code 0 counts as success; any other code skips straight to removeData.
                if (logoutBean.getCode() == 0){
                    ToastUtil.showToastShort(LogoutActivity.this,"注销成功");
                    Intent intent = new Intent(LogoutActivity.this, MainActivity.class);
                    // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task is
                    // brought forward and everything above it, including this screen, is finished,
                    // instead of a new copy being created.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    TokenSPManager.cleanToken();
                }
                // Without this reset, a later tap would reuse the same LiveData, and LiveData
                // replays its last value to a new observer at once, so an old success could fire
                // again.
                logoutViewModel.removeData();
            }
        });
    }
}
