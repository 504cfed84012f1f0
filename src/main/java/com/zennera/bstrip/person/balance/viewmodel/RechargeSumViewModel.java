/*
 * Drives recharging in two steps, each through its own repository. addOrder creates a recharge
 * order for an amount, and payOrder prepares payment for an order id with a pay type.
 * removeLiveData and removePayLiveData ask the matching repository to drop its LiveData.
 */
package com.zennera.bstrip.person.balance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zennera.bstrip.person.balance.bean.CreateRechargeOrderBean;
import com.zennera.bstrip.person.balance.bean.PrePayOrderBean;
import com.zennera.bstrip.person.balance.model.CreateRechargeOrderRepo;
import com.zennera.bstrip.person.balance.model.PrePayOrderRepo;

public class RechargeSumViewModel extends ViewModel {
    CreateRechargeOrderRepo createRechargeOrderRepo = new CreateRechargeOrderRepo();
    PrePayOrderRepo prePayOrderRepo = new PrePayOrderRepo();

    public LiveData<CreateRechargeOrderBean.DataDTO> addOrder(String amount) {
        return createRechargeOrderRepo.addOrder(amount);
    }

    public void removeLiveData() {
        createRechargeOrderRepo.removeLiveData();
    }

    public LiveData<PrePayOrderBean.DataDTO> payOrder(String orderId, Integer payType) {
        return prePayOrderRepo.payOrder(orderId, payType);
    }

    public void removePayLiveData() {
        prePayOrderRepo.removeLiveData();
    }
}
