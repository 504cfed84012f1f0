/*
 * Creates a membership order for a package type and caches the resulting LiveData so that repeated
 * calls share one request. The field holds the current instance. Each request captures the
 * instance it should fill, so a late response never reaches a newer one. A failed call clears the
 * cache so the next addMemberOrder call retries, while removeLiveData clears it on demand.
 */
package com.zennera.bstrip.person.vip.vipOrder;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.request.Api;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VipOrderRepo {
    private MutableLiveData<VipOrderBean.DataDTO> vipOrderRepo;

    /**
     * Only the call that creates the LiveData sends a request. Later calls return the cached
     * instance, even with a different packType, until removeLiveData is called or the request fails.
     */
    public LiveData<VipOrderBean.DataDTO> addMemberOrder(int packType) {
        if (vipOrderRepo == null) {
            vipOrderRepo = new MutableLiveData<>();
            loadData(packType);
        }
        return vipOrderRepo;
    }

    private void loadData(int packType) {
        Api.AddMemberOrderArg arg = new Api.AddMemberOrderArg();
        arg.packType = packType;
        // Captured so that a response arriving after removeLiveData still updates the instance the
        // original caller received, not one created later.
        final MutableLiveData<VipOrderBean.DataDTO> target = vipOrderRepo;
        RetrofitManager.getInstance().getApi().addMemberOrder(arg).enqueue(new Callback<VipOrderBean>() {
            @Override
            public void onResponse(Call<VipOrderBean> call, Response<VipOrderBean> response) {
                // A non-200 response only shows the error. The cached instance stays, so later
                // calls return it without a new request.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        VipOrderBean.DataDTO data = response.body().getData();
                        target.setValue(data);
                    }
                } else {
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(Call<VipOrderBean> call, Throwable t) {
                Log.i("zzz", "onFailure: " + t.getMessage());
                // Clears the field only if it still holds this request's LiveData. An instance
                // created after removeLiveData, with its own pending request, is left alone.
                if (vipOrderRepo == target) {
                    vipOrderRepo = null;
                }
            }
        });
    }

    public void removeLiveData() {
        if (vipOrderRepo != null) {
            vipOrderRepo = null;
        }
    }
}
