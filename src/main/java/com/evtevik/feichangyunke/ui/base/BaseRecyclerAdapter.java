/*
 * Base adapter that keeps its items in a plain list and inflates each row from the layout
 * getLayout returns for its view type. A tap on a whole row goes to one shared click listener
 * together with the row's current position. Every data change calls notifyDataSetChanged.
 */
package com.evtevik.feichangyunke.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView适配器基类：getLayout(viewType)给出条目布局，点击条目回调OnItemChildClickListener
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context context;
    protected List<T> list = new ArrayList<>();
    private OnItemChildClickListener onItemChildClickListener;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public abstract int getLayout(int viewType);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(context).inflate(getLayout(viewType), parent, false));
        // Installed once per holder. The position is read at tap time, so it stays correct after
        // moves, and NO_POSITION (a row being removed or not yet laid out) is ignored. The
        // listener field is also read at tap time, so setting it after rows exist still works.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemChildClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemChildClickListener.onItemChildClick(v, position);
            }
        });
        return holder;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void add(T bean) {
        list.add(bean);
        notifyDataSetChanged();
    }

    public void addAll(List<T> beans) {
        list.addAll(beans);
        notifyDataSetChanged();
    }

    public void refreshData(List<T> beans) {
        list.clear();
        // Clears before copying, so beans must not be this adapter's own list from getList, or the
        // result is empty.
        list.addAll(beans);
        notifyDataSetChanged();
    }

    public T getBean(int position) {
        return list.get(position);
    }

    public List<T> getList() {
        // Returns the live list; changes made through it are not announced to the RecyclerView.
        return list;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(android.view.View view, int position);
    }
}
