/*
 * Exposes stop-charge and charge-status calls for an order id by forwarding each one to one of two
 * repositories that the view model creates and keeps for its lifetime.
 */
package com.zennera.bstrip.recharge.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zennera.bstrip.recharge.bean.RechargeBean;
import com.zennera.bstrip.recharge.bean.StopChargeBean;
import com.zennera.bstrip.recharge.model.ChargeStatusRepo;
import com.zennera.bstrip.recharge.model.StopOrderRepo;

public class OrderViewModel extends ViewModel {
    /**
     * Each view model instance has its own repositories, so the remove calls act only on them.
     */
    StopOrderRepo stopOrderRepo = new StopOrderRepo();
    ChargeStatusRepo chargeStatusRepo = new ChargeStatusRepo();

    public LiveData<StopChargeBean.DataDTO> stopCharge(String orderId) {
        return stopOrderRepo.stopCharge(orderId);
    }

    public void removeStopCharge() {
        stopOrderRepo.remove();
    }

    public LiveData<RechargeBean.DataDTO> chargeStatus(String orderId) {
        return chargeStatusRepo.chargeStatus(orderId);
    }

    public void removeChargeStatus() {
        chargeStatusRepo.remove();
    }
}
