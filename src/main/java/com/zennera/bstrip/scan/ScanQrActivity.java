/*
 * Scans a QR code, either live from the camera preview or from a single image picked from the
 * gallery, then asks the server to check the code and opens the charging start screen with the
 * data it returns. The preview surface's lifecycle drives the camera: onResume opens the camera
 * directly if the surface already exists, or registers SurfaceCallBack, whose surfaceCreated opens
 * it once. onPause undoes all of this by dismissing the handler's popup, quitting the handler,
 * closing the camera and unregistering the sensor listener and the callback. Live frames are
 * handled by CommonHandler, which is built with this activity, the camera and the mode. An ambient
 * light sensor reveals the flashlight button in dim light, and that button toggles the torch
 * through CameraOperation.
 */
package com.zennera.bstrip.scan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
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

import com.alibaba.ha.adapter.AliHaAdapter;
import com.zennera.bstrip.R;
import com.zennera.bstrip.request.Api;
import com.zennera.bstrip.request.RetrofitManager;
import com.zennera.bstrip.scan.draw.ScanResultView;
import com.zennera.bstrip.scan.model.CheckPolicyBean;
import com.zennera.bstrip.scan.mult.CameraOperation;
import com.zennera.bstrip.scan.mult.CommonHandler;
import com.zennera.bstrip.scan.start.StartChargeActivity;
import com.zennera.bstrip.utils.ToastUtil;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScanQrActivity extends AppCompatActivity implements SensorEventListener {

    /**
     * Mode codes for CommonHandler; defaultValue selects the asynchronous one, and onCreate copies
     * it into mode.
     */
    public static final int MULTIPROCESSOR_ASYN_CODE = 555;
    public static final int MULTIPROCESSOR_SYN_CODE = 444;
    public static final String SCAN_RESULT = "scanResult";
    /**
     * Request code for the gallery pick; onActivityResult acts only on results carrying this code.
     */
    public static final int REQUEST_CODE_PHOTO = 0X78;
    public static final int BITMAP_CODE = 333;
    private int mode;

    // 自定义扫码结果显示
    public ScanResultView scanResultView;
    private SurfaceHolder surfaceHolder;
    private SurfaceCallBack surfaceCallBack;
    private FrameLayout frameLayout;
    private CameraOperation cameraOperation;
    private CommonHandler handler;
    /**
     * True while the preview surface exists; onResume reads it to choose between opening the
     * camera at once and waiting for surfaceCreated.
     */
    private boolean isShow;
    private ImageView backBtn; // 返回按钮
    private ImageView imgBtn; // 选择相册
    private ImageView flushBtn; // 闪光灯按钮
    ImageView ivPhoto;
    /**
     * Index 0 is the icon shown while the torch flag is on, index 1 while it is off.
     */
    private final int[] img = {R.drawable.flashlight_on, R.drawable.ic_scan_flashlight_off};
    private int defaultValue = MULTIPROCESSOR_ASYN_CODE;
    private boolean isFlashlightOn = false; // 判断闪光灯是否打开
    private CameraManager cameraManager;
    private SensorManager mSensorManager;
    private Sensor mLightSensor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_scan_qr);
        //初始化布局
        frameLayout = findViewById(R.id.rim_activity_scan);
        // 默认异步多码
        mode = defaultValue;
        // The camera wrapper and the surface callback must exist before onResume, which uses both.
        cameraOperation = new CameraOperation();
        surfaceCallBack = new SurfaceCallBack();
        SurfaceView surfaceView = findViewById(R.id.surfaceView_activity_scan);
        // Resizing happens before the holder is taken, so the surface is laid out at the cropped
        // size.
        adjustSurface(surfaceView);
        surfaceHolder = surfaceView.getHolder();
        isShow = false;
        setBackOperation();
        setPictureScanOperation();
        scanResultView = findViewById(R.id.scan_result_view_activity_scan);
        flushBtn = findViewById(R.id.flush_btn);
        // flushBtn has to be looked up first, because setFlashOperation attaches its click
        // listener to it.
        setFlashOperation();
        // 实例化传感器管理者
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // 获取环境光线度传感器
        mLightSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT); //光传感器

        // 获取 CameraManager 实例
        if (cameraManager == null) {
            cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        }
    }

    /**
     * Passes the server's DataDTO under the "data" extra, then finishes, so going back from the
     * charging screen does not return to this scanner.
     */
    public void jump(CheckPolicyBean.DataDTO data) {
        Intent intent = new Intent(this, StartChargeActivity.class);
        intent.putExtra("data", data);
        startActivity(intent);
        finish();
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
                // flashLight receives the state from before the toggle. On the first tap it gets
                // false, the flag then becomes true, and the "on" icon is shown.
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
        backBtn = findViewById(R.id.back_img);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Scales the preview to a 1080x1920 frame so that it covers the screen, then shifts it by a
     * negative margin to centre the overflow. Example for a 1080x2400 screen: rateHeight = 1.0 and
     * rateWidth = 1.25, so the else branch runs. Width becomes 1080*1.25 = 1350, height is -1
     * (MATCH_PARENT), and the left margin is -(1350-1080)/2 = -135, which crops 135 px on each
     * side.
     */
    private void adjustSurface(SurfaceView surfaceView) {
        // 按 1080x1920 比例铺满屏幕，超出部分居中裁掉
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();

        // If the window service is unavailable, the layout params are left as they are.
        Object objectWindow = getSystemService(Context.WINDOW_SERVICE);
        if (objectWindow != null) {
            WindowManager windowManager = (WindowManager) objectWindow;
            Display display = windowManager.getDefaultDisplay();
            Point screenResolution = new Point();
            display.getRealSize(screenResolution);
            float screenWidth = screenResolution.x;
            float screenHeight = screenResolution.y;
            float rateHeight = screenWidth / 1080;
            float rateWidth = screenHeight / 1920;

            if (rateHeight > rateWidth) {
                int rateRealHeight = (int) (1920 * rateHeight);
                layoutParams.width = -1;
                layoutParams.height = rateRealHeight;
                int marginTop = (int) (-(rateRealHeight - screenHeight) / 2.0f);
                // A negative margin is applied only when the scaled surface is larger than the
                // screen. When the ratios are equal the margin is 0 and is not set.
                if (marginTop < 0) {
                    layoutParams.topMargin = marginTop;
                }
            } else {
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
     * Opens the camera on the holder and creates the decoding handler only if none exists. onPause
     * nulls the handler, so each resume builds a fresh one. If open throws IOException, it is
     * logged and no handler is created.
     */
    private void initCamera() {
        try {
            cameraOperation.open(surfaceHolder);
            if (handler == null) {
                handler = new CommonHandler(this, cameraOperation, mode);
            }
        } catch (IOException ioe) {
            Log.w("zzz", ioe);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_LIGHT) {
            // At 10 lux or less the flashlight button is shown. This method never hides it again,
            // so it stays visible once dim light has been seen.
            if (sensorEvent.values[0] <= 10){
                flushBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 注册监听器
        mSensorManager.registerListener(this, mLightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        // If the surface outlived the pause, surfaceCreated will not fire again, so the camera has
        // to be opened here.
        if (isShow) {
            initCamera();
        } else {
            // 重设自己添加的 SurfaceHolder.Callback 监听器。
            surfaceHolder.addCallback(surfaceCallBack);
        }
    }

    @Override
    protected void onPause() {
        // The popup is dismissed before the handler is quit. The handler is then nulled so that
        // initCamera creates a new one on the next resume.
        if (handler != null) {
            if (handler.popupWindow != null && handler.popupWindow.isShowing()){
                handler.popupWindow.dismiss();
            }
        }
        if (handler != null) {
            handler.quit();
            handler = null;
        }
        cameraOperation.close();
        mSensorManager.unregisterListener(this);
        // The callback is removed only when it was never triggered. Once isShow is true it stays
        // registered, so surfaceDestroyed can still reset the flag.
        if (!isShow) {
            surfaceHolder.removeCallback(surfaceCallBack);
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setPictureScanOperation() {
        imgBtn = findViewById(R.id.img_btn);
        imgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gallery path reads only the first decoded code, which the toast tells the
                // user.
                ToastUtil.showToastOne(ScanQrActivity.this, "相册选择只支持单个二维码");
                Intent intentToPickPic = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intentToPickPic.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intentToPickPic, REQUEST_CODE_PHOTO);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PHOTO) {
            if (data != null) {
                Bitmap scanBitmap;
                try {
                    Uri pickImageUri = data.getData();
                    //获取图片
                    scanBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), pickImageUri);
                    // Photo mode is enabled because the input is a still image rather than a
                    // preview frame.
                    HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this,
                            scanBitmap,
                            new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create());
                    // A result is used only when at least one code was decoded and its original
                    // value is non-empty. Otherwise nothing happens and the user sees no message.
                    if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                        String result = hmsScans[0].showResult;
                        startShake();
                        checkScanQr(result);
                        scanBitmap.recycle();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    AliHaAdapter.getInstance().addCustomInfo("IOException", e.getMessage() + ",从相册选择图片，扫二维码");
                    AliHaAdapter.getInstance().reportCustomError(new IOException("custom error"));
                }
            }
        }
    }

    /**
     * Opens the camera the first time the surface appears, using isShow as a guard against
     * repeats, and clears isShow when the surface is destroyed so the next onResume waits for it
     * again.
     */
    class SurfaceCallBack implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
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
            isShow = false;
        }
    }

    /**
     * Sends the scanned text as qrCode and branches on the reply. HTTP 200 with data opens the
     * charging screen. HTTP 200 with a body but null data shows the error popup. HTTP 200 with a
     * null body is only logged. Any other status shows the error popup. A network failure is only
     * logged.
     */
    public void checkScanQr(String code) {
        Api.CheckPolicyArg arg = new Api.CheckPolicyArg();
        arg.qrCode = code;
        RetrofitManager.getInstance().getApi().getCheckPolicy(arg).enqueue(new Callback<CheckPolicyBean>() {
            @Override
            public void onResponse(Call<CheckPolicyBean> call, Response<CheckPolicyBean> response) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        CheckPolicyBean.DataDTO bean = response.body().getData();
                        if (bean != null) {
                            jump(bean);
                        } else {
                            //二维码不存在
                            showErrorPopupWindow();

                        }
                    } else {
                        Log.i("zzz", "onResponse: 网络错误");
                    }
                } else {
                    //二维码不存在
                    showErrorPopupWindow();
                }
            }

            @Override
            public void onFailure(Call<CheckPolicyBean> call, Throwable t) {
                Log.i("zzz", "onFailure: " + t.getMessage());
            }
        });
    }

    private void showErrorPopupWindow() {
        PopupWindow popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popup_window_scan_error, null);
        popupWindow.setContentView(view);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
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
