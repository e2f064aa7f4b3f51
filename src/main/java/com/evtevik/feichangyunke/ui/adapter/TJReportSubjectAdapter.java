/*
 * Shows subject names from WrongTopic entries, with the one row at index sel_pos highlighted.
 * onBindViewHolder marks the title selected and shows the v_1 view only at that index. A click
 * only reports its position through OnClick; the highlight moves when the caller passes a position
 * to setSel_pos, which redraws every row. refresh replaces the list, add appends to it, and remove
 * and clear shrink it, each followed by a change notification.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.me.WrongTopic;
import com.evtevik.feichangyunke.utils.OnMultiClickListener;

import java.util.List;

public class TJReportSubjectAdapter extends RecyclerView.Adapter<TJReportSubjectAdapter.ViewHolder> {

    private int mScreenWidth;
    private LayoutInflater inflater;
    private Context context;
    private List<WrongTopic> list;
    private OnClick onItemClickListener;
    /**
     * Index of the highlighted row. It starts at 0, so the first entry is highlighted until
     * setSel_pos is called.
     */
    int sel_pos = 0;

    public void setOnItemClickListener(OnClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public List<WrongTopic> getList() {
        return list;
    }


    public void remove(int position) {
        if (position < 0) {
            return;
        }
        // A null list and a position equal to the size are ignored.
        if (list == null || position == getList().size()) {
            return;
        }
        list.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one are rebound so that their click listeners capture their new
        // positions.
        notifyItemRangeChanged(position, getList().size() - position);
    }

    public void clear() {
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    public TJReportSubjectAdapter(Context context, int mScreenWidth) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.mScreenWidth = mScreenWidth;
    }

    @Override
    public TJReportSubjectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_tj_subject_list, null);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(TJReportSubjectAdapter.ViewHolder holder, final int position) {
        final WrongTopic entry = list.get(position);

        holder.tv_1.setText(entry.getSubjectName());
        // Both branches set the selected state and the visibility, so a recycled row drops an old
        // highlight.
        if(sel_pos == position) {
            holder.tv_1.setSelected(true);
            holder.v_1.setVisibility(View.VISIBLE);
        } else {
            holder.tv_1.setSelected(false);
            holder.v_1.setVisibility(View.GONE);
        }

        // A click does not change sel_pos. setOnItemClickListener must have been called before any
        // row is clicked.
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                    onItemClickListener.onClick(position);
            }
        });
    }

    public int getSel_pos() {
        return sel_pos;
    }

    /**
     * A full redraw is used because both the old and the new highlighted rows must change.
     */
    public void setSel_pos(int sel_pos) {
        this.sel_pos = sel_pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void refresh(List<WrongTopic> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list given to refresh, so refresh must run first.
     */
    public void add(List<WrongTopic> data) {
        this.list.addAll(data);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_1)
        TextView tv_1;
        @BindView(R.id.v_1)
        View v_1;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface OnClick {
        void onClick(int pos);
    }
}
