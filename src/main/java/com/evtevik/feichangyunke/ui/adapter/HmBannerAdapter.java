/*
 * Item provider for HmModel rows of view type 0, the type HmAdapter gives every model. It reports
 * layout 0, and its convert writes nothing into the holder.
 */
package com.evtevik.feichangyunke.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.evtevik.feichangyunke.bean.HmModel;

public class HmBannerAdapter extends BaseItemProvider<HmModel, BaseViewHolder> {
    @Override
    public int viewType() {
        return 0;
    }

    @Override
    public int layout() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper, HmModel data, int position) {
    }

}
