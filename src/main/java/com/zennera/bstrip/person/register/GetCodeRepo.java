/*
 * Requests a verification code for a phone number and keeps the reply in a LiveData that also acts
 * as a guard: while it exists, getVerificationCode sends nothing new. The field is cleared by
 * removeCode or by a failed or empty answer, which allows the next call to send again.
 */
package com.zennera.bstrip.person.register;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.person.loginCode.LoginCodeBean;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//获取验证码请求存储库
public class GetCodeRepo {
    private MutableLiveData<LoginCodeBean> getCodeLiveData;
    /**
     * The request is sent only when the LiveData is created. Later calls return the same object
     * and send nothing until removeCode or a failed request clears it.
     */
    public LiveData<LoginCodeBean> getVerificationCode(String phone){
        if (getCodeLiveData == null){
            getCodeLiveData = new MutableLiveData<>();
            loadData(phone);
        }
        return getCodeLiveData;
    }

    private void loadData(String phone) {
        // Records which LiveData this request belongs to. A late answer to an older request then
        // cannot clear a newer LiveData that removeCode and a later call have put in the field.
        final MutableLiveData<LoginCodeBean> requested = getCodeLiveData;
        RetrofitManager.getInstance().getApi().getVerificationCode(phone).enqueue(new Callback<LoginCodeBean>() {
            @Override
            public void onResponse(Call<LoginCodeBean> call, Response<LoginCodeBean> response) {
                // The reply is published to whichever LiveData the field holds at this moment.
                if (response.code() == 200 && getCodeLiveData != null){
                    if (response.body() != null){
                        getCodeLiveData.setValue(response.body());
                    }else if (getCodeLiveData == requested){
                        getCodeLiveData = null;
                    }
                }else {
                    // Clearing the field lets the caller retry: the next getVerificationCode
                    // creates a LiveData and sends a request.
                    if (getCodeLiveData == requested){
                        getCodeLiveData = null;
                    }
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(Call<LoginCodeBean> call, Throwable t) {
                Log.i("sss", "onFailure: "+t.getMessage());
                // The same guard applies here: only the LiveData created for this request is
                // cleared.
                if (getCodeLiveData == requested){
                    getCodeLiveData = null;
                }
            }
        });
    }

    //数据置空
    public void removeCode(){
        if (getCodeLiveData != null){
            getCodeLiveData = null;
        }
    }
}
