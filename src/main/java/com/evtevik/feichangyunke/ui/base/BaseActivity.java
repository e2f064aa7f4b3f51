/*
 * Base for screens that use the shared toolbar. In onCreate it sets a dark-font status bar and
 * creates a Gson instance. Once content is set, it turns the bound toolbar into the action bar
 * with an up button. It keeps one loading dialog, which showLoadingDialog creates and
 * hideLoadingDialog clears. Touch dispatch hides the soft keyboard when a press lands outside the
 * focused EditText. When MyApplication.TOKEN is empty, onNewIntent reloads the stored token into
 * it before handling the new intent.
 */
package com.evtevik.feichangyunke.ui.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.evtevik.feichangyunke.BaseView;
import com.evtevik.feichangyunke.MyApplication;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.dialog.ShowLoadingDialog;
import com.evtevik.feichangyunke.utils.FileUtil;

/**
 * Activity基类
 */

public abstract class BaseActivity extends BaseAppCompatActivity implements BaseView {

    @BindView(R.id.common_toolbar)
    protected Toolbar mToolbar;
    /**
     * The single loading dialog. It is non-null from the time one is built until hideLoadingDialog
     * clears it.
     */
    Dialog mShowLoadingDialog;
    protected Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileUtil.getString(mContext, "theme_color");
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        gson = new Gson();
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);

        // Toolbar setup runs only when mToolbar is non-null once the layout has been set;
        // otherwise the activity keeps its default bar.
        if (mToolbar != null) {
            // A blank title means the action bar itself shows no text.
            mToolbar.setTitle("");
            setSupportActionBar(mToolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void showLoadingDialog(String msg) {
        // A dialog is built only when none is held, so a call made while one is held does nothing.
        if (mShowLoadingDialog == null) {
            mShowLoadingDialog = ShowLoadingDialog.getInstance().loadingDialog(this, msg);
            // When the activity is finishing, the new dialog is not shown, though the field still
            // holds it.
            if (!mShowLoadingDialog.isShowing() && !isFinishing()) {
                mShowLoadingDialog.show();
            } else {
                if (mShowLoadingDialog.isShowing()) {
                    mShowLoadingDialog.dismiss();
                    mShowLoadingDialog.show();
                }
            }
        }
    }

    @Override
    public void hideLoadingDialog() {
        try {
            // While finishing, the dialog is dismissed even if it is not showing; otherwise only a
            // showing dialog is dismissed. Both branches clear the field so the next show builds a
            // new one, and any exception from dismiss is dropped.
            if (null != mShowLoadingDialog && isFinishing()) {
                mShowLoadingDialog.dismiss();
                mShowLoadingDialog = null;
            } else if (null != mShowLoadingDialog && mShowLoadingDialog.isShowing()) {
                mShowLoadingDialog.dismiss();
                mShowLoadingDialog = null;

            }
        } catch (Exception e) { }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the press decides whether to hide the keyboard, not moves or releases.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标来和点击屏幕时按下的坐标来进行比较，
     * 判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Example: an EditText at (100, 200) of size 300×50 spans x 100–400 and y 200–250. A press
        // at (150, 220) is inside and returns false, while one at (150, 300) returns true. The
        // bounds are strict, so a press exactly on an edge counts as outside.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {

        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS does not hide a keyboard that was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onPubEvent(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The token is restored from storage before the superclass handles the intent, so code
        // reached from there sees it.
        if (TextUtils.isEmpty(MyApplication.TOKEN)) {
            MyApplication.TOKEN = FileUtil.getString(mContext, "token");
        }
        super.onNewIntent(intent);
    }
}
