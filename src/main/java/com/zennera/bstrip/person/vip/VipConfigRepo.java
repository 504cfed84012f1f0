/*
 * Caches one LiveData of membership configuration. The first getMemberConfig creates it and starts
 * an asynchronous Retrofit request, and later calls return the same object without a new request.
 * removeLiveData drops the reference, so the next call fetches again.
 */
package com.zennera.bstrip.person.vip;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VipConfigRepo {

    private MutableLiveData<VipConfigBean.DataDTO> vipConfigRepo;


    public LiveData<VipConfigBean.DataDTO> getMemberConfig() {
        if (vipConfigRepo == null) {
            vipConfigRepo = new MutableLiveData<>();
            loadData();
        }
        return vipConfigRepo;
    }

    private void loadData() {
        // The request fills the LiveData that existed when it started, so a reply arriving after
        // removeLiveData reaches the old observers and not a newer instance.
        final MutableLiveData<VipConfigBean.DataDTO> target = vipConfigRepo;
        RetrofitManager.getInstance().getApi().getMemberConfig().enqueue(new Callback<VipConfigBean>() {
            @Override
            public void onResponse(Call<VipConfigBean> call, Response<VipConfigBean> response) {
                // Only HTTP 200 is treated as success, and every other code goes to ErrorUtil. A
                // 200 with no body leaves the value unset.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        VipConfigBean.DataDTO vipConfigBean = response.body().getData();
                        target.setValue(vipConfigBean);

                    }
                } else {
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(Call<VipConfigBean> call, Throwable t) {
                // A network failure is only logged, so observers receive no value.
                Log.i("zzz", "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Only drops the field, and the old LiveData keeps its observers and any pending reply.
     */
    public void removeLiveData() {
        if (vipConfigRepo != null) {
            vipConfigRepo = null;
        }
    }


}
