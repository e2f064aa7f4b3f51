/*
 * Shows any RecyclerView adapter as a vertical list with a white background in a dialog pinned to
 * the bottom of the screen. The dialog is full width, as tall as its content, and uses the
 * dialogAnim animations. It is already showing when returned, and callers keep it in order to
 * dismiss it.
 */
package com.evtevik.feichangyunke.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;

/**
 * 底部列表对话框：显示给定的适配器
 */
public class DialogUtils {

    public static Dialog show(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setBackgroundColor(activity.getResources().getColor(R.color.white));
        recyclerView.setAdapter(adapter);

        Dialog dialog = new Dialog(activity, R.style.DialogStyle);
        dialog.setContentView(recyclerView);
        Window window = dialog.getWindow();
        // getWindow can return null, in which case the dialog shows with its style's default
        // placement.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.dialogAnim);
        }
        dialog.show();
        return dialog;
    }
}
