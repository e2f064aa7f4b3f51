/*
 * Base for activities. onCreate runs a fixed sequence: transition, registry, extras, EventBus,
 * status bar, screen size, layout and finally initViewsAndEvents, with each step shaped by an
 * abstract hook the subclass supplies. Every activity is recorded in BaseAppManager from creation
 * until finish or destroy. When isBindEventBusHere returns true, posted EventCenter events reach
 * onPubEvent on the main thread. The readyGo helpers start other activities with optional extras.
 */
package com.evtevik.feichangyunke.ui.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * 所有Activity的基类：布局、参数、ButterKnife绑定、EventBus注册与跳转
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {

    protected Context mContext = null;
    protected int mScreenWidth = 0;
    protected int mScreenHeight = 0;

    /**
     * 切换动画
     */
    public enum TransitionMode {
        RIGHT
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The enter animation is set before super.onCreate; the matching exit animation is set in
        // finish.
        if (toggleOverridePendingTransition() && getOverridePendingTransitionMode() == TransitionMode.RIGHT) {
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
        }
        super.onCreate(savedInstanceState);
        mContext = this;
        // The activity is registered before any later step can fail, and it is removed again in
        // both finish and onDestroy.
        BaseAppManager.getInstance().addActivity(this);

        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            // This is called only when the starting intent carries extras, so subclass fields need
            // their own defaults.
            getBundleExtras(extras);
        }
        if (isBindEventBusHere()) {
            // isBindEventBusHere must return the same value here and in onDestroy, so that every
            // register is paired with an unregister.
            EventBus.getDefault().register(this);
        }
        if (isApplyStatusBarTranslucency()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        mScreenWidth = displayMetrics.widthPixels;
        mScreenHeight = displayMetrics.heightPixels;

        if (getContentViewLayoutID() != 0) {
            // setContentView is overridden below to bind Butter Knife, so views are bound before
            // initViewsAndEvents uses them. A layout id of 0 aborts creation with an exception.
            setContentView(getContentViewLayoutID());
        } else {
            throw new IllegalArgumentException("You must return a right contentView layout resource Id");
        }
        initViewsAndEvents();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    @Override
    public void finish() {
        super.finish();
        // finish and onDestroy both remove the activity, and removing one that is already gone
        // from the list has no effect.
        BaseAppManager.getInstance().removeActivity(this);
        if (toggleOverridePendingTransition() && getOverridePendingTransitionMode() == TransitionMode.RIGHT) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseAppManager.getInstance().removeActivity(this);
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCenter eventCenter) {
        // EventBus calls this on the main thread for each posted EventCenter; a null event is
        // dropped before reaching onPubEvent.
        if (null != eventCenter) {
            onPubEvent(eventCenter);
        }
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void getBundleExtras(Bundle extras);

    protected abstract void initViewsAndEvents();

    protected abstract boolean isBindEventBusHere();

    protected abstract void onPubEvent(EventCenter eventCenter);

    protected abstract View getLoadingTargetView();

    protected abstract void onNetworkConnected(NetUtils.NetType type);

    protected abstract void onNetworkDisConnected();

    protected abstract boolean toggleOverridePendingTransition();

    protected abstract TransitionMode getOverridePendingTransitionMode();

    protected abstract boolean isApplyStatusBarTranslucency();

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode) {
        readyGoForResult(clazz, requestCode, null);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void showToast(String msg) {
        // Null and empty messages show no toast.
        if (null != msg && !msg.isEmpty()) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 状态栏着色：纯色时设为状态栏颜色
     */
    protected void setSystemBarTintDrawable(Drawable tintDrawable) {
        // Only a ColorDrawable is applied; any other drawable leaves the status bar unchanged.
        if (tintDrawable instanceof ColorDrawable) {
            getWindow().setStatusBarColor(((ColorDrawable) tintDrawable).getColor());
        }
    }
}
