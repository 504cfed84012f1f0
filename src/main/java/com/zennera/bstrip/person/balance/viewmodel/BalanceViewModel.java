/*
 * Exposes balance-screen data to the UI by handing each call to one of five repository objects and
 * returning the LiveData they give back. The repositories are created with the ViewModel, so they
 * live as long as it does and are separate from the ones held by WithdrawViewModel and
 * RechargeSumViewModel. The remove methods tell the withdraw, account and order repositories to
 * drop their data. The recharge and pay calls have no matching remove method in this class.
 */
package com.zennera.bstrip.person.balance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zennera.bstrip.person.balance.bean.AccountBean;
import com.zennera.bstrip.person.balance.bean.AllOrderBean;
import com.zennera.bstrip.person.balance.bean.CreateRechargeOrderBean;
import com.zennera.bstrip.person.balance.bean.PrePayOrderBean;
import com.zennera.bstrip.person.balance.bean.WithdrawBean;
import com.zennera.bstrip.person.balance.model.AccountRepo;
import com.zennera.bstrip.person.balance.model.AllOrderRepo;
import com.zennera.bstrip.person.balance.model.CreateRechargeOrderRepo;
import com.zennera.bstrip.person.balance.model.PrePayOrderRepo;
import com.zennera.bstrip.person.balance.model.WithdrawRepo;

import java.util.List;

public class BalanceViewModel extends ViewModel {
    CreateRechargeOrderRepo createRechargeOrderRepo = new CreateRechargeOrderRepo();
    PrePayOrderRepo prePayOrderRepo = new PrePayOrderRepo();
    WithdrawRepo withdrawRepo = new WithdrawRepo();
    AccountRepo accountRepo = new AccountRepo();
    AllOrderRepo allOrderRepo = new AllOrderRepo();

    public LiveData<CreateRechargeOrderBean.DataDTO> addOrder(String amount) {
        return createRechargeOrderRepo.addOrder(amount);
    }

    /**
     * payType is passed on unchanged, so PrePayOrderRepo decides which values it accepts.
     */
    public LiveData<PrePayOrderBean.DataDTO> payOrder(String orderId, Integer payType) {
        return prePayOrderRepo.payOrder(orderId, payType);
    }

    //提现
    public LiveData<WithdrawBean.DataDTO> withdraw() {
        return withdrawRepo.getWithdraw();
    }

    public void removeWithdraw() {
        withdrawRepo.removeData();
    }

    //账户信息
    public LiveData<AccountBean.DataDTO> getAccount() {
        return accountRepo.getAccount();
    }

    public void removeAccount() {
        accountRepo.removeData();
    }

    //所有订单信息
    public LiveData<List<AllOrderBean.DataDTO>> getAllOrder(Integer type) {
        return allOrderRepo.getAllOrder(type);
    }

    public void removeAllOrder() {
        allOrderRepo.removeData();
    }
}
