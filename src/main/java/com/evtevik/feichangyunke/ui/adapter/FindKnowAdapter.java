/*
 * Shows each item as an image loaded through Glide, with placeholder and failure drawables, plus
 * text for the title, teacher name and end time.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.FindNewKnowEntry;

public class FindKnowAdapter extends BaseQuickAdapter<FindNewKnowEntry, BaseViewHolder> {


    public FindKnowAdapter() {
        super(R.layout.item_find_new_know);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindNewKnowEntry item) {
        ImageView view = helper.getView(R.id.kw_img);
        Glide.with(mContext).load(item.img).placeholder(R.mipmap.ic_default_img).error(R.mipmap.ic_default_faild).into(view);
        // String.valueOf turns a null field into the text "null" instead of throwing.
        helper.setText(R.id.kw_txt_title, String.valueOf(item.ctitle));
        helper.setText(R.id.kw_txt_name, String.valueOf(item.teacherName));
        // A value longer than 10 characters is cut to its first 10; for example, a 19-character
        // value shows only characters 0 to 9, while shorter values show unchanged.
        String time = item.cendTime;
        // show only the date part of the end time
        helper.setText(R.id.kw_txt_time, StringUtils.isEmpty(time) ? String.valueOf(time) : (time.length() > 10 ? time.substring(0, 10) : String.valueOf(time)));
    }

}
