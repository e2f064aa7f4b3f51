/*
 * Shows course knowledge points, each with its name and the time it is covered as minutes and
 * seconds, with checked points drawn in blue.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.KnokEntry;

import java.util.List;

/**
 * 课程知识点：名称和讲到它的时间，选中的高亮
 */
public class KnowAdapter extends BaseQuickAdapter<KnokEntry, BaseViewHolder> {

    public KnowAdapter(List<KnokEntry> data, Context context) {
        super(R.layout.item_know, data);
        // mContext is set here because convert reads colours through it.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, KnokEntry item) {
        TextView name = helper.getView(R.id.tv_name);
        name.setText(item.knowledgeName);
        name.setSelected(item.isChecked);
        name.setTextColor(mContext.getResources().getColor(item.isChecked ? R.color.color_2965e7 : R.color.color_33));
        // Seconds become mm:ss: 125 gives 2 and 5, shown as "02:05". Minutes are not wrapped into
        // hours, so 3725 gives "62:05".
        helper.setText(R.id.tv_time, String.format("%02d:%02d", item.payDateSeconds / 60, item.payDateSeconds % 60));
    }
}
