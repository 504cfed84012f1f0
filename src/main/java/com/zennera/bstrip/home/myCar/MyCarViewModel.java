/*
 * Holds a single CarDetailsRepo, so the cached detail LiveData lives as long as this ViewModel.
 * getCarDetails forwards to the repository, and removeData clears its cache so that the next
 * request fetches again.
 */
package com.zennera.bstrip.home.myCar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zennera.bstrip.home.bean.CarDetailsBean;

public class MyCarViewModel extends ViewModel {
    CarDetailsRepo carDetailsRepo=new CarDetailsRepo();

    public LiveData<CarDetailsBean.DataDTO> getCarDetails(String carId) {
        return carDetailsRepo.getCarDetails(carId);
    }
    public void removeData(){
        carDetailsRepo.removeData();
    }

}
