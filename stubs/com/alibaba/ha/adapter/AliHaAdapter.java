/*
 * Stand-in for the crash-reporting SDK's AliHaAdapter (com.alibaba.ha.adapter). The SDK is not served
 * by the package registries, and it reports to a crash-reporting service, which cannot be reached
 * here. This one keeps the custom info and the errors it is given and writes them to the log.
 */
package com.alibaba.ha.adapter;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AliHaAdapter {
    private static final String TAG = "AliHaAdapter";
    private static final AliHaAdapter INSTANCE = new AliHaAdapter();

    private final Map<String, String> customInfo = new LinkedHashMap<>();
    private final List<Throwable> customErrors = new ArrayList<>();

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
        customErrors.add(error);
        Log.e(TAG, "custom error, info " + customInfo, error);
    }
}
