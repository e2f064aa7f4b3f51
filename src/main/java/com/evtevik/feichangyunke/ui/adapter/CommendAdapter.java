/*
 * Lists comments with avatar, name, time and text in a RecyclerView. refresh() swaps in the whole
 * list and redraws every row. Until refresh() is called the list is null and getItemCount reports
 * 0, so onBindViewHolder never reads a null list. Each row's views are looked up once in
 * ViewHolder and reused on every bind.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.CommendEntry;
import com.evtevik.feichangyunke.utils.GlideUtils;

import java.util.List;

/**
 * 评论列表：头像、昵称、时间、内容
 */
public class CommendAdapter extends RecyclerView.Adapter<CommendAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private int mScreenWidth;
    /**
     * Held by reference and replaced only by refresh().
     */
    private List<CommendEntry> list;

    public CommendAdapter(Context context, int mScreenWidth) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mScreenWidth = mScreenWidth;
    }

    public void refresh(List<CommendEntry> data) {
        this.list = data;
        // Redraws every row, because the new list may differ at any position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_commend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommendEntry entry = list.get(position);
        // Loads the avatar through GlideUtils, with ic_default_img as the fallback image.
        GlideUtils.loadImage(context, entry.portrait, holder.ivHead, R.mipmap.ic_default_img);
        holder.tvName.setText(entry.name);
        holder.tvTime.setText(entry.crateTime);
        holder.tvContent.setText(entry.comment);
    }

    @Override
    public int getItemCount() {
        // Returning 0 before the first refresh keeps onBindViewHolder from reaching the null list.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName, tvTime, tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_img);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
