/*
 * Sends a head update request through the shared Retrofit API and hands the response body back
 * through a LiveData. The LiveData is created on first use and reused until removeData clears it.
 * Each updateHead call enqueues a new request, and the callback posts the result only if that
 * LiveData still exists.
 */
package com.zennera.bstrip.person.head;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.request.Api;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.AppUtil;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Repository类
 */

public class HeadRepo {
    /**
     * Set to null by removeData, so the next updateHead makes a fresh instance; a response
     * arriving after that is dropped by the null check in the callback.
     */
    private MutableLiveData<HeadBean> headLiveData;

    public HeadRepo() {
    }

    /**
     * 提交头像修改并返回结果
     */
    public LiveData<HeadBean> updateHead(Api.HeadArg headArg) {
        if (headLiveData == null) {
            headLiveData = new MutableLiveData<>();
        }
        loadData(headArg);
        return headLiveData;
    }

    /**
     * 从网络加载数据
     */
    private void loadData(Api.HeadArg headArg) {
        Call<HeadBean> requestHead = RetrofitManager.getInstance().getApi().updateHead(headArg);
        requestHead.enqueue(new Callback<HeadBean>() {
            @Override
            public void onResponse(Call<HeadBean> call, Response<HeadBean> response) {
                // Only status 200 with a body sets a value. A 200 with no body only calls
                // AppUtil.closeLoading, other codes go to ErrorUtil.showError, and a transport
                // failure logs and calls closeLoading.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        HeadBean headBean = response.body();
                        if (headLiveData != null) {
                            headLiveData.setValue(headBean);
                        }
                    } else {
                        AppUtil.closeLoading();
                    }
                } else {
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(Call<HeadBean> call, Throwable t) {
                Log.i("zzz", "onFailure: " + t.getMessage());
                AppUtil.closeLoading();
            }
        });
    }

    public void removeData() {
        if (headLiveData != null) {
            headLiveData = null;
        }
    }
}
