/*
 * Shows one activity message's details: the id from the launching Intent goes through
 * MessageDetailsViewModel to MessageDetailsRepo, which fetches the details over Retrofit and
 * publishes them in a LiveData that this screen binds to the layout. A new request is sent on
 * every onResume, so coming back to the screen reloads the data.
 */
package com.zennera.bstrip.person.messageDetails;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.ActivityMessageDetailsBinding;

public class MessageDetailsActivity extends AppCompatActivity {
    ActivityMessageDetailsBinding activityMessageDetailsBinding;
    MessageDetailsViewModel messageDetailsViewModel;
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMessageDetailsBinding = DataBindingUtil.setContentView(this,R.layout.activity_message_details);
        messageDetailsViewModel = new ViewModelProvider(this).get(MessageDetailsViewModel.class);
        // This is null when the Intent has no "id" extra, and it is passed on to the request
        // unchecked.
        id = getIntent().getStringExtra("id");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here, rather than in onCreate, refreshes the details each time the screen
        // returns to the foreground.
        initData(id);
    }

    //获取活动消息详情数据
    private void initData(String id){
       LiveData<MessageDetailsBean.DataDTO> messageDetails = messageDetailsViewModel.getMessageDetails(id);
       // The repository returns the same LiveData on every call, so the old observer is removed
       // first. Without this step, each onResume would add one more observer.
       messageDetails.removeObservers(this);
       messageDetails.observe(this, new Observer<MessageDetailsBean.DataDTO>() {
           @Override
           public void onChanged(MessageDetailsBean.DataDTO dataDTO) {
               // A null payload leaves the details that were bound earlier on screen.
               if (dataDTO != null){
                   activityMessageDetailsBinding.setMessageDetails(dataDTO);
               }
           }
       });
    }
    private void initView(){
        //返回按钮事件
        activityMessageDetailsBinding.ibBackActivityMessageDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
