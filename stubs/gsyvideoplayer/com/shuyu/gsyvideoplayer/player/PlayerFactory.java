// Stand-in for GSYVideoPlayer's PlayerFactory: remembers the chosen player manager class (no engine is loaded).
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> playManager;

    public static void setPlayManager(Class<?> managerClass) {
        playManager = managerClass;
    }
}
