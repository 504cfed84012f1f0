/*
 * Fetches policy data for a scanned QR code once and exposes it as LiveData. The first call to
 * getCheckPolicyLiveData creates the holder and starts an asynchronous request, and later calls
 * return that same holder without a new request, even for a different code, until removeLiveData
 * clears it. Non-200 codes go to ErrorUtil, while failures and empty bodies are only logged.
 */
package com.zennera.bstrip.scan.model;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.request.Api;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckPolicyRepo {
    private MutableLiveData<CheckPolicyBean.DataDTO> checkPolicyLiveData;

    public LiveData<CheckPolicyBean.DataDTO> getCheckPolicyLiveData(String qrCode) {
        if (checkPolicyLiveData == null) {
            checkPolicyLiveData = new MutableLiveData<>();
            initData(qrCode);
        }
        return checkPolicyLiveData;
    }

    private void initData(String qrCode) {

        Api.CheckPolicyArg arg = new Api.CheckPolicyArg();
        arg.qrCode = qrCode;
        // The callback writes to this captured holder, so a response arriving after removeLiveData
        // still reaches the old holder, not a new one.
        final MutableLiveData<CheckPolicyBean.DataDTO> liveData = checkPolicyLiveData;

        RetrofitManager.getInstance().getApi().getCheckPolicy(arg).enqueue(new Callback<CheckPolicyBean>() {
            @Override
            public void onResponse(Call<CheckPolicyBean> call, Response<CheckPolicyBean> response) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        CheckPolicyBean.DataDTO data = response.body().getData();
                        if (data != null) {
                            // Retrofit's enqueue callbacks run on the Android main thread, so
                            // setValue can be used, and when data is null observers receive
                            // nothing.
                            liveData.setValue(data);
                        }
                    } else {
                        Log.i("zzz", "onResponse: 网络错误");
                    }
                } else {
                    // 根据响应码进行错误提示
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(Call<CheckPolicyBean> call, Throwable t) {
                Log.i("zzz", "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * After this, the next getCheckPolicyLiveData call creates a fresh holder and sends a new
     * request.
     */
    public void removeLiveData() {
        if (checkPolicyLiveData != null) {
            checkPolicyLiveData = null;
        }
    }

}
