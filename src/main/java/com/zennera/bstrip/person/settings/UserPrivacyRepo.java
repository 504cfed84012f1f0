package com.zennera.bstrip.person.settings;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.utils.ErrorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserPrivacyRepo {
  private MutableLiveData<AgreementUrlBean.DataDTO> userPrivacyLiveData;
  private boolean failed;

  /**
   * Lazy: the first call creates the LiveData and starts the request. Later calls return the same
   * instance, and start a new request only if the last one failed on the network.
   */
  public LiveData<AgreementUrlBean.DataDTO> getUserPrivacyAgreement() {
    if (userPrivacyLiveData == null) {
      userPrivacyLiveData = new MutableLiveData<>();
      loadData();
    } else if (failed) {
      failed = false;
      loadData();
    }
    return userPrivacyLiveData;
  }

  private void loadData() {
    Call<AgreementUrlBean> call = RetrofitManager.getInstance().getApi().getUserPrivacyAgreement();
    call.enqueue(new Callback<AgreementUrlBean>() {
      @Override
      public void onResponse(Call<AgreementUrlBean> call, Response<AgreementUrlBean> response) {
        // Only 200 counts as success. Every other code, including other 2xx codes, goes to the
        // error handler.
        if (response.code() == 200) {
          if (response.body() != null) {
            AgreementUrlBean.DataDTO data = response.body().getData();
            if (data != null) {
              // setValue is used because Retrofit's enqueue callbacks run on the Android main
              // thread.
              userPrivacyLiveData.setValue(data);
            }
          }
        }else {
          ErrorUtil.showError(response);
        }
      }

      @Override
      public void onFailure(Call<AgreementUrlBean> call, Throwable t) {
        // A failure is logged, and the LiveData stays without a value until the next call retries.
        failed = true;
        Log.i("zzz", "onFailure: ");
      }
    });

  }
}
