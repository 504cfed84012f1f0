/*
 * Sends an add-car request through the shared Retrofit API; addCar returns a LiveData at once and
 * the asynchronous callback fills it later.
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

public class AddCarRepo {

    private MutableLiveData<AddCarBean> addCarLiveData;

    public LiveData<AddCarBean> addCar(AddCarEntity addCarEntity) {
        // The LiveData is created only on the first call, so every addCar call hands back the same
        // object and existing observers also receive later replies.
        if (addCarLiveData == null) {
            addCarLiveData = new MutableLiveData<>();
        }
        loadData(addCarEntity);
        return addCarLiveData;
    }

    private void loadData(AddCarEntity addCarEntity) {
        RetrofitManager.getInstance().getApi().addCar(addCarEntity).enqueue(new Callback<AddCarBean>() {
            @Override
            public void onResponse(Call<AddCarBean> call, Response<AddCarBean> response) {

                // Only status 200 publishes the body, which may be null; other codes go to
                // ErrorUtil, and a transport failure is only logged, so the LiveData stays
                // unchanged.
                if (response.code() == 200) {
                    AddCarBean addCarBean = response.body();
                    addCarLiveData.setValue(addCarBean);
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
