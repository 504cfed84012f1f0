/*
 * Fetches one commodity's intro image URLs asynchronously and publishes them through a single
 * LiveData that is shared across calls. Each call to getIntroImageList queues a fresh request and
 * returns the same LiveData object at once. Observers therefore see the previous list, if there is
 * one, until the new response arrives.
 */
package com.zennera.bstrip.mall.model;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IntroImageRepo {
    private MutableLiveData<List<String>> introImageLiveData;
    public LiveData<List<String>> getIntroImageList(String commodityNo) {
        if (introImageLiveData == null) {
            introImageLiveData = new MutableLiveData<>();
        }
        loadData(commodityNo);
        return introImageLiveData;
    }

    private void loadData( String commodityNo) {
        Call<ProductBean> commodityProduct = RetrofitManager.getInstance().getApi().getCommodityProduct(commodityNo);
        commodityProduct.enqueue(new Callback<ProductBean>() {
            @Override
            public void onResponse(@NonNull Call<ProductBean> call, @NonNull Response<ProductBean> response) {
                // Only HTTP 200 publishes a value, and other status codes go to ErrorUtil. A 200
                // with a body but no data updates nothing, and a failed call is only logged, so in
                // both cases observers keep their last value.
                if (response.code()==200) {
                    if (response.body() != null) {
                        if (response.body().getData()!=null) {
                            ProductBean.DataDTO data = response.body().getData();
                            // The URLs are copied into a new list, so a missing URL list is
                            // published as an empty list rather than null.
                            List<String> images = new ArrayList<>();
                            if (data.getCommodityIntroImageUrls() != null) {
                                images.addAll(data.getCommodityIntroImageUrls());
                            }
                            introImageLiveData.setValue(images);
                        }
                    } else {
                        Log.i("zzz", "onResponse: 网络错误" );
                    }
                }else {
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ProductBean> call, @NonNull Throwable t) {
                Log.i("zzz", "onFailure: "+t.getMessage());
            }
        });
    }
}
