/*
 * Collects four repositories for the membership purchase flow: package configuration, order
 * creation from a package serial number, prepaying with an ICBC order argument, and local-number
 * login with a token. Each LiveData getter forwards directly, and each remove method forwards to
 * the matching repository's reset. For the configuration repository, that reset makes the next
 * getMemberConfig fetch again.
 */
package com.zennera.bstrip.person.vip;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zennera.bstrip.login.localNumber.LocalNumberRepo;
import com.zennera.bstrip.person.balance.bean.PrePayOrderBean;
import com.zennera.bstrip.person.vip.prepayVipOrder.PrepayVipOrderRepo;
import com.zennera.bstrip.person.vip.vipOrder.VipOrderBean;
import com.zennera.bstrip.person.vip.vipOrder.VipOrderRepo;
import com.zennera.bstrip.request.Api;

public class VipConfigViewModel extends ViewModel {

    /**
     * Repositories held as fields share the ViewModel's lifetime, so their cached results survive
     * screen rotation.
     */
    private VipConfigRepo vipConfigRepo = new VipConfigRepo();

    private VipOrderRepo vipOrderRepo = new VipOrderRepo();

    private PrepayVipOrderRepo prepayVipOrderRepo = new PrepayVipOrderRepo();
    private LocalNumberRepo localNumberRepo = new LocalNumberRepo();

    /**
     * Returns the same cached LiveData on repeated calls until removeMemberConfig, so observing it
     * again after rotation does not refetch.
     */
    public LiveData<VipConfigBean.DataDTO> getMemberConfig() {
        return vipConfigRepo.getMemberConfig();
    }

    /**
     * Call this before getMemberConfig to force a reload.
     */
    public void removeMemberConfig() {
        vipConfigRepo.removeLiveData();
    }

    /**
     * The serial number is passed unchanged, and the ViewModel keeps no state of its own here.
     */
    public LiveData<VipOrderBean.DataDTO> addMemberOrder(int packSerialNo) {
        return vipOrderRepo.addMemberOrder(packSerialNo);
    }


    public void removeVipOrder() {
        vipOrderRepo.removeLiveData();
    }

    /**
     * The ICBC order argument is forwarded as-is to the prepay repository.
     */
    public LiveData<PrePayOrderBean.DataDTO> prepayMemberOrder(Api.ICBCPayOrderArg icbcPayOrderArg) {
        return prepayVipOrderRepo.prepayMemberOrder(icbcPayOrderArg);
    }

    public void removePrepayVipOrder() {
        prepayVipOrderRepo.removeLiveData();
    }

    public LiveData<String> localNumberLogin(String token) {
        return localNumberRepo.localNumberLogin(token);
    }

    public void removeLocalNumber() {
        localNumberRepo.removeData();
    }

}
