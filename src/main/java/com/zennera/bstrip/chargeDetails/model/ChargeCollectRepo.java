/*
 * Fetches a charge summary for a station over Retrofit and publishes it through one shared
 * LiveData. Each chargeCollect call starts a new request and returns the current LiveData,
 * creating it first if removeLiveData has cleared it. A response that arrives after its LiveData
 * was cleared or replaced is dropped.
 */
package com.zennera.bstrip.chargeDetails.model;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.request.RetrofitManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChargeCollectRepo {
    private MutableLiveData<ChargeCollectBean> chargeCollectLiveData;

    public ChargeCollectRepo() {

    }

    public LiveData<ChargeCollectBean> chargeCollect(String stationUuid) {
        if (chargeCollectLiveData == null) {
            chargeCollectLiveData = new MutableLiveData<>();
        }
        loadData(stationUuid);
        return chargeCollectLiveData;
    }

    private void loadData(String stationUuid) {
        // Captured so the callback can tell whether this request's LiveData is still the current
        // one.
        final MutableLiveData<ChargeCollectBean> targetLiveData = chargeCollectLiveData;
        RetrofitManager.getInstance().getApi().chargeCollect(stationUuid).enqueue(new Callback<ChargeCollectBean>() {
            @Override
            public void onResponse(Call<ChargeCollectBean> call, Response<ChargeCollectBean> response) {
                if (response.body() != null && targetLiveData == chargeCollectLiveData) {
                    chargeCollectLiveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<ChargeCollectBean> call, Throwable t) {
                // Failures are only logged; observers keep the last value.
                Log.i("zzz", "onFailure: " + t.getMessage());
            }
        });
    }

    public void removeLiveData() {
        if (chargeCollectLiveData != null) {
            chargeCollectLiveData = null;
        }
    }


}
