/*
 * Holds one LoginCodeRepo for the code-login screen, so its held request state survives
 * configuration changes; both methods only delegate.
 */
package com.zennera.bstrip.person.loginCode;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

public class LoginCodeViewModel extends ViewModel {

    LoginCodeRepo loginCodeRepo = new LoginCodeRepo();

    public LiveData<LoginCodeBean> getVerificationCode(String mobile) {
        return loginCodeRepo.getVerificationCode(mobile);
    }

    public void removeCode() {
        loginCodeRepo.removeCode();
    }
}
