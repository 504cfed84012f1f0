/*
 * Holds a CarLocationRepo for the lifetime of the ViewModel and returns its location LiveData for
 * a given car id.
 */
package com.zennera.bstrip.home.carLocation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

public class CarLocationViewModel extends ViewModel {

    private CarLocationRepo carLocationRepo;

    public CarLocationViewModel() {
        carLocationRepo = new CarLocationRepo();
    }

    public LiveData<CarLocationBean.DataDTO> getCarLocation(String carId) {
        return carLocationRepo.getCarLocation(carId);
    }
}
