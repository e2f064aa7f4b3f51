/*
 * Shows a URL image in an ImageView through Glide, and uses one placeholder resource for an empty
 * URL, while loading and on failure.
 */
package com.evtevik.feichangyunke.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evtevik.feichangyunke.R;

/**
 * Glide加载图片；url为空时显示占位图
 */
public class GlideUtils {

    public static void loadImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView, R.mipmap.ic_default_img);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        if (imageView == null) {
            return;
        }
        // An empty URL skips Glide entirely and sets the placeholder at once.
        if (CommonUtils.isEmpty(url)) {
            imageView.setImageResource(placeholder);
            return;
        }
        // With an activity context, Glide ties the request to that context's lifecycle, so the
        // load stops when the screen is destroyed.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
