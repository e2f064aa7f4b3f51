/*
 * Draws an answer card of numbered cells, blue when marked and grey otherwise, and passes a tapped
 * cell's position to the listener. refresh() replaces the labels and the parallel boolean array
 * together. The labels set how many cells there are, and the array only decides which cells are
 * filled.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.utils.OnMultiClickListener;

import java.util.List;

/**
 * 答题卡：每题一个题号，已答（或答对）的题号填色
 */
public class DatikaAdapter extends RecyclerView.Adapter<DatikaAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private List<String> list;
    /**
     * Parallel to list by index; it may be null or shorter than list.
     */
    private boolean[] b_list;
    private OnClick onItemClickListener;

    public DatikaAdapter(Context context, int mScreenWidth) {
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void refresh(List<String> list, boolean[] b_list) {
        this.list = list;
        this.b_list = b_list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_datika, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Missing or short flags count as unfilled. With flags {true, false} and three labels,
        // cell 0 is blue and cells 1 and 2 are grey.
        boolean done = b_list != null && position < b_list.length && b_list[position];
        holder.tvNum.setText(list.get(position));
        holder.tvNum.setBackgroundColor(done ? Color.parseColor("#2965E7") : Color.parseColor("#EEEEEE"));
        holder.tvNum.setTextColor(done ? Color.WHITE : Color.parseColor("#333333"));
        holder.tvNum.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Uses the position captured at bind time; with no listener set, a tap does
                // nothing.
                if (onItemClickListener != null) onItemClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports 0 until refresh() supplies the labels.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNum;

        ViewHolder(View view) {
            super(view);
            tvNum = view.findViewById(R.id.tv_num);
        }
    }

    public interface OnClick {
        void onClick(int position);
    }
}
