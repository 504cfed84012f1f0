/*
 * Shows toasts centered on screen. Each method uses the application context when no context is
 * given and does nothing for a null message. showToastOne also cancels its toast one second after
 * showing it.
 */
package com.zennera.bstrip.utils;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Toast;

import com.zennera.bstrip.MainApplication;

public class ToastUtil {
    /**
     * Takes a CharSequence, so styled text can be shown, while the other two methods accept only
     * String.
     */
    public static void showToastShort(Context context, CharSequence mess) {
        if (mess == null) {
            return;
        }
        Toast toast;
        if (context != null) {
            toast = Toast.makeText(context, mess, Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(MainApplication.getContext(), mess, Toast.LENGTH_SHORT);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showToastLong(Context context, String mess) {
        if (mess == null) {
            return;
        }
        Toast toast;
        if (context != null) {
            toast = Toast.makeText(context, mess, Toast.LENGTH_LONG);
        } else {
            toast = Toast.makeText(MainApplication.getContext(), mess, Toast.LENGTH_LONG);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one, usually the main thread.
     */
    public static void showToastOne(Context context, String mess) {
        if (mess == null) {
            return;
        }
        Toast toast;
        if (context != null) {
            toast = Toast.makeText(context, mess, Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(MainApplication.getContext(), mess, Toast.LENGTH_SHORT);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        final Toast dismissToast = toast;
        // Cancel the toast after one second
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissToast.cancel();
            }
        }, 1000);
        toast.show();
    }

}
