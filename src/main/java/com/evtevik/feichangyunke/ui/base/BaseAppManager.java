/*
 * Process-wide, eagerly created list of open activities, with each access guarded by the
 * instance's lock.
 */
package com.evtevik.feichangyunke.ui.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已打开Activity的栈
 */
public class BaseAppManager {

    private static final BaseAppManager instance = new BaseAppManager();
    private final List<Activity> mActivities = new ArrayList<>();

    public static BaseAppManager getInstance() {
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * 关闭栈顶下面的那一个Activity（倒数第二个）
     */
    public synchronized void clearSecendTop() {
        if (mActivities.size() >= 2) {
            // For a list [A, B, C], this removes and finishes B. If B's finish calls
            // removeActivity, as BaseAppCompatActivity's does, the call runs without blocking
            // because Java locks are reentrant, and it finds nothing left to remove.
            mActivities.remove(mActivities.size() - 2).finish();
        }
    }
}
