/*
 * Draws a row of page-indicator dots, one per Boolean in list, where true marks the current page.
 * Each item is a bare View whose size, margins and rounded colour background are all built in
 * onBindViewHolder. setSeleted rewrites the flags in place and rebinds. Subclasses change only the
 * dot width, through dotWidth.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图下的小点：true 为当前页
 */
public class PointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    /**
     * Starts empty so getItemCount is 0 before refresh; refresh may replace it with null, which
     * also gives 0.
     */
    protected List<Boolean> list = new ArrayList<>();

    public PointAdapter(Context context, int screenWidth) {
        this.context = context;
    }

    public void refresh(List<Boolean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * 选中第 position 个点，其余取消
     */
    public void setSeleted(int position) {
        // Example: with four dots and position 2, the flags become false, false, true, false. An
        // out-of-range position clears them all. The list must allow set.
        for (int i = 0; i < list.size(); i++) {
            list.set(i, i == position);
        }
        notifyDataSetChanged();
    }

    /**
     * 点的宽度（dp）
     */
    protected int dotWidth(boolean selected) {
        return 6;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Nothing is inflated; the View's look comes entirely from bind.
        return new RecyclerView.ViewHolder(new View(context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean selected = list.get(position);
        new DensityUtil(context);
        // Height is fixed at 6dp, width comes from dotWidth, and there is a 3dp margin on either
        // side.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(DensityUtil.dip2px(dotWidth(selected)), DensityUtil.dip2px(6));
        lp.setMargins(DensityUtil.dip2px(3), 0, DensityUtil.dip2px(3), 0);
        holder.itemView.setLayoutParams(lp);
        GradientDrawable dot = new GradientDrawable();
        // A 3dp radius on a 6dp-high shape rounds the ends fully, giving a circle when the width
        // is also 6dp.
        dot.setCornerRadius(DensityUtil.dip2px(3));
        dot.setColor(selected ? Color.parseColor("#2965E7") : Color.parseColor("#D8D8D8"));
        holder.itemView.setBackground(dot);
        holder.itemView.setSelected(selected);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
