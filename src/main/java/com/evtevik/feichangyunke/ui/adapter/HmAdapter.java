/*
 * Multi-type adapter for HmModel items with one registered provider, HmBannerAdapter. getViewType
 * returns 0 for every model, so each item goes to that provider, whose viewType is also 0.
 * finishInitialize runs after super(data) to complete provider setup.
 */
package com.evtevik.feichangyunke.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.evtevik.feichangyunke.bean.HmModel;

import java.util.List;

public class HmAdapter extends MultipleItemRvAdapter<HmModel, BaseViewHolder> {
    public HmAdapter(List<HmModel> data) {
        super(data);
        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new HmBannerAdapter());

    }
    @Override
    protected int getViewType(HmModel model) {
        return 0;
    }
}
