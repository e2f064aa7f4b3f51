// Stand-in for the Design support library's CoordinatorLayout, which SmartRefreshLayout's kernel (DesignUtil) tests for.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
