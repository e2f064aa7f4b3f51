/*
 * Shows knowledge point nodes as selectable chips in the adapter_sub layout. Each chip displays
 * kpointName, and the text and background are highlighted for items whose isSelect flag is set.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.SubjectTreeKnBean;

public class SubKnowdapter extends BaseQuickAdapter<SubjectTreeKnBean, BaseViewHolder> {


    public SubKnowdapter() {
        super(R.layout.adapter_sub);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectTreeKnBean item) {
        LinearLayout ll_name = helper.getView(R.id.ll_sub_name);
        TextView sub_name = helper.getView(R.id.tv_sub_name);
        sub_name.setText(item.kpointName);
        // Defaults are reset on each bind, so a recycled row loses the previous item's highlight.
        ll_name.setBackgroundResource(R.drawable.sub_bg);
        sub_name.setTextColor(mContext.getResources().getColor(R.color.color_33));
        if (item.isSelect) {
            sub_name.setTextColor(mContext.getResources().getColor(R.color.color_6a));
            ll_name.setBackgroundResource(R.drawable.sub_bg_select);
        }

    }
}
