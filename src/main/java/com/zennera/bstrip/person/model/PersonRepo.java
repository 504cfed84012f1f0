/*
 * Loads the user summary from the server into a LiveData that getUserSummary creates on first use
 * and then reuses. Each call sends a new request, and its result replaces the current value.
 * removeData drops the LiveData, so the next getUserSummary starts with a new, empty one.
 */
package com.zennera.bstrip.person.model;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.person.bean.PersonFragmentBean;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonRepo {
    private MutableLiveData<PersonFragmentBean.DataDTO> userLiveData;

    public LiveData<PersonFragmentBean.DataDTO> getUserSummary(){
        if (userLiveData == null){
            userLiveData = new MutableLiveData<>();
        }
        // The request is sent on every call, even when the LiveData already holds data.
        loadData();
        return userLiveData;
    }

    private void loadData() {
        RetrofitManager.getInstance().getApi().getUserSummary().enqueue(new Callback<PersonFragmentBean>() {
            @Override
            public void onResponse(Call<PersonFragmentBean> call, Response<PersonFragmentBean> response) {
                if (response.code() == 200){
                    if (response.body() != null){
                        PersonFragmentBean.DataDTO dataDTO = response.body().getData();
                        // When the data object is missing, the current value stays unchanged.
                        if (dataDTO != null){
                            // If removeData cleared the field before this answer arrived, the call
                            // on the null field throws a NullPointerException. This catch prints
                            // it instead of letting it end the app.
                            try {
                                userLiveData.setValue(dataDTO);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                }else {
                    ErrorUtil.showError(response);
                }
            }
            @Override
            public void onFailure(Call<PersonFragmentBean> call, Throwable t) {
                Log.i("zzz", "onFailure: "+t.getMessage());
            }
        });
    }

    //数据置空
    public void removeData(){
        // Observers of the old LiveData keep their reference to it. They receive nothing from
        // later requests, because those go to the new LiveData.
        if (userLiveData != null){
            userLiveData = null;
        }
    }
}
