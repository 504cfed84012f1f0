/*
 * Combines the login request through CodeRepo and the resend-code request through AgainCodeRepo
 * for CodeActivity, passing each call through and returning the repository's LiveData. Both
 * repositories live as long as this ViewModel. removeCode clears only the resend repository.
 */
package com.zennera.bstrip.person.code;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zennera.bstrip.person.loginCode.LoginCodeBean;
import com.zennera.bstrip.request.Api;

public class CodeViewModel extends ViewModel {
    private CodeRepo codeRepo = new CodeRepo();
    private AgainCodeRepo againCodeRepo = new AgainCodeRepo();

    public LiveData<String> registerOrLogin(Api.RegisterOrLoginArg arg) {
        return codeRepo.registerOrLogin(arg);
    }

    public LiveData<LoginCodeBean> getVerificationCode(String mobile) {
        return againCodeRepo.getVerificationCode(mobile);
    }

    public void removeCode() {
        againCodeRepo.removeCode();
    }
}
