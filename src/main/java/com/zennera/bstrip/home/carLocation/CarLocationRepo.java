/*
 * Fetches a car's location through the shared Retrofit API; getCarLocation returns a LiveData at
 * once and the callback later posts the data part of the reply into it.
 */
package com.zennera.bstrip.home.carLocation;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarLocationRepo {

    private MutableLiveData<CarLocationBean.DataDTO> carLocationLiveData;

    public LiveData<CarLocationBean.DataDTO> getCarLocation(String carId) {
        // One LiveData is created and reused for every car id, so each new call delivers into the
        // same object its earlier observers watch.
        if (carLocationLiveData == null) {
            carLocationLiveData = new MutableLiveData<>();
        }
        loadData(carId);
        return carLocationLiveData;
    }

    private void loadData(String carId) {
        RetrofitManager.getInstance().getApi().getCarLocation(carId).enqueue(new Callback<CarLocationBean>() {
            @Override
            public void onResponse(Call<CarLocationBean> call, Response<CarLocationBean> response) {
                if (response.code() == 200) {
                    // With no body nothing is posted; getData may still be null, which the
                    // activity treats as no location.
                    if (response.body() != null) {
                        CarLocationBean.DataDTO dataDTO = response.body().getData();
                        carLocationLiveData.postValue(dataDTO);
                    }
                } else {
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(Call<CarLocationBean> call, Throwable t) {
                Log.i("zzz", "onFailure: " + t.getMessage());
            }
        });
    }
}
