/*
 * Requests a new verification code for a mobile number over Retrofit and publishes the reply
 * through one LiveData. getVerificationCode creates the LiveData on first use, starts the request
 * and returns the LiveData at once, and the reply arrives later through the callback. removeCode
 * drops the LiveData, so the next request creates a fresh one that earlier observers are not
 * attached to.
 */
package com.zennera.bstrip.person.code;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.person.loginCode.LoginCodeBean;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AgainCodeRepo {
    private MutableLiveData<LoginCodeBean> againCodeLiveData;

    public LiveData<LoginCodeBean> getVerificationCode(String mobile) {
        if (againCodeLiveData == null) {
            againCodeLiveData = new MutableLiveData<>();
        }
        loadData(mobile);
        return againCodeLiveData;
    }

    private void loadData(String mobile) {
        RetrofitManager.getInstance()
                .getApi()
                .getVerificationCode(mobile)
                .enqueue(new Callback<LoginCodeBean>() {
                    @Override
                    public void onResponse(Call<LoginCodeBean> call, Response<LoginCodeBean> response) {
                        // The field is read when the reply arrives, not when the request starts,
                        // so a reply that lands after removeCode is not written anywhere. A 200
                        // reply with no body leaves the current value unchanged.
                        if (response.code() == 200 && againCodeLiveData != null) {
                            if (response.body() != null) {
                                againCodeLiveData.setValue(response.body());
                            }
                        } else {
                            ErrorUtil.showError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginCodeBean> call, Throwable throwable) {
                        // A network failure is only logged, so observers receive nothing and the
                        // resend toast never shows.
                        Log.i("sss", "onFailure: " + throwable.getMessage());
                    }
                });
    }

    public void removeCode() {
        if (againCodeLiveData != null) {
            againCodeLiveData = null;
        }
    }
}
