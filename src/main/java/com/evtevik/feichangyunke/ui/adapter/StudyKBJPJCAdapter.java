/*
 * Shows the premium courses listed under the timetable, each with a cover, subject tag, title,
 * knowledge point, teacher and update time. refresh swaps in the caller's list and rebinds
 * everything; with no list the adapter has no rows. Each bind sets every view, so recycled rows
 * carry nothing over. Taps pass the bound position to the listener, if one is set.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.JingPingClasstEntry;
import com.evtevik.feichangyunke.utils.OnMultiClickListener;

import java.util.List;

/**
 * 课表页下方的精品课程列表（item_study_kb_list）
 */
public class StudyKBJPJCAdapter extends RecyclerView.Adapter<StudyKBJPJCAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<JingPingClasstEntry> list;
    private OnClick onItemClickListener;

    public StudyKBJPJCAdapter(Context context, int mScreenWidth) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setType(String type) {
    }

    public void setOnItemClickListener(OnClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns the list last given to refresh, or null before that, so callers can map a clicked
     * position to its entry.
     */
    public List<JingPingClasstEntry> getList() {
        return list;
    }

    public void refresh(List<JingPingClasstEntry> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(inflater.inflate(R.layout.item_study_kb_list, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        JingPingClasstEntry entry = list.get(position);
        // The same default image serves as the placeholder while loading and as the fallback when
        // the cover can't be loaded, such as a null or broken ecCover.
        Glide.with(context).load(entry.ecCover).placeholder(R.mipmap.ic_jp_default).error(R.mipmap.ic_jp_default).into(holder.iv_img);
        holder.tvTitle.setText(entry.ecTitle);
        holder.tvTag.setText(entry.subjectName);
        holder.tvName.setText(entry.teacherName);
        // A null or empty knowledgeName sets an empty string rather than leaving the view
        // untouched, which clears text left over from a recycled row. Otherwise the text is "知识点:"
        // followed by the name.
        holder.tvContent.setText(TextUtils.isEmpty(entry.knowledgeName) ? "" : "知识点:" + entry.knowledgeName);
        holder.tvTime.setText(entry.ecUpdateTime);
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tvTag, tvTitle, tvContent, tvName, tvTime;

        ViewHolder(View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_img);
            tvTag = view.findViewById(R.id.tv_tag);
            tvTitle = view.findViewById(R.id.tv_title);
            tvContent = view.findViewById(R.id.tv_content);
            tvName = view.findViewById(R.id.tv_name);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }

    /**
     * Receives the bound adapter position of the tapped row.
     */
    public interface OnClick {
        void onClick(int position);
    }
}
