// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager (no media engine): keeps the option list
// and the player last started or put in (simulated) fullscreen.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private List<VideoOptionModel> optionModelList;
    private StandardGSYVideoPlayer currentPlayer;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        // Only kept here; the library passes these options on to its player engine.
        this.optionModelList = optionModelList;
    }

    public void setCurrentPlayer(StandardGSYVideoPlayer player) {
        currentPlayer = player;
    }

    /** True when a player was in fullscreen and has been brought back. */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer player = INSTANCE.currentPlayer;
        return player != null && player.backFromFull();
    }

    public static void releaseAllVideos() {
        if (INSTANCE.currentPlayer != null) INSTANCE.currentPlayer.release();
        INSTANCE.currentPlayer = null;
    }
}
