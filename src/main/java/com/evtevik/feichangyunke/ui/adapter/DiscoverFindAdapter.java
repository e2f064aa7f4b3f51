/*
 * Renders one page of discover entries as icon cells: a square icon sized from the screen width,
 * the entry name, and a dot shown when the entry is bright. Tapping a cell passes the entry's code
 * to the DiscoverAdapter.CallBack it was given, which is how taps inside a page reach whoever owns
 * the discover row.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.DiscoverEntry;

import java.util.List;

/**
 * 发现功能图标：图标+名称，点击回调该项的code
 */
public class DiscoverFindAdapter extends RecyclerView.Adapter<DiscoverFindAdapter.ViewHolder> {

    private Context context;
    private List<DiscoverEntry> list;
    private DiscoverAdapter.CallBack callBack;
    private int mScreenWidth;

    public DiscoverFindAdapter(Context context, int mScreenWidth) {
        this.context = context;
        this.mScreenWidth = mScreenWidth;
    }

    public void setCallBack(DiscoverAdapter.CallBack callBack) {
        this.callBack = callBack;
    }

    public void refresh(List<DiscoverEntry> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_discover_find, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DiscoverEntry entry = list.get(position);
        // Integer division comes first, then scaling: a width of 1080 gives 108, times 0.9 is
        // 97.2, cast to 97 px per side.
        int side = (int) ((mScreenWidth / 10) * 0.9);
        holder.iv.setLayoutParams(new LinearLayout.LayoutParams(side, side));
        // An empty or null imgSrc skips Glide and shows the default image directly; otherwise
        // Glide shows the default while loading and the failure image on error.
        if (!TextUtils.isEmpty(entry.imgSrc)) {
            Glide.with(context).load(entry.imgSrc).placeholder(R.mipmap.ic_default_img).error(R.mipmap.ic_default_faild).into(holder.iv);
        } else {
            holder.iv.setImageResource(R.mipmap.ic_default_img);
        }
        holder.tv.setText(entry.name);
        // Visibility is set both ways on every bind so a recycled cell never keeps another entry's
        // dot.
        holder.point.setVisibility(entry.isBright ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is captured from the entry bound at this moment; with no CallBack set,
                // the tap does nothing.
                if (callBack != null) callBack.onClick(entry.code);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tv;
        TextView point;

        ViewHolder(View view) {
            super(view);
            // Plain findViewById: any id missing from item_discover_find leaves its field null.
            iv = view.findViewById(R.id.iv);
            tv = view.findViewById(R.id.tv);
            point = view.findViewById(R.id.point);
        }
    }
}
