// Stand-in for the Design support library's AppBarLayout: SmartRefreshLayout's kernel (DesignUtil) links against it
// to follow a collapsing bar inside a CoordinatorLayout; the app has none, so no offset is ever reported.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener is dropped, whereas the library keeps it and calls it on each offset change.
     */
    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
