// Stand-in for hedgehog RatingBar: a row of five "★" TextViews; tapping star i sets the rating to i + 1 and tells the listener.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;
    private OnRatingChangeListener mListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            final int star = i + 1;
            TextView tv = new TextView(context);
            tv.setText("★");
            tv.setTextSize(28);
            tv.setOnClickListener(v -> {
                setStar(star);
                if (mListener != null) mListener.onRatingChange(star);
            });
            addView(tv);
        }
        setStar(0);
    }

    /** Colors the first (int) starCount stars as filled. */
    public void setStar(float starCount) {
        // Half values are cut down here, so 3.5 colors three stars. The hedgehog RatingBar can
        // draw a half star.
        for (int i = 0; i < STAR_COUNT; i++) {
            ((TextView) getChildAt(i)).setTextColor(i < (int) starCount ? 0xFFFFB400 : 0xFFDDDDDD);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
