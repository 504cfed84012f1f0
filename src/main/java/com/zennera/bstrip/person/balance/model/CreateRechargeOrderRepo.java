/*
 * Creates a recharge order on the server for an amount and publishes the returned order data
 * through a LiveData owned by the repository. addOrder creates the holder lazily, sends the
 * request asynchronously and returns the holder at once, so each call posts a new order request.
 * Observers get a value only on a 200 response whose body and data are both non-null. Other status
 * codes go to ErrorUtil.showError, and failures are only logged.
 */
package com.zennera.bstrip.person.balance.model;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.person.balance.bean.CreateRechargeOrderBean;
import com.zennera.bstrip.request.Api;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateRechargeOrderRepo {
    private MutableLiveData<CreateRechargeOrderBean.DataDTO> createRechargeOrder;

    /**
     * The amount goes into the request's rechargeAmount field as a string, neither parsed nor
     * checked.
     */
    public LiveData<CreateRechargeOrderBean.DataDTO> addOrder(String amount) {
        if (createRechargeOrder == null) {
            createRechargeOrder = new MutableLiveData<>();
        }
        loadData(amount);
        return createRechargeOrder;
    }

    private void loadData(String amount) {
        Api.CreateICBCPayOrderArg addOrder = new Api.CreateICBCPayOrderArg();
        addOrder.rechargeAmount = amount;
        RetrofitManager.getInstance().getApi().addOrder(addOrder)
                .enqueue(new Callback<CreateRechargeOrderBean>() {
                    @Override
                    public void onResponse(Call<CreateRechargeOrderBean> call, Response<CreateRechargeOrderBean> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                CreateRechargeOrderBean.DataDTO dataDTO = response.body().getData();
                                if (dataDTO != null) {
                                    // Null after removeLiveData; a response that arrives then is
                                    // dropped rather than published.
                                    if (createRechargeOrder != null) {
                                        createRechargeOrder.setValue(dataDTO);
                                    }
                                }
                            }
                        } else {
                            ErrorUtil.showError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<CreateRechargeOrderBean> call, Throwable t) {
                        Log.i("zzz", "onFailure: " + t.getMessage());
                    }
                });
    }

    /**
     * Clears the holder so the next addOrder returns a new one that carries no earlier order.
     */
    public void removeLiveData() {
        if (createRechargeOrder != null) {
            createRechargeOrder = null;
        }
    }
}
