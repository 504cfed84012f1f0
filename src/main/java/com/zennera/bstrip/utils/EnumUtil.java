/*
 * Holds the constant tables that UI text and permission handling are keyed on: web page indices,
 * Android permission names, short snackbar reasons and longer styled hint texts. The three
 * permission enums use the same constant names, so one name, via valueOf on each enum, gives the
 * matching permission string, snackbar text and overlay hint.
 */
package com.zennera.bstrip.utils;

import android.Manifest;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class EnumUtil {

    /**
     * Values are the indices that AppUtil.webViewUrl maps to page addresses.
     */
    public static enum WebViewUrl {
        USER_AGREEMENT(0),
        PRIVACY_POLICY(1);

        private int value;
        private WebViewUrl(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static enum PermissionEnum {
        LOCATION_PERMISSION(Manifest.permission.ACCESS_FINE_LOCATION),
        CAMERA_PERMISSION(Manifest.permission.CAMERA),
        STORAGE_PERMISSION(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        private String permission;
        private PermissionEnum(String permission) {
            this.permission = permission;
        }
        public String getValue() {
            return permission;
        }
    }

    /**
     * Short reasons shown in the snackbar that AppUtil.jumpSettings uses to offer the settings
     * page.
     */
    public static enum PermissionSnackbarEnum {
        LOCATION_PERMISSION("附近电站和计算距离需要定位权限"),
        CAMERA_PERMISSION("拍照或扫码需要相机权限"),
        STORAGE_PERMISSION("上传图片需要存储权限");

        private String permission;
        private PermissionSnackbarEnum(String permission) {
            this.permission = permission;
        }
        public String getValue() {
            return permission;
        }
    }

    /**
     * Longer hints shown in the top overlay from AppUtil.showPermissionWindowManager.
     */
    public static enum PermissionHintEnum {
        LOCATION_PERMISSION("定位权限: 为了更好的为您提供找桩服务，需要您授权使用地理定位功能。"),
        CAMERA_PERMISSION("相机权限: 扫描二维码和拍照，需要访问您的相机。为方便您使用扫码充电功能和拍照上传图片，请允许我们访问您的相机。"),
        STORAGE_PERMISSION("存储权限: 为方便您使用图片，请允许我们访问您的存储权限。");

        /**
         * Built once per constant when the enum class loads, and getValue returns this same
         * instance. Any caller that mutates it therefore changes the text for every later caller.
         */
        private SpannableStringBuilder ssb;
        private PermissionHintEnum(String permission) {
            ssb = new SpannableStringBuilder(permission);
            // Each hint begins with a five-character label ending in a colon. Those five
            // characters become bold black, and the rest of the text becomes gray.
            if (permission.length() >= 5) {
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                // Colors are ARGB ints with alpha ff, so both spans are fully opaque.
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xff000000);
                ssb.setSpan(styleSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(colorSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(0xff888888);
            ssb.setSpan(colorSpan2, 5 ,permission.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        public SpannableStringBuilder getValue() {
            return ssb;
        }
    }


}
