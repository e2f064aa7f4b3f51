/*
 * Lists textbook versions as text rows that the user can toggle on and off. The selection lives in
 * each entry's isSelected flag, so it is shared with whatever list the caller passed to refresh.
 * getIds and getSelectName read those flags back in list order and join them into one string.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.ClassifySubjectEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 教材版本列表：点选切换选中，getIds/getSelectName 取选中的版本（逗号 / 顿号分隔）
 */
public class JCAdapter extends RecyclerView.Adapter<JCAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private List<ClassifySubjectEntry> list;

    public JCAdapter(Context context, int mScreenWidth) {
        inflater = LayoutInflater.from(context);
    }

    public void refresh(List<ClassifySubjectEntry> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Example: selected entries with ids 3 and 7 give "3,7"; nothing selected gives an empty
     * string.
     */
    public String getIds() {
        List<String> ids = new ArrayList<>();
        for (ClassifySubjectEntry e : selected()) ids.add(e.id + "");
        return TextUtils.join(",", ids);
    }

    /**
     * Joined with the Chinese enumeration comma, so two names give "name1、name2".
     */
    public String getSelectName() {
        List<String> names = new ArrayList<>();
        for (ClassifySubjectEntry e : selected()) names.add(e.name);
        return TextUtils.join("、", names);
    }

    /**
     * Returns an empty list when refresh has not been called yet.
     */
    private List<ClassifySubjectEntry> selected() {
        List<ClassifySubjectEntry> out = new ArrayList<>();
        if (list != null) {
            for (ClassifySubjectEntry e : list) if (e.isSelected) out.add(e);
        }
        return out;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_jc, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ClassifySubjectEntry entry = list.get(position);
        // With a non-empty tcName, the row shows the name, two spaces, then tcName.
        holder.tvName.setText(TextUtils.isEmpty(entry.tcName) ? entry.name : entry.name + "  " + entry.tcName);
        holder.tvName.setTextColor(entry.isSelected ? Color.parseColor("#2965E7") : Color.parseColor("#333333"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the data object itself, then rebinds everything so the colour
                // updates; more than one entry can be selected at once.
                entry.isSelected = !entry.isSelected;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
