/*
 * Shows the filter entries for wrong questions as checkable rows. A tap flips the entry's own
 * isCheck flag and rebinds only that row, and getSelect gathers the checked ids. Because the flag
 * lives in the entries, the selection survives scrolling and is replaced wholesale by refresh.
 */
package com.evtevik.feichangyunke.ui.adapter.me;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.WrongScreeningEntry;
import com.evtevik.feichangyunke.ui.base.BaseRecyclerAdapter;
import com.evtevik.feichangyunke.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 错题筛选：知识点/章节列表，点击选中或取消
 */
public class WrongScreeningListAdapter extends BaseRecyclerAdapter<WrongScreeningEntry> {

    public WrongScreeningListAdapter(Context context, int mScreenWidth) {
        super(context);
        setOnItemChildClickListener((view, position) -> {
            // The model is toggled first and only that one row is redrawn, so onBindViewHolder
            // reads the new state.
            list.get(position).isCheck = !list.get(position).isCheck;
            notifyItemChanged(position);
        });
    }

    public void refresh(List<WrongScreeningEntry> data) {
        refreshData(data);
    }

    /**
     * 选中项的id，用逗号分隔
     */
    public String getSelect() {
        List<String> ids = new ArrayList<>();
        for (WrongScreeningEntry entry : list) {
            if (entry.isCheck) ids.add(entry.id);
        }
        // Ids are joined in list order. For example, checked ids 3 and 7 give "3,7", and no
        // checked entry gives an empty string.
        return TextUtils.join(",", ids);
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.item_wrong_screening;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        CheckBox cb = holder.getView(R.id.cb_name);
        cb.setText(list.get(position).name);
        cb.setChecked(list.get(position).isCheck);
    }
}
