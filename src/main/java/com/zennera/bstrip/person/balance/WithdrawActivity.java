/*
 * Shows the user's withdrawable balance and runs a confirm-then-withdraw flow. onCreate binds the
 * layout, gets the activity-scoped WithdrawViewModel, wires the click handlers and then subscribes
 * to the account data. The account observer stores the balance text in the money field, which is
 * shared state: the withdraw button reads it to decide whether to open the confirmation popup, and
 * the popup displays it. Confirming in the popup subscribes to the withdraw result, dismisses the
 * popup and shows a loading indicator; the result observer then closes the loading, shows a toast
 * and finishes the activity.
 */
package com.zennera.bstrip.person.balance;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.ActivityWithdrawBinding;
import com.zennera.bstrip.person.balance.bean.AccountBean;
import com.zennera.bstrip.person.balance.bean.WithdrawBean;
import com.zennera.bstrip.person.balance.viewmodel.WithdrawViewModel;
import com.zennera.bstrip.utils.AppUtil;
import com.zennera.bstrip.utils.ToastUtil;

public class WithdrawActivity extends AppCompatActivity {

    ActivityWithdrawBinding activityWithdrawBinding;
    WithdrawViewModel withdrawViewModel;
    /**
     * Balance text from the latest non-null account delivery. It stays null until one arrives, and
     * it is read by the withdraw click check and by the popup's amount label.
     */
    String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be bound before initView, because the listeners are attached to views
        // held by activityWithdrawBinding.
        super.onCreate(savedInstanceState);
        activityWithdrawBinding = DataBindingUtil.setContentView(this,R.layout.activity_withdraw);
        // Scoped to this activity, so the same ViewModel instance survives configuration changes.
        withdrawViewModel = new ViewModelProvider(this).get(WithdrawViewModel.class);
        initView();
        initData();
    }

    private void initData() {

        // Observing with the activity as lifecycle owner means callbacks arrive only while it is
        // at least started, and the observer is removed on destroy.
        withdrawViewModel.getAccount().observe(this, new Observer<AccountBean.DataDTO>() {
            @Override
            public void onChanged(AccountBean.DataDTO dataDTO) {
                // A null delivery leaves both the displayed amount and the money field unchanged.
                if (dataDTO != null){
                    activityWithdrawBinding.setMoney(dataDTO.getBalanceAmount());
                    money = dataDTO.getBalanceAmount();
                }
                // Runs on every delivery, including a null one, after the value has been copied
                // into the binding and the field.
                withdrawViewModel.removeAccount();
            }
        });
    }

    private void initView() {

        activityWithdrawBinding.tvWithdrawActivityWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The zero test compares text, not numbers. For example, "0.00" shows the
                // no-balance toast, while "12.50" opens the confirmation popup.
                if (money == null || money.isEmpty() || money.equals("0.00")){
                    ToastUtil.showToastShort(WithdrawActivity.this,"没有可提现金额");
                }else {
                    //弹出PopupWindow
                    initPWWithdraw();
                }
            }
        });

        activityWithdrawBinding.ivBackActivityWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Called only from the popup's confirm button. Each call registers another observer on the
     * LiveData that withdrawViewModel.withdraw() returns.
     */
    private void withdraw(){

        withdrawViewModel.withdraw().observe(this, new Observer<WithdrawBean.DataDTO>() {
            @Override
            public void onChanged(WithdrawBean.DataDTO dataDTO) {

                // Any delivery, null included, is handled as success. The loading shown by the
                // confirm handler is closed before the toast appears and the activity finishes.
                AppUtil.closeLoading();
                withdrawViewModel.removeWithdraw();
                ToastUtil.showToastShort(WithdrawActivity.this,"提现成功");
                finish();
            }
        });
    }

    Dialog dialog;
    /**
     * Builds a full-screen confirmation popup from popup_window_withdraw_hint, showing the current
     * money value with a yuan sign in front. For example, money "12.50" displays as "￥12.50".
     */
    private void initPWWithdraw(){
        PopupWindow popupWindow = new PopupWindow();
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_window_withdraw_hint,null);
        TextView tvWithdrawMoneyWithdrawHint = inflate.findViewById(R.id.tv_withdraw_money_withdraw_hint);

        TextView tvNotarizePWWithdrawHint = inflate.findViewById(R.id.tv_notarize_pw_withdraw_hint);
        TextView tvCancelPWWithdrawHint = inflate.findViewById(R.id.tv_cancel_pw_withdraw_hint);

        tvWithdrawMoneyWithdrawHint.setText("￥"+money);

        tvNotarizePWWithdrawHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result observer is registered before the popup is dismissed and before the
                // loading indicator is shown. The indicator is anchored to the withdraw button,
                // which stays on screen after the popup closes.
                withdraw();
                popupWindow.dismiss();
                AppUtil.initLoading(WithdrawActivity.this,activityWithdrawBinding.tvWithdrawActivityWithdraw);
            }
        });

        tvCancelPWWithdrawHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });

        popupWindow.setContentView(inflate);
        // Width and height MATCH_PARENT make the popup cover the whole window, so its own layout
        // is responsible for any dimmed background and centred content.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key events, so back dismisses it. With outside touch off,
        // only its own buttons or back close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        // Anchoring to the decor view with CENTER and zero offsets places the popup over the
        // entire activity window.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER,0,0);
    }

}
