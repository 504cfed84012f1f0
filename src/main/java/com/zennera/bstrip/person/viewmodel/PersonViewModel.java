/*
 * Exposes the person screen's user summary and a charging result as LiveData by forwarding to two
 * repositories this ViewModel creates and keeps for its own lifetime. Each getter has a matching
 * remove method that forwards to that repository's reset call.
 */
package com.zennera.bstrip.person.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zennera.bstrip.charge.model.ChargingRepo;
import com.zennera.bstrip.person.bean.PersonFragmentBean;
import com.zennera.bstrip.person.model.PersonRepo;
import com.zennera.bstrip.recharge.bean.RechargeBean;

public class PersonViewModel extends ViewModel {

    /**
     * Created as fields, so both repositories live exactly as long as this ViewModel and survive
     * configuration changes with it.
     */
    PersonRepo personRepo = new PersonRepo();

    ChargingRepo chargingRepo = new ChargingRepo();

    public LiveData<PersonFragmentBean.DataDTO> getUserSummary() {
        return personRepo.getUserSummary();
    }

    public void removeData() {
        personRepo.removeData();
    }


    public LiveData<RechargeBean.DataDTO> checkInCharging() {
        return chargingRepo.getCharging();
    }

    public void removeCharging() {
        chargingRepo.removeData();
    }
}
