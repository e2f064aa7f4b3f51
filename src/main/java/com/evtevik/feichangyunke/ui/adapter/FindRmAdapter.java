/*
 * Binds recommendation entries into fixed-size boxes that show each entry's title. The boxes are
 * scaled from a width given at construction: 23.3% of it wide and 20.4% high, so a width of 1080
 * gives 251 by 220 pixels after truncation.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.RecommendsEntry;

public class FindRmAdapter extends BaseQuickAdapter<RecommendsEntry, BaseViewHolder> {

    /**
     * Reference width in pixels that every box's size is scaled from; it stays fixed for the
     * adapter's life.
     */
    int wid;

    public FindRmAdapter(int wid) {
        super(R.layout.item_find_rm);
        this.wid = wid;
    }


    @Override
    protected void convert(BaseViewHolder helper, RecommendsEntry item) {
        final LinearLayout ll = helper.getView(R.id.ll);

        int lw = (int) (wid * 0.233);
        int lh = (int) (wid * 0.204);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(lw, lh);
        ll.setLayoutParams(linearParams);

        helper.setText(R.id.find_tv, String.valueOf(item.recommendTitle));
    }

}
