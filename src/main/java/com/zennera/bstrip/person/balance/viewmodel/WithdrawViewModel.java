/*
 * Serves the withdraw screen with account information and withdraw data, each read through its own
 * repository as LiveData. Each getter is paired with a remove method that passes a clear request
 * to the same repository.
 */
package com.zennera.bstrip.person.balance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zennera.bstrip.person.balance.bean.AccountBean;
import com.zennera.bstrip.person.balance.bean.WithdrawBean;
import com.zennera.bstrip.person.balance.model.AccountRepo;
import com.zennera.bstrip.person.balance.model.WithdrawRepo;

public class WithdrawViewModel extends ViewModel {
    AccountRepo accountRepo = new AccountRepo();
    WithdrawRepo withdrawRepo = new WithdrawRepo();

    //账户信息
    public LiveData<AccountBean.DataDTO> getAccount() {
        return accountRepo.getAccount();
    }

    public void removeAccount() {
        accountRepo.removeData();
    }

    //提现
    public LiveData<WithdrawBean.DataDTO> withdraw() {
        return withdrawRepo.getWithdraw();
    }

    public void removeWithdraw() {
        withdrawRepo.removeData();
    }
}
