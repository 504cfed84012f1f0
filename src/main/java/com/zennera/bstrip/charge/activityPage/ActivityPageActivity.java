/*
 * Shows a paged list of activities: onCreate binds the layout and gets the ViewModel, then runs
 * initView, initArg and initData in that order. initView must come first so the adapter field is
 * set before any page reaches the observer. initArg must come before initData because initData
 * hands the request arguments to the ViewModel. A click on an item reports a type number, and that
 * number picks which details screen opens.
 */
package com.zennera.bstrip.charge.activityPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingData;

import com.zennera.bstrip.R;
import com.zennera.bstrip.charge.activityDetails.activityOne.ActivityDetailsActivity;
import com.zennera.bstrip.charge.activityDetails.activityTwo.ActivityDetailsInviteActivity;
import com.zennera.bstrip.charge.activityPage.ActivityPageBean.DataDTO.ListDTO;
import com.zennera.bstrip.charge.activityPage.adapter.ActivityPageAdapter;
import com.zennera.bstrip.charge.activityPage.viewmodel.ActivityPageViewModel;
import com.zennera.bstrip.databinding.ActivityActivityPageBinding;
import com.zennera.bstrip.request.Api;
import com.zennera.bstrip.utils.ToastUtil;

public class ActivityPageActivity extends AppCompatActivity {
    ActivityActivityPageBinding activityActivityPageBinding;
    ActivityPageViewModel activityPageViewModel;
    ActivityPageAdapter activityPageAdapter;
    /**
     * Request arguments built by initArg; the ViewModel overwrites pageSize with its own value
     * before paging starts.
     */
    Api.ActivityPageArg activityPageArg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityActivityPageBinding = DataBindingUtil.setContentView(this, R.layout.activity_activity_page);
        activityPageViewModel = new ViewModelProvider(this).get(ActivityPageViewModel.class);

        initView();
        initArg();
        initData();
    }

    /**
     * The searchCount flag set here is sent with every page request the backend makes.
     */
    private void initArg() {
        activityPageArg = new Api.ActivityPageArg();
        activityPageArg.pageNum = 1;
        activityPageArg.pageSize =10;
        activityPageArg.searchCount = true;
    }

    private void initData() {
        activityPageViewModel.getActivityPage(activityPageArg).observe(this, new Observer<PagingData<ListDTO>>() {
            @Override
            public void onChanged(PagingData<ListDTO> listDTOPagingData) {
                // Each new PagingData goes to the adapter tied to this activity's lifecycle, so
                // its collection stops when the activity is destroyed.
                activityPageAdapter.submitData(getLifecycle(), listDTOPagingData);
            }
        });
    }

    private void initView() {
        activityPageAdapter = new ActivityPageAdapter(new ActivityPageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int type) {
                // Type 1 opens the plain details screen and type 2 the invite details screen, and
                // both put the type as a string, such as "1", under the "id" extra; any other type
                // only shows a short toast and starts nothing.
                switch (type) {
                    case 1:
                        Intent intentOne = new Intent(ActivityPageActivity.this, ActivityDetailsActivity.class);
                        intentOne.putExtra("id",String.valueOf(type));
                        startActivity(intentOne);
                        break;
                    case 2:
                        Intent intentTwo = new Intent(ActivityPageActivity.this, ActivityDetailsInviteActivity.class);
                        intentTwo.putExtra("id",String.valueOf(type));
                        startActivity(intentTwo);
                        break;
                    default:
                        ToastUtil.showToastShort(ActivityPageActivity.this, "获取活动数据失败");
                }
            }
        });
        activityActivityPageBinding.rvActivityActivityPage.setAdapter(activityPageAdapter);

        activityActivityPageBinding.ibBackActivityActivityPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
