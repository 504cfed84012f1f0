/*
 * Fetches one DataDTO asynchronously through RetrofitManager and exposes it as LiveData, creating
 * the holder and starting the request only on the first getChargeDetails call. The callback
 * publishes data only for an HTTP 200 with a non-null body and data; every other outcome logs or
 * hands the response to ErrorUtil without publishing. removeLiveData drops the holder so the next
 * call fetches again.
 */
package com.zennera.bstrip.chargeDetails.model;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChargeDetailsRepo {
    private MutableLiveData<ChargeDetailsBean.DataDTO> chargeDetailsLiveData;

    /**
     * The arguments matter only on the first call; later calls return the same LiveData and ignore
     * any new values.
     */
    public LiveData<ChargeDetailsBean.DataDTO> getChargeDetails(String stationId, String userId, String longitude ,String latitude){
        if (chargeDetailsLiveData == null){
            chargeDetailsLiveData = new MutableLiveData<>();
            loadData(stationId,userId, longitude, latitude);
        }
       return chargeDetailsLiveData;
    }

    private void loadData(String stationId, String userId, String longitude, String latitude) {
        RetrofitManager.getInstance()
                .getApi()
                .getChargeDetails(stationId, userId, longitude, latitude)
                .enqueue(new Callback<ChargeDetailsBean>() {
                    @Override
                    public void onResponse(@NonNull Call<ChargeDetailsBean> call, @NonNull Response<ChargeDetailsBean> response) {

                        if (response.code() == 200){
                            ChargeDetailsBean body = response.body();
                            if (body != null){
                                ChargeDetailsBean.DataDTO data = body.getData();
                                if (data != null ){
                                    // The field is read when the reply arrives, so a
                                    // removeLiveData in between changes which holder, if any,
                                    // receives it; setValue requires the main thread.
                                    chargeDetailsLiveData.setValue(data);
                                }
                            }else {
                                Log.i("zzz", "onResponse: 服务器返回数据错误");
                            }
                        }else {
                            ErrorUtil.showError(response);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ChargeDetailsBean> call, @NonNull Throwable t) {
                        Log.i("zzz", "onFailure: " + t.getMessage());
                    }
                });
    }

    public void removeLiveData(){
        if (chargeDetailsLiveData != null){
            chargeDetailsLiveData = null;
        }
    }
}
