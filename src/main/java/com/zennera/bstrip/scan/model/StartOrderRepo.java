/*
 * Starts a charge order on the server and hands the result to observers through LiveData. Unlike
 * CheckPolicyRepo, startCharge sends a request on every call while reusing one holder, so
 * observers from an earlier call also receive later results. AppUtil closes the loading indicator
 * on failure, on an empty body and on missing data, while delivered data leaves closing it to
 * whoever observes it. Non-200 codes go to ErrorUtil.
 */
package com.zennera.bstrip.scan.model;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.recharge.bean.RechargeBean;
import com.zennera.bstrip.request.Api;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.AppUtil;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StartOrderRepo {
    private MutableLiveData<RechargeBean.DataDTO> startOrderLiveData;

    public LiveData<RechargeBean.DataDTO> startCharge(Api.OrderArg arg) {
        if (startOrderLiveData == null) {
            startOrderLiveData = new MutableLiveData<>();
        }
        loadData(arg);
        return startOrderLiveData;
    }

    private void loadData(Api.OrderArg arg) {
        // Captured so the result lands in the holder returned to this call, even if removeData
        // runs before the response.
        final MutableLiveData<RechargeBean.DataDTO> target = startOrderLiveData;
        RetrofitManager.getInstance().getApi().startCharge(arg).enqueue(new Callback<RechargeBean>() {
            @Override
            public void onResponse(Call<RechargeBean> call, Response<RechargeBean> response) {
                // Only HTTP 200 counts as success, so another success code such as 201 is passed
                // to ErrorUtil as well.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        RechargeBean.DataDTO data = response.body().getData();
                        if (data != null) {
                            target.setValue(data);
                        } else {
                            AppUtil.closeLoading();
                        }
                    } else {
                        Log.i("zzz", "onResponse: 网络错误");
                        AppUtil.closeLoading();
                    }
                } else {
                    // 根据响应码进行错误提示
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(Call<RechargeBean> call, Throwable t) {
                AppUtil.closeLoading();
                Log.i("zzz", "onFailure: " + t.getMessage());
            }
        });
    }


    /**
     * The next startCharge then creates a fresh holder, while holders already handed out keep any
     * pending result.
     */
    public void removeData() {
        if (startOrderLiveData != null) {
            startOrderLiveData = null;
        }
    }
}
