/*
 * Fetches the account record from the remote API and publishes it through one LiveData owned by
 * the repository. getAccount creates the holder lazily, starts an asynchronous request and returns
 * the holder at once, so observers see the value only once the response arrives. Every call sends
 * a new request but reuses the same holder.
 */
package com.zennera.bstrip.person.balance.model;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.person.balance.bean.AccountBean;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountRepo {
    /**
     * Null until the first getAccount, and null again after removeData.
     */
    private MutableLiveData<AccountBean.DataDTO> accountLiveData;

    public LiveData<AccountBean.DataDTO> getAccount() {
        if (accountLiveData == null) {
            accountLiveData = new MutableLiveData<>();
        }
        loadData();
        return accountLiveData;
    }

    private void loadData() {
        RetrofitManager.getInstance().getApi().getAccount()
                .enqueue(new Callback<AccountBean>() {
                    @Override
                    public void onResponse(Call<AccountBean> call, Response<AccountBean> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                AccountBean.DataDTO dataDTO = response.body().getData();
                                if (dataDTO != null) {
                                    // Skips publishing if removeData ran while the request was in
                                    // flight.
                                    if (accountLiveData != null) {
                                        accountLiveData.setValue(dataDTO);
                                    }
                                }
                            }
                        } else {
                            ErrorUtil.showError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<AccountBean> call, Throwable t) {
                        Log.i("zzz", "onFailure: " + t.getMessage());
                    }
                });
    }

    /**
     * The next getAccount hands out a fresh holder, so observers of the old one get nothing more.
     */
    public void removeData() {
        accountLiveData = null;
    }
}
