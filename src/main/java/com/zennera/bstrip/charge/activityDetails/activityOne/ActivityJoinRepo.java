package com.zennera.bstrip.charge.activityDetails.activityOne;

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

/**
 * Sends the join request once per LiveData. Repeated joinActivity calls return the same LiveData
 * without a new request until removeLiveData runs or the request fails with a network error.
 */
public class ActivityJoinRepo {
    private MutableLiveData<ActivityJoinBean> activityJoinLiveData;

    public LiveData<ActivityJoinBean> joinActivity(Integer id) {
        if (activityJoinLiveData == null) {
            activityJoinLiveData = new MutableLiveData<>();
            loadData(id);
        }

        return activityJoinLiveData;
    }

    private void loadData(Integer id) {
        Api.ActivityJoinArg activityJoinArg = new Api.ActivityJoinArg();
        // The id is sent in the request body object, not in the path.
        activityJoinArg.id = id;

        Api api = RetrofitManager.getInstance().getApi();
        Call<ActivityJoinBean> call = api.joinActivity(activityJoinArg);
        call.enqueue(new Callback<ActivityJoinBean>() {
            @Override
            public void onResponse(Call<ActivityJoinBean> call, Response<ActivityJoinBean> response) {
                // Only a 200 response with a body reaches observers. On other codes nothing is
                // posted, and the LiveData stays cached. A network failure clears the cache.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        ActivityJoinBean activityDetailsBean = response.body();

                        activityJoinLiveData.setValue(activityDetailsBean);
                    }
                } else {
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(Call<ActivityJoinBean> call, Throwable t) {
                Log.i("zzz", "onFailure: " + t.getMessage());
                activityJoinLiveData = null;
            }
        });
    }

    /**
     * The next joinActivity call creates a fresh LiveData and sends a new request.
     */
    public void removeLiveData() {
        if (activityJoinLiveData != null) {
            activityJoinLiveData = null;
        }
    }

}
