/*
 * Requests pre-payment data for an existing order and publishes it through a LiveData owned by the
 * repository. payOrder creates the holder lazily, sends orderNo and paymentChannel asynchronously
 * and returns the holder at once. The loading indicator is closed here when the body or data is
 * missing, when the holder has been removed, or when the call fails. A non-200 response goes only
 * to ErrorUtil.showError.
 */
package com.zennera.bstrip.person.balance.model;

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

public class PrePayOrderRepo {
    private MutableLiveData<PrePayOrderBean.DataDTO> prePayOrder;

    /**
     * paymentChannel is forwarded without checks, so any Integer, including null, reaches the
     * request argument.
     */
    public LiveData<PrePayOrderBean.DataDTO> payOrder(String orderNo, Integer paymentChannel) {
        if (prePayOrder == null) {
            prePayOrder = new MutableLiveData<>();
        }
        loadData(orderNo, paymentChannel);
        return prePayOrder;
    }

    private void loadData(String orderNo, Integer paymentChannel) {
        Api.ICBCPayOrderArg payOrderArg = new Api.ICBCPayOrderArg();
        payOrderArg.orderNo = orderNo;
        payOrderArg.paymentChannel = paymentChannel;
        RetrofitManager.getInstance().getApi().payOrder(payOrderArg)
                .enqueue(new Callback<PrePayOrderBean>() {
                    @Override
                    public void onResponse(Call<PrePayOrderBean> call, Response<PrePayOrderBean> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                PrePayOrderBean.DataDTO dataDTO = response.body().getData();
                                // Missing data and a removed holder share one else branch, so
                                // either case ends with closeLoading instead of a published value.
                                if (dataDTO != null && prePayOrder != null) {
                                    prePayOrder.setValue(dataDTO);
                                } else {
                                    AppUtil.closeLoading();
                                }
                            } else {
                                AppUtil.closeLoading();
                            }
                        } else {
                            ErrorUtil.showError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<PrePayOrderBean> call, Throwable t) {
                        Log.i("zzz", "onFailure: " + t.getMessage());
                        AppUtil.closeLoading();
                    }
                });
    }

    /**
     * After this, a response still in flight takes the closeLoading branch, and the next payOrder
     * creates a new holder.
     */
    public void removeLiveData() {
        if (prePayOrder != null) {
            prePayOrder = null;
        }
    }
}
