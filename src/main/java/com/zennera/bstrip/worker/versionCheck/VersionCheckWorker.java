/*
 * Checks in the background whether a newer app version has been published and, if so, shows a
 * full-screen update prompt over the current activity. doWork enqueues an asynchronous Retrofit
 * request and returns at once. The callback compares the server's latest version code with the
 * version last dismissed (kept in the private SharedPreferences file "versionCodeSP") and with the
 * installed version, and posts the popup to the main thread only when both are lower. The update
 * button opens the store page, or else the server's download URL; the cancel button records the
 * offered version so it is not offered again.
 */
package com.zennera.bstrip.worker.versionCheck;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zennera.bstrip.MainApplication;
import com.zennera.bstrip.R;
import com.zennera.bstrip.request.RetrofitManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VersionCheckWorker extends Worker {
    private static final String TAG = "zzz";

    /**
     * Assigned in onResponse before the popup is posted, so the cancel listener can write the
     * dismissed version through it.
     */
    SharedPreferences versionCodeSP;

    public VersionCheckWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        // enqueue runs the request asynchronously, so the response is handled after doWork has
        // already returned.
        Call<VersionCheckBean> call = RetrofitManager.getInstance().getApi().getAppLastVersion();
        call.enqueue(new Callback<VersionCheckBean>() {
            @Override
            public void onResponse(Call<VersionCheckBean> call, Response<VersionCheckBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    VersionCheckBean.DataDTO data = response.body().getData();
                    int lastVersionCode = data.getLastVersionCode();
                    versionCodeSP = getApplicationContext().getSharedPreferences("versionCodeSP", Context.MODE_PRIVATE);
                    // The default of 0 means nothing has been dismissed yet, so any positive
                    // server version passes this first check.
                    int vcSpInt = versionCodeSP.getInt("versionCode", 0);
                    // 如果已经提示过该版本则不再提示
                    if (vcSpInt < lastVersionCode) {
                        // 如果app当前版本较低
                        int vcAppInt = 0;
                        // If the package lookup throws, vcAppInt stays 0, and any server version
                        // above 0 then counts as newer.
                        try {
                            vcAppInt = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionCode;
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Example: dismissed 3, server 5, installed 4 gives 3 < 5 and 4 < 5, so
                        // the prompt appears; with 5 installed it is skipped.
                        if (vcAppInt < lastVersionCode) {
                            // 开始升级提示
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    // Views may only be created and shown on the main looper, so
                                    // the popup is built inside this posted Runnable; data and
                                    // lastVersionCode are captured from the callback.
                                    String androidUrl = data.getAndroidUrl();
                                    String lastVersionName = data.getLastVersionName();
                                    showPopupWindow(lastVersionCode, androidUrl, lastVersionName);
                                }
                            });

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<VersionCheckBean> call, Throwable t) {
                Log.i(TAG, "onFailure: " + t.getMessage());
            }
        });
        // Success is reported whether the request later succeeds or fails.
        return ListenableWorker.Result.success();
    }

    private void showPopupWindow(int lastVersionCode, String androidUrl, String lastVersionName) {
        PopupWindow popupWindow = new PopupWindow();
        View popupWpView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popup_window_version_check, null);
        TextView tvUpdatePw = popupWpView.findViewById(R.id.tv_update_pw_version_check);
        TextView tvCancelPw = popupWpView.findViewById(R.id.tv_cancel_pw_version_check);
        TextView tvVersionCodePw = popupWpView.findViewById(R.id.tv_version_code_pw_version_check);
        String versionText = "是否升级到 " + lastVersionName + " 版本?";
        tvVersionCodePw.setText(versionText);
        tvUpdatePw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String packageName = getApplicationContext().getPackageName();
                // FLAG_ACTIVITY_NEW_TASK is set because startActivity is called on the application
                // context rather than on an activity.
                Uri uri = Uri.parse("market://details?id=" + packageName);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // resolveActivity is checked first so startActivity is never called without a
                // handler; if neither intent resolves, nothing opens but the popup is still
                // dismissed.
                if (intent.resolveActivity(getApplicationContext().getPackageManager()) != null) {
                    getApplicationContext().startActivity(intent);
                } else {
                    // 没有应用市场时使用下载地址
                    Uri uri2 = Uri.parse(androidUrl);
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, uri2);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (intent2.resolveActivity(getApplicationContext().getPackageManager()) != null) {
                        getApplicationContext().startActivity(intent2);
                    }
                }
                popupWindow.dismiss();
            }
        });
        tvCancelPw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (versionCodeSP != null) {
                    SharedPreferences.Editor edit = versionCodeSP.edit();
                    // Example: after dismissing version 5, a server reporting 5 fails the 5 < 5
                    // check and no prompt appears, while a later 6 prompts again.
                    edit.putInt("versionCode", lastVersionCode);
                    edit.apply();
                }
            }
        });
        popupWindow.setContentView(popupWpView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        // Taps outside the popup do not dismiss it, so the prompt normally closes through one of
        // its two buttons.
        popupWindow.setOutsideTouchable(false);
        // The popup is anchored to the decor view of the activity that MainApplication reports as
        // current, and MATCH_PARENT sizing makes it fill that window.
        View contentView = MainApplication.getCurrentActivity().getWindow().getDecorView();
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }
}
