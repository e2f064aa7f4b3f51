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
 * 推荐资源列表（单列）：封面、标题、摘要、标签、浏览/点赞/收藏/评论数；新内容标"新"，视频标"视频"；type 1 显示学段
 */
public class Recommends2NewAdapter extends RecyclerView.Adapter<Recommends2NewAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private int mScreenWidth;
    private String type;
    private List<RecommendsEntry> list;
    private OnClick onItemClickListener;

    public Recommends2NewAdapter(Context context, int mScreenWidth, String type) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mScreenWidth = mScreenWidth;
        this.type = type;
    }

    public void setOnItemClickListener(OnClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<RecommendsEntry> getList() {
        return list;
    }

    public void refresh(List<RecommendsEntry> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void add(List<RecommendsEntry> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_recommends2_new, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RecommendsEntry item = list.get(position);
        GlideUtils.loadImage(context, item.rImg, holder.iv, R.mipmap.ic_default_img);
        holder.tvTitle.setText(item.recommendTitle);
        holder.tvContent.setText(StudyAdapter.convertHtmlToString(item.recommendDescription));
        holder.tvTag.setText("1".equals(type) ? item.stagename : item.tag);
        holder.tvNew.setVisibility(item.isNew ? View.VISIBLE : View.GONE);
        holder.tvVideo.setVisibility(item.isVideo ? View.VISIBLE : View.GONE);
        holder.tvCount.setText(String.format("浏览 %.0f  赞 %.0f  藏 %.0f  评 %.0f",
                item.lookCount, item.fabulousCount, item.collectionCount, item.commentCount));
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
        TextView tvTitle, tvContent, tvTag, tvNew, tvVideo, tvCount;

        public ViewHolder(View view) {
            super(view);
            iv = view.findViewById(R.id.iv_img);
            tvTitle = view.findViewById(R.id.tv_title);
            tvContent = view.findViewById(R.id.tv_content);
            tvTag = view.findViewById(R.id.tv_tag);
            tvNew = view.findViewById(R.id.tv_new);
            tvVideo = view.findViewById(R.id.tv_video);
            tvCount = view.findViewById(R.id.tv_count);
        }
    }

    public interface OnClick {
        void onClick(int position);
    }
}
