/*
 * Requests a prepay order for an order number and payment channel through the Retrofit API and
 * publishes the returned data in a LiveData. prepayRentOrder creates the LiveData on first use,
 * starts the asynchronous call and returns the LiveData at once, so callers must observe it to get
 * the result. On paths with no data to deliver the loading indicator is closed here; on success it
 * is left open for the observer to close. removeData drops the reference, so the next request
 * hands out a fresh LiveData with no old value.
 */
package com.zennera.bstrip.person.rent.details;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.person.balance.bean.PrePayOrderBean;
import com.zennera.bstrip.request.Api;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.AppUtil;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayRentRepo {

    /**
     * Null before the first request and again after removeData.
     */
    private MutableLiveData<PrePayOrderBean.DataDTO> payRentOrder;

    public LiveData<PrePayOrderBean.DataDTO> prepayRentOrder(String orderNo, Integer paymentChannel){
        if (payRentOrder == null){
            payRentOrder = new MutableLiveData<>();
        }
        loadData(orderNo,paymentChannel);
        return payRentOrder;
    }

    private void loadData(String orderNo, Integer paymentChannel){
        // Captured so the callback writes into the LiveData returned to this caller, even if
        // removeData or a later request replaces the field before the response arrives.
        final MutableLiveData<PrePayOrderBean.DataDTO> liveData = payRentOrder;
        Api.ICBCPayOrderArg icbcPayOrderArg = new Api.ICBCPayOrderArg();
        icbcPayOrderArg.orderNo = orderNo;
        icbcPayOrderArg.paymentChannel = paymentChannel;
        RetrofitManager.getInstance().getApi().prepayRentOrder(icbcPayOrderArg).enqueue(new Callback<PrePayOrderBean>() {
            @Override
            public void onResponse(Call<PrePayOrderBean> call, Response<PrePayOrderBean> response) {
                // Only HTTP 200 counts as success, and every other code goes to
                // ErrorUtil.showError.
                if (response.code() == 200){
                    if (response.body() != null){
                        PrePayOrderBean.DataDTO dataDTO = response.body().getData();
                        if (dataDTO != null){
                            // setValue is allowed here because Retrofit's enqueue callbacks run on
                            // the Android main thread by default. The loading indicator stays open
                            // for the observer to close.
                            liveData.setValue(dataDTO);
                        }else {
                            // No value will reach the observer on this path, so the indicator it
                            // would close is closed here.
                            AppUtil.closeLoading();
                        }
                    }else {
                        AppUtil.closeLoading();
                    }
                }else {
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(Call<PrePayOrderBean> call, Throwable t) {
                AppUtil.closeLoading();
                Log.i("zzz", "onFailure: "+t.getMessage());
            }
        });
    }

    /**
     * Only the field is cleared; observers already attached to the old LiveData keep it and its
     * value.
     */
    public void removeData() {
        if (payRentOrder != null) {
            payRentOrder = null;
        }
    }

}
