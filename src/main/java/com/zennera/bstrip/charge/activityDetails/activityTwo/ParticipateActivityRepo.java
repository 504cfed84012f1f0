/*
 * Sends the join request through Retrofit and publishes the response body on a LiveData held in a
 * field. participateActivity creates that LiveData if it is absent, starts the asynchronous call
 * and returns it at once. removeLiveData sets the field to null so the next call starts with a new
 * one.
 */
package com.zennera.bstrip.charge.activityDetails.activityTwo;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.charge.activityJoin.ActivityJoinBean;
import com.zennera.bstrip.request.Api;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ParticipateActivityRepo{
    private MutableLiveData<ActivityJoinBean> participateActivityLiveData;

    public LiveData<ActivityJoinBean> participateActivity(
            Api.ParticipateActivityArg arg
    ){
        if (participateActivityLiveData == null) {
            participateActivityLiveData = new MutableLiveData<>();
        }
        loadData(arg);
        return participateActivityLiveData;
    }

    private void loadData(Api.ParticipateActivityArg arg) {
        // The current LiveData is captured here, so a response that arrives after removeLiveData
        // still reaches the instance the caller observes, not a null field.
        final MutableLiveData<ActivityJoinBean> liveData = participateActivityLiveData;
        RetrofitManager.getInstance().getApi().participateActivity(arg).enqueue(new Callback<ActivityJoinBean>() {
            @Override
            public void onResponse(Call<ActivityJoinBean> call, Response<ActivityJoinBean> response) {
                // Only HTTP 200 with a non-null body emits a value. Other codes go to ErrorUtil
                // and network failures are only logged, so in those cases observers receive
                // nothing.
                if (response.code() == 200) {
                    if (response.body() != null){
                        liveData.setValue(response.body());
                    }
                } else {
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(Call<ActivityJoinBean> call, Throwable t) {
                Log.i("zzz", "onFailure: " + t.getMessage());
            }
        });
    }

    public void removeLiveData(){
        if (participateActivityLiveData != null){
            participateActivityLiveData = null;
        }
    }
}
