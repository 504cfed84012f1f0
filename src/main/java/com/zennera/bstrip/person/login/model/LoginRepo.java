/*
 * Sends a password login request on every getLogin call and publishes the response body through
 * one LiveData holder. The holder is reused between calls until removeData clears the field. Each
 * request captures the holder that was current when it was sent, so its reply lands there even if
 * removeData runs in between.
 */
package com.zennera.bstrip.person.login.model;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.person.login.bean.LoginBean;
import com.zennera.bstrip.request.Api;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 登录数据管理
 */
public class LoginRepo {
    private MutableLiveData<LoginBean> loginLiveData;

    public LiveData<LoginBean> getLogin(Api.LoginPwdArg passwordArg) {
        if (loginLiveData == null) {
            loginLiveData = new MutableLiveData<>();
        }
        // A request is sent on every call, so two calls send two requests whose replies both land
        // in the one holder.
        loadData(passwordArg);
        return loginLiveData;
    }

    private void loadData(Api.LoginPwdArg passwordArg) {
        // Captured so the callback still has a holder after removeData sets the field to null.
        final MutableLiveData<LoginBean> liveData = loginLiveData;
        RetrofitManager.getInstance().getApi().loginPwd(passwordArg).enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(@NonNull Call<LoginBean> call, @NonNull Response<LoginBean> response) {
                if (response.code() == 200) {
                    // The body can be null even on a 200 and is published as it is, so observers
                    // must check for null.
                    LoginBean bean = response.body();
                    liveData.setValue(bean);
                } else {
                    // Non-200 codes publish nothing, so observers see no change.
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginBean> call, @NonNull Throwable t) {
                Log.i("zzz", "onFailure: " + t.getMessage());
                // A network failure publishes null, which still wakes the observer so it can run
                // its cleanup.
                liveData.setValue(null);
            }
        });
    }

    public void removeData() {
        if (loginLiveData != null) {
            loginLiveData = null;
        }
    }

}
