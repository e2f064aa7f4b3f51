// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: no video is decoded or drawn (a renderer is not rebuilt).
// A FrameLayout with thumb, title, back and fullscreen views that keeps the play state the screens drive:
// url/title, playing/paused, seek position, fullscreen flag, and reports onPrepared/onQuitFullscreen.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final FrameLayout thumbContainer;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final TextView titleTextView;
    private View thumbImageView;
    private VideoAllCallBack videoAllCallBack;
    private String url;
    private boolean cacheWithPlay;
    private boolean isTouchWiget = true;
    private boolean startAfterPrepared = true;
    private boolean playing;
    private boolean paused;
    private boolean fullscreen;
    private long seekOnStart;
    private long position;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        titleTextView = new TextView(context);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setContentDescription("fullscreen");
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public View getThumbImageView() {
        return thumbImageView;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbImageView = view;
        if (view != null) thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        videoAllCallBack = callBack;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        titleTextView.setText(title);
        return true;
    }

    public void setStartAfterPrepared(boolean startAfterPrepared) {
        this.startAfterPrepared = startAfterPrepared;
    }

    public void setSeekOnStart(long seekOnStart) {
        this.seekOnStart = seekOnStart;
    }

    /** "Prepares" the url at once: reports onPrepared and plays from the seek-on-start position. */
    public void startPlayLogic() {
        position = seekOnStart;
        seekOnStart = 0;
        playing = startAfterPrepared;
        paused = !startAfterPrepared;
        GSYVideoManager.instance().setCurrentPlayer(this);
        if (videoAllCallBack != null) videoAllCallBack.onPrepared(url, titleTextView.getText().toString(), this);
    }

    public void seekTo(long position) {
        this.position = position;
    }

    public long getCurrentPositionWhenPlaying() {
        // Only moves on startPlayLogic, seekTo or release, never with time, unlike the library,
        // which reports the real playback position.
        return position;
    }

    public boolean isPlaying() {
        return playing && !paused;
    }

    public void onVideoPause() {
        if (playing) paused = true;
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    public void onVideoResume(boolean seek) {
        paused = false;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        // Always this, even in fullscreen, while the library returns its fullscreen player when
        // one is shown.
        return this;
    }

    public void release() {
        playing = false;
        paused = false;
        position = 0;
    }

    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        fullscreen = true;
        GSYVideoManager.instance().setCurrentPlayer(this);
        // Returns this same view marked fullscreen, whereas the library builds a separate
        // fullscreen player on the window and returns that.
        return this;
    }

    /** Leaves fullscreen and reports onQuitFullscreen; false when it was not in fullscreen. */
    public boolean backFromFull() {
        if (!fullscreen) return false;
        fullscreen = false;
        if (videoAllCallBack != null) videoAllCallBack.onQuitFullscreen(url, titleTextView.getText().toString(), this);
        return true;
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!fullscreen) startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else {
            backFromFull();
        }
    }
}
