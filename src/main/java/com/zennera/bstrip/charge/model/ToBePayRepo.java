/*
 * Asks the server whether an order is waiting for payment and exposes it as LiveData. checkToBePay
 * resets the value to null and enqueues checkToBePaid on every call. A 200 response stores its
 * data. When that data is null, the shared ChargeFragment check list receives another true, as in
 * ChargingRepo. Non-200 error bodies are parsed as ErrorMessageBean JSON, shown as a toast, and
 * passed to ErrorUtil.showError unless the code is "10300".
 */
package com.zennera.bstrip.charge.model;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.charge.view.ChargeFragment;
import com.zennera.bstrip.orderDetails.model.OrderDetailsBean;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.scan.model.ErrorMessageBean;
import com.zennera.bstrip.utils.ErrorUtil;
import com.zennera.bstrip.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *  用于验证是否订单待支付
 */
public class ToBePayRepo {
    /**
     * Created once and reused, so every check writes its result into the same instance.
     */
    private MutableLiveData<OrderDetailsBean.DataDTO> toBePayLiveData;

    /**
     * 获取待支付订单信息
     * @return 返回待支付订单信息
     */
    public LiveData<OrderDetailsBean.DataDTO> checkToBePay(){
        if(toBePayLiveData==null){
            toBePayLiveData=new MutableLiveData<>();
        }
        toBePayLiveData.setValue(null);
        loadData();
        return toBePayLiveData;
    }
    /**
     * 加载异步数据
     */
    private void loadData(){
        RetrofitManager.getInstance().getApi().checkToBePaid().enqueue(new Callback<OrderDetailsBean>() {
            @Override
            public void onResponse(Call<OrderDetailsBean> call, Response<OrderDetailsBean> response) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        OrderDetailsBean.DataDTO data = response.body().getData();
                        // Null data is stored too, so observers get null twice: once from the
                        // reset and once from the response.
                        toBePayLiveData.setValue(data);
                        if (data==null){
                            ChargeFragment.checkList.add(true);
                            ChargeFragment.checkLiveData.setValue(ChargeFragment.checkList);
                        }
                    }else {
                        Log.i("zzz", "onResponse: 网络错误");
                    }
                }else {
                    if (response.errorBody() != null) {
                        try {
                            String errorBody = response.errorBody().string();
                            Gson gson = new Gson();
                            // Gson returns null for an empty body, and then neither the toast nor
                            // the error dialog is shown.
                            ErrorMessageBean errorMsg = gson.fromJson(errorBody, ErrorMessageBean.class);
                            if (errorMsg != null) {
                                // The toast appears for every parsed error, including code 10300.
                                // Only the ErrorUtil call is skipped for that code.
                                ToastUtil.showToastShort(null, errorMsg.getMsg());
                                //若不为指定错误才弹窗
                                if (errorMsg.getCode()==null||!errorMsg.getCode().equals("10300")){
                                    ErrorUtil.showError(response);
                                }
                            }
                        } catch (IOException | JsonParseException e) {
                            // IOException from reading the body and JSON parse errors are caught here.
                            e.printStackTrace();
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<OrderDetailsBean> call, Throwable t) {
                // On a transport failure the value stays at the null set by checkToBePay.
                Log.i("zzz", "onFailure: "+t.getMessage());
            }
        });
    }

}
