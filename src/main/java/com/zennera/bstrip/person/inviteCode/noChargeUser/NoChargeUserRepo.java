/*
 * Fetches the no-charge user list through the Retrofit API and exposes it as LiveData. The first
 * getNoChargeUserList call creates the holder and starts the request, and later calls return the
 * same holder without fetching again. After removeData drops the holder, the next call fetches
 * again. Observers get a value only after a 200 response that has a body.
 */
package com.zennera.bstrip.person.inviteCode.noChargeUser;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * NoChargeUser 列表数据管理
 */
public class NoChargeUserRepo {
    /**
     * Null before the first request and after removeData. When it is non-null, a fetch has already
     * been started for it.
     */
    private MutableLiveData<List<NoChargeUserBean.DataDTO>> noChargeUserLiveData;

    public LiveData<List<NoChargeUserBean.DataDTO>> getNoChargeUserList() {
        if (noChargeUserLiveData == null) {
            noChargeUserLiveData = new MutableLiveData<>();
            // The request starts only after the field is set, because the callback writes to the
            // field and not to a captured copy.
            loadData();
        }
        return noChargeUserLiveData;
    }

    private void loadData() {
        RetrofitManager.getInstance().getApi().getNoChargeUserList().enqueue(new Callback<NoChargeUserBean>() {
            @Override
            public void onResponse(@NonNull Call<NoChargeUserBean> call, @NonNull Response<NoChargeUserBean> response) {
                // A 200 response with no body publishes nothing. Other codes go to ErrorUtil and
                // publish nothing. Observers keep waiting in both cases.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        List<NoChargeUserBean.DataDTO> noChargeUsers = response.body().getData();
                        // Retrofit on Android runs callbacks on the main thread, which setValue
                        // requires.
                        noChargeUserLiveData.setValue(noChargeUsers);
                    }
                } else {
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<NoChargeUserBean> call, @NonNull Throwable t) {
                // A network failure is only logged, so the holder keeps no value.
                Log.i("zzz", "onFailure: " + t.getMessage());
            }
        });
    }

    public void removeData() {
        if (noChargeUserLiveData != null) {
            noChargeUserLiveData = null;
        }
    }
}
