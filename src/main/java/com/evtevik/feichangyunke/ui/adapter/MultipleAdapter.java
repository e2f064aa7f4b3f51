/*
 * Binds growth resources into item_multiple rows: a background, title, plain-text description,
 * author and institution, view count, and a rounded cover loaded by Glide.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.widget.ImageView;

import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.MultipleEntry;
import com.evtevik.feichangyunke.glide.GlideRoundTransform;

/**
 * 多维成长列表，背景按 bgView 轮换
 */
public class MultipleAdapter extends BaseQuickAdapter<MultipleEntry, BaseViewHolder> {

    public MultipleAdapter() {
        super(R.layout.item_multiple);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultipleEntry item) {
        // Zero means no background is set here, so the row keeps the background it already has.
        if (item.bgView != 0) holder.getView(R.id.multiple_ll).setBackgroundResource(item.bgView);
        holder.setText(R.id.multiple_title, String.valueOf(item.rtitle));
        // The description arrives as HTML and is reduced to its text; null becomes an empty
        // string.
        holder.setText(R.id.multiple_desc, item.rdescription == null ? "" : HtmlCompat.fromHtml(item.rdescription, HtmlCompat.FROM_HTML_MODE_LEGACY).toString());
        // Author and institution are joined by a bar with spaces on both sides.
        holder.setText(R.id.multiple_name, item.author + "  |   " + item.institutionName);
        holder.setText(R.id.multiple_look, String.valueOf(item.rlookCount));
        ImageView image = holder.getView(R.id.multiple_img);
        // The cover shows the default image while loading and the failure image on error, with
        // corners from GlideRoundTransform given 8.
        Glide.with(mContext).load(item.rimg)
                .placeholder(R.mipmap.ic_default_img)
                .error(R.mipmap.ic_default_faild)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, 8))).into(image);
    }
}
