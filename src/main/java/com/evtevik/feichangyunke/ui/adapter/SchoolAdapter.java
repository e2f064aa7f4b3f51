/*
 * Feeds a Spinner with the names of LoginEntry items. getView builds the closed spinner's view and
 * getDropDownView builds each dropdown row. Both go through one helper and differ only in the
 * platform layout they use.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evtevik.feichangyunke.bean.LoginEntry;

import java.util.List;

/**
 * 首页切换学校的下拉框，每项显示学校名
 */
public class SchoolAdapter extends BaseAdapter {
    private Context context;
    private List<LoginEntry> list;

    public SchoolAdapter(Context context, List<LoginEntry> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the spinner shows nothing instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return item(android.R.layout.simple_spinner_item, position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return item(android.R.layout.simple_spinner_dropdown_item, position, convertView, parent);
    }

    /**
     * Reuses convertView when the spinner offers one and otherwise inflates the given layout. Both
     * platform layouts hold their text in android.R.id.text1, which receives the entry's name.
     */
    private View item(int layout, int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(list.get(position).name);
        return view;
    }
}
