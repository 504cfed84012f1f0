/*
 * Sends the reset-password request, carrying the phone, code and passwords in an Api.RegisterArg,
 * and publishes the whole server reply in one reused LiveData. Each forgotPassword call sends a
 * new request.
 */
package com.zennera.bstrip.person.register;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.request.Api;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//忘记密码请求存储库
public class ForgotPwdRepo {
    private MutableLiveData<RegisterBean> forgotLiveData;
    public LiveData<RegisterBean> forgotPassword(Api.RegisterArg arg){
        if (forgotLiveData == null){
            forgotLiveData = new MutableLiveData<>();
        }
        // The same LiveData is returned each time, so a caller that observes it again first
        // receives the reply to the previous request, if one exists.
        loadData(arg);
        return forgotLiveData;
    }

    private void loadData(Api.RegisterArg arg) {
        RetrofitManager.getInstance().getApi().forgotPassword(arg).enqueue(new Callback<RegisterBean>() {
            @Override
            public void onResponse(Call<RegisterBean> call, Response<RegisterBean> response) {
                if (response.code() == 200){
                    if (response.body() != null){
                        // The full reply is published, so the caller must check its code itself.
                        // HTTP errors go to ErrorUtil and publish nothing.
                        forgotLiveData.setValue(response.body());
                    }
                }else {
                    ErrorUtil.showError(response);
                }
            }
            @Override
            public void onFailure(Call<RegisterBean> call, Throwable t) {
                // Network failures are only logged, and no value is published.
                Log.i("zzz", "onFailure: "+t.getMessage());
            }
        });
    }
}
