/*
 * Shows the charging order named by the intent's orderId, polls its status and lets the user stop
 * it. A poll Timer posts message 101 to the main-thread handler, which fetches the status once,
 * binds it to the layout and moves the SocDrawable gauge. Polling runs every 5 s until the first
 * status 2, then every 20 s, and returns to 5 s once stop is pressed. Stop sends a request and
 * starts a second Timer whose 404 ticks resend it and later time out. One-shot flags make each
 * status change act once, and status 4 with a non-zero order status opens the order details
 * screen.
 */
package com.zennera.bstrip.recharge.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.zennera.bstrip.R;
import com.zennera.bstrip.databinding.ActivityChargingBinding;
import com.zennera.bstrip.orderDetails.OrderDetailsActivity;
import com.zennera.bstrip.recharge.bean.RechargeBean;
import com.zennera.bstrip.recharge.bean.StopChargeBean;
import com.zennera.bstrip.recharge.view.custom.SocDrawable;
import com.zennera.bstrip.recharge.viewmodel.OrderViewModel;
import com.zennera.bstrip.utils.AppUtil;

import java.util.Timer;
import java.util.TimerTask;

public class ChargingActivity extends AppCompatActivity{
    ActivityChargingBinding activityChargingBinding;
    /**
     * Starts as an empty DTO, so the first startCharge() binds a blank order before any status has
     * arrived.
     */
    private RechargeBean.DataDTO data = new RechargeBean.DataDTO();
    private Timer chargeTimer;

    private Timer stopTimer;
    private String orderId;
    private OrderViewModel orderViewModel;
    /**
     * Intervals in milliseconds: SLOW (20 s) once charging is confirmed, FAST (5 s) while starting
     * or stopping, and DELAY (1 s) before the first tick after a restart.
     */
    private static final long SLOW = 1000 * 20;
    private static final long FAST = 1000 * 5;

    private static final long DELAY = 1000 * 1;

    private int stopNumber = 0;

    private Dialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityChargingBinding = DataBindingUtil.setContentView(this, R.layout.activity_charging);
        orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        orderId = getIntent().getStringExtra("orderId");
        initView();
        // initView() must run first because startCharge() moves socDrawable, which initView()
        // creates.
        startCharge();
        // A zero delay fetches the status at once, then every 5 s.
        startTimer(0L,FAST);
    }

    RequestBuilder<GifDrawable> gifDrawable;
    SocDrawable socDrawable;

    private void initView(){
        socDrawable = new SocDrawable(this);

        activityChargingBinding.customCircleView.setImageDrawable(socDrawable);
        // The resource is loaded through an android.resource URI so Glide can decode it as an
        // animated GifDrawable.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.drawable.battery);
        gifDrawable =Glide.with(this).asGif().load(uri);
        gifDrawable.into(activityChargingBinding.ivBatteryChargingActivity);


        activityChargingBinding.btnStopChargingActivity.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                AppUtil.initLoadingNo(ChargingActivity.this,activityChargingBinding.btnStopChargingActivity);

                stopCharge();

                // Restarts polling at 5 s after 1 s, so status 4 is seen soon after stopping. It
                // stays at this rate until status 4, or until status 2 slows it if charging was
                // never confirmed.
                startTimer(DELAY,FAST);

            }
        });

        activityChargingBinding.ibBackChargingActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }



    private void startCharge() {
        if(data!=null){
            activityChargingBinding.setOrder(data);
            // A soc that is null, empty or "0.00" falls back to totalPower. Either string must
            // parse as a float, or parseFloat throws.
            if (data.getSoc() != null && !data.getSoc().isEmpty() && !data.getSoc().equals("0.00")){
                if(data.getSoc() != null){
                    socDrawable.setSoc(Float.parseFloat(data.getSoc()));
                }
            }
            else{
                if(data.getTotalPower() != null){
                    socDrawable.setSoc(Float.parseFloat(data.getTotalPower()));
                }
            }
        }
    }

    boolean startingToChargingFlag = true;
    /**
     * Cancels any previous poll timer before scheduling, so at most one stream of 101 messages
     * runs. A cancelled Timer cannot be rescheduled, which is why a new instance is made each
     * time.
     */
    synchronized private void startTimer(long startTime, long intervalTime) {
        if (chargeTimer != null) {
            chargeTimer.cancel();
            chargeTimer = null;
        }
        chargeTimer = new Timer();
        // TimerTask runs on the Timer's own thread. It only posts a message, so the status work
        // runs on the main thread through handler.
        chargeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 101;
                // handler is nulled in onDestroy, so a tick after that sends nothing.
                if(handler!=null){
                    handler.sendMessage(message);
                }
            }
        }, startTime, intervalTime);
    }


    /**
     * 定时器
     */
    @SuppressLint("Handler Leak")
    private Handler handler = new Handler() {
        @SuppressLint({"Handler Leak", "SetTextI18n"})
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what == 101){
                    // removeChargeStatus() is called before each new request. chargeStatus() then
                    // fetches the status and observes it for a single result.
                    orderViewModel.removeChargeStatus();
                    chargeStatus();

            }else if(msg.what == 404){
                // Stop ticks (message 404) arrive every 5 s. Ticks 1 to 3 resend the stop request
                // and ticks 4 to 50 only wait. Tick 51, about 255 s after stopping began, cancels
                // stopTimer and re-enables the button. stopping() resets stopNumber when a new
                // cycle starts.
                if(stopNumber < 3){
                    stopNumber += 1;
                    orderViewModel.removeStopCharge();
                    stopCharge();
                }else if(stopNumber < 50){
                    stopNumber += 1;
                }else{
                    if (stopTimer != null) {
                        stopTimer.cancel();
                        stopTimer = null;
                        AppUtil.closeLoading();
                        activityChargingBinding.btnStopChargingActivity.setEnabled(true);
                    }
                }
            }
        }
    };

    boolean stopFirstFlag = true;
    boolean stopAndUserFlag = true;

    /**
     * 读取充电状态
     */
    @SuppressLint("SetTextI18n")
    private void chargeStatus() {
        // Each poll observes its LiveData for one emission only. The observer removes itself
        // first, so every poll gets exactly one callback.
        final LiveData<RechargeBean.DataDTO> statusLiveData = orderViewModel.chargeStatus(orderId);
        statusLiveData.observe(this, new Observer<RechargeBean.DataDTO>() {
            @Override
            public void onChanged(RechargeBean.DataDTO data) {
                statusLiveData.removeObserver(this);
                if(data!=null){

                    activityChargingBinding.setOrder(data);

                    if (data.getSoc() != null && !data.getSoc().isEmpty() && !data.getSoc().equals("0.00")){
                        socDrawable.setSoc(Float.parseFloat(data.getSoc()));
                    }
                    else{
                        // Total power is parsed only when present.
                        if(data.getTotalPower() != null){
                            socDrawable.setSoc(Float.parseFloat(data.getTotalPower()));
                        }
                    }

                    // Only the first status 2 switches polling to 20 s and enables stop. Without
                    // the flag, each later report would restart the timer with its 1 s delay, and
                    // polling would run about once a second.
                    if(startingToChargingFlag){
                        if(data.getChargeStatus() == 2){
                            startingToChargingFlag = false;
                            startTimer(DELAY,SLOW);
                            activityChargingBinding.btnStopChargingActivity.setEnabled(true);
                        }
                    }
                    // The first status 4 ends the stop cycle: it closes loading, cancels the 404
                    // timer, freezes the GIF and disables the button.
                    if(data.getChargeStatus() == 4){
                        //改变gif
                        if(stopFirstFlag){
                            AppUtil.closeLoading();

                            if (stopTimer != null) {
                                stopTimer.cancel();
                                stopTimer = null;
                            }
                            gifStop();
                            stopFirstFlag = false;
                            activityChargingBinding.btnStopChargingActivity.setEnabled(false);
                        }

                        // While the order status is 0, the button is relabelled once and polling
                        // drops to 20 s. Later reports with 0 change nothing. A non-zero order
                        // status opens the details screen.
                        if(stopAndUserFlag && data.getOrderStatus() == 0){
                            stopAndUserFlag = false;
                            activityChargingBinding.btnStopChargingActivity.setEnabled(false);
                            activityChargingBinding.btnStopChargingActivity.setText("占用中");
                            startTimer(DELAY,SLOW);
                        }else if(data.getOrderStatus() != 0){
                            jumpOrderDetails();
                        }
                    }
                }

            }
        });
    }


    /**
     * Only the first press of a cycle starts the 404 timer. Retries from the handler find
     * stopTimer non-null and reuse it.
     */
    public void stopCharge() {
        if(stopTimer == null){
            stopping();
        }
        // The reply is discarded. The stop is confirmed only when polling reports status 4.
        final LiveData<StopChargeBean.DataDTO> stopLiveData = orderViewModel.stopCharge(orderId);
        stopLiveData.observe(this, new Observer<StopChargeBean.DataDTO>() {
            @Override
            public void onChanged(StopChargeBean.DataDTO dataDTO) {
                stopLiveData.removeObserver(this);

            }
        });
    }


    /**
     * Does nothing unless the view currently holds a GifDrawable that is running.
     */
    private void gifStop() {
        if (activityChargingBinding.ivBatteryChargingActivity.getDrawable() instanceof GifDrawable) {
            GifDrawable gifDrawable = (GifDrawable) activityChargingBinding.ivBatteryChargingActivity.getDrawable();
            if(gifDrawable.isRunning()){
                gifDrawable.stop();
            }
        }
    }


    //停止按钮占用时间
    private void stopping() {
        // Resets the tick count and posts 404 every 5 s, the first after 5 s. The handler cancels
        // it at the timeout, and chargeStatus() cancels it on status 4.
        stopNumber = 0;
        stopTimer = new Timer();

        stopTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 404;

                if(handler!=null){
                    handler.sendMessage(message);
                }

            }
        }, 1000*5, 1000*5);

    }

    /**
     *
     * @param orderStatus 订单状态
     */
    private void orderIsStop(int orderStatus){
        //跳转详情界面
        if (orderStatus != 0) {
            jumpOrderDetails();
        }
    }

    /**
     * 跳转详情界面
     */
    private void jumpOrderDetails(){
        Intent intent = new Intent(this, OrderDetailsActivity.class);
        intent.putExtra("orderId",orderId);
        startActivity(intent);
        // finish() removes this screen, so going back from the details screen does not return
        // here; onDestroy then stops both timers.
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends any loading state when the screen leaves the foreground. The timers keep running
        // until onDestroy.
        AppUtil.closeLoading();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        //关闭计时器
        if (chargeTimer != null) {
            chargeTimer.cancel();
            chargeTimer = null;
        }
        if (stopTimer != null) {
            stopTimer.cancel();
            stopTimer = null;
        }

        // Clears queued 101 and 404 messages and nulls handler. Both timer tasks test handler for
        // null, so a tick already in flight cannot reach chargeStatus() or stopCharge() after
        // destruction.
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }
}
