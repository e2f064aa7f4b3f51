/*
 * Binds MultipleEntry items into item_find rows through BaseQuickAdapter, which calls convert once
 * per shown row. convert writes the title, the description flattened from HTML to plain text,
 * author and institution, four counters and a collect icon chosen by risShow. It also loads the
 * cover image with Glide using a rounded-corner transform of 8.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.MultipleEntry;
import com.evtevik.feichangyunke.glide.GlideRoundTransform;

public class StudyAdapter  extends BaseQuickAdapter<MultipleEntry, BaseViewHolder> {


    public StudyAdapter() {
        super(R.layout.item_find);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultipleEntry item) {
        holder.setText(R.id.find_tv, String.valueOf(item.rtitle));
        // convertHtmlToString returns null for a null description, and String.valueOf then shows
        // the text "null".
        holder.setText(R.id.find_title, String.valueOf(convertHtmlToString(item.rdescription)));
        holder.setText(R.id.find_name, item.author+"  |   "+item.institutionName);
        ImageView image = (ImageView) holder.getView(R.id.find_image);
        ImageView image2 = (ImageView) holder.getView(R.id.find_img2);
        // The literal comes first, so a null risShow is handled; only exactly "0" gets
        // ich_collect_select, and every other value gets ich_collect.
        if ("0".equals(item.risShow)){
            image2.setBackgroundResource(R.mipmap.ich_collect_select);
        }else {
            image2.setBackgroundResource(R.mipmap.ich_collect);
        }
        holder.setText(R.id.find_img11, String.valueOf(item.rlookCount));
        holder.setText(R.id.find_img22, String.valueOf(item.collectionCount));
        holder.setText(R.id.find_img33, String.valueOf(item.fabulousCount));
        holder.setText(R.id.find_img44, String.valueOf(item.commentCount));
        // The placeholder shows while loading and ic_default_faild if the load fails.
        Glide.with(mContext).load(item.rimg)
                .placeholder(R.mipmap.ic_default_img)
                .error(R.mipmap.ic_default_faild)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(mContext,8))).into(image);
    }

    /**
     * Parses HTML and keeps only its text, so "<b>a&amp;b</b>" becomes "a&b"; null in gives null
     * out.
     */
    public static String convertHtmlToString(String html) {
        if (html == null) {
            return null;
        }
        Spanned spanned;
        // API 24 and later take the overload with an explicit legacy mode flag; older versions
        // only have the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(html);
        }
        return spanned.toString();
    }

}
