/*
 * Fetches one car's details by id and exposes them as a LiveData held in a field. Unlike the list
 * repository, a request is sent only when that LiveData is first created. Later getCarDetails
 * calls return the cached LiveData and its last value, even when they pass a different carId.
 * removeData clears the field so that the next call fetches again.
 */
package com.zennera.bstrip.home.myCar;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.home.bean.CarDetailsBean;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarDetailsRepo {
    private MutableLiveData<CarDetailsBean.DataDTO> carDetailsLiveData;

    public LiveData<CarDetailsBean.DataDTO> getCarDetails(String carId) {
        // For example, a first call with carId "a" fetches car a. A later call with "b" returns
        // the same LiveData, still holding a's details, and sends no request.
        if (carDetailsLiveData == null) {
            carDetailsLiveData = new MutableLiveData<>();
            loadData(carId);
        }
        return carDetailsLiveData;
    }

    private void loadData(String carId) {
        RetrofitManager.getInstance().getApi().getCar(carId).enqueue(new Callback<CarDetailsBean>() {
            @Override
            public void onResponse(Call<CarDetailsBean> call, Response<CarDetailsBean> response) {
                if (response.code() == 200) {
                    // The field check discards a response that lands after removeData. Any non-200
                    // status goes to ErrorUtil instead.
                    if (response.body() != null&&carDetailsLiveData!=null) {
                        CarDetailsBean.DataDTO data = response.body().getData();
                        carDetailsLiveData.setValue(data);
                    }
                } else {
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(Call<CarDetailsBean> call, Throwable t) {
                // Failures are only logged, and the LiveData keeps its previous value, or none if
                // no request has succeeded yet.
                Log.i("sss", "onFailure: "+t.getMessage());
            }
        });
    }

    public void removeData() {
        if (carDetailsLiveData != null) {
            carDetailsLiveData = null;
        }
    }
}
