/*
 * Lists past course schedules with a time range, title, first class name, teacher, subject and a
 * status tag driven by watch status. Callers register an OnClick listener and call refresh before
 * add, remove or clear. Each bind attaches leave, follow, row and replay handlers that report the
 * bound position. Times arrive as numeric strings in seconds. The day label comes from
 * DateUtils.convertTime, falling back to the weekday name when that returns empty.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.HistorySchedule;
import com.evtevik.feichangyunke.utils.DateUtils;
import com.evtevik.feichangyunke.utils.OnMultiClickListener;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HistoryKBAdapter extends RecyclerView.Adapter<HistoryKBAdapter.ViewHolder> {
    private Context context;
    private List<HistorySchedule> list;
    private LayoutInflater inflater;
    private int mScreenWidth;
    private OnClick onItemClickListener;

    public HistoryKBAdapter(Context context, int mScreenWidth) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.mScreenWidth = mScreenWidth;
    }

    public void setOnItemClickListener(OnClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<HistorySchedule> getList() {
        return list;
    }

    //删除数据
    public void remove(int position) {
        // Ignores negative positions and a position equal to the size. Later rows are rebound so
        // that their captured positions stay current.
        if (position < 0) {
            return;
        }
        if (list != null && position != getList().size()) {
            list.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, getList().size() - position);
        }
    }

    //清空数据
    public void clear() {
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_study_kb_1, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        final HistorySchedule member = list.get(i);

        // Long.valueOf throws on a non-numeric start time, so every entry needs a numeric one.
        String day = DateUtils.convertTime(Long.valueOf(member.getStartTime()));

        // An empty label from convertTime is replaced by the weekday name from dateToWeek.
        if(TextUtils.isEmpty(day)){
            day = dateToWeek(member.getStartTime());
        }

        // Builds text such as "周一  MM-dd HH:mm -- HH:mm". Both times are seconds scaled to
        // milliseconds by getTime.
        viewHolder.tvTime.setText(day + "  " + getTime(member.getStartTime(),"MM-dd HH:mm") + " -- " + getTime(member.getEndTime(),"HH:mm"));
        viewHolder.tvTitle.setText(member.getCourseTitle());

        // Only the first class is shown. A null or empty class list sets empty text, so a recycled
        // row doesn't keep an earlier name.
        if(member.getClassInfo() != null && member.getClassInfo().size() > 0) {
            viewHolder.tvClass.setText(member.getClassInfo().get(0).className);
        }else viewHolder.tvClass.setText("");
        viewHolder.tvName.setText(member.getTeacherName());
        viewHolder.tvTag.setText(member.subjectName);
        // Cleared first so that only the "-1" case shows text here.
        viewHolder.tvTime2.setText("");
        // "1" hides both leave views, "-1" shows the on-leave label and its text, and "0" shows
        // the leave-request button. Each case sets its own tag background. Any other value leaves
        // these views as the recycled holder last had them.
        switch (member.getWatchStatus()){
            case "1":
                viewHolder.tvYqj.setVisibility(View.GONE);
                viewHolder.tvQj.setVisibility(View.GONE);
                viewHolder.vTag.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_069f0b_50_kx));
                break;
            case "-1":
                viewHolder.tvYqj.setVisibility(View.VISIBLE);
                viewHolder.tvQj.setVisibility(View.GONE);
                viewHolder.vTag.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_e12d2d_50_kx));
                viewHolder.tvTime2.setText("已请假");
                break;
            case "0":
                viewHolder.tvYqj.setVisibility(View.GONE);
                viewHolder.tvQj.setVisibility(View.VISIBLE);
                viewHolder.vTag.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_2965e7_50_kx));
                break;
            default:
                break;
        }

        // The follow button appears only for entries whose watch status is "1" and whose isScore
        // is "0". Both getters must return non-null values.
        if(member.getWatchStatus().equals("1")
                && member.getIsScore().equals("0")){
            viewHolder.tvFallow.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tvFallow.setVisibility(View.GONE);
        }

        // Each handler captures i at bind time and calls the listener, which must be registered
        // before the user taps.
        viewHolder.tvQj.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onItemClickListener.onQingJia(i);
            }
        });
        viewHolder.tvFallow.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onItemClickListener.onFollow(i);
            }
        });
        viewHolder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onItemClickListener.onClick(i);
            }
        });
        viewHolder.tvReplay.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onItemClickListener.onReplay(i);
            }
        });
    }

    /**
     * Multiplies the seconds by 1000 before formatting, so "1700000000" is formatted as
     * 1700000000000 milliseconds. A non-numeric string throws.
     */
    private String getTime(String time,String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(Long.valueOf(Long.valueOf(time) * 1000L));
    }

    String dateToWeek(String datetime) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        try {
            BigDecimal ss = new BigDecimal(datetime);
            long datee = ss.longValue();
            // Strings shorter than 13 characters are treated as seconds, and longer ones as
            // milliseconds. If parsing fails, the calendar keeps the current time.
            if (datetime.length() < 13) {
                datee = datee * 1000;
            }
            Date datet = new Date(datee);
            cal.setTime(datet);
        } catch (Exception e) {}
        // DAY_OF_WEEK is 1 for Sunday, so subtracting one maps it onto weekDays from index 0.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。
        if (w < 0)
            w = 0;

        return weekDays[w];
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps the caller's list instance and redraws all rows. Add, remove and clear then act on
     * that same list.
     */
    public void refresh(List<HistorySchedule> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list stored by refresh. Any exception, including a null list before refresh,
     * is swallowed and no redraw happens.
     */
    public void add(List<HistorySchedule> list) {
        try {
            this.list.addAll(list);
            notifyDataSetChanged();
        } catch (Exception e) {}
    }

    /**
     * Holds one row's views, bound by ButterKnife from the ids in item_study_kb_1.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_class)
        TextView tvClass;
        @BindView(R.id.tv_replay)
        TextView tvReplay;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_time2)
        TextView tvTime2;
        @BindView(R.id.v_tag)
        View vTag;
        @BindView(R.id.tv_yqj)
        TextView tvYqj;
        @BindView(R.id.tv_fallow)
        TextView tvFallow;
        @BindView(R.id.tv_qj)
        TextView tvQj;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks that receive the bound position for row taps, replay, leave requests and follow.
     */
    public interface OnClick {
        void onClick(int position);

        void onReplay(int position);

        void onQingJia(int position);

        void onFollow(int position);
    }
}
