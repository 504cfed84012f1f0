/*
 * Gives the UI four sign-in paths: password login, requesting an SMS code, code-based
 * register-or-login, and local-number login with a token. Each path forwards to its own repository
 * and hands back that repository's LiveData. The paired remove method asks the same repository to
 * drop its held data. LoginCodeRepo uses that so the next request starts a fresh call.
 */
package com.zennera.bstrip.person.login.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zennera.bstrip.login.localNumber.LocalNumberRepo;
import com.zennera.bstrip.person.code.CodeRepo;
import com.zennera.bstrip.person.login.bean.LoginBean;
import com.zennera.bstrip.person.login.model.LoginRepo;
import com.zennera.bstrip.person.loginCode.LoginCodeBean;
import com.zennera.bstrip.person.loginCode.LoginCodeRepo;
import com.zennera.bstrip.request.Api;

public class LoginViewModel extends ViewModel {
    LoginRepo loginRepo = new LoginRepo();

    public LiveData<LoginBean> login(Api.LoginPwdArg loginPwdArg) {
        return loginRepo.getLogin(loginPwdArg);
    }

    public void removePassword() {
        loginRepo.removeData();
    }


    /**
     * This is a separate instance from the one LoginCodeViewModel creates, so the two view models
     * never share a pending request or a reply.
     */
    LoginCodeRepo loginCodeRepo = new LoginCodeRepo();

    public LiveData<LoginCodeBean> getVerificationCode(String mobile) {
        return loginCodeRepo.getVerificationCode(mobile);
    }

    public void removeCode() {
        loginCodeRepo.removeCode();
    }


    private CodeRepo codeRepo = new CodeRepo();

    public LiveData<String> registerOrLogin(Api.RegisterOrLoginArg registerOrLoginArg) {
        return codeRepo.registerOrLogin(registerOrLoginArg);
    }

    public void removeCodeLogin() {
        codeRepo.removeData();
    }


    private LocalNumberRepo localNumberRepo = new LocalNumberRepo();

    public LiveData<String> localNumberLogin(String token) {
        return localNumberRepo.localNumberLogin(token);
    }

    public void removeLocalNumber() {
        localNumberRepo.removeData();
    }


}
