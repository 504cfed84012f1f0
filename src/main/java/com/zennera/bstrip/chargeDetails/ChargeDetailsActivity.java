/*
 * Shows one charging station's details and handles the actions offered on that screen. onCreate
 * reads operatorId and stationId from the launching intent, registers the result launchers and
 * wires the fixed buttons. Every onResume re-reads the login token and asks ChargeDetailsViewModel
 * for the station details; each non-null result is bound to the layout and passed to initView,
 * which rebuilds the connector adapters and the listeners that need that data. The scan button
 * uses jumpFlag and the shared ChargeFragment check state, so that at most one of three screens
 * (current charge order, unpaid order, QR scanner) opens per press.
 */
package com.zennera.bstrip.chargeDetails;

import android.Manifest;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.R;
import com.zennera.bstrip.charge.view.ChargeFragment;
import com.zennera.bstrip.chargeDetails.adapter.PileAdapter;
import com.zennera.bstrip.chargeDetails.adapter.PileListAdapter;
import com.zennera.bstrip.chargeDetails.model.ChargeCollectBean;
import com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean;
import com.zennera.bstrip.chargeDetails.timePrice.TimePriceActivity;
import com.zennera.bstrip.chargeDetails.viewmodel.ChargeDetailsViewModel;
import com.zennera.bstrip.databinding.ActivityChargeDetailsBinding;
import com.zennera.bstrip.orderDetails.OrderDetailsActivity;
import com.zennera.bstrip.orderDetails.model.OrderDetailsBean;
import com.zennera.bstrip.person.vip.VipDetailsActivity;
import com.zennera.bstrip.recharge.bean.RechargeBean;
import com.zennera.bstrip.recharge.view.OrderActivity;
import com.zennera.bstrip.scan.ScanQrActivity;
import com.zennera.bstrip.storage.TokenSPManager;
import com.zennera.bstrip.utils.AppUtil;
import com.zennera.bstrip.utils.EnumUtil;
import com.zennera.bstrip.utils.ToastUtil;

import java.io.Serializable;
import java.util.List;

public class ChargeDetailsActivity extends AppCompatActivity {

    private ActivityChargeDetailsBinding activityChargeDetailsBinding;
    private ChargeDetailsViewModel chargeDetailsViewModel;
    /**
     * Shared by the VIP and price-detail screens; its callback ignores the result.
     */
    private ActivityResultLauncher<Intent> intentLauncher;
    PileAdapter pileAdapter;
    PileListAdapter pileListAdapter;
    private ActivityResultLauncher<Intent> launcherSettings;
    ActivityResultLauncher<String> requestCameraLauncher;
    /**
     * Handle returned by showPermissionWindowManager while the camera request is pending; the
     * permission callback hands it back to removePermissionWindowManager.
     */
    Object[] objects;
    /**
     * Set to true only by a scan press with camera permission; the first of the three jump
     * callbacks to fire clears it, so later callbacks from the same press do nothing.
     */
    private boolean jumpFlag = false;
    String operatorId;
    String stationId;
    /**
     * Current favorite state: true means the filled icon is showing, and the next successful
     * collect call is treated as an unfavorite.
     */
    boolean collectFlag = false;
    /**
     * Refreshed from the stored token on each onResume; without a token, the favorite button sends
     * the user to login.
     */
    private boolean loginFlag = false;
    /**
     * Kept as strings from the details response and parsed to double only when navigation is
     * chosen.
     */
    String stationLat;
    String stationLng;
    String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityChargeDetailsBinding = DataBindingUtil.setContentView(ChargeDetailsActivity.this, R.layout.activity_charge_details);
        chargeDetailsViewModel = new ViewModelProvider(ChargeDetailsActivity.this).get(ChargeDetailsViewModel.class);
        initIntent();
        initCameraPermission();
        launcherSettings = AppUtil.initSettings(ChargeDetailsActivity.this);
        initVipDetails();
        initClick();
    }

    /**
     * Runs on every details emission, so both adapters and the click listeners are replaced each
     * time the screen resumes.
     */
    private void initView(ChargeDetailsBean.DataDTO data) {
        if (data.getEvcsStation() == null || data.getEvcsStation().isEmpty()) {
            activityChargeDetailsBinding.tvEvcsStationActivityChargeDetails.setVisibility(View.GONE);
        } else {
            activityChargeDetailsBinding.tvEvcsStationActivityChargeDetails.setVisibility(View.VISIBLE);
        }
        if (data.getMemberStation() == null || data.getMemberStation().isEmpty()) {
            activityChargeDetailsBinding.tvMemberStationActivityChargeDetails.setVisibility(View.GONE);
        } else {
            activityChargeDetailsBinding.tvMemberStationActivityChargeDetails.setVisibility(View.VISIBLE);
        }
        pileAdapter = new PileAdapter();
        activityChargeDetailsBinding.rvGunActivityChargeDetails.setAdapter(pileAdapter);
        // Only pileAdapter is attached here; pileListAdapter is filled now but attached only when
        // the pile-list popup opens.
        pileAdapter.submitList(data.getConnectorList());
        pileListAdapter = new PileListAdapter();
        pileListAdapter.submitList(data.getConnectorListDetails());
        activityChargeDetailsBinding.tvPileListActivityChargeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pileListPopupWindow();
            }
        });
        activityChargeDetailsBinding.tvCustomerServiceActivityChargeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed; a null or empty phone makes the tap do nothing.
                if (data.getPhone() != null && !data.getPhone().isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri uri = Uri.parse("tel:" + data.getPhone());
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        });
        activityChargeDetailsBinding.tvElecPriceActivityChargeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChargeDetailsActivity.this, TimePriceActivity.class);
                // The cast needs the list's runtime type to be Serializable, or this line throws
                // ClassCastException.
                intent.putExtra("data", (Serializable) data.getElectricityPriceDetails());
                intentLauncher.launch(intent);
            }
        });
        // The counts arrive as strings; null, "" and "0" all hide the four DC views, while "3"
        // shows them. The AC block below applies the same rule.
        if (data.getDcTotalCount() == null || data.getDcTotalCount().isEmpty() || data.getDcTotalCount().equals("0")) {
            activityChargeDetailsBinding.ivDirectActivityChargeDetails.setVisibility(View.GONE);
            activityChargeDetailsBinding.tvDirectRemainActivityChargeDetails.setVisibility(View.GONE);
            activityChargeDetailsBinding.tvDirectBarActivityChargeDetails.setVisibility(View.GONE);
            activityChargeDetailsBinding.tvDirectAllActivityChargeDetails.setVisibility(View.GONE);
        } else {
            activityChargeDetailsBinding.ivDirectActivityChargeDetails.setVisibility(View.VISIBLE);
            activityChargeDetailsBinding.tvDirectRemainActivityChargeDetails.setVisibility(View.VISIBLE);
            activityChargeDetailsBinding.tvDirectBarActivityChargeDetails.setVisibility(View.VISIBLE);
            activityChargeDetailsBinding.tvDirectAllActivityChargeDetails.setVisibility(View.VISIBLE);
        }
        if (data.getAcTotalCount() == null || data.getAcTotalCount().isEmpty() || data.getAcTotalCount().equals("0")) {
            activityChargeDetailsBinding.ivAlternatingActivityChargeDetails.setVisibility(View.GONE);
            activityChargeDetailsBinding.tvAlternatingRemainActivityChargeDetails.setVisibility(View.GONE);
            activityChargeDetailsBinding.tvAlternatingBarActivityChargeDetails.setVisibility(View.GONE);
            activityChargeDetailsBinding.tvAlternatingAllActivityChargeDetails.setVisibility(View.GONE);
        } else {
            activityChargeDetailsBinding.ivAlternatingActivityChargeDetails.setVisibility(View.VISIBLE);
            activityChargeDetailsBinding.tvAlternatingRemainActivityChargeDetails.setVisibility(View.VISIBLE);
            activityChargeDetailsBinding.tvAlternatingBarActivityChargeDetails.setVisibility(View.VISIBLE);
            activityChargeDetailsBinding.tvAlternatingAllActivityChargeDetails.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new full-screen popup on each tap, reusing the pileListAdapter created by the last
     * initView.
     */
    private void pileListPopupWindow() {
        PopupWindow popupWindow = new PopupWindow();
        View view = LayoutInflater.from(ChargeDetailsActivity.this).inflate(R.layout.popup_window_pile_list, null);
        ImageView ivClear = view.findViewById(R.id.iv_clear_pw_pile_list);
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        RelativeLayout relativeLayout = view.findViewById(R.id.rl_pw_pile_list);
        Animation animation = AnimationUtils.loadAnimation(ChargeDetailsActivity.this, R.anim.bottom_silde_in);
        // The slide-in runs on the inner layout only, not on the popup window.
        relativeLayout.startAnimation(animation);
        RecyclerView recyclerView = view.findViewById(R.id.rv_pw_pile_list);
        recyclerView.setAdapter(pileListAdapter);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        // Focusable with outside touches ignored, so the clear icon (or back) is the way to close
        // it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void initClick() {
        activityChargeDetailsBinding.tvBuyVipActivityChargeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChargeDetailsActivity.this, VipDetailsActivity.class);
                intentLauncher.launch(intent);
            }
        });
        activityChargeDetailsBinding.ibBackActivityChargeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        activityChargeDetailsBinding.btnScanActivityChargeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before opening the scanner, the old check results are cleared and both order
                // checks start; whichever result arrives first decides the destination.
                if (AppUtil.hasPermission(ChargeDetailsActivity.this, Manifest.permission.CAMERA)) {
                    jumpFlag = true;
                    ChargeFragment.checkList.clear();
                    checkInCharging();
                    checkToBePay();
                } else {
                    requestCameraLauncher.launch(Manifest.permission.CAMERA);
                    // The hint window is shown while the system dialog is up and removed in the
                    // callback from initCameraPermission.
                    objects = AppUtil.showPermissionWindowManager(ChargeDetailsActivity.this, EnumUtil.PermissionHintEnum.CAMERA_PERMISSION);
                }
            }
        });
        ChargeFragment.checkLiveData.observe(ChargeDetailsActivity.this, new Observer<List<Boolean>>() {
            @Override
            public void onChanged(List<Boolean> list) {
                // Opens the scanner only when both entries in the shared check list are true and
                // no other jump has consumed this press yet.
                if (jumpFlag && list.size() == 2 && list.get(0) && list.get(1)) {
                    jumpFlag = false;
                    Intent intent = new Intent(ChargeDetailsActivity.this, ScanQrActivity.class);
                    startActivity(intent);
                }
            }
        });
        activityChargeDetailsBinding.llCollectActivityChargeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // loginFlag reflects the token read at the last onResume, not at the moment of the
                // tap.
                if (loginFlag) {
                    chargeCollect();
                } else {
                    AppUtil.goToLogin(ChargeDetailsActivity.this);
                }
            }
        });
        activityChargeDetailsBinding.tvDistanceActivityChargeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is created on each tap of the distance text.
                PopupWindow popupWindow = new PopupWindow(ChargeDetailsActivity.this);
                View contentView = View.inflate(ChargeDetailsActivity.this, R.layout.popup_window_navigation, null);
                popupWindow.setContentView(contentView);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ActionBar.LayoutParams.MATCH_PARENT);
                // A fully transparent background, so only the navigation layout's own views show
                // over the screen.
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                TextView tvGaoDe = contentView.findViewById(R.id.tv_gao_de_popup_window_navigation);
                TextView tvCancel = contentView.findViewById(R.id.tv_cancel_popup_window_navigation);
                tvGaoDe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                        // Parses the coordinates kept from the last details response.
                        goGaodeMap(ChargeDetailsActivity.this, Double.parseDouble(stationLat), Double.parseDouble(stationLng), address);
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Called only when logged in; one endpoint is used both to favorite and to unfavorite, and
     * collectFlag decides which meaning the result has.
     */
    private void chargeCollect() {
        chargeDetailsViewModel.chargeCollect(stationId).observe(ChargeDetailsActivity.this, new Observer<ChargeCollectBean>() {
            @Override
            public void onChanged(ChargeCollectBean data) {
                // A code of 0 counts as success. Example: with collectFlag true, success shows the
                // unfavorite message, sets the empty icon and flips the flag to false. On failure
                // the flag is unchanged and the icon is reset to match it.
                if (data != null && data.getCode() == 0) {
                    if (collectFlag) {
                        ToastUtil.showToastShort(ChargeDetailsActivity.this, "取消收藏成功");
                        activityChargeDetailsBinding.ivCollectActivityChargeDetails.setImageResource(R.drawable.svg_icon_collect_no);
                    } else {
                        ToastUtil.showToastShort(ChargeDetailsActivity.this, "收藏成功");
                        activityChargeDetailsBinding.ivCollectActivityChargeDetails.setImageResource(R.drawable.svg_icon_collect_s);
                    }
                    collectFlag = !collectFlag;
                } else {
                    if (collectFlag) {
                        ToastUtil.showToastShort(ChargeDetailsActivity.this, "取消收藏失败");
                        activityChargeDetailsBinding.ivCollectActivityChargeDetails.setImageResource(R.drawable.svg_icon_collect_s);
                    } else {
                        ToastUtil.showToastShort(ChargeDetailsActivity.this, "收藏失败");
                        activityChargeDetailsBinding.ivCollectActivityChargeDetails.setImageResource(R.drawable.svg_icon_collect_no);
                    }
                }
                // Called after every emission, successful or not.
                chargeDetailsViewModel.removeChargeCollect();
            }
        });
    }

    private void goGaodeMap(Context context, double lat, double lon, String name) {
        Intent intent = getPackageManager().getLaunchIntentForPackage("com.autonavi.minimap");
        // A null launch intent means the map app is not installed, so a toast is shown instead.
        if (intent != null) {
            String url = "androidamap://navi?sourceApplication=" + "&poiname=" + Uri.encode(name) + "&lat=" + lat + "&lon=" + lon + "&dev=0";
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "未在您的设备中发现高德地图", Toast.LENGTH_SHORT).show();
        }
    }

    private void checkToBePay() {
        chargeDetailsViewModel.checkToBePay().observe(ChargeDetailsActivity.this, new Observer<OrderDetailsBean.DataDTO>() {
            @Override
            public void onChanged(OrderDetailsBean.DataDTO dataDTO) {
                // Opens the unpaid order's details only if a scan press is still pending; clearing
                // jumpFlag stops the other checks from also opening a screen.
                if (dataDTO != null && jumpFlag) {
                    jumpFlag = false;
                    Intent intent = new Intent(ChargeDetailsActivity.this, OrderDetailsActivity.class);
                    intent.putExtra("orderDetail", dataDTO);
                    startActivity(intent);
                }
            }
        });
    }

    private void checkInCharging() {
        chargeDetailsViewModel.checkInCharging().observe(ChargeDetailsActivity.this, new Observer<RechargeBean.DataDTO>() {
            @Override
            public void onChanged(RechargeBean.DataDTO dataDTO) {
                // Same rule as checkToBePay, but an ongoing charge leads to OrderActivity.
                if (dataDTO != null && jumpFlag) {
                    jumpFlag = false;
                    Intent intent = new Intent(ChargeDetailsActivity.this, OrderActivity.class);
                    intent.putExtra("data", dataDTO);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Both extras can be null if the caller omitted them; they are passed to the details request
     * unchanged.
     */
    private void initIntent() {
        Intent intent = getIntent();
        operatorId = intent.getStringExtra("operatorId");
        stationId = intent.getStringExtra("stationId");
    }

    private void initData() {
        // The current longitude comes before the latitude, then the operator and station ids.
        chargeDetailsViewModel.getChargeDetails(String.valueOf(AppUtil.LONGITUDE), String.valueOf(AppUtil.LATITUDE), operatorId, stationId).observe(ChargeDetailsActivity.this, new Observer<ChargeDetailsBean.DataDTO>() {
            @Override
            public void onChanged(ChargeDetailsBean.DataDTO data) {
                if (data != null) {
                    activityChargeDetailsBinding.setCharge(data);
                    initView(data);
                    stationLat = data.getChargeStationLatitude();
                    stationLng = data.getChargeStationLongitude();
                    address = data.getAddress();
                    // A getIsCollect value of 0 sets collectFlag to true and shows the filled
                    // icon; any other value shows the empty one.
                    collectFlag = data.getIsCollect() == 0;
                    if (collectFlag) {
                        activityChargeDetailsBinding.ivCollectActivityChargeDetails.setImageResource(R.drawable.svg_icon_collect_s);
                    } else {
                        activityChargeDetailsBinding.ivCollectActivityChargeDetails.setImageResource(R.drawable.svg_icon_collect_no);
                    }
                }
                // Runs on each emission, including a null result.
                chargeDetailsViewModel.removeChargeDetails();
            }
        });
    }

    private void initVipDetails() {
        intentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
            }
        });
    }

    private void initCameraPermission() {
        requestCameraLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean result) {
                // The hint window is removed for either answer. A denial leads to the settings
                // snackbar only when selectNoReminders reports that the system will no longer ask.
                AppUtil.removePermissionWindowManager(objects);
                if (!result) {
                    if (AppUtil.selectNoReminders(ChargeDetailsActivity.this, EnumUtil.PermissionEnum.CAMERA_PERMISSION.getValue())) {
                        AppUtil.jumpSettings(launcherSettings, ChargeDetailsActivity.this, activityChargeDetailsBinding.getRoot(), EnumUtil.PermissionSnackbarEnum.CAMERA_PERMISSION.getValue());
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared so that an order or scanner result arriving after returning to this screen
        // cannot trigger a jump without a new scan press.
        jumpFlag = false;
        // Details are fetched on every resume, so favorite state and availability refresh after
        // returning from other screens.
        initData();
        String accessToken = TokenSPManager.getToken();
        if (accessToken != null && !accessToken.isEmpty()) {
            loginFlag = true;
        } else {
            loginFlag = false;
        }
    }
}
