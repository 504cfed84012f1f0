/*
 * Passes search keywords to its own CitySearchRepo, which lives as long as this ViewModel, so the
 * search LiveData survives configuration changes until remove() is called.
 */
package com.zennera.bstrip.city.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zennera.bstrip.city.bean.CitySearchBean;
import com.zennera.bstrip.city.model.CitySearchRepo;

import java.util.List;

public class CitySearchViewModel extends ViewModel {

    CitySearchRepo citySearchRepo = new CitySearchRepo();

    public LiveData<List<CitySearchBean.DataDTO>> searchCity(String keyword) {
        return citySearchRepo.getCitySearchLiveData(keyword);
    }

    public void remove() {
        citySearchRepo.remove();
    }
}
