/*
 * Fetches the full station list over Retrofit and exposes it as LiveData for the map.
 * getAllStationLiveData creates the MutableLiveData lazily and calls loadData while no value is
 * held. loadData enqueues the request. An HTTP 200 with a non-null body and data list is stored
 * with setValue. Other responses go to ErrorUtil.showError, while null bodies and failures are
 * only logged.
 */
package com.zennera.bstrip.charge.model;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.charge.bean.AllStationBean;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *  用于地图站点显示
 */
public class AllStationRepo {
    /**
     * A non-null value in this LiveData means a list has already arrived, and that stops any
     * further requests.
     */
    private MutableLiveData<List<AllStationBean.DataDTO>> allStationLiveData;

    /**
     * 获取所有站点信息
     */
    public LiveData<List<AllStationBean.DataDTO>> getAllStationLiveData(){
         // Only the first call creates the LiveData; later calls return the same instance and
         // start the request again while no station list has been loaded yet.
         if(allStationLiveData==null){
             allStationLiveData=new MutableLiveData<>();
         }
         if(allStationLiveData.getValue()==null){
             // Calls that arrive while a request is still pending also see null, so each of them
             // enqueues another request.
             loadData();
         }
        return allStationLiveData;
    }

    /**
     * 加载异步数据
     */
    private void loadData(){
        RetrofitManager.getInstance().getApi().getAllStation().enqueue(new Callback<AllStationBean>() {
            @Override
            public void onResponse(Call<AllStationBean> call, Response<AllStationBean> response) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        List<AllStationBean.DataDTO> data = response.body().getData();
                        // A 200 response with a null list changes nothing, so the next getter call
                        // tries again.
                        if (data != null){
                            allStationLiveData.setValue(data);
                        }
                    }else {
                        Log.i("zzz", "onResponse: 网络错误");
                    }
                }else {
                    ErrorUtil.showError(response);
                }
            }
            @Override
            public void onFailure(Call<AllStationBean> call, Throwable t) {
                Log.i("zzz", "onFailure: "+t.getMessage());
            }
        });
    }

}
