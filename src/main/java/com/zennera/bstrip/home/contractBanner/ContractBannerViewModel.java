/*
 * A thin ViewModel that owns a CarDetailsRepo and forwards its car-details LiveData and its
 * removeData call, so the repo lives as long as the screen's ViewModel.
 */
package com.zennera.bstrip.home.contractBanner;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zennera.bstrip.home.bean.CarDetailsBean;
import com.zennera.bstrip.home.myCar.CarDetailsRepo;

public class ContractBannerViewModel extends ViewModel {
    CarDetailsRepo carDetailsRepo;

    public ContractBannerViewModel () {
        this.carDetailsRepo = new CarDetailsRepo();
    }

    public LiveData<CarDetailsBean.DataDTO> getCarDetails (String carId) {
        return carDetailsRepo.getCarDetails(carId);
    }

    public void removeData(){
        carDetailsRepo.removeData();
    }


}
