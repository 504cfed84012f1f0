/*
 * Sends the register-or-login request and publishes the string from the response's data field
 * through a LiveData, which CodeActivity saves as the login token. registerOrLogin creates the
 * LiveData on first use, starts the call and returns the same instance on every later call, so all
 * attempts report into one LiveData. removeData drops the reference.
 */
package com.zennera.bstrip.person.code;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.person.login.bean.LoginBean;
import com.zennera.bstrip.request.Api;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CodeRepo {
    private MutableLiveData<String> loginLiveData;

    public LiveData<String> registerOrLogin(Api.RegisterOrLoginArg arg) {
        if (loginLiveData == null) {
            loginLiveData = new MutableLiveData<>();
        }
        loadData(arg);
        return loginLiveData;
    }

    private void loadData(Api.RegisterOrLoginArg arg) {
        // Capturing the current instance means the callback writes to the LiveData handed to the
        // caller, even if removeData nulls the field before the reply arrives.
        final MutableLiveData<String> liveData = loginLiveData;
        RetrofitManager.getInstance()
                .getApi()
                .registerOrLogin(arg)
                .enqueue(new Callback<LoginBean>() {
                    @Override
                    public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                String value = response.body().getData();
                                // setValue is called here because Retrofit on Android delivers
                                // enqueue callbacks on the main thread.
                                liveData.setValue(value);
                            }
                        } else {
                            ErrorUtil.showError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginBean> call, Throwable throwable) {
                        // A failure is only logged, so observers get no value and the code screen
                        // stays as it is.
                        Log.i("sss", "onFailure: " + throwable.getMessage());
                    }
                });
    }

    public void removeData() {
        if (loginLiveData != null) {
            loginLiveData = null;
        }
    }
}
