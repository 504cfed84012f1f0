/*
 * Fetches one contract's details through Retrofit and exposes them as LiveData. getCarDetails
 * creates the LiveData and starts the request only when none exists, so later calls share it.
 * removeData drops it so the next call fetches again. Non-200 replies go to ErrorUtil, and network
 * failures are only logged.
 */
package com.zennera.bstrip.home.contractDetails;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContractDetailsRepo {
    private MutableLiveData <ContractDetailsBean.DataDTO> contractDetailsLiveData;

    public ContractDetailsRepo () {
    }

    public LiveData <ContractDetailsBean.DataDTO> getCarDetails (String id) {
        // While a LiveData exists, the id passed on later calls is ignored.
        if (contractDetailsLiveData==null){
            contractDetailsLiveData=new MutableLiveData<>();
            loadData(id);
        }
        return contractDetailsLiveData;
    }

    private void loadData (String id) {
        RetrofitManager.getInstance().getApi().getContractDetails(id).enqueue(new Callback <ContractDetailsBean>() {
            @Override
            public void onResponse (Call <ContractDetailsBean> call, Response <ContractDetailsBean> response) {
                // Retrofit's enqueue callbacks run on the Android main thread, which is what
                // allows setValue here.
                if (response.code()==200){
                    ContractDetailsBean body = response.body();
                    // A response that arrives after removeData finds the field null and is
                    // dropped.
                    if (body!=null&&contractDetailsLiveData!=null){
                        ContractDetailsBean.DataDTO data = body.getData();
                        contractDetailsLiveData.setValue(data);
                    }
                }else {
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure (Call <ContractDetailsBean> call, Throwable t) {
                Log.i("sss", "onFailure: "+t.getMessage());
            }
        });
    }



    public void removeData(){
        if(contractDetailsLiveData!=null){
            contractDetailsLiveData=null;
        }
    }
}
