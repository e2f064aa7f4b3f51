/*
 * Builds a row of text tabs from a list of titles and keeps their highlight in step with a
 * ViewPager. A tap on a tab sets the pager item, and the pager's page-change listener calls
 * select. setTitles and setupWithViewPager can be called in either order, since each ends by
 * selecting the pager's current item, or the first tab when no pager is attached yet.
 */
package com.evtevik.feichangyunke.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * 标签栏：每个标题一个等宽标签，点击切换ViewPager的页，翻页时高亮当前标签
 */
public class XhlTabLayout extends LinearLayout {

    private ViewPager mViewPager;

    public XhlTabLayout(Context context) {
        this(context, null);
    }

    public XhlTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTitles(List<String> titles) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(v -> {
                // Before setupWithViewPager, taps do nothing.
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(position);
                }
            });
            // Zero width with weight 1 gives every tab an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        select(mViewPager == null ? 0 : mViewPager.getCurrentItem());
    }

    public void setupWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // The cast assumes every child was added by setTitles.
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            // Only the selected tab gets the selected state and the first colour; all others get
            // the second colour.
            tab.setTextColor(i == position ? 0xFF2965E7 : 0xFF333333);
        }
    }
}
