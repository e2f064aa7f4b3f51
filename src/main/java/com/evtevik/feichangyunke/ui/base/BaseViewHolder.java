/*
 * ViewHolder that remembers each child view it has looked up by id, so repeated binds skip
 * findViewById.
 */
package com.evtevik.feichangyunke.ui.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * BaseRecyclerAdapter的ViewHolder，缓存查找过的子View
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            // A missing id stores null, which reads as not cached, so it is searched again on the
            // next call.
            views.put(id, view);
        }
        return (V) view;
    }

    public BaseViewHolder setText(int id, CharSequence text) {
        // The cast is unchecked: an id whose view is not a TextView throws ClassCastException
        // here, and a missing id makes setText throw NullPointerException.
        TextView textView = getView(id);
        textView.setText(text);
        return this;
    }
}
