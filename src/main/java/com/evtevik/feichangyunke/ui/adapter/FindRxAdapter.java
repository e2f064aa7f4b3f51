/*
 * Binds find entries into cells that show each entry's name, sized from a width given at
 * construction. Each cell is 12% of that width high and 44.5% of it wide.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.FindEntry;

public class FindRxAdapter extends BaseQuickAdapter<FindEntry, BaseViewHolder> {

    int wid;

    public FindRxAdapter(int wid) {
        super(R.layout.item_find_rx);
        this.wid = wid;
    }


    @Override
    protected void convert(BaseViewHolder helper, FindEntry item) {
        final LinearLayout ll = helper.getView(R.id.ll);

        int lh = (int) (wid * 0.12);
        int lw = (int) (wid * 0.445);

        // This tests the size of the whole list, not the item's position. With an even count,
        // every cell spans the full width. With a width of 1080 and an odd count, each cell is 480
        // by 129.
        if (getData().size() % 2 == 0) lw = ViewGroup.LayoutParams.MATCH_PARENT;

        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(lw, lh);
        ll.setLayoutParams(linearParams);

        helper.setText(R.id.find_tvx, String.valueOf(item.name));

    }


}
