/*
 * Sends the sign-up request built from an Api.RegisterArg and publishes the server's full reply in
 * a LiveData created on first use. Every register call sends a new request and returns that same
 * LiveData.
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

//注册数据请求存储库
public class RegisterRepo {
    private MutableLiveData<RegisterBean> registerLiveData;

    public LiveData<RegisterBean> register(Api.RegisterArg arg){
        if (registerLiveData == null){
            registerLiveData = new MutableLiveData<>();
        }
        // The request goes out on each call, so observers already attached to the returned
        // LiveData also receive the new reply.
        loadData(arg);
        return registerLiveData;
    }

    private void loadData(Api.RegisterArg arg) {
        RetrofitManager.getInstance().getApi().register(arg).enqueue(new Callback<RegisterBean>() {
            @Override
            public void onResponse(Call<RegisterBean> call, Response<RegisterBean> response) {
                if (response.code() == 200){
                    if (response.body() != null){
                        // The reply is published whatever its code, and RegisterActivity treats
                        // only code 0 as success.
                        registerLiveData.setValue(response.body());
                    }
                }else {
                    ErrorUtil.showError(response);
                }
            }
            @Override
            public void onFailure(Call<RegisterBean> call, Throwable t) {
                // A network failure publishes nothing, so observers get no callback for it.
                Log.i("zzz", "onFailure: "+t.getMessage());
            }
        });
    }
}
