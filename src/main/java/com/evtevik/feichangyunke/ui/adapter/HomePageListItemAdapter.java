/*
 * Binds series courses into rows of a caller-chosen layout, each row with a cover image, a title
 * and the original price.
 */
package com.evtevik.feichangyunke.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.SeriesClassEntity;
import com.evtevik.feichangyunke.utils.GlideUtils;

import java.util.List;

/**
 * 系列课程列表的一行：封面、标题、价格
 */
public class HomePageListItemAdapter extends BaseQuickAdapter<SeriesClassEntity.DataInfo, BaseViewHolder> {

    public HomePageListItemAdapter(int layoutResId, List<SeriesClassEntity.DataInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeriesClassEntity.DataInfo item) {
        // mContext comes from BaseQuickAdapter. The layout given to the constructor must contain
        // ivItemPic, tvItemTitle and tvItemPrice, since all three are bound on every row.
        GlideUtils.loadImage(mContext, item.ec_cover, helper.getView(R.id.ivItemPic));
        helper.setText(R.id.tvItemTitle, item.ec_title);
        helper.setText(R.id.tvItemPrice, item.ec_original_price);
    }
}
