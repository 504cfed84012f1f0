/*
 * Passes the activity the repositories' LiveData for the QR policy lookup and the charge start,
 * plus the remove calls that its observers make after each response. One CheckPolicyRepo and one
 * StartOrderRepo live as long as this ViewModel, so repeated calls go to the same repository
 * instances.
 */
package com.zennera.bstrip.scan.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zennera.bstrip.recharge.bean.RechargeBean;
import com.zennera.bstrip.request.Api;
import com.zennera.bstrip.scan.model.CheckPolicyBean;
import com.zennera.bstrip.scan.model.CheckPolicyRepo;
import com.zennera.bstrip.scan.model.StartOrderRepo;

public class CheckPolicyViewModel extends ViewModel {
    CheckPolicyRepo checkPolicyRepo = new CheckPolicyRepo();
    StartOrderRepo startOrderRepo = new StartOrderRepo();

    public LiveData<CheckPolicyBean.DataDTO> getCheckPolicy(String code){
        return checkPolicyRepo.getCheckPolicyLiveData(code);
    }

    public void removeLiveData(){
        checkPolicyRepo.removeLiveData();
    }


    public LiveData<RechargeBean.DataDTO> startCharge(Api.OrderArg arg){
        return startOrderRepo.startCharge(arg);
    }

    public void removeStartOrder(){
        startOrderRepo.removeData();
    }
}
