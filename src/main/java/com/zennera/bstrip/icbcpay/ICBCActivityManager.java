package com.zennera.bstrip.icbcpay;

import android.app.Activity;

import com.zennera.bstrip.MainApplication;

/**
 * The activity the payment screens are opened from. It is the one MainApplication tracks, so the
 * foreground activity is followed in one place only.
 */
public class ICBCActivityManager {
    private static ICBCActivityManager instance;

    public static synchronized ICBCActivityManager getInstance() {
        if (instance == null) {
            instance = new ICBCActivityManager();
        }
        return instance;
    }

    public Activity getCurrentActivity() {
        return MainApplication.getCurrentActivity();
    }
}
