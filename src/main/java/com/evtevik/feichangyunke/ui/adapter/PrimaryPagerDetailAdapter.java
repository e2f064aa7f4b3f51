/*
 * Lists the wrong answers from a paper, each row showing its 1-based number, the first question
 * image and an answer control. Taps are reported to an OnClick with the row's current position.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.PrimaryPaperDetailEntry;
import com.evtevik.feichangyunke.ui.base.BaseRecyclerAdapter;
import com.evtevik.feichangyunke.ui.base.BaseViewHolder;

import java.util.List;

/**
 * 试卷错题：题目图片（点击看大图）和"查看答案"
 */
public class PrimaryPagerDetailAdapter extends BaseRecyclerAdapter<PrimaryPaperDetailEntry> {

    private OnClick onClick;

    public PrimaryPagerDetailAdapter(Context context, int mScreenWidth) {
        super(context);
    }

    public void refresh(List<PrimaryPaperDetailEntry> data) {
        refreshData(data);
    }

    public void setOnItemClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_primary_paper;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Position 0 is labelled 第1题.
        holder.setText(R.id.tv_no, "第" + (position + 1) + "题");
        ImageView iv = holder.getView(R.id.iv_question);
        String imgs = list.get(position).getImageUrls();
        // imageUrls is comma-separated and only the first URL is loaded; a null value passes null
        // to Glide.
        Glide.with(context).load(imgs == null ? null : imgs.split(",")[0]).into(iv);
        // getAdapterPosition is read at click time, so the reported index follows later inserts
        // and removals. An image tap goes to onClick and an answer tap goes to onImgClick.
        iv.setOnClickListener(v -> onClick.onClick(holder.getAdapterPosition()));
        holder.getView(R.id.tv_answer).setOnClickListener(v -> onClick.onImgClick(holder.getAdapterPosition()));
    }

    public interface OnClick {
        void onClick(int pos);

        void onImgClick(int pos);
    }
}
