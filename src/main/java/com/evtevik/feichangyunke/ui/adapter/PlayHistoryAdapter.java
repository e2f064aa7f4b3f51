/*
 * Lists watch history rows, each with a rounded cover, course title, teacher name and subject
 * name.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.PalyHisEntry;
import com.evtevik.feichangyunke.glide.GlideRoundTransform;

/**
 * 观看记录列表：封面、课程名、老师、学科
 */
public class PlayHistoryAdapter extends BaseQuickAdapter<PalyHisEntry, BaseViewHolder> {

    public PlayHistoryAdapter() {
        super(R.layout.item_paly_histroy);
    }

    @Override
    protected void convert(BaseViewHolder helper, PalyHisEntry item) {
        ImageView iv = helper.getView(R.id.play_img);
        // Loads the cover the same way as the recent-watch strip: the default image while loading,
        // with corners from GlideRoundTransform given 8.
        Glide.with(mContext).load(item.img)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, 8)))
                .placeholder(R.mipmap.ic_default_img).into(iv);
        // The delete control in the layout is hidden on every bind, so this list offers no
        // deletion.
        helper.getView(R.id.play_delete).setVisibility(View.GONE);
        helper.setText(R.id.play_title, item.ctitle);
        // teacherName and subjectName fill the two lines under the title.
        helper.setText(R.id.his_name, item.teacherName);
        helper.setText(R.id.his_school, item.subjectName);
    }
}
