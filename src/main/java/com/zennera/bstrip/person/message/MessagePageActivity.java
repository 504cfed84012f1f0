/*
 * Shows the user's messages in a paged list and opens MessageDetailsActivity for a tapped item.
 * onCreate builds the adapter, then the request argument, then starts observing the view model.
 * That order matters: the observer's deliveries call submitData on the adapter, and getMessagePage
 * reads the argument.
 */
package com.zennera.bstrip.person.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingData;

import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.ActivityMessagePageBinding;
import com.zennera.bstrip.person.messageDetails.MessageDetailsActivity;
import com.zennera.bstrip.request.Api;

public class MessagePageActivity extends AppCompatActivity {
    ActivityMessagePageBinding activityMessagePageBinding;

    MessagePageAdapter messagePageAdapter;

    private MessagePageViewModel messagePageViewModel;

    Api.MessagePageArg messagePageArg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMessagePageBinding = DataBindingUtil.setContentView(this, R.layout.activity_message_page);
        messagePageViewModel = new ViewModelProvider(this).get(MessagePageViewModel.class);

        initView();
        initArg();
        initData();

    }

    private void initArg() {
        messagePageArg = new Api.MessagePageArg();
        // pageNum is stored, but MessageBacken takes the page number from the pager. The view
        // model also overwrites pageSize with its own value of 10.
        messagePageArg.pageNum = 1;
        messagePageArg.pageSize = 10;
        messagePageArg.searchCount = true;
    }

    private void initData() {
        messagePageViewModel.getMessagePage(messagePageArg).observe(this, new Observer<PagingData<MessagePageBean.DataDTO.ListDTO>>() {
            @Override
            public void onChanged(PagingData<MessagePageBean.DataDTO.ListDTO> listDTOPagingData) {
                // This submitData overload takes the lifecycle, which ties the diffing work to
                // this activity so it stops when the activity is destroyed.
                messagePageAdapter.submitData(MessagePageActivity.this.getLifecycle(), listDTOPagingData);
            }
        });
    }

    private void initView() {
        messagePageAdapter = new MessagePageAdapter(new MessagePageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id) {
                Intent intent = new Intent(MessagePageActivity.this, MessageDetailsActivity.class);
                // The id is sent as a String, so the details screen has to read it as a string
                // extra.
                intent.putExtra("id", String.valueOf(id));
                MessagePageActivity.this.startActivity(intent);
            }
        });

        activityMessagePageBinding.rvActivityMessagePage.setAdapter(messagePageAdapter);

        activityMessagePageBinding.ibBackActivityMessagePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessagePageActivity.this.finish();
            }
        });
    }
}
