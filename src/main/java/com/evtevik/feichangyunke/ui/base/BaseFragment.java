/*
 * Base for fragments. onCreateView inflates the subclass's layout, onViewCreated binds Butter
 * Knife views and calls initViewsAndEvents, and onDestroyView unbinds them. Visibility comes from
 * three sources (onResume/onPause, setUserVisibleHint and onHiddenChanged), and all of it flows
 * through dispatchVisible. dispatchVisible turns it into one first-visible call followed by
 * visible and invisible calls. EventBus registration spans onCreate to onDestroy, and the class
 * also provides the toast and loading-dialog methods it overrides.
 */
package com.evtevik.feichangyunke.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.evtevik.feichangyunke.BaseView;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.ui.dialog.ShowLoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类：布局、ButterKnife绑定、EventBus与懒加载（第一次可见onFirstUserVisible，之后onUserVisible）
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    protected Context mContext = null;
    protected int mScreenWidth = 0;
    protected int mScreenHeight = 0;
    /**
     * Stays true until the fragment is first shown; after that, every show calls onUserVisible.
     */
    private boolean isFirstVisible = true;
    /**
     * Last state passed on by dispatchVisible; a repeat call with the same value is ignored.
     */
    private boolean isVisibleNow = false;
    private Unbinder mUnbinder;
    /**
     * At most one loading dialog exists at a time, and this is null when none is showing.
     */
    private Dialog mShowLoadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getContentViewLayoutID() != 0) {
            return inflater.inflate(getContentViewLayoutID(), container, false);
        }
        // Without a layout id, the fragment falls back to Fragment's own onCreateView.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        mScreenWidth = displayMetrics.widthPixels;
        mScreenHeight = displayMetrics.heightPixels;
        initViewsAndEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checking the hint and isHidden keeps a non-current ViewPager page or a hidden fragment
        // from being reported visible on resume.
        if (getUserVisibleHint() && !isHidden()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before resume, the hint is only recorded and onResume reads it later. For example, a
        // ViewPager gives its first page setUserVisibleHint(true) before onResume, and onResume
        // then dispatches onFirstUserVisible.
        if (isResumed()) {
            dispatchVisible(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchVisible(!hidden);
        }
    }

    private void dispatchVisible(boolean visible) {
        // Trace: resuming on a shown page calls onFirstUserVisible, swiping away calls
        // onUserInvisible, and swiping back calls onUserVisible. A pause while already invisible
        // does nothing.
        if (visible == isVisibleNow) {
            return;
        }
        isVisibleNow = visible;
        if (!visible) {
            onUserInvisible();
        } else if (isFirstVisible) {
            isFirstVisible = false;
            onFirstUserVisible();
        } else {
            onUserVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            // mUnbinder is null when onViewCreated never ran.
            mUnbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCenter eventCenter) {
        if (null != eventCenter) {
            onPubEvent(eventCenter);
        }
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents();

    protected abstract void onFirstUserVisible();

    protected abstract void onUserVisible();

    protected void onUserInvisible() {
    }

    protected View getLoadingTargetView() {
        return null;
    }

    protected boolean isBindEventBusHere() {
        return false;
    }

    protected void onPubEvent(EventCenter eventCenter) {
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showToast(String msg) {
        if (null != msg && !msg.isEmpty() && mContext != null) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLoadingDialog(String msg) {
        // Nothing happens when a dialog is already showing (the new message is not shown), or when
        // the fragment has no activity or its activity is finishing.
        if (mShowLoadingDialog == null && getActivity() != null && !getActivity().isFinishing()) {
            mShowLoadingDialog = ShowLoadingDialog.getInstance().loadingDialog(getActivity(), msg);
            mShowLoadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (mShowLoadingDialog != null) {
            mShowLoadingDialog.dismiss();
            // The field is cleared so the next showLoadingDialog builds a fresh dialog.
            mShowLoadingDialog = null;
        }
    }
}
