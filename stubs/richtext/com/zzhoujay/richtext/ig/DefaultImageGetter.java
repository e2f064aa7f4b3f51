// Stand-in for RichText's ig.DefaultImageGetter: gives each <img> a drawable that shows the downloaded image, scaled to the TextView's width.
package com.zzhoujay.richtext.ig;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class DefaultImageGetter {

    public Drawable getDrawable(String source, TextView textView, DefaultImageDownloader downloader) {
        final ImageHolder holder = new ImageHolder();
        if (downloader != null) downloader.download(textView, source, new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                int w = resource.getIntrinsicWidth(), h = resource.getIntrinsicHeight();
                if (max > 0 && w > max) {
                    h = h * max / w;
                    w = max;
                }
                resource.setBounds(0, 0, w, h);
                holder.image = resource;
                holder.setBounds(0, 0, w, h);
                // lay the text out again with the image's size
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        return holder;
    }

    static class ImageHolder extends Drawable {
        Drawable image;

        @Override
        public void draw(Canvas canvas) {
            if (image != null) image.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
