// Stand-in for LRecyclerView's LRecyclerView: a RecyclerView whose pull-down at the top refreshes and whose scroll to the last item loads more.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mPullRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mNoMore;
    private boolean mRefreshing;
    private boolean mLoadingData;
    private float mDownY = -1;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
    }

    /** Ends the refresh or load that is running; pageSize is the size of the page that was asked for. */
    public void refreshComplete(int pageSize) {
        mRefreshing = false;
        mLoadingData = false;
    }

    public void setNoMore(boolean noMore) {
        mNoMore = noMore;
        mLoadingData = false;
    }

    /** Starts a refresh, as a pull-down at the top of the list does. */
    public void refresh() {
        if (mPullRefreshEnabled && !mRefreshing && mRefreshListener != null) {
            mRefreshing = true;
            mNoMore = false;
            mRefreshListener.onRefresh();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = canScrollVertically(-1) ? -1 : e.getRawY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            if (mDownY >= 0 && e.getRawY() - mDownY > 80 * getResources().getDisplayMetrics().density) {
                // Only the listener is called here, with no view shown; LRecyclerView itself shows
                // a refresh header that follows the pull before refreshing.
                refresh();
            }
            mDownY = -1;
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        Adapter adapter = getAdapter();
        if ((dx > 0 || dy > 0) && adapter != null && mLoadMoreEnabled && !mNoMore && !mRefreshing && !mLoadingData
                && mLoadMoreListener != null && getChildCount() > 0) {
            View last = getChildAt(getChildCount() - 1);
            if (getChildAdapterPosition(last) == adapter.getItemCount() - 1) {
                mLoadingData = true;
                mLoadMoreListener.onLoadMore();
            }
        }
    }
}
