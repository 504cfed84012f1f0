/*
 * Connects the invite code screen to two repositories, one for the summary and one for users who
 * have not charged, and forwards each fetch and each remove call to the matching repository.
 */
package com.zennera.bstrip.person.inviteCode;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zennera.bstrip.person.inviteCode.noChargeUser.NoChargeUserBean;
import com.zennera.bstrip.person.inviteCode.noChargeUser.NoChargeUserRepo;

import java.util.List;

public class InviteCodeViewModel extends ViewModel {
    private InviteCodeSummaryRepo inviteCodeSummaryRepo;
    private NoChargeUserRepo noChargeUserRepo;

    /**
     * Both repositories are built once per view model, so what they hold survives activity
     * re-creation.
     */
    public InviteCodeViewModel() {
        inviteCodeSummaryRepo = new InviteCodeSummaryRepo();
        noChargeUserRepo = new NoChargeUserRepo();
    }

    public LiveData<InviteCodeSummaryBean.DataDTO> getInviteCodeSummary() {
        return inviteCodeSummaryRepo.getInviteCodeSummary();
    }

    public void removeSummary() {
        inviteCodeSummaryRepo.removeData();
    }

    public LiveData<List<NoChargeUserBean.DataDTO>> getNoChargeUserList() {
        return noChargeUserRepo.getNoChargeUserList();
    }

    public void removeNoCharge() {
        noChargeUserRepo.removeData();
    }
}
