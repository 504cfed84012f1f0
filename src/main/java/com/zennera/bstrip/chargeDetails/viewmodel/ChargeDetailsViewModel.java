/*
 * Hands each request straight to one of four repository objects and returns its LiveData: station
 * details, in-progress charging, the to-be-paid order, and the collect call. The ViewModel creates
 * the repositories once and keeps them for its lifetime. The two remove methods go back to the
 * repository that produced the details or collect LiveData, so getChargeDetails pairs with
 * removeChargeDetails and chargeCollect pairs with removeChargeCollect.
 */
package com.zennera.bstrip.chargeDetails.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zennera.bstrip.charge.model.ChargingRepo;
import com.zennera.bstrip.charge.model.ToBePayRepo;
import com.zennera.bstrip.chargeDetails.model.ChargeCollectBean;
import com.zennera.bstrip.chargeDetails.model.ChargeCollectRepo;
import com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean;
import com.zennera.bstrip.chargeDetails.model.ChargeDetailsRepo;
import com.zennera.bstrip.orderDetails.model.OrderDetailsBean;
import com.zennera.bstrip.recharge.bean.RechargeBean;

public class ChargeDetailsViewModel extends ViewModel {

    /**
     * These fields are built with the ViewModel, so they outlive configuration changes along with
     * it.
     */
    ChargeDetailsRepo chargeDetailsRepo = new ChargeDetailsRepo();
    ChargingRepo chargingRepo = new ChargingRepo();
    ToBePayRepo toBePayRepo = new ToBePayRepo();
    ChargeCollectRepo chargeCollectRepo = new ChargeCollectRepo();

    public LiveData<ChargeDetailsBean.DataDTO> getChargeDetails(String userid, String callBody, String userLat, String userLng) {
        return chargeDetailsRepo.getChargeDetails(userid, callBody, userLat, userLng);
    }

    public void removeChargeDetails() {
        chargeDetailsRepo.removeLiveData();
    }

    public LiveData<RechargeBean.DataDTO> checkInCharging() {
        return chargingRepo.getCharging();
    }

    public LiveData<OrderDetailsBean.DataDTO> checkToBePay() {
        return toBePayRepo.checkToBePay();
    }


    public LiveData<ChargeCollectBean> chargeCollect(String userId) {
        return chargeCollectRepo.chargeCollect(userId);
    }

    public void removeChargeCollect() {
        chargeCollectRepo.removeLiveData();
    }
}
