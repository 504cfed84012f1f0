/*
 * Fetches the city data from the Retrofit API and exposes two parts of one response, the _$0 list
 * and the _$1 list, as LiveData for CityViewModel. Each getter creates its LiveData once and then
 * starts a new asynchronous request on every call. It returns that same LiveData, which is filled
 * when the response arrives. The two getters call getCity separately, so asking for both lists
 * makes two requests. Non-200 responses go to ErrorUtil and transport failures are only logged,
 * leaving the current value unchanged.
 */
package com.zennera.bstrip.city.model;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.city.bean.CityBean;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CityRepo {
    /**
     * Created on the first getCityHotLiveData call; loadData's callback writes to it, so it must
     * exist before the request is enqueued.
     */
    private MutableLiveData<List<CityBean.DataDTO._$0DTO>> cityHotLiveData;

    public LiveData<List<CityBean.DataDTO._$0DTO>> getCityHotLiveData() {
        if (cityHotLiveData == null) {
            cityHotLiveData = new MutableLiveData<>();
        }
        // Runs on every call, so each caller that goes through this getter triggers another
        // network request.
        loadData();

        return cityHotLiveData;
    }

    private void loadData() {
        // enqueue runs the call asynchronously, and Retrofit on Android delivers callbacks on the
        // main thread, which is why setValue rather than postValue is used below.
        Call<CityBean> call = RetrofitManager.getInstance().getApi().getCity();
        call.enqueue(new Callback<CityBean>() {
            @Override
            public void onResponse(Call<CityBean> call, Response<CityBean> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getData() != null) {
                        // The list is copied into a new ArrayList, so the LiveData holds a list
                        // distinct from the one inside the parsed response.
                        List<CityBean.DataDTO._$0DTO> cityList = response.body().getData().get_$0();
                        ArrayList<CityBean.DataDTO._$0DTO> areaList_copy = new ArrayList<>(cityList);
                        cityHotLiveData.setValue(areaList_copy);
                    }
                } else {
                    // A non-200 response skips the update, so observers keep whatever value they
                    // already had.
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(Call<CityBean> call, Throwable t) {
                // Network or parsing failures are only logged and no value is set.
                Log.i("error", "onFailure: " + t.getMessage());
            }
        });

    }

    /**
     * Has the same lazy lifecycle as cityHotLiveData but holds the _$1 part of the response.
     */
    private MutableLiveData<List<CityBean.DataDTO._$1DTO>> cityAllLiveData;

    public LiveData<List<CityBean.DataDTO._$1DTO>> getCityAllLiveData() {
        if (cityAllLiveData == null) {
            cityAllLiveData = new MutableLiveData<>();
        }
        // Issues its own getCity request even if the hot list was just loaded from the same
        // endpoint.
        loadDatas();

        return cityAllLiveData;
    }

    //加载数据
    private void loadDatas() {
        Call<CityBean> call = RetrofitManager.getInstance()
                .getApi()
                .getCity();
        call.enqueue(new Callback<CityBean>() {
            @Override
            public void onResponse(Call<CityBean> call, Response<CityBean> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getData() != null) {
                        List<CityBean.DataDTO._$1DTO> cityList = response.body().getData().get_$1();
                        // A separate copy of the _$1 list, handed to observers on the main thread.
                        ArrayList<CityBean.DataDTO._$1DTO> list_copy = new ArrayList<>(cityList);
                        cityAllLiveData.setValue(list_copy);
                    }
                } else {
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(Call<CityBean> call, Throwable t) {
                Log.i("error", "onFailure: " + t.getMessage());
            }
        });
    }

}
