/*
 * Ties the camera preview to the activity lifecycle. onCreate builds the views, sizes the preview
 * and looks up the light sensor. onResume registers the sensor and then does one of two things: if
 * isShow says the surface already exists, it opens the camera at once; otherwise it waits for
 * SurfaceCallBack.surfaceCreated to open it. onPause undoes each step: it quits and drops the
 * CommonHandler, unregisters the sensor, closes the camera and removes the callback. The album
 * button takes a separate path through onActivityResult, which decodes the picked bitmap and
 * passes the first result to checkInviteCode.
 */
package com.zennera.bstrip.person.inviteCode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zennera.bstrip.R;
import com.zennera.bstrip.charge.activityDetails.activityTwo.ActivityDetailsInviteActivity;
import com.zennera.bstrip.scan.ScanQrActivity;
import com.zennera.bstrip.scan.draw.ScanResultView;
import com.zennera.bstrip.scan.mult.CameraOperation;
import com.zennera.bstrip.scan.mult.CommonHandler;
import com.zennera.bstrip.utils.RegexUtil;
import com.zennera.bstrip.utils.ToastUtil;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.io.IOException;

/**
 * Scans an invitation QR code, from the camera preview or a picked album image, the same way
 * ScanQrActivity scans a pile. An invite link (RegexUtil.regexInvitationCode) opens
 * ActivityDetailsInviteActivity for the link's activity id with its inviteCode filled in; anything
 * else shows the error popup.
 */
public class InviteScanActivity extends AppCompatActivity implements SensorEventListener {

    /**
     * Request code for the album pick; onActivityResult handles only results that carry this
     * value.
     */
    public static final int REQUEST_CODE_PHOTO = 0X78;
    /**
     * Scan mode passed to each new CommonHandler; it is set once in onCreate.
     */
    private int mode;

    // 自定义扫码结果显示
    public ScanResultView scanResultView;
    private SurfaceHolder surfaceHolder;
    private SurfaceCallBack surfaceCallBack;
    private FrameLayout frameLayout;
    private CameraOperation cameraOperation;
    /**
     * Null while paused. initCamera creates it only when it is null, and onPause quits it and sets
     * it back to null.
     */
    private CommonHandler handler;
    /**
     * True between surfaceCreated and surfaceDestroyed. onResume and onPause use it to choose
     * between opening the camera directly and adding or removing the callback.
     */
    private boolean isShow;
    private ImageView backBtn; // 返回按钮
    private ImageView imgBtn; // 选择相册
    private ImageView flushBtn; // 闪光灯按钮
    /**
     * Index 0 is shown while the flashlight is on and index 1 while it is off; see
     * updateFlashlightButton.
     */
    private final int[] img = {R.drawable.flashlight_on, R.drawable.ic_scan_flashlight_off};
    private boolean isFlashlightOn = false; // 判断闪光灯是否打开
    private SensorManager mSensorManager;
    /**
     * May be null on a device without a light sensor, since getDefaultSensor returns null in that
     * case.
     */
    private Sensor mLightSensor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // requestWindowFeature must run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_invite_scan);
        //初始化布局
        frameLayout = findViewById(R.id.rim_activity_invite_scan);
        // 默认异步多码, as in ScanQrActivity
        mode = ScanQrActivity.MULTIPROCESSOR_ASYN_CODE;
        cameraOperation = new CameraOperation();
        surfaceCallBack = new SurfaceCallBack();
        SurfaceView surfaceView = findViewById(R.id.surfaceView_activity_invite_scan);
        // The params are edited in place without requestLayout, so this relies on running in
        // onCreate, before the first layout pass.
        adjustSurface(surfaceView);
        surfaceHolder = surfaceView.getHolder();
        // Starts false so that the first onResume adds the surface callback rather than opening
        // the camera on a surface that does not exist yet.
        isShow = false;
        setBackOperation();
        setPictureScanOperation();
        scanResultView = findViewById(R.id.scan_result_view_activity_invite_scan);
        flushBtn = findViewById(R.id.flush_btn_activity_invite_scan);
        setFlashOperation();
        // 实例化传感器管理者
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // 获取环境光线度传感器
        mLightSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
    }

    /**
     * 校验邀请码: an invite link such as https://wx.charging-app.example/invite/?id=3&inviteCode=123456789
     * opens the activity's invite screen with that code and closes the scanner, so Back does not
     * return here.
     */
    public void checkInviteCode(String result) {
        // The regex decides which path runs. The id and inviteCode extras come from the URI query;
        // if a key is absent, getQueryParameter returns null and that extra is null.
        if (RegexUtil.regexInvitationCode(result)) {
            Uri uri = Uri.parse(result);
            Intent intent = new Intent(this, ActivityDetailsInviteActivity.class);
            // ActivityDetailsInviteActivity reads both as strings.
            intent.putExtra("id", uri.getQueryParameter("id"));
            intent.putExtra("inviteCode", uri.getQueryParameter("inviteCode"));
            startActivity(intent);
            finish();
        } else {
            // The activity stays open, so once the popup is dismissed the user is back on the scan
            // screen.
            showErrorPopupWindow();
        }
    }

    /**
     * 开启震动反馈
     */
    private void startShake() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // 震动 100 毫秒
        vibrator.vibrate(100);
    }

    private void setFlashOperation() {
        flushBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state before the click is passed in, and only then flipped.
                cameraOperation.flashLight(isFlashlightOn);
                isFlashlightOn = !isFlashlightOn;
                updateFlashlightButton();
            }
        });
    }

    private void updateFlashlightButton() {
        if (isFlashlightOn) {
            flushBtn.setImageResource(img[0]);
        } else {
            flushBtn.setImageResource(img[1]);
        }
    }

    private void setBackOperation() {
        backBtn = findViewById(R.id.back_img_activity_invite_scan);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Stretches the preview to a 1080x1920 aspect ratio and centres the overflow with a negative
     * margin, as ScanQrActivity does.
     */
    private void adjustSurface(SurfaceView surfaceView) {
        // 按 1080x1920 比例铺满屏幕，超出部分居中裁掉
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();

        // If getSystemService returns null, the layout params stay as the layout file set them.
        Object objectWindow = getSystemService(Context.WINDOW_SERVICE);
        if (objectWindow != null) {
            WindowManager windowManager = (WindowManager) objectWindow;
            Display display = windowManager.getDefaultDisplay();
            Point screenResolution = new Point();
            display.getRealSize(screenResolution);
            float screenWidth = screenResolution.x;
            float screenHeight = screenResolution.y;
            // Scale factors against a 1080x1920 reference. The larger one decides the stretched
            // side, so the preview covers the screen in both directions.
            float rateHeight = screenWidth / 1080;
            float rateWidth = screenHeight / 1920;

            // Example: a 1200x1920 screen gives factors of 1.111 and 1.0, so this branch sets the
            // height to (int)(1920*1.111)=2133 with full width. The top margin is
            // (int)(-(2133-1920)/2) = -106, which centres the preview vertically.
            if (rateHeight > rateWidth) {
                int rateRealHeight = (int) (1920 * rateHeight);
                layoutParams.width = -1;
                layoutParams.height = rateRealHeight;
                int marginTop = (int) (-(rateRealHeight - screenHeight) / 2.0f);
                // Only a negative margin is applied; a zero left by rounding does not change the
                // margin.
                if (marginTop < 0) {
                    layoutParams.topMargin = marginTop;
                }
            } else {
                // Example: a 1080x2340 screen gives factors of 1.0 and 1.219, so the width becomes
                // (int)(1080*1.21875)=1316 with full height, and the left margin of -118 crops 118
                // pixels off each side. An exact 1080x1920 screen also lands here, with width 1080
                // and a zero margin that is skipped.
                int rateRealWidth = (int) (1080 * rateWidth);
                layoutParams.width = rateRealWidth;
                layoutParams.height = -1;
                int marginLeft = (int) (-(rateRealWidth - screenWidth) / 2.0f);
                if (marginLeft < 0) {
                    layoutParams.leftMargin = marginLeft;
                }
            }
        }
    }

    /**
     * Runs from onResume or surfaceCreated; onPause drops the handler, so a new one is built each
     * time.
     */
    private void initCamera() {
        try {
            // The camera is opened on every call, but a handler is built only if none exists, so
            // repeated calls do not stack handlers.
            cameraOperation.open(surfaceHolder);
            if (handler == null) {
                handler = new CommonHandler(this, cameraOperation, mode);
            }
        } catch (IOException ioe) {
            // An open failure is only logged, and no handler is created in that case.
            Log.w("zzz", ioe);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_LIGHT) {
            // At 10 lux or less the button is shown.
            if (sensorEvent.values[0] <= 10) {
                // Nothing in this class hides the button again once it is shown.
                flushBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 注册监听器
        mSensorManager.registerListener(this, mLightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        // isShow being true means the surface survived the pause, so surfaceCreated will not fire
        // again and the camera must be opened here.
        if (isShow) {
            initCamera();
        } else {
            // 重设自己添加的 SurfaceHolder.Callback 监听器。
            surfaceHolder.addCallback(surfaceCallBack);
        }
    }

    @Override
    protected void onPause() {
        if (handler != null) {
            if (handler.popupWindow != null && handler.popupWindow.isShowing()) {
                handler.popupWindow.dismiss();
            }
            handler.quit();
            handler = null;
        }
        mSensorManager.unregisterListener(this);
        // The camera is released on every pause and reopened on resume.
        cameraOperation.close();
        if (!isShow) {
            // Removed only while the surface is absent, mirroring onResume, which adds it only in
            // that same state. While isShow is true the callback stays registered, so
            // surfaceDestroyed can still reset the flag.
            surfaceHolder.removeCallback(surfaceCallBack);
        }
        super.onPause();
    }

    private void setPictureScanOperation() {
        imgBtn = findViewById(R.id.img_btn_activity_invite_scan);
        imgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.showToastOne(InviteScanActivity.this, "相册选择只支持单个二维码");
                Intent intentToPickPic = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intentToPickPic.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intentToPickPic, REQUEST_CODE_PHOTO);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only album picks are handled; a cancelled pick is ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PHOTO) {
            if (data != null) {
                try {
                    Uri pickImageUri = data.getData();
                    //获取图片
                    Bitmap scanBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), pickImageUri);
                    HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this,
                            scanBitmap,
                            new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create());
                    // Only the first decoded code is used; an image without a code gives no feedback.
                    if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                        // The phone vibrates before the check, so a code that is not an invite
                        // still vibrates before the error popup appears.
                        String result = hmsScans[0].showResult;
                        startShake();
                        checkInviteCode(result);
                        // The bitmap is recycled only after a successful decode. checkInviteCode
                        // may already have called finish, which does not stop this line from
                        // running.
                        scanBitmap.recycle();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Tracks whether the preview surface exists and opens the camera once per creation.
     */
    class SurfaceCallBack implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // The guard turns a second surfaceCreated with no surfaceDestroyed in between into a
            // no-op.
            if (!isShow) {
                isShow = true;
                initCamera();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Reset so that the next onResume re-adds the callback instead of opening the camera
            // on a destroyed surface.
            isShow = false;
        }
    }

    private void showErrorPopupWindow() {
        // A new popup is built on each call, and only its own button dismisses it.
        PopupWindow popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popup_window_scan_error, null);
        popupWindow.setContentView(view);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        TextView content = view.findViewById(R.id.tv_content_pw_scan_error);
        //不是邀请码
        content.setText(R.string.invite_code_error_tips);
        TextView iKnow = view.findViewById(R.id.tv_i_know_scan_error);
        iKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
