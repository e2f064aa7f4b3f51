/*
 * Renders a subject tree as nested lists. Each row shows a node's name and holds its own
 * RecyclerView with a new SubJectSonAdapter over that node's children, so the same binding repeats
 * at every depth. Expansion state lives in each node's isSelect flag: convert reads it to set the
 * text color and the child list's visibility, and a tap on the name toggles it. Every nested
 * adapter gets the same SubItemClickListener, so a tap on a childless node at any depth reaches
 * that one listener.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.SubjectTreeBean;
import com.evtevik.feichangyunke.ui.dialog.SubItemClickListener;

public class SubJectSonAdapter extends BaseQuickAdapter<SubjectTreeBean, BaseViewHolder> {


   /**
    * Passed on to every nested adapter created below.
    */
   SubItemClickListener dialogClickListener;

    public SubJectSonAdapter(SubItemClickListener dialogClickListener) {
        super(R.layout.adapter_sub_son);
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectTreeBean item) {
        LinearLayout ll_name = helper.getView(R.id.ll_sub_name);
        TextView sub_name = helper.getView(R.id.tv_sub_name);
        sub_name.setText(item.name);
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // A fresh child adapter is built on each bind, so a recycled row never shows another
        // node's children.
        SubJectSonAdapter subJectSonAdapter = new SubJectSonAdapter(dialogClickListener);
        subJectSonAdapter.setNewData(item.children);
        rv.setAdapter(subJectSonAdapter);
        sub_name.setTextColor(mContext.getResources().getColor(R.color.color_33));
        rv.setVisibility(View.GONE);
        if (item.isSelect) {
            sub_name.setTextColor(mContext.getResources().getColor(R.color.color_6a));
            rv.setVisibility(View.VISIBLE);
        }

        ll_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is toggled before the branch below, so a leaf's flag and text highlight
                // also flip on each tap.
                item.isSelect = !item.isSelect;
                 sub_name.setTextColor(mContext.getResources().getColor(R.color.color_33));
                 if (item.isSelect) {
                    sub_name.setTextColor(mContext.getResources().getColor(R.color.color_6a));
                 }

                // Nodes with children expand or collapse in place, while childless nodes are
                // handed to the listener.
                if(item.children != null && item.children.size() > 0) {
                    rv.setVisibility(View.GONE);
                    if (item.isSelect) {
                        rv.setVisibility(View.VISIBLE);
                    }

                    SubJectSonAdapter subJectSonAdapter = new SubJectSonAdapter(dialogClickListener);
                    subJectSonAdapter.setNewData(item.children);
                    rv.setAdapter(subJectSonAdapter);

                }else {
                    LogUtils.e("最后一级");
                    dialogClickListener.onItemClick(item);
                }
            }
        });
    }
}
