/*
 * Shows course sections as rows of time point, title and chapter name; the chapter is shown only
 * for sections whose isShowChapter is true. add stores the given list by reference, replacing any
 * previous one. remove and clear then edit that same list object in place, so the caller's list
 * changes too. Tapping a row passes that section object to the OnClick listener, if one is set.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.KcDaoDuEntry;
import com.evtevik.feichangyunke.utils.OnMultiClickListener;

import java.util.List;

public class DetailContentAdapter extends RecyclerView.Adapter<DetailContentAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until add is called; getItemCount treats null as empty.
     */
    private List<KcDaoDuEntry.StructureList.Sections> list;
    private OnClick onItemClickListener;
    public interface OnClick {
        void onClick(KcDaoDuEntry.StructureList.Sections entry);
    }

    public DetailContentAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }


    public void setOnItemClickListener(OnClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<KcDaoDuEntry.StructureList.Sections> getList() {
        return this.list;
    }

    /**
     * Ignores negative positions, a missing list and pos equal to the size; for example, with 5
     * items remove(5) does nothing.
     */
    public void remove(int pos) {
        if (pos < 0 )
            return;
        if (list == null) {
            return;
        }
        if (pos == getList().size()) {
            return;
        }
        list.remove(pos);
        notifyItemRemoved(pos);
        // Rebinds the rows from pos onward; for example, removing index 1 of 5 leaves 4 items and
        // rebinds indices 1 to 3.
        notifyItemRangeChanged(pos, getList().size() - pos);
    }

    public void clear() {
        if (null == this.list)
            return;
        this.list.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row get layout params from the parent
        // without being added to it here.
        View convertView = inflater.inflate(R.layout.item_detail_content, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final KcDaoDuEntry.StructureList.Sections obj = list.get(position);
        holder.tvTime.setText(obj.timePoint);
        holder.tvTitle.setText(obj.title);
        holder.tvName.setText(obj.chapter);
        holder.tvName.setVisibility(obj.isShowChapter ? View.VISIBLE : View.GONE);
        // The listener captures the section itself, so a tap reports the right object even after
        // rows shift.
        holder.llContent.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onClick(obj);
            }
        });
    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }

    /**
     * Stores the caller's list by reference rather than copying it.
     */
    public void add(List<KcDaoDuEntry.StructureList.Sections> s) {
        try {
            this.list=s;
            notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_content)
        LinearLayout llContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
