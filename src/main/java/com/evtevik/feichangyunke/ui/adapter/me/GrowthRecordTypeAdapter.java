/*
 * Shows growth record types, with the checked one highlighted through the text view's selected
 * state.
 */
package com.evtevik.feichangyunke.ui.adapter.me;

import android.content.Context;
import android.widget.TextView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.me.GrowthRecordType;
import com.evtevik.feichangyunke.ui.base.BaseRecyclerAdapter;
import com.evtevik.feichangyunke.ui.base.BaseViewHolder;

/**
 * 单选列表：选中项高亮
 */
public class GrowthRecordTypeAdapter extends BaseRecyclerAdapter<GrowthRecordType> {

    public GrowthRecordTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_growth_record_type;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        GrowthRecordType bean = getBean(position);
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(bean.getName());
        // setSelected lets state-based colors or drawables react to the check. The adapter never
        // clears other checks, so the caller must keep only one item checked.
        tvName.setSelected(bean.isCheck());
    }
}
