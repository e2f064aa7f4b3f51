/*
 * Lists related recommendations as a cover, title and view count, reading rows from the list given
 * to refresh. The LayoutInflater is made once in the constructor and reused for every new row.
 * Images load through GlideUtils with a default image. Until refresh is called the list is null
 * and the adapter reports no rows. Taps pass the row position to the OnClick set with
 * setOnItemClickListener and are dropped while none is set.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.RecommendsEntry;
import com.evtevik.feichangyunke.utils.GlideUtils;
import com.evtevik.feichangyunke.utils.OnMultiClickListener;

import java.util.List;

/**
 * 相关推荐：封面 + 标题 + 浏览数
 */
public class RecommendsAdapter extends RecyclerView.Adapter<RecommendsAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private int mScreenWidth;
    private List<RecommendsEntry> list;
    private OnClick onItemClickListener;

    public RecommendsAdapter(Context context, int mScreenWidth) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mScreenWidth = mScreenWidth;
    }

    public void setOnItemClickListener(OnClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<RecommendsEntry> getList() {
        return list;
    }

    /**
     * The adapter keeps this list reference itself, so getList returns the same object. Later
     * edits to it show only after another refresh or notify call.
     */
    public void refresh(List<RecommendsEntry> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_recommends, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RecommendsEntry item = list.get(position);
        GlideUtils.loadImage(context, item.rImg, holder.iv, R.mipmap.ic_default_img);
        holder.tvTitle.setText(item.recommendTitle);
        // %.0f rounds lookCount to a whole number, so 1234.4 becomes "1234 浏览".
        holder.tvLook.setText(String.format("%.0f 浏览", item.lookCount));
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tvTitle, tvLook;

        public ViewHolder(View view) {
            super(view);
            iv = view.findViewById(R.id.iv_img);
            tvTitle = view.findViewById(R.id.tv_title);
            tvLook = view.findViewById(R.id.tv_look);
        }
    }

    /**
     * Receives the adapter position that was bound to the tapped row.
     */
    public interface OnClick {
        void onClick(int position);
    }
}
