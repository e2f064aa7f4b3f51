// Stand-in for the support design library's AppBarLayout: SmartRefreshLayout 2.x's DesignUtil names its listener
// type, and the JVM (unlike Android) refuses to load DesignUtil without it. No app view is one.
package android.support.design.widget;

public class AppBarLayout {

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
