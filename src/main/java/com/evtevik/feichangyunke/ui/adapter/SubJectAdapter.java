/*
 * Shows a flat list of subject tree nodes as selectable chips in the adapter_sub layout; the isBg
 * flag given to the constructor decides whether the chip background is drawn.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.SubjectTreeBean;

public class SubJectAdapter extends BaseQuickAdapter<SubjectTreeBean, BaseViewHolder> {


    boolean isBg = true;

    public SubJectAdapter(boolean isBg) {
        super(R.layout.adapter_sub);
        this.isBg = isBg;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectTreeBean item) {
        LinearLayout ll_name = helper.getView(R.id.ll_sub_name);
        TextView sub_name = helper.getView(R.id.tv_sub_name);
        sub_name.setText(item.name);
        // Defaults are reapplied on every bind because rows are recycled. A selected item then
        // gets the highlight color and background.
        ll_name.setBackgroundResource(R.drawable.sub_bg);
        sub_name.setTextColor(mContext.getResources().getColor(R.color.color_33));
        if (item.isSelect) {
            sub_name.setTextColor(mContext.getResources().getColor(R.color.color_6a));
            ll_name.setBackgroundResource(R.drawable.sub_bg_select);
        }
        // With isBg false, the background is made transparent after the selection step, so
        // selection shows only through the text color.
        if(!isBg){
            ll_name.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        }
    }
}
