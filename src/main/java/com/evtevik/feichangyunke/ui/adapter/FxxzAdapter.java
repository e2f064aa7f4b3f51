/*
 * Binds new-knowledge entries into the play-history row layout, showing a cover image, title,
 * teacher name and subject. Glide loads the cover from the entry's img value with corners rounded
 * to 8 and high priority, and shows a default image until it arrives. The layout's delete icon is
 * hidden on every bind.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.FindNewKnowEntry;
import com.evtevik.feichangyunke.glide.GlideRoundTransform;

public class FxxzAdapter extends BaseQuickAdapter<FindNewKnowEntry, BaseViewHolder> {

    public FxxzAdapter() {
        super(R.layout.item_paly_histroy);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindNewKnowEntry item) {
        //视频图片
        ImageView iv = (ImageView) helper.getView(R.id.play_img);
        //删除按钮
        ImageView delete = (ImageView) helper.getView(R.id.play_delete);

        /**
         * 使用glide , 获取视频封面图
         */
        Glide.with(mContext).load(item.img)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, 8))//图片圆角为8
                        .apply(new RequestOptions().priority(Priority.HIGH)))
                .placeholder(R.mipmap.ic_default_img).into(iv);

        // String.valueOf turns a null title into the text "null" rather than failing. Teacher and
        // subject are set as they are.
        helper.setText(R.id.play_title, String.valueOf(item.ctitle));
        helper.setText(R.id.his_name, item.teacherName);
        helper.setText(R.id.his_school, item.subjectName);

        // The shared layout contains a delete icon, and this list hides it each time a row binds.
        delete.setVisibility(View.GONE);
    }
}
