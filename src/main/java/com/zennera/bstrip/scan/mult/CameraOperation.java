package com.zennera.bstrip.scan.mult;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * The back camera of the scan screens (android.hardware.Camera): a portrait preview on the given
 * holder, the torch, and single preview frames for CommonHandler.
 */
public class CameraOperation {

    private Camera camera;

    /**
     * Opens the back camera and starts the preview on the holder. ScanQrActivity logs an
     * IOException and then builds no CommonHandler.
     */
    public void open(SurfaceHolder holder) throws IOException {
        camera = Camera.open();
        if (camera == null) {
            throw new IOException("没有后置摄像头");
        }
        // 竖屏预览
        camera.setDisplayOrientation(90);
        Camera.Parameters parameters = camera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            // 连续对焦，二维码才能看清
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
        camera.setPreviewDisplay(holder);
        camera.startPreview();
    }

    /**
     * Stops the preview and releases the camera; the torch goes off with it.
     */
    public void close() {
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Switches the torch over. isOn is the state before the switch: ScanQrActivity passes its flag
     * and flips it afterwards, so false turns the torch on and true turns it off.
     */
    public void flashLight(boolean isOn) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        // 没有闪光灯的设备不支持手电筒模式
        if (flashModes == null || !flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            return;
        }
        parameters.setFlashMode(isOn ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
    }

    /**
     * Asks for the next preview frame (NV21, in the camera's landscape orientation). Without an
     * open camera nothing comes.
     */
    public void callbackFrame(Camera.PreviewCallback callback) {
        if (camera != null) {
            camera.setOneShotPreviewCallback(callback);
        }
    }
}
