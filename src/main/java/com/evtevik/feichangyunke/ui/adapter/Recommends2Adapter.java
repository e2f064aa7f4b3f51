/*
 * Shows recommended resources as grid cells with a cover, title, tag, and like and collection
 * counts, and reports taps by position. Subclasses can swap the row layout through getLayout and
 * the style-dependent parts through bindExtra, while onBindViewHolder keeps the shared binding.
 * type picks which field fills the tag line.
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
 * 推荐资源两列网格：封面（宽为半屏）、标题、点赞/收藏数；type 1（学前衔接）显示学段
 */
public class Recommends2Adapter extends RecyclerView.Adapter<Recommends2Adapter.ViewHolder> {
    protected Context context;
    private LayoutInflater inflater;
    private int mScreenWidth;
    /**
     * "1" selects the stage name for the tag line; any other value uses item.tag.
     */
    private String type;
    private List<RecommendsEntry> list;
    private OnClick onItemClickListener;

    public Recommends2Adapter(Context context, int mScreenWidth, String type) {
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

    /**
     * Appends to the list given to refresh, so refresh must first have supplied a mutable list;
     * the whole grid is then rebound.
     */
    public void add(List<RecommendsEntry> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(getLayout(), parent, false));
    }

    protected int getLayout() {
        return R.layout.item_recommends2;
    }

    /**
     * 条目中与样式有关的部分：封面高度与计数
     */
    protected void bindExtra(ViewHolder holder, RecommendsEntry item) {
        // Half the screen at 16:9: a width of 1080 gives 540 × 9 / 16 = 303 px after integer
        // division.
        holder.iv.getLayoutParams().height = mScreenWidth / 2 * 9 / 16;
        // %.0f rounds each count to a whole number, so 12.0 shows as 12.
        holder.tvCount.setText(String.format("赞 %.0f  藏 %.0f", item.fabulousCount, item.collectionCount));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RecommendsEntry item = list.get(position);
        GlideUtils.loadImage(context, item.rImg, holder.iv, R.mipmap.ic_default_img);
        holder.tvTitle.setText(item.recommendTitle);
        holder.tvTag.setText("1".equals(type) ? item.stagename : item.tag);
        bindExtra(holder, item);
        // The position captured at bind is the one reported; with no listener set, taps do
        // nothing.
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

    /**
     * Views are found once per inflated row, so any layout returned by getLayout in a subclass
     * must keep these four ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tvTitle, tvTag, tvCount;

        public ViewHolder(View view) {
            super(view);
            iv = view.findViewById(R.id.iv_img);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTag = view.findViewById(R.id.tv_tag);
            tvCount = view.findViewById(R.id.tv_count);
        }
    }

    public interface OnClick {
        void onClick(int position);
    }
}
