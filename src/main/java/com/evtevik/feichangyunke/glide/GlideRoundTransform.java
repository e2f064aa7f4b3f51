/*
 * Center-crops a bitmap to the requested size and draws it through a shader into a rounded
 * rectangle of the same size. The pixel radius fixed at construction drives equals, hashCode and
 * the disk cache key, so cached results are shared only between equal radii.
 */
package com.evtevik.feichangyunke.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide圆角变换，radius单位dp
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.evtevik.feichangyunke.glide.GlideRoundTransform";
    private final float radius;

    public GlideRoundTransform(Context context, int dp) {
        // Converts dp to pixels with the display density: 8 dp at density 2.0 gives a 16.0 px
        // radius.
        this.radius = context.getResources().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0f, 0f, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Truncating the radius can give equal hashes for 16.0 and 16.5. That is allowed, because
        // equals still tells them apart.
        return ID.hashCode() + (int) radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // For a 16.0 px radius, the key bytes are the ID followed by 16.0.
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
