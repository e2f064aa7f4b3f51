// Stand-in for ijkplayer's tv.danmaku.ijk.media.player.IjkMediaPlayer: only the option category constant is used.
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
}
