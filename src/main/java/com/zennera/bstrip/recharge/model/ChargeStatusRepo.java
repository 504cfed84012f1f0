/*
 * Fetches the charging status of one order and exposes it as a LiveData. The request is sent only
 * when chargeStatus creates the LiveData. Later calls, even with a different order number, return
 * the cached instance until remove clears the field. The callback writes to the field as it stands
 * when the response arrives. Failures and empty results are only logged or shown, and no value is
 * emitted.
 */
package com.zennera.bstrip.recharge.model;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.recharge.bean.RechargeBean;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChargeStatusRepo {
    private MutableLiveData<RechargeBean.DataDTO> chargeStatusLiveData;

    public LiveData<RechargeBean.DataDTO> chargeStatus(String orderNum) {
        if (chargeStatusLiveData == null) {
            chargeStatusLiveData = new MutableLiveData<>();
            // The request is tied to creation, so polling for fresh status needs remove() before
            // each chargeStatus call.
            loadData(orderNum);
        }
        return chargeStatusLiveData;
    }

    private void loadData(String orderNum) {
        RetrofitManager.getInstance().getApi().chargeStatus(orderNum).enqueue(new Callback<RechargeBean>() {
            @Override
            public void onResponse(Call<RechargeBean> call, Response<RechargeBean> response) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        RechargeBean.DataDTO data = response.body().getData();
                        // Null data is skipped, so observers receive no update for that response.
                        if (data != null) {
                            chargeStatusLiveData.setValue(data);
                        }
                    } else {
                        Log.i("zzz", "onResponse: 网络错误");
                    }
                } else {
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(Call<RechargeBean> call, Throwable t) {
                // Only logged. The cached instance stays, so chargeStatus will not retry until
                // remove() is called.
                Log.i("zzz", "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Observers of the old instance keep it; the next chargeStatus call creates a new one and
     * sends a fresh request.
     */
    public void remove() {
        if (chargeStatusLiveData != null) {
            chargeStatusLiveData = null;
        }
    }
}
