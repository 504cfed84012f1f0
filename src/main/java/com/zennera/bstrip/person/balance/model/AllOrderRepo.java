/*
 * Fetches the order list for a given state from the API and publishes it through a LiveData held
 * by the repository. getAllOrder creates the holder lazily, fires an asynchronous request with the
 * state and returns the holder at once. Later calls with another state reuse the same holder, so
 * observers hold whichever response arrived last.
 */
package com.zennera.bstrip.person.balance.model;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.person.balance.bean.AllOrderBean;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllOrderRepo {
    private MutableLiveData<List<AllOrderBean.DataDTO>> allOrderLiveData;

    /**
     * The state is forwarded to the request unchanged; this code places no range on it.
     */
    public LiveData<List<AllOrderBean.DataDTO>> getAllOrder(Integer state) {
        if (allOrderLiveData == null) {
            allOrderLiveData = new MutableLiveData<>();
        }
        loadData(state);
        return allOrderLiveData;
    }

    private void loadData(Integer state) {
        RetrofitManager.getInstance().getApi().getAllOrder(state)
                .enqueue(new Callback<AllOrderBean>() {
                    @Override
                    public void onResponse(Call<AllOrderBean> call, Response<AllOrderBean> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                List<AllOrderBean.DataDTO> dataDTOList = response.body().getData();
                                // An empty list is still published; only a null body or a null
                                // list is skipped.
                                if (dataDTOList != null) {
                                    if (allOrderLiveData != null) {
                                        allOrderLiveData.setValue(dataDTOList);
                                    }
                                }
                            }
                        } else {
                            ErrorUtil.showError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<AllOrderBean> call, Throwable t) {
                        Log.i("zzz", "onFailure: " + t.getMessage());
                    }
                });
    }

    /**
     * Once the reference is dropped, responses still in flight are discarded and the next
     * getAllOrder creates a new holder.
     */
    public void removeData() {
        if (allOrderLiveData != null) {
            allOrderLiveData = null;
        }
    }
}
