package com.zennera.bstrip.login.localNumber;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.request.RetrofitManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//仓库类，抽象数据源
public class LocalNumberRepo {
    // 用于存放需要观察的数据
    private MutableLiveData<String> localNumberLiveData;

    public LiveData<String> localNumberLogin(String loginToken) {
        // The LiveData is created on the first call and reused until removeData clears it.
        if (localNumberLiveData == null) {
            localNumberLiveData = new MutableLiveData<>();
        }
        // The request is asynchronous, so the returned LiveData receives its value later.
        loadData(loginToken);
        return localNumberLiveData;
    }

    private void loadData(String loginToken) {
        final MutableLiveData<String> liveData = localNumberLiveData;
        RetrofitManager.getInstance().getApi().localNumberLogin(loginToken).enqueue(new Callback<LocalNumberBean>() {
            @Override
            public void onResponse(Call<LocalNumberBean> call, Response<LocalNumberBean> response) {
                // A missing body (a refused token) or null data posts an empty token, which the
                // observers take as a failed login.
                if (response.body() != null) {
                    String data = response.body().getData();
                    if (data != null) {
                        liveData.setValue(data);
                        return;
                    }
                }
                liveData.setValue("");
            }

            @Override
            public void onFailure(Call<LocalNumberBean> call, Throwable t) {
                // A failed request is logged and posts an empty token, as a refusal does.
                Log.i("zzz", "onFailure: " + t.getMessage());
                liveData.setValue("");
            }
        });
    }

    public void removeData() {
        if (localNumberLiveData != null) {
            localNumberLiveData = null;
        }
    }
}
