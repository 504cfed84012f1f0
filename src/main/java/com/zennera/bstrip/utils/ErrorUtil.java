package com.zennera.bstrip.utils;

import com.zennera.bstrip.scan.model.ErrorMessageBean;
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
        if (msg == null || msg.isEmpty()) {
            msg = "请求失败，请稍后再试";
        }
        ToastUtil.showToastShort(null, msg);
    }
}
