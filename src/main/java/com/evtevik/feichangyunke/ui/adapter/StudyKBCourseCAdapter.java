/*
 * Shows course calendar entries in a RecyclerView, one item_study_kb_1 row each, and forwards taps
 * on the row and on its leave, follow and replay views to a single OnClick listener by position.
 * onBindViewHolder builds a time line from second-based timestamps, sets the status colour and
 * buttons from watchStatus, and shows follow only for watched, unscored entries. refresh sets the
 * list, while add, remove and clear change that same list in place, so add needs refresh to have
 * supplied a list first. The listener must be set before any tap, since the click handlers call it
 * without a null check.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.CourseCalendarEntry;
import com.evtevik.feichangyunke.utils.DateUtils;
import com.evtevik.feichangyunke.utils.OnMultiClickListener;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StudyKBCourseCAdapter extends RecyclerView.Adapter<StudyKBCourseCAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;

    private int mScreenWidth;
    private List<CourseCalendarEntry> list;
    private StudyKBCourseCAdapter.OnClick onItemClickListener;

    public StudyKBCourseCAdapter(Context context, int mScreenWidth) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mScreenWidth = mScreenWidth;
    }

    public void setOnItemClickListener(
            StudyKBCourseCAdapter.OnClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<CourseCalendarEntry> getList() {
        return list;
    }

    /**
     * Negative positions and a position equal to the size are ignored. After removal, the rows
     * from position to the end are rebound, because click handlers captured their old index; with
     * 5 items, remove(2) leaves 4 and rebinds positions 2 and 3.
     */
    public void remove(int position) {
        if (position < 0) {
            return;
        }
        if (list != null && position != getList().size()) {
            list.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, getList().size() - position);
        }

    }

    public void clear() {
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public StudyKBCourseCAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup,
                                                               int i) {
        // No parent is passed, so the root layout params from item_study_kb_1 are not applied.
        View view = inflater.inflate(R.layout.item_study_kb_1, null);
        return new StudyKBCourseCAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StudyKBCourseCAdapter.ViewHolder viewHolder, int position) {
        final CourseCalendarEntry entry = list.get(position);
        String tiemString = "";
        // startTime must parse as a long, or this throws. When DateUtils gives an empty label, the
        // weekday name from dateToWeek is used instead.
        tiemString = DateUtils.convertTime(Long.valueOf(entry.startTime));
        if (TextUtils.isEmpty(tiemString)) {
            tiemString = dateToWeek(entry.startTime);
        }
        // The text has the form "label  MM-dd HH:mm -- HH:mm", from start and end times in
        // seconds.
        viewHolder.tvTime.setText(tiemString + "  " + getTime(entry.startTime, "MM-dd HH:mm") +
                " -- " + getTime(entry.endTime, "HH:mm"));
        viewHolder.tvTitle.setText(entry.courseTitle);
        viewHolder.tvClass.setText(entry.subjectName);
        viewHolder.tvName.setText(entry.teacherName);

        // The tag and second time line are reset on each bind because holders are recycled;
        // tvTime2 is filled only for status "-1".
        viewHolder.tvTag.setVisibility(View.VISIBLE);
        viewHolder.tvTag.setText(entry.subjectName);
        viewHolder.tvTime2.setText("");
        // Only "-1", "0" and "1" set the views; any other value leaves what a previous binding set
        // on this recycled holder.
        switch (entry.watchStatus) {
            case "-1":
                viewHolder.tvYqj.setVisibility(View.VISIBLE);
                viewHolder.tvQj.setVisibility(View.GONE);
                viewHolder.vTag.setBackgroundResource(R.drawable.bg_e12d2d_50_kx);
                viewHolder.tvTime2.setText("已请假");
                break;
            case "0":
                viewHolder.tvYqj.setVisibility(View.GONE);
                viewHolder.tvQj.setVisibility(View.VISIBLE);
                viewHolder.vTag.setBackgroundResource(R.drawable.bg_2965e7_50_kx);
                break;
            case "1":
                viewHolder.tvYqj.setVisibility(View.GONE);
                viewHolder.tvQj.setVisibility(View.GONE);
                viewHolder.vTag.setBackgroundResource(R.drawable.bg_069f0b_50_kx);
                break;
        }
        // The follow button shows only when watchStatus is "1" and isScore is "0".
        if (entry.watchStatus.equals("1")  && entry.isScore.equals("0")){
            viewHolder.tvFallow.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tvFallow.setVisibility(View.GONE);
        }
        // Each handler captures position at bind time, so it reports the index the row had when
        // last bound.
        viewHolder.tvQj.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onItemClickListener.onQingJia(position);
            }
        });
        viewHolder.tvFallow.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onItemClickListener.onFollow(position);
            }
        });
        viewHolder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onItemClickListener.onClick(position);
            }
        });
        viewHolder.tvReplay.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onItemClickListener.onReplay(position);
            }
        });
    }

    /**
     * 将时间戳转化为 时分
     *
     * @param timeStamp
     * @return
     */
    private String getTime(String timeStamp) {
        SimpleDateFormat sdr = new SimpleDateFormat("HH:mm");
        return sdr.format(Long.valueOf(timeStamp) * 1000);
    }

    /**
     * The timestamp is in seconds and is multiplied by 1000 for SimpleDateFormat, which formats in
     * the default time zone; "90" becomes 90000 ms.
     */
    private String getTime(String timeStamp, String format) {
        SimpleDateFormat sdr = new SimpleDateFormat(format);
        return sdr.format(Long.valueOf(timeStamp) * 1000);
    }

    // 时间戳（10位秒或毫秒）转为星期几
    String dateToWeek(String s) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance();
        Date date = null;
        try {
            long lo = new BigDecimal(s).longValue();
            if (s.length() == 10) {
                lo = lo * 1000L;
            }
            date = new Date(lo);
            cal.setTime(date);
        } catch (Exception e) {
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting one indexes weekDays from Sunday
        // at 0.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekDays[w];
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * ButterKnife fills the annotated fields from itemView in the constructor, so each id must
     * exist in item_study_kb_1.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_class)
        TextView tvClass;
        @BindView(R.id.tv_yqj)
        TextView tvYqj;
        @BindView(R.id.tv_qj)
        TextView tvQj;
        @BindView(R.id.tv_fallow)
        TextView tvFallow;
        @BindView(R.id.v_tag)
        View vTag;
        @BindView(R.id.tv_replay)
        TextView tvReplay;
        @BindView(R.id.tv_time2)
        TextView tvTime2;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void refresh(List<CourseCalendarEntry> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the existing list, so it throws NullPointerException if refresh has not yet
     * supplied one.
     */
    public void add(List<CourseCalendarEntry> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Each callback receives the row position captured when that row was last bound.
     */
    public interface OnClick {
        void onClick(int position);
        void onQingJia(int position);
        void onReplay(int position);
        void onFollow(int position);
    }
}
