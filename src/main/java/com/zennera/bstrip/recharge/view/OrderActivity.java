package com.zennera.bstrip.recharge.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.ActivityOrderBinding;
import com.zennera.bstrip.main.adapter.MainVPAdapter;
import com.zennera.bstrip.recharge.bean.RechargeBean;
import com.zennera.bstrip.recharge.view.fragment.ChargeStatusFragment;
import com.zennera.bstrip.recharge.view.fragment.OrderRecordFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的充电订单: two tabs over a pager, orders charging now (ChargeStatusFragment) and the order
 * record (OrderRecordFragment). The optional "data" extra is the order charging now; with it the
 * screen opens on the charging tab, without it on the record.
 */
public class OrderActivity extends AppCompatActivity {
    ActivityOrderBinding activityOrderBinding;
    private List<Fragment> fragmentList = new ArrayList<>();
    MainVPAdapter orderVPAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityOrderBinding = DataBindingUtil.setContentView(this, R.layout.activity_order);
        // Null when no order is charging, or when the screen is opened from the order entry.
        RechargeBean.DataDTO data = (RechargeBean.DataDTO) getIntent().getSerializableExtra("data");
        initView();
        if (data != null) {
            activityOrderBinding.viewPagerActivityOrder.setCurrentItem(0);
        } else {
            activityOrderBinding.viewPagerActivityOrder.setCurrentItem(1);
        }
    }

    private void initView() {
        fragmentList.add(ChargeStatusFragment.newInstance());
        fragmentList.add(OrderRecordFragment.newInstance());
        // 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, as in MainActivity.
        orderVPAdapter = new MainVPAdapter(getSupportFragmentManager(), 1, fragmentList);
        activityOrderBinding.viewPagerActivityOrder.setAdapter(orderVPAdapter);

        // The tabs come from the layout; the pager and the tabs follow each other.
        activityOrderBinding.viewPagerActivityOrder.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(activityOrderBinding.tabActivityOrder));
        activityOrderBinding.tabActivityOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                activityOrderBinding.viewPagerActivityOrder.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //返回按钮
        activityOrderBinding.ibBackActivityOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
