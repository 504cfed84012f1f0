/*
 * Gives the screen access to the message-details request and keeps one MessageDetailsRepo for the
 * life of this ViewModel, so the same LiveData is reused across calls.
 */
package com.zennera.bstrip.person.messageDetails;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

//活动消息详情（活动详情）数据请求视图模型
public class MessageDetailsViewModel extends ViewModel {
    MessageDetailsRepo activityDetailsRepo = new MessageDetailsRepo();
    public LiveData<MessageDetailsBean.DataDTO> getMessageDetails(String id){
        return activityDetailsRepo.getMessageDetails(id);
    }
}
