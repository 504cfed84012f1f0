/*
 * Settings screen with links to the two agreement pages, the about screen, account cancellation
 * and sign-out, and a version label. onCreate wires every click handler in initView, then initData
 * observes the two agreement URLs from SettingsViewModel's repositories and stores them in fields
 * that the agreement clicks read later. Sign-out asks for confirmation in a full-screen popup and
 * clears the stored token only on confirm. Account cancellation opens its screen when the token
 * flag is set, and otherwise goes to login.
 */
package com.zennera.bstrip.person.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zennera.bstrip.R;
import com.zennera.bstrip.person.about.AboutWeActivity;
import com.zennera.bstrip.person.settings.logout.LogoutActivity;
import com.zennera.bstrip.storage.TokenSPManager;
import com.zennera.bstrip.utils.AppUtil;

public class SettingsActivity extends AppCompatActivity {
  SettingsViewModel settingsViewModel;

  /**
   * These keep their initial value until the agreement requests return, and a click before then
   * only shows a hint.
   */
  String userPrivacy = "";
  String userService = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings);

    settingsViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);

    initView();
    // Can run after initView because the click handlers read userPrivacy and userService when
    // clicked, not when they are set up.
    initData();
  }

  private void initData() {
    // Reads the repository fields directly instead of the view model's wrapper methods, which
    // return the same LiveData; a null value leaves the earlier URL in place.
    settingsViewModel.userPrivacyRepo.getUserPrivacyAgreement().observe(this, new Observer<AgreementUrlBean.DataDTO>() {
      @Override
      public void onChanged(AgreementUrlBean.DataDTO dataDTO) {
        if (dataDTO != null) {
          userPrivacy = dataDTO.getAgreementUrl();
        }
      }
    });

    settingsViewModel.userServiceRepo.getUserServiceAgreement().observe(this, new Observer<AgreementUrlBean.DataDTO>() {
      @Override
      public void onChanged(AgreementUrlBean.DataDTO dataDTO) {
        if (dataDTO != null) {
          userService = dataDTO.getAgreementUrl();
        }
      }
    });
  }

  private void initView() {
    TextView tv_user_agreement = findViewById(R.id.tv_user_agreement_settings_activity);
    TextView tv_privacy_agreement = findViewById(R.id.tv_privacy_agreement_settings_activity);
    TextView version_name = findViewById(R.id.version_name_settings_activity);
    TextView tv_quit_login_activity = findViewById(R.id.tv_quit_login_activity_settings);
    TextView tv_logout = findViewById(R.id.tv_logout_settings_activity);
    TextView tv_about_we = findViewById(R.id.tv_about_we_activity_settings);
    ImageView iv_back = findViewById(R.id.iv_back_settings_activity);

    tv_quit_login_activity.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        //自定义PopWindow
        PopupWindow popupWindow = new PopupWindow();
        // The popup and its content are built fresh on each click, so nothing carries over between
        // prompts.
        View conentView = LayoutInflater.from(SettingsActivity.this).inflate(R.layout.popup_window_notarize_cancel,
            null);
        TextView tv_hint = conentView.findViewById(R.id.tv_hint_pw_notarize_cancel);
        TextView tv_notarize = conentView.findViewById(R.id.tv_notarize_pw_notarize_cancel);
        TextView tv_cancel = conentView.findViewById(R.id.tv_cancel_pw_notarize_cancel);

        tv_hint.setText("确定退出登录吗？");
        tv_notarize.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // 清除token, 关闭当前界面
            TokenSPManager.cleanToken();
            // The popup is dismissed before finish because it is shown on this activity's window.
            popupWindow.dismiss();
            finish();

          }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            popupWindow.dismiss();
          }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
          @Override
          public void onDismiss() {
          }
        });

        //设置popup并显示
        popupWindow.setContentView(conentView);
        // The popup fills the window, so it closes through confirm, cancel or, since it is
        // focusable, the Back key.
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
      }
    });

    tv_about_we.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(SettingsActivity.this, AboutWeActivity.class);
        startActivity(intent);
      }
    });

    tv_logout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // 跳到注销界面
        if (AppUtil.hasTokenFlag()) {
          // The mobile number comes from the intent that opened settings and is passed on
          // unchanged; getStringExtra gives null if that intent lacks it.
          String mobile = getIntent().getStringExtra("mobile");
          Intent intent = new Intent(SettingsActivity.this, LogoutActivity.class);
          intent.putExtra("mobile", mobile);
          startActivity(intent);
        }else {
          // 跳到登录界面
          AppUtil.goToLogin(SettingsActivity.this);
        }
      }
    });

    iv_back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });

    tv_user_agreement.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // 用户使用协议
        if (TextUtils.isEmpty(userService)) {
          // The field still holds its initial empty value, so no URL has arrived yet and a short
          // hint is shown instead of opening a page.
          Toast.makeText(SettingsActivity.this, "协议加载中，请稍后再试", Toast.LENGTH_SHORT).show();
          return;
        }
        Intent intent = new Intent(SettingsActivity.this, WebViewActivity.class);
        // WebViewActivity reads the address under the key url.
        intent.putExtra("url", userService);
        startActivity(intent);
      }
    });

    tv_privacy_agreement.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // 隐私权协议
        if (TextUtils.isEmpty(userPrivacy)) {
          // Same check for the privacy URL, which the privacy observer in initData fills.
          Toast.makeText(SettingsActivity.this, "协议加载中，请稍后再试", Toast.LENGTH_SHORT).show();
          return;
        }
        Intent intent = new Intent(SettingsActivity.this, WebViewActivity.class);
        intent.putExtra("url", userPrivacy);
        startActivity(intent);
      }
    });

    String versionName = AppUtil.getVersionName(this);
    // The label and the version name are joined with no separator, so any space has to come from
    // the string resource.
    version_name.setText(String.format("%s%s", getString(R.string.version), versionName));
  }
}
