/*
 * Renders a category tree: each row binds a nested XuexiFLAdapter for its children, and a row's
 * check flag stores whether it is expanded. The public constructor builds the top level, while
 * nested adapters are made with isChild true and share the parent's OnClick. A tap on a row with
 * children toggles it and reports onExpand. A tap on a leaf reports onClick at the top level and
 * onChildClick at any deeper level.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.me.WrongTopic;

import java.util.List;

/**
 * 学习分类树：有下级的行点击展开/收起，末级点击回调；下级用同类型的嵌套适配器
 */
public class XuexiFLAdapter extends BaseQuickAdapter<WrongTopic, BaseViewHolder> {

    private OnClick onClick;
    private Dialog dialog;
    private final boolean isChild;

    public XuexiFLAdapter(Context context) {
        this(context, false);
    }

    private XuexiFLAdapter(Context context, boolean isChild) {
        super(R.layout.item_xuexi_fl);
        mContext = context;
        this.isChild = isChild;
    }

    public void setOnItemClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    public void refresh(List<WrongTopic> list) {
        setNewData(list);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, WrongTopic item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        RecyclerView rv = helper.getView(R.id.rv);
        tv_name.setText(item.getSubjectName());
        boolean hasChildren = item.getChildren() != null && item.getChildren().size() > 0;
        // A row starts collapsed unless its check flag is already true.
        rv.setVisibility(hasChildren && item.isCheck() ? View.VISIBLE : View.GONE);
        if (hasChildren) {
            XuexiFLAdapter childAdapter = new XuexiFLAdapter(mContext, true);
            // The callback is copied at bind time, so a newly set listener reaches existing
            // children only after they rebind.
            childAdapter.onClick = onClick;
            childAdapter.setNewData(item.getChildren());
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            rv.setAdapter(childAdapter);
        }
        tv_name.setOnClickListener(v -> {
            // Without a listener, even expanding a row is disabled.
            if (onClick == null) return;
            if (hasChildren) {
                item.setCheck(!item.isCheck());
                // The nested list is shown or hidden directly, without a rebind.
                // getAdapterPosition can return NO_POSITION (-1) during a layout change.
                rv.setVisibility(item.isCheck() ? View.VISIBLE : View.GONE);
                onClick.onExpand(helper.getAdapterPosition());
            } else if (isChild) {
                onClick.onChildClick(item);
            } else {
                onClick.onClick(item);
            }
        });
    }

    public interface OnClick {
        void onClick(WrongTopic wrongTopic);

        void onExpand(int position);

        void onChildClick(WrongTopic wrongTopic);
    }
}
