/*
 * Holds one ContractDetailsRepo and forwards to it, so the fetched contract and its reset follow
 * the ViewModel's lifetime rather than the activity instance.
 */
package com.zennera.bstrip.home.contractDetails;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

public class ContractDetailsViewModel extends ViewModel {
    ContractDetailsRepo contractDetailsRepo;

    public ContractDetailsViewModel () {
        contractDetailsRepo=new ContractDetailsRepo();
    }

    public LiveData <ContractDetailsBean.DataDTO> getContractDetails (String id) {
        return contractDetailsRepo.getCarDetails(id);
    }
    public void removeData(){
        contractDetailsRepo.removeData();
    }
}
