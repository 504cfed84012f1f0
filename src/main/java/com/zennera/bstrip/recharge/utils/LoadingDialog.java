/*
 * Creates loading dialogs. Builder keeps three flags, and create() inflates dialog_loading, hides
 * tipTextView when the hint is off, and applies the cancel flags to a new LoadingDialog in the
 * CustomDialog style. Each create() call builds a fresh view and a fresh dialog, so one Builder
 * can make several.
 */
package com.zennera.bstrip.recharge.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zennera.bstrip.R;

/**
 * Loading dialog: the dialog_loading layout (a spinner with an optional hint text) in the
 * CustomDialog style. Built through Builder.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        /**
         * With these defaults the hint shows, and neither the back key nor an outside touch
         * cancels the dialog, so it closes only through dismiss() or cancel() in code.
         */
        private boolean isShowMessage = true;
        private boolean isCancelable = false;
        private boolean isCancelOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 是否显示提示文字
         */
        public Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }

        /**
         * 返回键是否可以取消
         */
        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        /**
         * 点击外部是否可以取消
         */
        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        /**
         * The dialog is created but not shown.
         */
        public LoadingDialog create() {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
            LoadingDialog loadingDialog = new LoadingDialog(context, R.style.CustomDialog);
            TextView tipTextView = view.findViewById(R.id.tipTextView);
            if (!isShowMessage) {
                tipTextView.setVisibility(View.GONE);
            }
            loadingDialog.setContentView(view);
            loadingDialog.setCancelable(isCancelable);
            // Dialog.setCanceledOnTouchOutside(true) also turns cancelable on, so isCancelOutside
            // true lets the back key cancel the dialog even when isCancelable is false.
            loadingDialog.setCanceledOnTouchOutside(isCancelOutside);
            return loadingDialog;
        }
    }
}
