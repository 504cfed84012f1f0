/*
 * Uploads a file part and a catalog part as one multipart request through the shared Retrofit API,
 * and publishes the returned data object on a LiveData. uploadFile creates the LiveData on its
 * first call, starts the request and returns that LiveData at once, so observers receive the value
 * only when the callback fires. removeData drops the reference, so the next uploadFile call
 * creates a fresh LiveData.
 */
package com.zennera.bstrip.upload;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadFileRepo {
    private  MutableLiveData<UploadFileBean.DataDTO> uploadFileLiveData;

    public LiveData<UploadFileBean.DataDTO> uploadFile (MultipartBody.Part file, MultipartBody.Part catalog) {
        if (uploadFileLiveData == null) {
            uploadFileLiveData = new MutableLiveData<>();
        }
        // Each call starts a new request; earlier requests still in flight keep running and may
        // also set a value.
        loadData(file, catalog);
        return uploadFileLiveData;
    }

    private void loadData(MultipartBody.Part file, MultipartBody.Part catalog) {
        // Captured in a local so that a response arriving after removeData still sets the LiveData
        // that was handed to the caller, instead of reading a field that is now null.
        final MutableLiveData<UploadFileBean.DataDTO> liveData = uploadFileLiveData;
        RetrofitManager.getInstance().getApi().uploadFile(file, catalog).enqueue(new Callback<UploadFileBean>() {
            @Override
            public void onResponse(Call<UploadFileBean> call, Response<UploadFileBean> response) {
                // Only HTTP 200 with a non-null body sets a value. Other codes go to ErrorUtil,
                // and transport failures are only logged, so in those cases observers see no
                // change.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        UploadFileBean.DataDTO dataDTO = response.body().getData();
                        liveData.setValue(dataDTO);
                    }
                } else {
                    ErrorUtil.showError(response);
                }
            }

            @Override
            public void onFailure(Call<UploadFileBean> call, Throwable t) {
                Log.i("zzz", "onFailure: " + t.getMessage());
            }
        });
    }

    public void removeData() {
        if (uploadFileLiveData != null) {
            uploadFileLiveData = null;
        }
    }
}
