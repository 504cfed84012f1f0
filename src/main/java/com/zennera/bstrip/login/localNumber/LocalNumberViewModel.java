/*
 * Passes calls through to one LocalNumberRepo held for the view model's life; the activity calls
 * removeLocalNumber after each result to clear the repository's LiveData.
 */
package com.zennera.bstrip.login.localNumber;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

//自定义ViewModel继承ViewModel类
public class LocalNumberViewModel extends ViewModel {

    private LocalNumberRepo localNumberRepo = new LocalNumberRepo();

    public LiveData<String> localNumberLogin(String loginToken) {
        return localNumberRepo.localNumberLogin(loginToken);
    }

    /**
     * 移除LiveData
     */
    public void removeLocalNumber() {
        localNumberRepo.removeData();
    }
}
