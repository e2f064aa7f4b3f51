// Stand-in for GSYVideoPlayer's tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager: only used as a class literal.
package tv.danmaku.ijk.media.exo2;

public class ExoPlayerCacheManager {
}
