/*
 * Wraps a CityRepo whose lifetime matches this ViewModel; each getter call starts a new request
 * but returns the same LiveData for its list, so repeated calls re-fetch rather than open new
 * streams.
 */
package com.zennera.bstrip.city.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zennera.bstrip.city.bean.CityBean;
import com.zennera.bstrip.city.model.CityRepo;

import java.util.List;

public class CityViewModel extends ViewModel {

    CityRepo cityRepo = new CityRepo();

    public LiveData<List<CityBean.DataDTO._$0DTO>> getCityHot() {
        return cityRepo.getCityHotLiveData();
    }

    public LiveData<List<CityBean.DataDTO._$1DTO>> getCityAll() {
        return cityRepo.getCityAllLiveData();
    }

}
