/*
 * Asks the server for a membership prepay order and publishes the returned data through a LiveData
 * that callers observe. The LiveData is created once and reused until removeLiveData clears the
 * field, but each prepayMemberOrder call sends a new request. Responses arrive on Retrofit's
 * callback, where setValue runs directly. Only a 200 response with a body emits a value; other
 * outcomes close the loading indicator or show an error and emit nothing.
 */
package com.zennera.bstrip.person.vip.prepayVipOrder;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.person.balance.bean.PrePayOrderBean;
import com.zennera.bstrip.request.Api;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.AppUtil;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrepayVipOrderRepo {
    private MutableLiveData<PrePayOrderBean.DataDTO> prepayVipOrderRepo;

    public LiveData<PrePayOrderBean.DataDTO> prepayMemberOrder(Api.ICBCPayOrderArg arg) {
        if (prepayVipOrderRepo == null) {
            prepayVipOrderRepo = new MutableLiveData<>();
        }
        // Runs on every call, not only when the LiveData is created, so repeated calls each send a
        // request and all of their results land in the same instance.
        loadData(arg);
        return prepayVipOrderRepo;
    }

    private void loadData(Api.ICBCPayOrderArg arg) {
        RetrofitManager.getInstance().getApi().prepayMemberOrder(arg).enqueue(new Callback<PrePayOrderBean>() {
            @Override
            public void onResponse(Call<PrePayOrderBean> call, Response<PrePayOrderBean> response) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        PrePayOrderBean.DataDTO data = response.body().getData();
                        // The field is read when the response arrives, so if removeLiveData has
                        // cleared it in the meantime, the result is dropped.
                        if (prepayVipOrderRepo != null) {
                            prepayVipOrderRepo.setValue(data);
                        }
                    }else {
                        // A 200 response with no body emits nothing; only the loading indicator is
                        // closed.
                        AppUtil.closeLoading();
                    }
                } else {
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(Call<PrePayOrderBean> call, Throwable t) {
                AppUtil.closeLoading();
                Log.i("zzz", "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Drops only this repo's reference. Observers of the old instance keep it, and the next
     * prepayMemberOrder call creates a new one.
     */
    public void removeLiveData() {
        if (prepayVipOrderRepo != null) {
            prepayVipOrderRepo = null;
        }
    }
}
