// Stand-in for GSYVideoPlayer's VideoAllCallBack: the player events the app listens to.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
