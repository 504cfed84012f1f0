/*
 * Fetches a rental order's details by id and pushes them into a LiveData. getRentOrderDetails
 * creates the LiveData on first use, starts the asynchronous call and returns the LiveData at
 * once; removeData drops it so the next call gets a fresh one. A 200 response with a body but null
 * data still posts null, so observers can receive null. Failures are only logged, and no value is
 * posted.
 */
package com.zennera.bstrip.person.rent.details;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RentOrderDetailsRepo {

    private MutableLiveData<RentOrderDetailsBean.DataDTO> rentDetailsLiveData;

    public LiveData<RentOrderDetailsBean.DataDTO> getRentOrderDetails(String id){
        if (rentDetailsLiveData == null) {
            rentDetailsLiveData = new MutableLiveData<>();
        }
        loadData(id);
        return rentDetailsLiveData;
    }

    private void loadData(String id) {
        // Captured so the response goes to the LiveData returned to this caller, even if
        // removeData clears the field first.
        final MutableLiveData<RentOrderDetailsBean.DataDTO> liveData = rentDetailsLiveData;
        RetrofitManager.getInstance().getApi().getRentOrderDetails(id).enqueue(new Callback<RentOrderDetailsBean>() {
            @Override
            public void onResponse(Call<RentOrderDetailsBean> call, Response<RentOrderDetailsBean> response) {
                if (response.code() == 200){
                    if (response.body() != null){
                        RentOrderDetailsBean.DataDTO data = response.body().getData();
                        // Posted even when data is null.
                        liveData.setValue(data);
                    }
                }else {
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(Call<RentOrderDetailsBean> call, Throwable t) {
                // Nothing is posted, so the observer is never called for this request.
                Log.i("zzz", "onFailure: "+t.getMessage());
            }
        });
    }

    /**
     * Observers of the old LiveData keep it; only the field is cleared.
     */
    public void removeData() {
        if (rentDetailsLiveData != null) {
            rentDetailsLiveData = null;
        }
    }
}
