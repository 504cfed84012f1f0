/*
 * Fetches one message's details by id and publishes them through a single LiveData. The LiveData
 * is created on the first call and reused afterwards, and each call to getMessageDetails sends a
 * new request whose result replaces its value.
 */
package com.zennera.bstrip.person.messageDetails;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//活动消息详情（活动详情）存储库
public class MessageDetailsRepo {
    private MutableLiveData<MessageDetailsBean.DataDTO> messageDetailsLiveData;

    public LiveData<MessageDetailsBean.DataDTO> getMessageDetails(String id){
        if (messageDetailsLiveData == null){
            messageDetailsLiveData = new MutableLiveData<>();
        }
        // The request is sent even when the LiveData already exists. Because the same object is
        // returned, observers already attached get the new value when it arrives.
        loadData(id);
        return messageDetailsLiveData;
    }

    private void loadData(String id) {
        RetrofitManager.getInstance().getApi().getMessageDetails(id).enqueue(new Callback<MessageDetailsBean>() {
            @Override
            public void onResponse(Call<MessageDetailsBean> call, Response<MessageDetailsBean> response) {
                if (response.code() == 200){
                    if (response.body() != null){
                        MessageDetailsBean.DataDTO dataDTO = response.body().getData();
                        // setValue must run on the main thread, and Retrofit on Android delivers
                        // callbacks there. A body whose data is null is published as null.
                        messageDetailsLiveData.setValue(dataDTO);
                    }
                }else {
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(Call<MessageDetailsBean> call, Throwable t) {
                // Failures are only logged, so the LiveData keeps its last value and observers are
                // not notified.
                Log.i("sss", "onFailure: "+t.getMessage());
            }
        });
    }
}
