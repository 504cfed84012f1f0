/*
 * Forwards to three repositories, one for each request: activity details, joining, and
 * phone-number login. Each request method returns that repository's LiveData. Each remove method
 * drops the repository's LiveData, so the next request hands out a new one. The activity calls the
 * matching remove after every result.
 */
package com.zennera.bstrip.charge.activityDetails.activityTwo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zennera.bstrip.charge.activityDetails.ActivityDetailsBean;
import com.zennera.bstrip.charge.activityDetails.activityOne.ActivityDetailsRepo;
import com.zennera.bstrip.charge.activityJoin.ActivityJoinBean;
import com.zennera.bstrip.login.localNumber.LocalNumberRepo;
import com.zennera.bstrip.request.Api;

public class ActivityDetailsInviteViewModel extends ViewModel {
    /**
     * The repositories belong to this view model instance, so they outlive configuration changes
     * of the activity along with it.
     */
    private ActivityDetailsRepo activityDetailsRepo = new ActivityDetailsRepo();
    private ParticipateActivityRepo participateActivityRepo = new ParticipateActivityRepo();
    private LocalNumberRepo localNumberRepo = new LocalNumberRepo();

    public LiveData<ActivityDetailsBean.DataDTO> getActivityDetails(String id) {
        return activityDetailsRepo.getActivityDetails(id);
    }

    public void removeData(){
        activityDetailsRepo.removeData();
    }

    public LiveData<ActivityJoinBean> participateActivity(Api.ParticipateActivityArg postArg) {
        return participateActivityRepo.participateActivity(postArg);
    }

    public void removeParticipateActivity(){
        participateActivityRepo.removeLiveData();
    }

    public LiveData<String> localNumberLogin(String token) {
        return localNumberRepo.localNumberLogin(token);
    }

    public void removeLocalNumber(){
        localNumberRepo.removeData();
    }
}
