/*
 * Stand-in for the ICBC payment SDK's ToastUtils (com.icbc.ndf.jft.utils). The SDK is not served by the
 * package registries, and it is a billing service; see PayNoActivity. Shows a short toast.
 */
package com.icbc.ndf.jft.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
