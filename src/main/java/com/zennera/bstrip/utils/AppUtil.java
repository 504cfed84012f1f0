/*
 * Static helpers shared across screens: the app version, a login check against TokenSPManager's
 * in-memory token, and opening the two login screens. There is also a single shared loading dialog
 * and a top overlay that explains a permission. The rest covers permission and settings helpers,
 * phone masking, a map-navigation chooser popup and fixed web page addresses. The loading dialog
 * lives in one static field, so each initLoading or initLoadingNo call replaces the earlier
 * reference, and closeLoading can only dismiss the latest one.
 */
package com.zennera.bstrip.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zennera.bstrip.MainApplication;
import com.zennera.bstrip.R;
import com.zennera.bstrip.login.localNumber.LocalNumberActivity;
import com.zennera.bstrip.person.login.view.LoginActivity;
import com.zennera.bstrip.recharge.utils.LoadingDialog;
import com.zennera.bstrip.storage.TokenSPManager;
import com.google.android.material.snackbar.Snackbar;

public class AppUtil {
    /**
     * Returns the package's versionName, or the empty string when the package lookup throws
     * NameNotFoundException.
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * True only when the in-memory token is non-null and non-empty. It never reads storage, so it
     * stays false until TokenSPManager.readLocalToken or updateToken has set a value.
     */
    public static Boolean hasTokenFlag() {
        String token = TokenSPManager.getToken();
        if (token != null && !token.isEmpty()) {
            return true;
        }
        return false;
    }

    public static void goToLogin(Context context) {
        Intent intent = new Intent(context, LocalNumberActivity.class);
        context.startActivity(intent);
    }

    public static void goToLoginCode(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Public mutable statics shared through the class. Nothing in this file changes them from
     * their initial values.
     */
    public static String mobile = "";

    public static double LATITUDE = 23.07312677444182;
    public static double LONGITUDE = 113.2141336105613;

    public static boolean NETWORK_FLAG = true;

    /**
     * Holds only the most recently created dialog, and closeLoading uses it to dismiss that
     * dialog.
     */
    private static Dialog dialog;
    /**
     * Shows a loading dialog and disables the given view while it is up. The dismiss listener
     * re-enables the view however the dialog closes, whether by closeLoading or by cancellation.
     * With a null textView, both the enable and disable steps are skipped.
     */
    public static void initLoading(Context context, TextView textView) {
        dialog = new LoadingDialog.Builder(context)
                .setShowMessage(false)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (textView != null) {
                    textView.setEnabled(true);
                }
            }
        });
        // A disabled view receives no clicks, so the action that triggered loading cannot be fired
        // again while the dialog is showing.
        if (textView != null) {
            textView.setEnabled(false);
        }
        dialog.show();
    }

    /**
     * Builds the same dialog as initLoading but attaches no dismiss listener, so the view stays
     * disabled after dismissal until the caller re-enables it.
     */
    public static void initLoadingNo(Context context, TextView textView) {
        dialog = new LoadingDialog.Builder(context)
                .setShowMessage(false)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
        if (textView != null) {
            textView.setEnabled(false);
        }
        dialog.show();
    }


    /**
     * Does nothing unless a dialog is showing. The field is cleared only after a dismiss, so a
     * created but unshown dialog keeps its reference.
     */
    public static void closeLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Inflates the hint layout, sets its text to the styled hint for the permission and adds it as
     * an overlay window pinned to the top of the screen at full width. The window takes neither
     * focus nor touches, so input goes through to the windows below it. Returns {WindowManager,
     * View} for removePermissionWindowManager, or null when no window manager is available.
     */
    public static Object[] showPermissionWindowManager(Context context, EnumUtil.PermissionHintEnum permissionHintEnum) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View floatView = inflater.inflate(R.layout.window_manager_permission_tips, null);
        TextView title = floatView.findViewById(R.id.tv_wm_permission_tips);
        title.setText(permissionHintEnum.getValue());
        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (mWindowManager != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            layoutParams.format = PixelFormat.TRANSLUCENT;
            layoutParams.gravity = Gravity.TOP;
            layoutParams.y = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.windowAnimations = R.anim.slide_in_from_top;
            mWindowManager.addView(floatView, layoutParams);
            return new Object[] {mWindowManager, floatView};
        }
        return null;
    }

    /**
     * Accepts only the two-element array from showPermissionWindowManager. Null, a wrong length or
     * wrong element types are ignored, so passing the null from a failed show does nothing.
     * removeViewImmediate detaches the view synchronously.
     */
    public static void removePermissionWindowManager(Object[] result) {
        if (result == null || result.length != 2) return;
        if (result[0] instanceof WindowManager && result[1] instanceof View) {
            ((WindowManager)result[0]).removeViewImmediate((View) result[1]);
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true whenever the system says no rationale should be shown. That is the case both
     * before the first request and after the user chose not to be asked again, so callers must
     * combine it with hasPermission and their own knowledge of earlier requests.
     */
    public static boolean selectNoReminders(Activity activity, String permission) {
        return !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * Registers a launcher whose result callback is empty. registerForActivityResult must be
     * called before the activity or fragment reaches STARTED, so call this during creation and
     * keep the launcher for jumpSettings.
     */
    public static ActivityResultLauncher<Intent> initSettings(ActivityResultCaller activity) {
        return activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {

        });
    }

    /**
     * Shows a long snackbar with the permission reason. Its action opens this app's details page
     * in system settings through the launcher from initSettings.
     */
    public static void jumpSettings(ActivityResultLauncher<Intent> launcherSettings, Activity activity,
                                    View view, String permissionText) {
        Snackbar.make(view, permissionText, Snackbar.LENGTH_LONG)
                .setAction("前往设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse("package:" + activity.getPackageName());
                        Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                        launcherSettings.launch(settingsIntent);
                    }
                }).show();
    }



    /**
     * Keeps read access to the content URI across restarts. takePersistableUriPermission throws
     * SecurityException unless the URI was granted as persistable, for example through a document
     * picker.
     */
    public static void uriPermission(Uri uri) {
        if (uri != null) {
            MainApplication.getContext().getContentResolver().takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

    /**
     * Masks the middle four digits of a valid 11-digit mobile number, keeping the first three and
     * the last four. For example, 13812345678 gives "138" + "****" + "5678". Anything that fails
     * RegexUtil.regexVerifyPhone, including null, is returned unchanged.
     */
    public static String mobileAddStar(String mobile) {
        if (RegexUtil.regexVerifyPhone(mobile)) {
            return mobile.substring(0,3) + "****" + mobile.substring(7);
        } else {
            return mobile;
        }
    }



    /**
     * Shows a full-screen transparent popup anchored to the activity's decor view, with a map-app
     * choice and a cancel button. context must be an Activity because of the cast. A null context
     * or title shows a toast through the application context instead.
     */
    public static void jumpNavigation(Context context, double latitude, double longitude, String title) {
        if (context == null || title == null) {
            ToastUtil.showToastOne(null, "获取目的地地址失败");
            return;
        }
        PopupWindow popWindow = new PopupWindow(context);
        View view = View.inflate(context, R.layout.popup_window_navigation,null);
        popWindow.setContentView(view);
        popWindow.setOutsideTouchable(true);
        popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM,0,0);
        TextView gaoDe = view.findViewById(R.id.tv_gao_de_popup_window_navigation);
        TextView cancel = view.findViewById(R.id.tv_cancel_popup_window_navigation);
        gaoDe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                goGaodeMap(context ,latitude, longitude, title);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
    }

    /**
     * Launches the map app by package name with a navigation URI that carries the encoded title as
     * the destination name and the coordinates. When that app is not installed,
     * getLaunchIntentForPackage returns null and a toast is shown instead.
     */
    private static void goGaodeMap(Context context, double latitude, double longitude, String title) {
        String packageName = "com.autonavi.minimap";
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.setData(Uri.parse("androidamap://navi?" +
                    "sourceApplication=" + "" + "&poiname=" + Uri.encode(title) + "&lat=" + latitude + "&lon=" + longitude + "&dev=" + 0));
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "未在您的设备中发现高德地图", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Starts an explicit activity whose class name is packageName followed by className. className
     * must therefore carry the remainder: packageName "a.b" with className ".C" targets "a.b.C".
     * The id travels as the "id" extra.
     */
    public static void jumpPageUrl(Activity activity, String packageName, String className, String id) {
        Intent intent = new Intent();
        intent.setClassName(packageName, packageName + className);
        intent.toUri(Intent.URI_INTENT_SCHEME);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * The numbers match EnumUtil.WebViewUrl's values 0 and 1. Any other number returns the empty
     * string.
     */
    public static String webViewUrl(int num) {
        switch (num) {
            case 0:
                return "https://api.charging-app.example/article/19";
            case 1:
                return "https://api.charging-app.example/article/3";
        }
        return "";
    }

}
