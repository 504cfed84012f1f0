/*
 * Runs a keyword city search against the API and delivers the results through one LiveData that is
 * reused across searches until remove() drops it. Each getCitySearchLiveData call enqueues a new
 * request, and earlier calls are not cancelled, so whichever response arrives last sets the value.
 * After remove() clears the reference, the next search builds a fresh LiveData.
 */
package com.zennera.bstrip.city.model;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.city.bean.CitySearchBean;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CitySearchRepo {

    /**
     * Null before the first search and again after remove(); the next search recreates it.
     */
    private MutableLiveData<List<CitySearchBean.DataDTO>> citySearchLiveData;

    public LiveData<List<CitySearchBean.DataDTO>> getCitySearchLiveData(String keyword) {
        if (citySearchLiveData == null) {
            citySearchLiveData = new MutableLiveData<>();
        }
        loadData(keyword);

        return citySearchLiveData;
    }

    private void loadData(String keyword) {
        Call<CitySearchBean> call = RetrofitManager.getInstance().getApi().searchCity(keyword);
        call.enqueue(new Callback<CitySearchBean>() {
            @Override
            public void onResponse(Call<CitySearchBean> call, Response<CitySearchBean> response) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        List<CitySearchBean.DataDTO> data = response.body().getData();
                        // The null check covers a response that arrives after remove() with no new
                        // search started; that result is dropped.
                        if (data != null && citySearchLiveData != null) {
                            citySearchLiveData.setValue(data);
                        }
                    } else {
                        // A 200 response with no body is only logged, and observers keep their
                        // previous value.
                        Log.i("zzz", "onResponse: 网络错误");
                    }
                } else {
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(Call<CitySearchBean> call, Throwable t) {
                Log.i("zzz", "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Callers still holding the LiveData returned earlier keep it; only this repo forgets it.
     */
    public void remove() {
        citySearchLiveData = null;
    }
}
