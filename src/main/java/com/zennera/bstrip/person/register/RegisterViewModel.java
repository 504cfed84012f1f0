/*
 * Holds the three repositories behind the sign-up and reset screen, so their LiveData fields last
 * as long as this ViewModel, including across configuration changes. Sign-up and reset send a
 * request on every call, while the code request follows GetCodeRepo's guard.
 */
package com.zennera.bstrip.person.register;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zennera.bstrip.person.loginCode.LoginCodeBean;
import com.zennera.bstrip.request.Api;

public class RegisterViewModel extends ViewModel {
    private RegisterRepo registerRepo = new RegisterRepo();
    private ForgotPwdRepo forgotPwdRepo = new ForgotPwdRepo();
    private GetCodeRepo getCodeRepo = new GetCodeRepo();
    public LiveData<RegisterBean> register(Api.RegisterArg arg){
        return registerRepo.register(arg);
    }
    public LiveData<RegisterBean> forgotPassword(Api.RegisterArg arg){
        return forgotPwdRepo.forgotPassword(arg);
    }
    /**
     * A second code request is sent only after removeCode.
     */
    public LiveData<LoginCodeBean> getCode(String phone){
        return getCodeRepo.getVerificationCode(phone);
    }
    public void removeCode(){
        // Clears the guard so that the next getCode sends a new request.
        getCodeRepo.removeCode();
    }
}
