/*
 * Splits the discover entries into pages of six and shows each page as its own nested RecyclerView
 * laid out as a three-column grid, so the outer list moves page by page. refresh stores the full
 * list, and onBindViewHolder slices out one page. It hands that page to a fresh
 * DiscoverFindAdapter together with the shared CallBack, which is where item taps end up.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.bean.DiscoverEntry;

import java.util.List;

/**
 * 首页发现：按页（每页6个，3列）横向排列，每页由DiscoverFindAdapter显示
 */
public class DiscoverAdapter extends RecyclerView.Adapter<DiscoverAdapter.ViewHolder> {

    /**
     * Entries per page; getItemCount and onBindViewHolder both depend on it.
     */
    private static final int PAGE = 6;
    private Context context;
    private List<DiscoverEntry> list;
    private CallBack callBack;
    private int mScreenWidth;

    public interface CallBack {
        void onClick(String code);

        void setSelected(int position);
    }

    public DiscoverAdapter(Context context, int mScreenWidth) {
        this.context = context;
        this.mScreenWidth = mScreenWidth;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void refresh(List<DiscoverEntry> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each page is as wide as the screen, so one page fills the visible row.
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutParams(new RecyclerView.LayoutParams(mScreenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        return new ViewHolder(rv);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new child adapter is made on every bind and the CallBack is copied at that moment, so
        // setCallBack must run before pages are bound to reach them.
        DiscoverFindAdapter adapter = new DiscoverFindAdapter(context, mScreenWidth);
        adapter.setCallBack(callBack);
        // With 13 entries, page 2 gets subList(12, 13). The slice is a view backed by list, not a
        // copy.
        adapter.refresh(list.subList(position * PAGE, Math.min(list.size(), (position + 1) * PAGE)));
        ((RecyclerView) holder.itemView).setAdapter(adapter);
    }

    /** 页数 */
    @Override
    public int getItemCount() {
        // Ceiling division: 13 entries give (13 + 5) / 6 = 3 pages, 12 give 2, and null or empty
        // gives 0.
        return list == null ? 0 : (list.size() + PAGE - 1) / PAGE;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(RecyclerView view) {
            super(view);
        }
    }
}
