/*
 * Single-column variant of Recommends2Adapter that keeps the base constructor and supplies its own
 * row layout. It also binds the extra views this layout has: the description, the 新 and 视频 badges
 * and a combined count line.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.RecommendsEntry;

/**
 * 推荐资源列表（单列）：封面、标题、摘要、标签、浏览/点赞/收藏/评论数；新内容标"新"，视频标"视频"；type 1 显示学段
 */
public class Recommends2NewAdapter extends Recommends2Adapter {

    public Recommends2NewAdapter(Context context, int mScreenWidth, String type) {
        super(context, mScreenWidth, type);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_recommends2_new;
    }

    /**
     * Fills the views that only this layout has. %.0f rounds each count to a whole number, so a
     * lookCount of 12.6 shows as 13. GONE rather than INVISIBLE means hidden badges take no space.
     */
    @Override
    protected void bindExtra(ViewHolder holder, RecommendsEntry item) {
        ((TextView) holder.itemView.findViewById(R.id.tv_content)).setText(StudyAdapter.convertHtmlToString(item.recommendDescription));
        holder.itemView.findViewById(R.id.tv_new).setVisibility(item.isNew ? View.VISIBLE : View.GONE);
        holder.itemView.findViewById(R.id.tv_video).setVisibility(item.isVideo ? View.VISIBLE : View.GONE);
        holder.tvCount.setText(String.format("浏览 %.0f  赞 %.0f  藏 %.0f  评 %.0f",
                item.lookCount, item.fabulousCount, item.collectionCount, item.commentCount));
    }
}
