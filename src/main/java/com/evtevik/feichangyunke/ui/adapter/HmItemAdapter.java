/*
 * Quick adapter that inflates item_discoverchild for each DiscoverEntry in the given list. convert
 * writes no item data, so every row stays as inflated.
 */
package com.evtevik.feichangyunke.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.DiscoverEntry;

import java.util.List;

public class HmItemAdapter extends BaseQuickAdapter<DiscoverEntry, BaseViewHolder> {
    public HmItemAdapter(List<DiscoverEntry> data) {
        super(R.layout.item_discoverchild, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoverEntry item) {
    }
}
