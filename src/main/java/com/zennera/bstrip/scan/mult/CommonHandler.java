package com.zennera.bstrip.scan.mult;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zennera.bstrip.R;
import com.zennera.bstrip.person.inviteCode.InviteScanActivity;
import com.zennera.bstrip.scan.ScanQrActivity;
import com.zennera.bstrip.scan.draw.ScanResultView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;


/**
 * Scans the camera preview of ScanQrActivity or InviteScanActivity, on the main thread. It asks
 * CameraOperation for one frame at a time and decodes it with ScanUtil: in
 * ScanQrActivity.MULTIPROCESSOR_ASYN_CODE mode on a thread of its own, in
 * MULTIPROCESSOR_SYN_CODE mode on the main thread. The codes found are framed in the screen's
 * scanResultView. One code is handed to the screen's check; several open popupWindow to pick one.
 * The same codes are not handed on twice in a row, so a code the check refused is not checked
 * again while it stays in view. Until quit() it goes on asking for frames.
 */
public class CommonHandler extends Handler {

    private static final int REQUEST_FRAME = 1;
    private static final int DECODE_RESULT = 2;
    // 两次取帧的间隔，毫秒
    private static final long FRAME_DELAY = 300;

    // 多码选择或二维码不存在的弹窗，界面暂停时关闭
    public PopupWindow popupWindow;

    private final Activity activity;
    private final CameraOperation cameraOperation;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private boolean running = true;
    private String lastResults;

    public CommonHandler(Activity activity, CameraOperation cameraOperation, int mode) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraOperation = cameraOperation;
        if (mode == ScanQrActivity.MULTIPROCESSOR_ASYN_CODE) {
            decodeThread = new HandlerThread("scan-decode");
            decodeThread.start();
            decodeHandler = new Handler(decodeThread.getLooper());
        } else {
            decodeThread = null;
            decodeHandler = this;
        }
        sendEmptyMessage(REQUEST_FRAME);
    }

    @Override
    public void handleMessage(Message message) {
        if (!running) {
            return;
        }
        if (message.what == REQUEST_FRAME) {
            // While a popup is open nothing new is scanned.
            if (popupWindow != null && popupWindow.isShowing()) {
                sendEmptyMessageDelayed(REQUEST_FRAME, FRAME_DELAY);
            } else {
                cameraOperation.callbackFrame(previewCallback);
            }
        } else if (message.what == DECODE_RESULT) {
            showResult((HmsScan[]) message.obj, message.arg1, message.arg2);
            sendEmptyMessageDelayed(REQUEST_FRAME, FRAME_DELAY);
        }
    }

    /**
     * Stops scanning; a frame still being decoded is dropped.
     */
    public void quit() {
        running = false;
        removeCallbacksAndMessages(null);
        if (decodeThread != null) {
            decodeThread.quit();
        }
    }

    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            if (!running || data == null) {
                return;
            }
            Camera.Size size = camera.getParameters().getPreviewSize();
            final int width = size.width;
            final int height = size.height;
            decodeHandler.post(new Runnable() {
                @Override
                public void run() {
                    decode(data, width, height);
                }
            });
        }
    };

    /**
     * Decodes one NV21 frame, turned upright as the preview shows it, and posts the codes with
     * the upright size.
     */
    private void decode(byte[] data, int width, int height) {
        YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, width, height), 90, stream);
        Bitmap frame = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());
        HmsScan[] hmsScans = new HmsScan[0];
        if (frame != null) {
            // 预览旋转了 90 度
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            Bitmap upright = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
            hmsScans = ScanUtil.decodeWithBitmap(activity, upright, new HmsScanAnalyzerOptions.Creator().create());
            if (upright != frame) {
                upright.recycle();
            }
            frame.recycle();
        }
        // Upright, the frame is height wide and width high.
        obtainMessage(DECODE_RESULT, height, width, hmsScans).sendToTarget();
    }

    private void showResult(HmsScan[] hmsScans, int width, int height) {
        ScanResultView scanResultView = scanResultView();
        if (scanResultView != null) {
            scanResultView.setScans(hmsScans, width, height);
        }
        List<String> results = new ArrayList<>();
        for (HmsScan hmsScan : hmsScans) {
            if (hmsScan != null && !TextUtils.isEmpty(hmsScan.getOriginalValue())) {
                results.add(hmsScan.showResult);
            }
        }
        String joined = TextUtils.join("\n", results);
        if (results.isEmpty()) {
            lastResults = null;
            return;
        }
        if (joined.equals(lastResults)) {
            return;
        }
        lastResults = joined;
        if (results.size() == 1) {
            checkResult(results.get(0));
        } else {
            showSelectPopupWindow(results);
        }
    }

    private ScanResultView scanResultView() {
        if (activity instanceof ScanQrActivity) {
            return ((ScanQrActivity) activity).scanResultView;
        } else if (activity instanceof InviteScanActivity) {
            return ((InviteScanActivity) activity).scanResultView;
        }
        return null;
    }

    /**
     * Hands a code to the scan screen's own check.
     */
    private void checkResult(String result) {
        if (activity instanceof InviteScanActivity) {
            ((InviteScanActivity) activity).checkInviteCode(result);
        } else if (activity instanceof ScanQrActivity) {
            ((ScanQrActivity) activity).checkScanQr(result);
        }
    }

    /**
     * 多码时选择其中一个; cancel closes the popup and scanning goes on.
     */
    private void showSelectPopupWindow(List<String> results) {
        PopupWindow selectWindow = new PopupWindow(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_window_mult_scan_select, null);
        selectWindow.setContentView(view);
        selectWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        selectWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        selectWindow.setFocusable(true);
        ListView listView = view.findViewById(R.id.pw_scan_select);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, results));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
                selectWindow.dismiss();
                checkResult(results.get(position));
            }
        });
        TextView cancel = view.findViewById(R.id.tv_scan_cancel_pw_scan_select);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectWindow.dismiss();
            }
        });
        popupWindow = selectWindow;
        selectWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
