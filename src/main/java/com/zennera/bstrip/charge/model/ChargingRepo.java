/*
 * Checks with the server whether an order is charging and exposes the result as LiveData. Each
 * getCharging call resets the value to null and enqueues a new request, so observers see null and
 * then the server's data. When a 200 response carries null data, it appends true to
 * ChargeFragment.checkList and republishes that list through ChargeFragment.checkLiveData, a
 * signal that ToBePayRepo also feeds.
 */
package com.zennera.bstrip.charge.model;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.charge.view.ChargeFragment;
import com.zennera.bstrip.recharge.bean.RechargeBean;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 用于验证是否在订单内
 */
public class ChargingRepo {
    private MutableLiveData<RechargeBean.DataDTO> chargingLiveData;

    /**
     * 获取充电中订单信息
     * @return 返回充电中订单信息
     */
    public LiveData<RechargeBean.DataDTO> getCharging(){

        if(chargingLiveData==null){
            chargingLiveData=new MutableLiveData<>();
        }
        // Clearing first keeps a result from an earlier check from being shown to observers as
        // current.
        chargingLiveData.setValue(null);
        loadData();
        return chargingLiveData;
    }
    /**
     * 加载异步数据
     */
    private void loadData(){
        RetrofitManager.getInstance().getApi().checkInCharging().enqueue(new Callback<RechargeBean>() {
            @Override
            public void onResponse(Call<RechargeBean> call, Response<RechargeBean> response) {
                if (response.code() == 200) {
                    // The field check skips the update when removeData has cleared the LiveData
                    // before the response arrives.
                    if (response.body() != null&&chargingLiveData!=null) {
                        RechargeBean.DataDTO data = response.body().getData();
                        chargingLiveData.setValue(data);
                        // Every check that returns null data adds one more true entry, so the
                        // shared list grows with each call rather than being replaced.
                        if (data==null){
                            ChargeFragment.checkList.add(true);
                            ChargeFragment.checkLiveData.setValue(ChargeFragment.checkList);
                        }
                    }else {
                        Log.i("zzz", "onResponse: 网络错误");
                    }
                }else {
                    ErrorUtil.showError(response);
                }
            }
            @Override
            public void onFailure(Call<RechargeBean> call, Throwable t) {
                Log.i("zzz", "onFailure: "+t.getMessage());
            }
        });
    }

    /**
     * 删除数据
     */
    public void removeData(){
        if (chargingLiveData!=null){
            chargingLiveData = null;
        }
    }
}
