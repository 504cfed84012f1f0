/*
 * Sets an activity window's status bar colour from a colour resource id, and does nothing when the
 * activity is null.
 */
package com.zennera.bstrip.main.utils;

import android.app.Activity;
import android.view.Window;

import androidx.core.content.ContextCompat;

public class StatusBarColorUtil {

    //设置状态栏颜色
    public static void setStatusBarColor(Activity activity, int id) {
        if(activity != null) {
            Window window = activity.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(activity, id));
        }
    }
}
