/*
 * Stand-in for the one-click phone login SDK's PhoneNumberAuthHelper (com.mobile.auth.gatewayauth). The
 * SDK is not served by the package registries, and it signs in through the mobile operators' gateway
 * (the SIM's number, confirmed on an auth page), which cannot be reached here. This one answers through
 * the listeners, on the main thread after the call returns, from the system property "gatewayauth.phone":
 * - set to a phone number: the environment check answers "600024" (available), accelerateLoginPage
 *   succeeds, and getLoginToken answers "600000" with the token "onekey-<number>", which the app hands
 *   to its server's one-click login;
 * - unset or empty: each of them fails with "600008" (this stand-in's "not available"), so the callers
 *   fall back to SMS code login. ("700000", the user closing the auth page, never comes.)
 * An answer goes to the listener set at the time it is delivered, so setAuthListener(null) drops it.
 * While getLoginToken is answering a token, its auth page is the registered layout
 * (addAuthRegisterXmlConfig) over the calling activity's content, its delegate's onViewCreated called;
 * quitLoginPage closes it.
 */
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    public static final String PHONE_PROPERTY = "gatewayauth.phone";
    private static final String CODE_GET_TOKEN_SUCCESS = "600000";
    private static final String CODE_ENV_AVAILABLE = "600024";
    private static final String CODE_UNAVAILABLE = "600008";
    private static final String VENDOR = "stand-in";

    private static PhoneNumberAuthHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;
    private String authSDKInfo;
    private AuthRegisterXmlConfig xmlConfig;
    private View page;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /**
     * Whether one-click login can run; no listener is called.
     */
    public boolean checkEnvAvailable() {
        return phoneNumber() != null;
    }

    public void checkEnvAvailable(int type) {
        if (phoneNumber() != null) {
            deliver(true, new TokenRet(CODE_ENV_AVAILABLE, "终端支持认证", null));
        } else {
            deliver(false, unavailable());
        }
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener preLoginListener) {
        boolean available = phoneNumber() != null;
        handler.post(() -> {
            if (available) {
                preLoginListener.onTokenSuccess(VENDOR);
            } else {
                preLoginListener.onTokenFailed(VENDOR, unavailable().toJsonString());
            }
        });
    }

    public void getLoginToken(Context context, int timeout) {
        String phone = phoneNumber();
        if (phone != null) {
            showPage(context);
            deliver(true, new TokenRet(CODE_GET_TOKEN_SUCCESS, "获取token成功", "onekey-" + phone));
        } else {
            deliver(false, unavailable());
        }
    }

    // The auth page is only the app's layout, with no loading view or options: hideLoginLoading and
    // the settings below do nothing.
    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
        if (page != null && page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        page = null;
    }

    public void userControlAuthPageCancel() {
    }

    public void closeAuthPageReturnBack(boolean closeAuthPage) {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void keepAllPageHideNavigationBar() {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    // The page's layout is kept (the last one added) for the next auth page.
    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfig = null;
    }

    private void showPage(Context context) {
        quitLoginPage();
        if (xmlConfig != null && context instanceof Activity) {
            ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            page = LayoutInflater.from(context).inflate(xmlConfig.getLayoutId(), content, false);
            content.addView(page);
            xmlConfig.getDelegate().onViewCreated(page);
        }
    }

    private static String phoneNumber() {
        String phone = System.getProperty(PHONE_PROPERTY);
        return phone == null || phone.trim().isEmpty() ? null : phone.trim();
    }

    private static TokenRet unavailable() {
        return new TokenRet(CODE_UNAVAILABLE, "本机号码一键登录不可用", null);
    }

    private void deliver(boolean success, TokenRet ret) {
        String json = ret.toJsonString();
        handler.post(() -> {
            TokenResultListener current = listener;
            if (current == null) {
                return;
            }
            if (success) {
                current.onTokenSuccess(json);
            } else {
                current.onTokenFailed(json);
            }
        });
    }
}
