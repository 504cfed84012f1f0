/*
 * Holds one LogoutRepo for its scope and passes logout requests and LiveData resets through to it
 * unchanged.
 */
package com.zennera.bstrip.person.settings.logout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

public class LogoutViewModel extends ViewModel {
    LogoutRepo logoutRepo = new LogoutRepo();

    public LogoutViewModel() {
        super();
    }
    public LiveData<LogoutBean> logoutAccount(){
       return logoutRepo.logoutLiveData();
    }
    public void removeData(){
        logoutRepo.removeData();
    }
}
