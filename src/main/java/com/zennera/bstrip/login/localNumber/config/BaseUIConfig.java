package com.zennera.bstrip.login.localNumber.config;

import android.app.Activity;
import android.view.View;

import com.zennera.bstrip.R;
import com.mobile.auth.gatewayauth.AbstractPnsViewDelegate;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * 授权页UI配置. The one-click login SDK shows the auth page itself; configAuthPage puts the app's
 * layout for the page type on it: 4 is the bottom dialog of the activity and VIP screens, 6 the
 * full screen page that LocalNumberActivity stands behind.
 */
public class BaseUIConfig {
    // 底部弹窗授权页
    private static final int TYPE_BOTTOM_DIALOG = 4;
    // 全屏竖屏授权页
    private static final int TYPE_FULL_PORT = 6;

    private final int type;
    private final Activity mActivity;
    private final PhoneNumberAuthHelper mAuthHelper;

    private BaseUIConfig(int type, Activity activity, PhoneNumberAuthHelper authHelper) {
        this.type = type;
        mActivity = activity;
        mAuthHelper = authHelper;
    }

    public static BaseUIConfig init(int type, Activity activity, PhoneNumberAuthHelper authHelper) {
        return new BaseUIConfig(type, activity, authHelper);
    }

    /**
     * Registers this type's layout with the helper; the callers remove earlier registrations
     * before.
     */
    public void configAuthPage() {
        if (type == TYPE_BOTTOM_DIALOG) {
            mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig(R.layout.custom_bottom_dialog_login, new AbstractPnsViewDelegate() {
                @Override
                public void onViewCreated(View view) {
                    // 关闭弹窗，留在当前页面
                    view.findViewById(R.id.btn_close_custom_bottom_dialog_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mAuthHelper.quitLoginPage();
                        }
                    });
                }
            }));
        } else if (type == TYPE_FULL_PORT) {
            mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig(R.layout.custom_full_port, new AbstractPnsViewDelegate() {
                @Override
                public void onViewCreated(View view) {
                    // 返回：关闭授权页，也关闭它背后的页面
                    view.findViewById(R.id.iv_back_login_custom_local_number).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mAuthHelper.quitLoginPage();
                            mActivity.finish();
                        }
                    });
                }
            }));
        }
    }

    /**
     * Called from the host activity's onResume. The registered page holds no state of the
     * activity, so nothing needs applying again.
     */
    public void onResume() {
    }
}
