/*
 * Gives the details screen one entry point to three repositories: activity details, joining, and
 * one-tap login. Each call forwards to its repo, and each remove method lets that repo build a new
 * request on the next call. The screen calls the matching remove after handling every result.
 */
package com.zennera.bstrip.charge.activityDetails.activityOne;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zennera.bstrip.charge.activityDetails.ActivityDetailsBean;
import com.zennera.bstrip.charge.activityJoin.ActivityJoinBean;
import com.zennera.bstrip.login.localNumber.LocalNumberRepo;

public class ActivityDetailsViewModel extends ViewModel {

    private ActivityDetailsRepo activityDetailsRepo;
    private ActivityJoinRepo activityJoinRepo;
    private LocalNumberRepo localNumberRepo;

    /**
     * The repos are created once per ViewModel, so their cached LiveData lasts as long as the
     * ViewModel does, across configuration changes.
     */
    public ActivityDetailsViewModel() {
        activityDetailsRepo = new ActivityDetailsRepo();
        activityJoinRepo = new ActivityJoinRepo();
        localNumberRepo = new LocalNumberRepo();
    }

    //活动详情数据
    public LiveData<ActivityDetailsBean.DataDTO> getActivityDetails(String id) {
        return activityDetailsRepo.getActivityDetails(id);
    }

    public void removeData() {
        activityDetailsRepo.removeData();
    }

    //参与活动
    public LiveData<ActivityJoinBean> joinActivity(Integer id) {
        return activityJoinRepo.joinActivity(id);
    }

    public void removeActivityJoin() {
        activityJoinRepo.removeLiveData();
    }

    //一键登录
    public LiveData<String> localNumberLogin(String token) {
        return localNumberRepo.localNumberLogin(token);
    }

    public void removeLocalNumber() {
        localNumberRepo.removeData();
    }
}
