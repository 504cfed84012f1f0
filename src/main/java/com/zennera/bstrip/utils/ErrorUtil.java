package com.zennera.bstrip.utils;

import android.app.Activity;

import com.zennera.bstrip.MainApplication;
import com.zennera.bstrip.scan.model.ErrorMessageBean;
import com.zennera.bstrip.storage.TokenSPManager;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Handles a non-200 answer: closes the loading dialog and shows the server's message, the msg of
 * its {code,msg} error body.
 */
public class ErrorUtil {

    public static void showError(Response<?> response) {
        // Callers leave the loading dialog open on this path, so it is closed here.
        AppUtil.closeLoading();
        String msg = null;
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                // The body can be read only once. A caller that has read it already (ToBePayRepo)
                // leaves it empty, and the message then comes from the status code below.
                ErrorMessageBean errorMsg = new Gson().fromJson(errorBody.string(), ErrorMessageBean.class);
                if (errorMsg != null) {
                    msg = errorMsg.getMsg();
                }
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
        }
        // 根据响应码进行错误提示
        if (response.code() == 401) {
            // 登录已过期: the token is dropped, so later checks of hasTokenFlag send the user to
            // login. Only the first 401 of an expired token opens the login screen; the calls
            // answered after it find the token already cleared.
            if (AppUtil.hasTokenFlag()) {
                TokenSPManager.cleanToken();
                Activity activity = MainApplication.getCurrentActivity();
                if (activity != null) {
                    AppUtil.goToLogin(activity);
                }
            }
            if (msg == null || msg.isEmpty()) {
                msg = "登录已过期，请重新登录";
            }
        }
        if (msg == null || msg.isEmpty()) {
            msg = "请求失败，请稍后再试";
        }
        ToastUtil.showToastShort(null, msg);
    }
}
