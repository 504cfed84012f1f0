/*
 * Sends a stop-charging request for an order and publishes the server's result through a LiveData.
 * The request is sent only when stopCharge creates that LiveData. Repeat calls return the same
 * instance without contacting the server, whatever order number they pass. remove() clears the
 * field so the next call sends a new request. Error statuses, empty bodies and failures emit
 * nothing.
 */
package com.zennera.bstrip.recharge.model;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.recharge.bean.StopChargeBean;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StopOrderRepo {
    private MutableLiveData<StopChargeBean.DataDTO> stopOrderLiveData;

    public LiveData<StopChargeBean.DataDTO> stopCharge(String orderNum) {
        if (stopOrderLiveData == null) {
            stopOrderLiveData = new MutableLiveData<>();
            // Sent only when the instance is new, so stopping a second order needs remove() first,
            // or the first order's result is returned.
            loadData(orderNum);
        }
        return stopOrderLiveData;
    }

    private void loadData(String orderNum) {
        RetrofitManager.getInstance().getApi().stopCharge(orderNum).enqueue(new Callback<StopChargeBean>() {
            @Override
            public void onResponse(Call<StopChargeBean> call, Response<StopChargeBean> response) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        StopChargeBean.DataDTO data = response.body().getData();
                        // Null data is ignored and observers get no value from this response.
                        if (data != null) {
                            stopOrderLiveData.setValue(data);
                        }
                    } else {
                        Log.i("zzz", "onResponse: 网络错误");
                    }
                } else {
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(Call<StopChargeBean> call, Throwable t) {
                // Only logged. The cached LiveData stays, so a retry needs remove() before
                // stopCharge.
                Log.i("zzz", "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Only the field is cleared; existing observers still hold the old instance.
     */
    public void remove() {
        if (stopOrderLiveData != null) {
            stopOrderLiveData = null;
        }
    }
}
