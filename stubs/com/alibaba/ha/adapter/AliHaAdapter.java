/*
 * Stand-in for the crash-reporting SDK's AliHaAdapter (com.alibaba.ha.adapter). The SDK is not served
 * by the package registries, and it reports to a crash-reporting service, which cannot be reached
 * here. This one keeps the custom info it is given and writes it and the errors to the log.
 */
package com.alibaba.ha.adapter;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class AliHaAdapter {
    private static final String TAG = "AliHaAdapter";
    private static final AliHaAdapter INSTANCE = new AliHaAdapter();

    private final Map<String, String> customInfo = new LinkedHashMap<>();

    private AliHaAdapter() {
    }

    public static AliHaAdapter getInstance() {
        return INSTANCE;
    }

    public synchronized void addCustomInfo(String key, String value) {
        customInfo.put(key, value);
        Log.i(TAG, "custom info " + key + ": " + value);
    }

    public synchronized void reportCustomError(Throwable error) {
        Log.e(TAG, "custom error, info " + customInfo, error);
    }
}
