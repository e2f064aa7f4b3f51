/*
 * Splits a flat BannerAdEntry list into pages of two. Each row holds a nested RecyclerView with
 * its own JingangChildAdapter, filled with that page's slice. getItemCount rounds the size up to
 * whole pages and getChildList cuts the slice for a position, so both must use the same page size
 * of 2. The CallBack given here is passed to every child adapter for taps and is told each page
 * position as it is bound.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.BannerAdEntry;
import com.evtevik.feichangyunke.utils.DensityUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class JingangquAdapter extends RecyclerView.Adapter<JingangquAdapter.ViewHolder> {
    private Context context;
    private List<BannerAdEntry> list;
    private LayoutInflater inflater;
    private int mScreenWidth;
    /**
     * Shared with every child adapter; it may be null, and each use checks for that.
     */
    private CallBack callBack;

    public JingangquAdapter(Context context, int screenWidth) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mScreenWidth = screenWidth;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }


    private OnClick onItemClickListener;

    public interface OnClick {
        void onClick(int pos);
    }

    /**
     * onClick receives the tapped entry from a child page; setSelected receives a page position
     * each time a page is bound.
     */
    public interface CallBack {
        void onClick(BannerAdEntry list);

        void setSelected(int position);
    }


    public void setOnItemClickListener(OnClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<BannerAdEntry> getList() {
        return list;
    }

    /**
     * pos is an index into the flat list; a negative pos, a null list or a pos equal to the size
     * returns without change.
     */
    public void remove(int pos) {
        if (pos < 0) return;
        if (list == null) return;
        if (list != null && pos != getList().size()) {
            list.remove(pos);
            notifyItemRemoved(pos);
            notifyItemRangeChanged(pos, getList().size() - pos);
        }
    }

    public void clear() {
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_jingangqu, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A fresh child adapter is made on every bind, so a recycled row never keeps the previous
        // page's data.
        JingangChildAdapter jingangChildAdapter = new JingangChildAdapter(context, mScreenWidth);
        jingangChildAdapter.setCallBack(callBack);
        holder.rv.setAdapter(jingangChildAdapter);
        // Holders are recycled, so the decoration is added only when none is present; adding it on
        // every bind would stack the spacing.
        if (holder.rv.getItemDecorationCount() == 0) holder.rv.addItemDecoration(new SpaceItemDecoration(new DensityUtil(context).dip2px(5)));
        jingangChildAdapter.refresh(getChildList(list, position));
        // Runs on every bind, so the CallBack ends up holding the most recently bound page
        // position.
        if (callBack != null) callBack.setSelected(position);
    }

    /**
     * 将list进行切割
     */
    private List<BannerAdEntry> getChildList(List<BannerAdEntry> list, int position) {
        // The slice starts at position*2 and takes at most two entries, clamped at the list size.
        // Example: with 5 items, position 2 gives start 4; since 5-4=1 is not more than 2, end is
        // 5 and one entry is returned.
        List<BannerAdEntry> childList = new ArrayList<>();
        int startIndex = 0;
        int endIndex = 0;
        startIndex = position * 2;

        if (list.size() - startIndex > 2) {
            endIndex = startIndex + 2;
        } else {
            endIndex = list.size();
        }

        for (int i = startIndex; i < endIndex; i++) {
            childList.add(list.get(i));
        }

        return childList;
    }

    @Override
    public int getItemCount() {
        if(list==null)return 0;
        // The page count is size/2 rounded up: 5 items give 2.5, which becomes 3 pages; 4 items
        // give 2; an empty list gives 0.
        BigDecimal data1 = new BigDecimal(list.size());
        BigDecimal data2 = new BigDecimal(2);
        BigDecimal result = new BigDecimal(data1.floatValue() / data2.floatValue());
        return list == null ? 0 : result.setScale(0, BigDecimal.ROUND_UP).intValue();
    }

    public void refresh(List<BannerAdEntry> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Requires refresh to have set a list first; after appending, every page is rebound, so a
     * previously partial last page fills up.
     */
    public void add(List<BannerAdEntry> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv)
        RecyclerView rv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
