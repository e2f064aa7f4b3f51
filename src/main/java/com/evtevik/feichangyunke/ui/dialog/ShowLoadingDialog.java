/*
 * Builds a loading dialog in code, with a spinner above a message, through one stateless shared
 * instance.
 */
package com.evtevik.feichangyunke.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evtevik.feichangyunke.R;

/**
 * 加载中对话框：转圈加提示文字
 */
public class ShowLoadingDialog {

    private static final ShowLoadingDialog instance = new ShowLoadingDialog();

    public static ShowLoadingDialog getInstance() {
        return instance;
    }

    public Dialog loadingDialog(Context context, String msg) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        TextView tvMsg = new TextView(context);
        // A null or empty msg falls back to the default text.
        tvMsg.setText(TextUtils.isEmpty(msg) ? "加载中..." : msg);
        layout.addView(tvMsg);

        Dialog dialog = new Dialog(context, R.style.alertView);
        // The Back key can cancel the dialog, but a touch outside it cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(layout);
        // The dialog is returned unshown; the caller calls show() and keeps it in order to dismiss
        // it later.
        return dialog;
    }
}
