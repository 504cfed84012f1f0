/*
 * Shows the account balance and a list of balance flow records, filtered by the selected tab, and
 * launches the recharge and withdraw screens. Each load observes LiveData from BalanceViewModel
 * and calls that stream's remove method in the same callback. onResume reloads both the records
 * for the current flowType and the account, so coming back from recharge or withdraw refreshes the
 * screen. balanceAmount, filled by the account load, goes to both child screens as the "money"
 * extra.
 */
package com.zennera.bstrip.person.balance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.ActivityBalanceBinding;
import com.zennera.bstrip.person.balance.adapter.AllOrderAdapter;
import com.zennera.bstrip.person.balance.bean.AccountBean;
import com.zennera.bstrip.person.balance.bean.AllOrderBean;
import com.zennera.bstrip.person.balance.utils.PaymentChannelEnum;
import com.zennera.bstrip.person.balance.viewmodel.BalanceViewModel;
import com.zennera.bstrip.storage.TokenSPManager;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/*
账号余额
 */
public class BalanceActivity extends AppCompatActivity {
    BalanceViewModel balanceViewModel;
    AllOrderAdapter allOrderAdapter;
    ActivityBalanceBinding activityBalanceBinding;
    /**
     * Flow type sent to the ViewModel. Tab positions map 0 to 0, 1 to 1 and 2 to 4, and the value
     * starts at 0 for the first load from onResume.
     */
    Integer flowType = 0;
    String orderNo;
    Integer paymentChannel;
    /**
     * Balance text from the last account load. It stays empty until a load arrives, so a tap
     * before then passes an empty "money" extra.
     */
    String balanceAmount="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_balance);
        // The binding's layout becomes the content view, replacing the one set just above, and
        // every view here is reached through this binding.
        activityBalanceBinding = DataBindingUtil.setContentView(this, R.layout.activity_balance);
        balanceViewModel = new ViewModelProvider(this).get(BalanceViewModel.class);
        initView();
    }

    private void initView() {
        //设置分隔线。
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.line_rv_item));
        activityBalanceBinding.rvBalanceActivity.addItemDecoration(divider);

        //充值按钮
        activityBalanceBinding.tvCreateRechargeBalanceActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BalanceActivity.this, RechargeSumActivity.class);
                intent.putExtra("money",balanceAmount);
                startActivity(intent);
            }
        });

        //提现按钮
        activityBalanceBinding.tvWithdrawBalanceActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(BalanceActivity.this, WithdrawActivity.class);
                intent.putExtra("money",balanceAmount);
                startActivity(intent);
            }
        });

        //返回按钮
        activityBalanceBinding.ivBackBalanceActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //点击了哪个流水类型
        allOrderAdapter = new AllOrderAdapter();
        activityBalanceBinding.rvBalanceActivity.setAdapter(allOrderAdapter);

        activityBalanceBinding.tabBalanceActivity.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // A position outside 0 to 2 leaves flowType unchanged, so the last type is loaded
                // again.
                switch (position){
                    case 0:
                        flowType = 0;
                        break;
                    case 1:
                        flowType = 1;
                        break;
                    case 2:
                        flowType = 4;
                        break;
                }


                // Reloads the list right away for the new type, and onResume later reloads it with
                // whatever type is current.
                initData(flowType);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initData(Integer flowType){
        //流水
        balanceViewModel.getAllOrder(flowType).observe(this, new Observer<List<AllOrderBean.DataDTO>>() {
            @Override
            public void onChanged(List<AllOrderBean.DataDTO> dataDTOS) {
                allOrderAdapter.submitList(dataDTOS);
                balanceViewModel.removeAllOrder();

            }
        });
    }

    //获取账号金额
    private void getAccount(){
        balanceViewModel.getAccount().observe(this, new Observer<AccountBean.DataDTO>() {
            @Override
            public void onChanged(AccountBean.DataDTO dataDTO) {
                // A null account leaves the binding and balanceAmount at their previous values,
                // but removeAccount is still called.
                if (dataDTO!=null){
                    activityBalanceBinding.setAccount(dataDTO);
                    balanceAmount = dataDTO.getBalanceAmount();

                }
                balanceViewModel.removeAccount();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        paymentChannel = PaymentChannelEnum.WE_CHAT.getValue();
        String token = TokenSPManager.getToken();
        // Reads the locally stored token when the one in memory is null or empty, before the two
        // loads below send requests.
        if (token==null||token.isEmpty()){
            TokenSPManager.readLocalToken();
        }
        initData(flowType);
        getAccount();
    }
}
