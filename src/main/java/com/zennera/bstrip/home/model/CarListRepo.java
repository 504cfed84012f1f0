/*
 * Fetches the car list through the shared Retrofit API and publishes it on a LiveData that is
 * created lazily and kept in a field. Every getCarList call starts a new request, even when the
 * LiveData already exists. removeCarList drops the field, so a response that arrives later is
 * discarded and the next getCarList call creates a fresh LiveData.
 */
package com.zennera.bstrip.home.model;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.home.bean.CarListBean;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarListRepo {
    private MutableLiveData<List<CarListBean.DataDTO>> carListLiveData;

    public LiveData<List<CarListBean.DataDTO>> getCarList() {
        if (carListLiveData == null) {
            carListLiveData = new MutableLiveData<>();
        }
        loadData();
        return carListLiveData;
    }

    private void loadData() {
        RetrofitManager.getInstance().getApi().getCarList().enqueue(new Callback<CarListBean>() {
            @Override
            public void onResponse(Call<CarListBean> call, Response<CarListBean> response) {
                if (response.code() == 200) {
                    // The field check drops a response that arrives after removeCarList. setValue
                    // is usable here because Retrofit on Android runs callbacks on the main
                    // thread.
                    if (response.body() != null&&carListLiveData!=null) {
                        List<CarListBean.DataDTO> data = response.body().getData();
                        carListLiveData.setValue(data);
                    }
                } else {
                    // Any status other than 200, including other 2xx codes, goes to ErrorUtil and
                    // leaves the list unchanged.
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(Call<CarListBean> call, Throwable t) {
                // Network or parse failures are only logged, so observers keep whatever value they
                // last received.
                Log.i("zzz", "onFailure: " + t.getMessage());
            }
        });
    }

    public void removeCarList() {
        carListLiveData = null;
    }
}
