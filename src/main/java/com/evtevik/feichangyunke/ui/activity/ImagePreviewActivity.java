/*
 * Shows one or more remote images stacked vertically: getBundleExtras stores the "path" extra, and
 * initViewsAndEvents splits it on commas and adds one full-width ImageView per piece, each loaded
 * by Glide.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.base.BaseActivity;

/**
 * 查看图片：path为一个或多个（逗号分隔）图片地址，依次显示
 */
public class ImagePreviewActivity extends BaseActivity {

    private String path;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        path = extras.getString("path");
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText("查看图片");
        LinearLayout llImages = findViewById(R.id.ll_images);
        // With no path the container stays empty and only the title is set.
        if (TextUtils.isEmpty(path)) return;
        // For example, "a,b" gives two views in that order.
        for (String url : path.split(",")) {
            ImageView iv = new ImageView(this);
            // Adjusting view bounds lets the wrap-content height follow the loaded image's aspect
            // ratio at full width.
            iv.setAdjustViewBounds(true);
            llImages.addView(iv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            Glide.with(this).load(url).into(iv);
        }
    }
}
