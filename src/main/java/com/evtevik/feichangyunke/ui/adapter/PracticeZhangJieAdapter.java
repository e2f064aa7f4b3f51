/*
 * Lists chapters: tapping a name reports its position, and chapters that are not the last stage
 * get a toggle that reveals their sections inline. Which chapters are open is kept in a set of
 * tcId values that refresh empties. Sections come from entry.list; while it is still null, the
 * adapter asks the listener through onExpand to supply them. Every change calls
 * notifyDataSetChanged, and each bind rebuilds the section rows.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.PracticeZJEntry;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 章节列表：点章名做题；不是最后一级的章可展开，小节第一次展开时才去取（onExpand）
 */
public class PracticeZhangJieAdapter extends RecyclerView.Adapter<PracticeZhangJieAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private List<PracticeZJEntry> list;
    private OnClick onItemClickListener;
    /**
     * Keyed by tcId, so entries that share a tcId open and close together.
     */
    private final Set<String> expanded = new HashSet<>();

    public PracticeZhangJieAdapter(Context context, String tk_type) {
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<PracticeZJEntry> getList() {
        return list;
    }

    public void refresh(List<PracticeZJEntry> list) {
        this.list = list;
        expanded.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_zhangjie, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PracticeZJEntry entry = list.get(position);
        // open is fixed at bind time; the toggle below acts on this value, and the rebind then
        // reads the set again.
        final boolean open = expanded.contains(entry.tcId);
        holder.tvName.setText(entry.tcName);
        holder.tvName.setOnClickListener(v -> onItemClickListener.onClick(position));
        // An isLastStage of "1" hides the toggle; any other value, null included, shows it.
        holder.tvExpand.setVisibility("1".equals(entry.isLastStage) ? View.GONE : View.VISIBLE);
        holder.tvExpand.setText(open ? "收起" : "展开");
        holder.tvExpand.setOnClickListener(v -> {
            if (open) {
                expanded.remove(entry.tcId);
            } else {
                expanded.add(entry.tcId);
                // The fetch is requested only when opening a chapter whose entry.list is still
                // null; once it is filled, the held list is shown.
                if (entry.list == null) onItemClickListener.onExpand(position);
            }
            notifyDataSetChanged();
        });
        // Cleared first because holders are recycled and would otherwise keep another chapter's
        // sections.
        holder.llChild.removeAllViews();
        // An open chapter whose sections have not arrived shows no children until a later rebind.
        if (open && entry.list != null) {
            for (final PracticeZJEntry child : entry.list) {
                TextView tv = (TextView) inflater.inflate(R.layout.item_zhangjie_child, holder.llChild, false);
                tv.setText(child.tcName);
                // Section taps report the child's tcId rather than a position.
                tv.setOnClickListener(v -> onItemClickListener.onChildClick(child.tcId));
                holder.llChild.addView(tv);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvExpand;
        LinearLayout llChild;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvExpand = view.findViewById(R.id.tv_expand);
            llChild = view.findViewById(R.id.ll_child);
        }
    }

    public interface OnClick {
        void onClick(int pos);

        void onChildClick(String id);

        void onExpand(int pos);
    }
}
