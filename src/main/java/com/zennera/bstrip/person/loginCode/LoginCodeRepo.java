/*
 * Requests an SMS verification code for a phone number and publishes the reply through one held
 * MutableLiveData. A request is sent only when no holder exists, so repeated calls before
 * removeCode get the same LiveData without a new network call. A non-200 reply or a network
 * failure drops the holder, so the next call starts over.
 */
package com.zennera.bstrip.person.loginCode;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginCodeRepo {


    private MutableLiveData<LoginCodeBean> loginCodeLiveData;

    public LiveData<LoginCodeBean> getVerificationCode(String mobile) {
        if (loginCodeLiveData == null) {
            loginCodeLiveData = new MutableLiveData<>();

            loadData(mobile);
        }
        return loginCodeLiveData;
    }

    private void loadData(String mobile) {
        RetrofitManager.getInstance().getApi().getVerificationCode(mobile).enqueue(new Callback<LoginCodeBean>() {
            @Override
            public void onResponse(Call<LoginCodeBean> call, Response<LoginCodeBean> response) {
                // A 200 reply with an empty body publishes nothing, so observers are not called.
                if (response.code() == 200 && loginCodeLiveData != null) {
                    if (response.body() != null) {
                        // setValue can be used here because Retrofit on Android delivers enqueue
                        // callbacks on the main thread.
                        loginCodeLiveData.setValue(response.body());
                    }
                } else {
                    ErrorUtil.showError(response);
                    loginCodeLiveData = null;
                }
            }

            @Override
            public void onFailure(Call<LoginCodeBean> call, Throwable t) {
                Log.i("sss", "onFailure: " + t.getMessage());
                loginCodeLiveData = null;
            }
        });
    }

    public void removeCode() {
        if (loginCodeLiveData != null) {
            loginCodeLiveData = null;
        }
    }
}
