/*
 * Supplies one text row per TextDialogEntry for the bottom choice dialog and passes taps straight
 * to the listener given at construction.
 */
package com.evtevik.feichangyunke.ui.adapter.me;

import android.content.Context;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.me.TextDialogEntry;
import com.evtevik.feichangyunke.ui.base.BaseRecyclerAdapter;
import com.evtevik.feichangyunke.ui.base.BaseViewHolder;

/**
 * 底部选择对话框的文字列表，点击条目回调listener
 */
public class TextDialogAdapter extends BaseRecyclerAdapter<TextDialogEntry> {

    public TextDialogAdapter(Context context, OnItemChildClickListener listener) {
        super(context);
        // The listener is registered here so it is in place before any row exists; the base
        // adapter reads it at tap time.
        setOnItemChildClickListener(listener);
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_text_dialog;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setText(R.id.tv_name, getBean(position).getName());
    }
}
