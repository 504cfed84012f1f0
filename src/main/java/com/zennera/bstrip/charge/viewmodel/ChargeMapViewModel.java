/*
 * Gives the map screen one entry point to four repositories, held for the ViewModel's lifetime,
 * and passes each call to one of them unchanged. Their LiveData and cached state survive
 * configuration changes. The station list and the charge map load once, the map until
 * removeChargeMap is called. The two order checks send a new request on every call.
 */
package com.zennera.bstrip.charge.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zennera.bstrip.charge.bean.AllStationBean;
import com.zennera.bstrip.charge.bean.ChargeBean;
import com.zennera.bstrip.charge.model.AllStationRepo;
import com.zennera.bstrip.charge.model.ChargeMapRepo;
import com.zennera.bstrip.charge.model.ChargingRepo;
import com.zennera.bstrip.charge.model.ToBePayRepo;
import com.zennera.bstrip.orderDetails.model.OrderDetailsBean;
import com.zennera.bstrip.recharge.bean.RechargeBean;

import java.util.List;

public class ChargeMapViewModel extends ViewModel {
    ChargeMapRepo chargeMapRepo = new ChargeMapRepo();
    AllStationRepo allStationRepo = new AllStationRepo();
    ChargingRepo chargingRepo = new ChargingRepo();
    ToBePayRepo toBePayRepo = new ToBePayRepo();

    public LiveData<List<ChargeBean.DataDTO.RecordsDTO>> getChargeMap(
            String userLng, String userLat, String screenLng, String screenLat,String distance){
        return chargeMapRepo.getChargeMapLiveData( userLng, userLat,  screenLng,screenLat,distance);
    }

    /**
     * Call this before getChargeMap when the position or radius changes, or the old LiveData comes
     * back with no new request.
     */
    public void removeChargeMap(){
        chargeMapRepo.removeData();
    }

    public LiveData<List<AllStationBean.DataDTO>> getAllStation(){
        return allStationRepo.getAllStationLiveData();
    }

    public LiveData<RechargeBean.DataDTO> checkInCharging(){
        return chargingRepo.getCharging();
    }

    public LiveData<OrderDetailsBean.DataDTO> checkToBePay(){
        return toBePayRepo.checkToBePay();
    }
}
