/*
 * Sends an update-car request through the shared Retrofit API; updateCar returns a LiveData
 * immediately and the asynchronous callback fills it later with an AddCarBean reply.
 */
package com.zennera.bstrip.home.addCar;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateCarRepo {

    private MutableLiveData<AddCarBean> updateCarLiveData;

    public LiveData<AddCarBean> updateCar(UpdateCarEntity updateCarEntity) {
        // The LiveData is built once and reused, so repeated updates publish into the same object.
        if (updateCarLiveData == null) {
            updateCarLiveData = new MutableLiveData<>();
        }
        loadData(updateCarEntity);
        return updateCarLiveData;
    }

    private void loadData(UpdateCarEntity updateCarEntity) {
        RetrofitManager.getInstance().getApi().updateCar(updateCarEntity).enqueue(new Callback<AddCarBean>() {
            @Override
            public void onResponse(Call<AddCarBean> call, Response<AddCarBean> response) {

                // setValue is used because Retrofit delivers enqueue callbacks on the Android main
                // thread; a non-200 code goes to ErrorUtil and leaves the LiveData untouched.
                if (response.code() == 200) {
                    AddCarBean updateCarBean = response.body();
                    updateCarLiveData.setValue(updateCarBean);
                } else {
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(Call<AddCarBean> call, Throwable t) {
                Log.i("zzz", "onFailure: " + t.getMessage());
            }
        });
    }

}
