/*
 * Loads withdraw data from the API and publishes it through a LiveData held by the repository.
 * getWithdraw creates the holder lazily, starts an asynchronous request and returns the holder at
 * once, so each call refreshes the same holder. When the body or data is missing, or the holder
 * has been removed, the loading indicator is closed instead. A non-200 response is passed only to
 * ErrorUtil.showError.
 */
package com.zennera.bstrip.person.balance.model;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.person.balance.bean.WithdrawBean;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.AppUtil;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawRepo {
    private MutableLiveData<WithdrawBean.DataDTO> withdrawLiveData;

    public LiveData<WithdrawBean.DataDTO> getWithdraw() {
        if (withdrawLiveData == null) {
            withdrawLiveData = new MutableLiveData<>();
        }
        loadData();
        return withdrawLiveData;
    }

    private void loadData() {
        RetrofitManager.getInstance().getApi().withdraw()
                .enqueue(new Callback<WithdrawBean>() {
                    @Override
                    public void onResponse(Call<WithdrawBean> call, Response<WithdrawBean> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                WithdrawBean.DataDTO dataDTO = response.body().getData();
                                // A null data object and a cleared holder fall into the same else
                                // branch, so both end with closeLoading.
                                if (dataDTO != null && withdrawLiveData != null) {
                                    withdrawLiveData.setValue(dataDTO);
                                } else {
                                    AppUtil.closeLoading();
                                }
                            } else {
                                AppUtil.closeLoading();
                            }
                        } else {
                            ErrorUtil.showError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<WithdrawBean> call, Throwable t) {
                        // A network failure is logged; no value is published and the loading
                        // indicator is closed.
                        Log.i("sss", "onFailure: " + t.getMessage());
                        AppUtil.closeLoading();
                    }
                });
    }

    /**
     * A response that arrives after this takes the closeLoading branch, and the next getWithdraw
     * builds a fresh holder.
     */
    public void removeData() {
        withdrawLiveData = null;
    }
}
