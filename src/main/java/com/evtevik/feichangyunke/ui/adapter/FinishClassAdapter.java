/*
 * Shows exam entries with their start time and weekday, question count, title, subject, deadline
 * and score. A page-type string decides which controls appear and whether row taps are reported.
 * Callers set the type and a click listener, then supply data through refresh before calling add
 * or remove. Each bind wires the start button and the row to the listener with the bound position.
 * Timestamps arrive as numeric strings and are formatted by getTime and dateToWeek.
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
import com.evtevik.feichangyunke.bean.FinishClassEntry;
import com.evtevik.feichangyunke.utils.OnMultiClickListener;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FinishClassAdapter extends RecyclerView.Adapter<FinishClassAdapter.ViewHolder> {
    private Context context;
    private List<FinishClassEntry> list;
    private LayoutInflater inflater;
    private OnClick onItemClickListener;
    private int mScreenWidth;
    /**
     * Page type. It must be set before rows bind, because binding switches on it and calls equals
     * on it.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public FinishClassAdapter(Context context, int mScreenWidth) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.mScreenWidth = mScreenWidth;
    }

    public void setOnItemClickListener(OnClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<FinishClassEntry> getList() {
        return list;
    }

    //删除数据
    public void remove(int position) {
        if (position < 0) {
            return;
        }
        if (list != null && position != getList().size()) {
            list.remove(position);
            notifyItemRemoved(position);
            // Click listeners capture the index at bind time. Without this rebind, rows after the
            // removed one would keep reporting their old positions.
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
        View view = inflater.inflate(R.layout.item_finishclass, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        final FinishClassEntry member = list.get(i);
        viewHolder.tvStime.setText(getTime(member.examinationStartTime) + "  " + dateToWeek(member.examinationStartTime));
        viewHolder.tvCount.setText(member.questionCount + "题");
        viewHolder.tvName.setText(member.examinationTitle);
        viewHolder.tvTag.setText(member.subjectName);
        viewHolder.tvEtime.setText("截止时间" + ":" + getTime(member.examinationEndTime));
        viewHolder.tvTCount.setText(member.examinationTotalPoints);
        viewHolder.tvZCount.setText(("/100"));
        viewHolder.tv_start.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Reports the bound position to onStart, so the listener must already be set.
                onItemClickListener.onStart(i);
            }
        });
        viewHolder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
            // Row taps reach the listener only on type "2" pages; on other types they are dropped.
            if(type.equals("2")) {
                onItemClickListener.onClick(i);
            }
            }
        });
        //根据页面类型，控制组件的显示隐藏
        switch (type) {
            case "1":
                viewHolder.llCount.setVisibility(View.GONE);
                viewHolder.tv_start.setVisibility(View.VISIBLE);
                break;
            case "2":
                viewHolder.llCount.setVisibility(View.GONE);
                viewHolder.tv_start.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * Reads the string as a number and formats it as epoch milliseconds into yyyy-MM-dd HH:mm. If
     * formatting fails, it returns an empty string.
     */
    String getTime(String time){
        BigDecimal ss = new BigDecimal(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String s = "";
        try {
            s = sdf.format(new Date(ss.longValue()));
        } catch (Exception e) {}
        return s;
    }

    String dateToWeek(String datetime) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        try {
            BigDecimal ss = new BigDecimal(datetime);

            long datee = ss.longValue();
            // A 10-digit value is treated as seconds and scaled, so "1700000000" becomes
            // 1700000000000. Any other length is used as milliseconds.
            if (datetime.length() == 10) {
                datee = datee * 1000;
            }
            Date datet = new Date(datee);
            cal.setTime(datet);
        } catch (Exception e) {}

        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one indexes weekDays with 周日 at 0.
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
     * Stores the caller's list instance and redraws every row. This is what makes the list
     * non-null for add, remove and clear.
     */
    public void refresh(List<FinishClassEntry> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list stored by refresh, so refresh must have been called first.
     */
    public void add(List<FinishClassEntry> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holds one row's views, bound by ButterKnife from the ids in item_finishclass.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_stime)
        TextView tvStime;
        @BindView(R.id.ll_count)
        LinearLayout llCount;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_etime)
        TextView tvEtime;
        @BindView(R.id.tv_t_count)
        TextView tvTCount;
        @BindView(R.id.tv_z_count)
        TextView tvZCount;
        @BindView(R.id.tv_start)
        TextView tv_start;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks that receive the bound position: onClick for row taps on type "2" pages, and
     * onStart for the start button.
     */
    public interface OnClick {
        void onClick(int position);

        void onStart(int position);
    }
}
