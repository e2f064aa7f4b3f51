/*
 * Adds fullScreen, which shows the player's back button and wires it to leave window full screen
 * through GSYVideoManager.
 */
package com.evtevik.feichangyunke.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 课程播放器：全屏时显示返回键，点击退出全屏
 */
public class SampleControlVideo extends StandardGSYVideoPlayer {

    public SampleControlVideo(Context context) {
        super(context);
    }

    public SampleControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void fullScreen() {
        getBackButton().setVisibility(View.VISIBLE);
        getBackButton().setOnClickListener(v -> {
            // The button hides only when backFromWindowFull reports that it left full screen;
            // otherwise it stays visible for another tap.
            if (GSYVideoManager.backFromWindowFull(getContext())) getBackButton().setVisibility(View.GONE);
        });
    }
}
