/*
 * Holds home page list items for a BaseQuickAdapter list, inflating each row from the layout id
 * the caller passes in and handing the data list straight to the base class.
 */
package com.evtevik.feichangyunke.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtevik.feichangyunke.bean.HomePageListEntity;

import java.util.List;

/**
 * 首页列表（每项一行，布局由调用方给出）
 */
public class HomePageListAdapter extends BaseQuickAdapter<HomePageListEntity.DataInfo, BaseViewHolder> {

    public HomePageListAdapter(int layoutResId, List<HomePageListEntity.DataInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageListEntity.DataInfo item) {
    }
}
