/*
 * Subclass of StandardGSYVideoPlayer that only forwards the code and XML constructors to the
 * parent, adding no behaviour of its own.
 */
package com.evtevik.feichangyunke.ui.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 直播详情页的播放器（不带快进快退）
 */
public class SampleControlNoKTVideo extends StandardGSYVideoPlayer {

    public SampleControlNoKTVideo(Context context) {
        super(context);
    }

    public SampleControlNoKTVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
