/*
 * Lists wrong questions with a title, source and time. getQesIds exports their ids in the same
 * order as the rows.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.WrongSonEntry;
import com.evtevik.feichangyunke.ui.base.BaseRecyclerAdapter;
import com.evtevik.feichangyunke.ui.base.BaseViewHolder;

import java.util.List;

/**
 * 错题本-错题列表：知识点/章节、来源和时间
 */
public class WrongSonAdapter extends BaseRecyclerAdapter<WrongSonEntry> {

    public WrongSonAdapter(Context context, int mScreenWidth) {
        super(context);
    }

    public void refresh(List<WrongSonEntry> data) {
        refreshData(data);
    }

    /**
     * 列表中各题的题目id，顺序同列表
     */
    public int[] getQesIds() {
        // Requires refresh to have run with a non-null list. Index i of the result matches row i,
        // so three rows give {id0, id1, id2}.
        int[] ids = new int[list.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = list.get(i).xqsaId;
        }
        return ids;
    }

    public void setOnItemClickListener(OnClick onClick) {
        setOnItemChildClickListener((view, position) -> onClick.onClick(position));
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_wrong_son;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        WrongSonEntry entry = list.get(position);
        // Falls back to catalogName when kpointName is null or empty.
        holder.setText(R.id.tv_name, TextUtils.isEmpty(entry.kpointName) ? entry.catalogName : entry.kpointName);
        holder.setText(R.id.tv_source, entry.source);
        holder.setText(R.id.tv_time, entry.createTime);
    }

    public interface OnClick {
        void onClick(int pos);
    }
}
