package com.zennera.bstrip.home.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zennera.bstrip.home.bean.CarListBean;
import com.zennera.bstrip.home.model.CarListRepo;

import java.util.List;

/**
 * Owns one CarListRepo, so the car list LiveData lives as long as this ViewModel.
 */
public class HomeViewModel extends ViewModel {
    CarListRepo carListRepo = new CarListRepo();

    public LiveData<List<CarListBean.DataDTO>> getCarList() {
        return carListRepo.getCarList();
    }

    public void removeCarList() {
        carListRepo.removeCarList();
    }
}
