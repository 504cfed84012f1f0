/*
 * Fetches one activity's details with Retrofit and exposes the data part through a cached
 * LiveData. getActivityDetails starts a request only when nothing is cached, and on a cached call
 * the id is ignored. Callers clear the cache with removeData after they handle a result, so the
 * next call fetches again. Observers stay on the LiveData they got even after the field is
 * cleared.
 */
package com.zennera.bstrip.charge.activityDetails.activityOne;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.charge.activityDetails.ActivityDetailsBean;
import com.zennera.bstrip.request.Api;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityDetailsRepo {
    private MutableLiveData<ActivityDetailsBean.DataDTO> activityDetailsLiveData;

    public LiveData<ActivityDetailsBean.DataDTO> getActivityDetails(String id) {
        if (activityDetailsLiveData == null) {
            activityDetailsLiveData = new MutableLiveData<>();
            loadData(id);
        }

        return activityDetailsLiveData;
    }

    private void loadData(String id) {
        Api api = RetrofitManager.getInstance().getApi();
        Call<ActivityDetailsBean> call = api.getActivityDetails(id);
        // Keeps this request's LiveData. A late failure then clears the field only if it still
        // holds this one, and it still notifies the observers of this instance.
        final MutableLiveData<ActivityDetailsBean.DataDTO> liveData = activityDetailsLiveData;
        call.enqueue(new Callback<ActivityDetailsBean>() {
            @Override
            public void onResponse(Call<ActivityDetailsBean> call, Response<ActivityDetailsBean> response) {
                // Only a 200 response with a body posts data. Other codes go to ErrorUtil, and
                // network failures post null and drop the cached LiveData so a later get retries.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        ActivityDetailsBean activityDetailsBean = response.body();
                        ActivityDetailsBean.DataDTO data = activityDetailsBean.getData();

                        activityDetailsLiveData.setValue(data);
                    }
                } else {
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(Call<ActivityDetailsBean> call, Throwable t) {
                Log.i("zzz", "onFailure: " + t.getMessage());
                if (activityDetailsLiveData == liveData) {
                    activityDetailsLiveData = null;
                }
                liveData.setValue(null);
            }
        });
    }

    /**
     * Drops only the reference; LiveData already handed out keeps its observers and last value.
     */
    public void removeData() {
        if (activityDetailsLiveData != null) {
            activityDetailsLiveData = null;
        }
    }
}
