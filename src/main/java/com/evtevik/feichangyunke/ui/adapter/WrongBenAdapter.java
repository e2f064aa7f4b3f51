/*
 * Shows one wrong-question-book cell per subject, with its name and its unsolved and solved
 * counts; data and clicks go through BaseRecyclerAdapter.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.me.WrongTopic;
import com.evtevik.feichangyunke.ui.base.BaseRecyclerAdapter;
import com.evtevik.feichangyunke.ui.base.BaseViewHolder;

import java.util.List;

/**
 * 错题本学科格子：学科名和未解决/已解决题数
 */
public class WrongBenAdapter extends BaseRecyclerAdapter<WrongTopic> {

    public WrongBenAdapter(Context context, int mScreenWidth) {
        super(context);
    }

    public void refresh(List<WrongTopic> data) {
        refreshData(data);
    }

    public void setOnItemClickListener(OnClick onClick) {
        // Forwards only the position of the child click to OnClick, which must be non-null by the
        // time a tap arrives.
        setOnItemChildClickListener((view, position) -> onClick.onClick(position));
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_wrong_ben;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        WrongTopic entry = list.get(position);
        holder.setText(R.id.tv_name, entry.getSubjectName());
        // For example, 3 unsolved and 5 solved give "未解决3 已解决5".
        holder.setText(R.id.tv_count, "未解决" + entry.getNotSolveCount() + " 已解决" + entry.getSolveCount());
    }

    public interface OnClick {
        void onClick(int position);
    }
}
