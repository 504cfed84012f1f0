/*
 * Sends the logout request through Retrofit and publishes the parsed body on a lazily created
 * MutableLiveData. Each call to logoutLiveData enqueues a new request, and removeData drops the
 * reference so the next call builds a fresh holder.
 */
package com.zennera.bstrip.person.settings.logout;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogoutRepo {
    private MutableLiveData<LogoutBean> logoutLiveData;


    /**
     * Returns the same instance until removeData runs. Each call also enqueues another request.
     */
    public LiveData<LogoutBean> logoutLiveData(){
        if(logoutLiveData == null){
            logoutLiveData = new MutableLiveData<>();
        }
        loadData();
        return logoutLiveData;
    }

    private void loadData() {
        // Captured so that a response arriving after removeData still reaches the LiveData its
        // observer holds, instead of reading the nulled field.
        final MutableLiveData<LogoutBean> target = logoutLiveData;
        RetrofitManager.getInstance().getApi().logoutAccount().enqueue(new Callback<LogoutBean>() {
            @Override
            public void onResponse(Call<LogoutBean> call, Response<LogoutBean> response) {
                // Only HTTP 200 with a non-null body publishes. A 200 with an empty body publishes
                // nothing, and other codes go to ErrorUtil and publish nothing.
                if (response.code() == 200){
                    if (response.body() != null){
                        // setValue is allowed because Retrofit on Android runs callbacks on the
                        // main thread.
                        target.setValue(response.body());
                    }
                }else {
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(Call<LogoutBean> call, Throwable t) {
                // Network failures are only logged, so observers never get a value.
                Log.i("sss", "onFailure: "+t.getMessage());
            }
        });
    }
    public void removeData(){
        if(logoutLiveData !=null){
            logoutLiveData = null;
        }

    }
}
