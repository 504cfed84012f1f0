/*
 * Fetches the invite code summary through the shared Retrofit API and exposes its data part as a
 * LiveData. The request fires only when getInviteCodeSummary creates the LiveData, so repeated
 * calls share one fetch until removeData drops it.
 */
package com.zennera.bstrip.person.inviteCode;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteCodeSummaryRepo {
    /**
     * Null until first requested and again after removeData; it being null is what triggers a new
     * network call.
     */
    private MutableLiveData<InviteCodeSummaryBean.DataDTO> inviteCodeSummaryLiveData;

    public InviteCodeSummaryRepo() {

    }

    public LiveData<InviteCodeSummaryBean.DataDTO> getInviteCodeSummary() {
        if (inviteCodeSummaryLiveData == null) {
            inviteCodeSummaryLiveData = new MutableLiveData<>();
            loadData();
        }
        return inviteCodeSummaryLiveData;
    }

    /**
     * 从网络加载数据
     */
    private void loadData() {
        Call<InviteCodeSummaryBean> userSummary = RetrofitManager.getInstance().getApi().getInviteCodeSummary();
        userSummary.enqueue(new Callback<InviteCodeSummaryBean>() {
            @Override
            public void onResponse(Call<InviteCodeSummaryBean> call, Response<InviteCodeSummaryBean> response) {
                // Status 200 with a body sets the body's data, which may itself be null. A 200
                // without a body sets nothing, other codes go to ErrorUtil.showError, and failures
                // are only logged.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        InviteCodeSummaryBean.DataDTO data = response.body().getData();
                        inviteCodeSummaryLiveData.setValue(data);
                    }
                } else {
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(Call<InviteCodeSummaryBean> call, Throwable t) {
                Log.i("zzz", "onFailure: " + t.getMessage());
            }
        });
    }

    public void removeData() {
        if (inviteCodeSummaryLiveData != null) {
            inviteCodeSummaryLiveData = null;
        }
    }
}
