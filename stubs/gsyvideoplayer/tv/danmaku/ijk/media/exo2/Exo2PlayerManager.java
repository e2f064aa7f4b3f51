// Stand-in for GSYVideoPlayer's tv.danmaku.ijk.media.exo2.Exo2PlayerManager: only used as a class literal.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
