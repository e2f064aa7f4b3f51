/*
 * Holds purchased course entries for a BaseQuickAdapter list, inflating every row from the layout
 * id given to the constructor and handing the data list to the base class.
 */
package com.evtevik.feichangyunke.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtevik.feichangyunke.bean.MyPurchasedListEntity;

import java.util.List;

/**
 * 已购课程列表：每项一行 layoutResId
 */
public class MyPurchasedAdapter extends BaseQuickAdapter<MyPurchasedListEntity.MyPurchaseListInfo, BaseViewHolder> {

    public MyPurchasedAdapter(int layoutResId, List<MyPurchasedListEntity.MyPurchaseListInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPurchasedListEntity.MyPurchaseListInfo item) {
    }
}
