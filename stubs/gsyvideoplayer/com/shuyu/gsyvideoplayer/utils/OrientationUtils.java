// Stand-in for GSYVideoPlayer's OrientationUtils: no sensor; resolveByClick toggles the activity between
// portrait (screenType 1) and landscape (screenType 0).
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        // The player argument is dropped, unlike the library, which keeps a reference to the video
        // player.
        this.activity = activity;
    }

    /** No orientation sensor is listened to, so there is nothing to switch. */
    public void setEnable(boolean enable) {
    }

    public int getScreenType() {
        return screenType;
    }

    public void resolveByClick() {
        setScreenType(screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void backToProtVideo() {
        if (screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) setScreenType(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void releaseListener() {
    }

    private void setScreenType(int type) {
        screenType = type;
        activity.setRequestedOrientation(type);
    }
}
