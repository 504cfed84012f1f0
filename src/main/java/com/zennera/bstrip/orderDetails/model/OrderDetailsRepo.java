/*
 * Fetches one order's details asynchronously and publishes them through a LiveData that is created
 * once and then reused. Each getOrderDetailsLiveData call queues a new request and returns the
 * same object right away. That object emits only when a later response carries data.
 */
package com.zennera.bstrip.orderDetails.model;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.request.Api;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailsRepo {
    private MutableLiveData<OrderDetailsBean.DataDTO> orderDetailsLiveData;

    public LiveData<OrderDetailsBean.DataDTO> getOrderDetailsLiveData(String orderId) {
        if (orderDetailsLiveData == null) {
            orderDetailsLiveData = new MutableLiveData<>();
        }
        loadData(orderId);
        return orderDetailsLiveData;
    }

    private void loadData( String orderId) {
        Api api = RetrofitManager.getInstance().getApi();
        Call<OrderDetailsBean> orderDetailsCall = api.getOrderDetails(
                orderId
        );
        orderDetailsCall.enqueue(new Callback<OrderDetailsBean>() {
            @Override
            public void onResponse(@NonNull Call<OrderDetailsBean> call, @NonNull Response<OrderDetailsBean> response) {
                // The LiveData is updated only by an HTTP 200 with a non-null data payload. Other
                // status codes go to ErrorUtil, and a missing body or a network failure is only
                // logged. A null payload is ignored, so in every one of these cases observers keep
                // their last value.
                if (response.code()==200) {
                    if (response.body() != null) {
                        OrderDetailsBean.DataDTO data = response.body().getData();
                        if (data!=null)
                        orderDetailsLiveData.setValue(data);
                    }else {
                        Log.i("zzz", "onResponse: 网络错误");
                    }
                }else {
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<OrderDetailsBean> call, @NonNull Throwable t) {
                Log.i("zzz", "onFailure: "+t.getMessage());

            }
        });
    }
}
