// Stand-in for RichText's ig.DefaultImageDownloader: fetches an image of the text with Glide.
package com.zzhoujay.richtext.ig;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;

public class DefaultImageDownloader {

    void download(TextView textView, String url, CustomTarget<Drawable> target) {
        Glide.with(textView).load(url).into(target);
    }
}
