/*
 * Shows recommendation categories as an icon and a name per row, from a list the caller hands in
 * with refresh. The adapter keeps the caller's list reference and reports zero rows until a list
 * arrives. It rebinds every row when the list or the separator flag changes. Row taps pass through
 * OnMultiClickListener and report the bound position to the listener set with
 * setOnItemClickListener, if there is one.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.RecommendsEntry;
import com.evtevik.feichangyunke.utils.OnMultiClickListener;

import java.util.List;

/**
 * 首页推荐分类：图标 + 分类名
 */
public class Recommends3Adapter extends RecyclerView.Adapter<Recommends3Adapter.ViewHolder> {
    private Context context;
    private List<RecommendsEntry> list;
    /**
     * Defaults to true, so separators show until isShowBottom(false) is called.
     */
    private boolean showBottom = true;
    private OnClick onItemClickListener;

    public Recommends3Adapter(Context context, int screenWidth, String type) {
        this.context = context;
    }

    public interface OnClick {
        void onClick(int pos);
    }

    public void setOnItemClickListener(OnClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<RecommendsEntry> getList() {
        return list;
    }

    /**
     * 是否显示每项底部的分隔线
     */
    public void isShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        // A full rebind is needed because the flag is read in onBindViewHolder; rows already bound
        // would otherwise keep their old visibility.
        notifyDataSetChanged();
    }

    public void refresh(List<RecommendsEntry> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommends3, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RecommendsEntry item = list.get(position);
        // The placeholder shows while the image loads, so a recycled row does not display the
        // previous row's picture in the meantime.
        Glide.with(context).load(item.rImg).placeholder(R.mipmap.ic_default_img).into(holder.iv);
        holder.tv.setText(item.recommendTitle);
        holder.bottom.setVisibility(showBottom ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // A null listener makes the tap do nothing.
                if (onItemClickListener != null) onItemClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tv;
        View bottom;

        ViewHolder(View view) {
            super(view);
            iv = view.findViewById(R.id.iv);
            tv = view.findViewById(R.id.tv);
            bottom = view.findViewById(R.id.v_bottom);
        }
    }
}
