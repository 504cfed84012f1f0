/*
 * Loads charging-station records near a map position and exposes them as LiveData.
 * getChargeMapLiveData stores the five query values in fields and then calls loadData, which reads
 * those fields to build the request. It does this only when no LiveData exists yet, creating one
 * first. Later calls only overwrite the fields and return the existing LiveData without a new
 * request. removeData drops the LiveData, so the next getter call starts a fresh request with the
 * latest values.
 */
package com.zennera.bstrip.charge.model;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.charge.bean.ChargeBean;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *  用于充电地图显示
 */
public class ChargeMapRepo {
    private MutableLiveData<List<ChargeBean.DataDTO.RecordsDTO>> chargeSheetLiveData;
    private String userLng,userLat,screenLat,screenLng;
    private String distance;

    /**
     * 获取充电站点信息
     * @param userLng 用户当前
     * @param userLat
     * @param screenLng 地图中心点
     * @param screenLat
     * @param distance 显示半径
     * @return 返回充电站点信息记录
     */
    public LiveData<List<ChargeBean.DataDTO.RecordsDTO>> getChargeMapLiveData(
            String userLng, String userLat, String screenLng, String screenLat,String distance){

        //与上次的地图中心点比较，结果未使用
        if (this.screenLat!=null&&this.screenLng!=null&&this.screenLat.equals(screenLat)){
            this.screenLng.equals(screenLng);
        }

        // These fields must be set before loadData runs, because loadData reads them instead of
        // taking parameters.
        this.userLng = userLng;
        this.userLat = userLat;
        this.screenLat = screenLat;
        this.screenLng = screenLng;
        this.distance = distance;

        if(chargeSheetLiveData==null){
            chargeSheetLiveData=new MutableLiveData<>();
            loadData();
        }
        return chargeSheetLiveData;
    }

    /**
     * 加载异步数据
     */
    private void loadData(){
        // Capturing the current LiveData lets the callback notice a replacement. For example,
        // removeData followed by a getter call creates LiveData B. A late response meant for A
        // then finds liveData != chargeSheetLiveData and is dropped instead of overwriting B.
        final MutableLiveData<List<ChargeBean.DataDTO.RecordsDTO>> liveData = chargeSheetLiveData;
        RetrofitManager.getInstance().getApi().getChargeMap("100", userLng, userLat, screenLng, screenLat, distance)
                .enqueue(new Callback<ChargeBean>() {
            @Override
            public void onResponse(Call<ChargeBean> call, Response<ChargeBean> response) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        ChargeBean.DataDTO data = response.body().getData();
                        if (data != null && liveData == chargeSheetLiveData){
                            // getRecords may return null, and that null is still passed to
                            // observers.
                            List<ChargeBean.DataDTO.RecordsDTO> records = data.getRecords();
                            liveData.setValue(records);
                        }
                    }else {
                        Log.i("zzz", "onResponse: 网络错误");
                    }
                }else {
                    ErrorUtil.showError(response);
                }
            }
            @Override
            public void onFailure(Call<ChargeBean> call, Throwable t) {
                Log.i("zzz", "onViewCreated: "+t.getMessage());
            }
        });
    }

    /**
     * 删除数据
     */
    public void removeData(){
        if (chargeSheetLiveData!=null){
            // After this, observers of the old instance keep their last value but get nothing
            // more, since responses only write to the current field.
            chargeSheetLiveData = null;
        }
    }


}
