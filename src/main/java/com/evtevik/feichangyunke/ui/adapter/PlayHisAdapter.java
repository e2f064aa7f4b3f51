/*
 * Shows recently watched courses in item_play_his rows, each with a rounded cover and the course
 * title.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.PalyHisEntry;
import com.evtevik.feichangyunke.glide.GlideRoundTransform;

/**
 * 我的-最近观看（横向）：封面与课程名
 */
public class PlayHisAdapter extends BaseQuickAdapter<PalyHisEntry, BaseViewHolder> {

    public PlayHisAdapter() {
        super(R.layout.item_play_his);
    }

    @Override
    protected void convert(BaseViewHolder helper, PalyHisEntry item) {
        // play_img must be an ImageView in item_play_his; getView returns it as the assigned type.
        ImageView iv = helper.getView(R.id.play_img);
        // Glide shows the default image until the cover loads; rounding comes from
        // GlideRoundTransform with 8.
        Glide.with(mContext).load(item.img)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, 8)))
                .placeholder(R.mipmap.ic_default_img).into(iv);
        helper.setText(R.id.play_title, item.ctitle);
    }
}
