/*
 * Adds a fixed pixel gap to the left, right and bottom of every item.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView条目间距（px）
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // There is no top offset, so stacked items end up space apart, while side-by-side items
        // end up 2 × space apart.
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
    }
}
