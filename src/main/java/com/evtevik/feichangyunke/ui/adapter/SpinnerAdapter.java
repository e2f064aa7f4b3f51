/*
 * Feeds a list of school entries into a spinner, showing each entry's name in a freshly inflated
 * item_school row for both the closed view and the drop-down view. The list is held by reference:
 * reFresh swaps in a new list and calls notifyDataSetChanged, and getCount reports zero rows for a
 * null list.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.SchoolEntity;

import java.util.List;

public class SpinnerAdapter  extends BaseAdapter implements android.widget.SpinnerAdapter {
    private Context context;
    private List<SchoolEntity.DataInfo> list;
    /**
     * Layout used by getDropDownView; getView names the same resource directly, so changing this
     * field does not change the closed view.
     */
    private int layout;

    // 构造函数
    public SpinnerAdapter(Context context, List<SchoolEntity.DataInfo> list) {
        this.context = context;
        this.list = list;
        layout = R.layout.item_school;
    }

    // 下拉列表中每一项的View
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A new row is inflated on every call and convertView is ignored; with no parent passed,
        // the root's layout params from the XML are not applied.
        View view = inflater.inflate(layout, null);
        TextView tv = view.findViewById(R.id.tv_school);
        tv.setText(list.get(position).getName());
        return view;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the view methods are not asked for any position.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_school, null);
        TextView tv = view.findViewById(R.id.tv_school);
        tv.setText((list.get(position).getName()));
        return view;
    }

    @Override
    public int getItemViewType(int arg0) {
        return 1;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it show up on
     * the next redraw.
     */
    public void reFresh(List<SchoolEntity.DataInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

}
