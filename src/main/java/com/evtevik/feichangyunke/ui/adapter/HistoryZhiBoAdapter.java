/*
 * Shows HistorySchedule items in a RecyclerView, one item_history_zb row each, with a weekday and
 * time range, title, subject, g_name text, a one-character tag and a colored play-status label.
 * Callers replace the data with refresh or append with add, can edit it with remove or clear, and
 * receive taps through an OnClick listener that is given the row position. Rows read the list
 * field at bind time, so each method that changes the list follows up with the matching notify
 * call.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class HistoryZhiBoAdapter extends RecyclerView.Adapter<HistoryZhiBoAdapter.ViewHolder> {
    private Context context;
    private List<HistorySchedule> list;
    private LayoutInflater inflater;
    private int mScreenWidth;
    private String type = "1";
    /**
     * Applies to all rows: when true each row shows the isshiping image, otherwise the image is
     * INVISIBLE and still takes its space.
     */
    private boolean isShowZBtag = false;

    public HistoryZhiBoAdapter(Context context, int screenWidth) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mScreenWidth = screenWidth;
    }

    public void setShowZBtag(boolean showZBtag){
        isShowZBtag = showZBtag;
    }

    private OnClick onItemClickListener;

    public interface OnClick {
        void onClick(int pos);
    }

    public void setOnItemClickListener(OnClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<HistorySchedule> getList() {
        return list;
    }

    /**
     * Ignores a negative pos, a null list and a pos equal to the size. Example: with 5 items,
     * remove(1) drops index 1 and then marks the 3 rows from 1 onward as changed.
     */
    public void remove(int pos) {
        if (pos < 0) return;
        if (list == null) return;
        if (list != null && pos != getList().size()) {
            list.remove(pos);
            notifyItemRemoved(pos);
            // The later rows must be rebound because each click listener keeps the position it was
            // bound with.
            notifyItemRangeChanged(pos, getList().size() - pos);
        }
    }

    public void clear() {
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_history_zb, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        HistorySchedule item = list.get(position);
        // The start time string is parsed as a long for DateUtils.convertTime; if that gives an
        // empty result, the weekday label from dateToWeek is used instead.
        String xq = DateUtils.convertTime(Long.valueOf(item.getStartTime()));
        if (TextUtils.isEmpty(xq)) xq = dateToWeek(item.getStartTime());
        // The row reads "label  MM-dd HH:mm -- HH:mm", with both times converted from seconds by
        // getTime.
        holder.tvTime.setText(xq + "  " + getTime(item.getStartTime(), "MM-dd HH:mm") + " -- " + getTime(item.getEndTime(), "HH:mm"));
        holder.tvTitle.setText(item.getCourseTitle());
        holder.tv_xk.setText(item.getSubjectName());
        holder.tv_nj.setText(item.g_name);
        holder.tvTag.setText(getTag(item.subjectName));
        holder.iv_img.setImageResource(getIV(item.getSubjectName()));

        if(isShowZBtag){
            holder.isshiping.setVisibility(View.VISIBLE);
        }else{
            holder.isshiping.setVisibility(View.INVISIBLE);
        }

        // Only "1", "2" and "3" set the text and color; any other status leaves the label as the
        // recycled view last showed it.
        switch (item.playStatus){
            case "1" :
                holder.tv_zb_status.setText("直播中");
                holder.tv_zb_status.setTextColor(ContextCompat.getColor(context,R.color.e82e2e));
                break;
            case "2" :
                holder.tv_zb_status.setText("未开始");
                holder.tv_zb_status.setTextColor(ContextCompat.getColor(context,R.color.eca61b));
                break;
            case "3" :
                holder.tv_zb_status.setText("已结束");
                holder.tv_zb_status.setTextColor(ContextCompat.getColor(context,R.color.color_8e8e8e));
                break;
        }



        // The listener uses the position captured when this row was bound.
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                onItemClickListener.onClick(position);
            }
        });
    }

    /**
     * Picks one character of the subject name: the third character when the name is longer than 3,
     * otherwise the first. Example: "ABCD" gives "C", "AB" gives "A", and "" stays "".
     */
    private String getTag(String name){
        String tag;
        if(name.length()>3){
            tag = name.substring(2,3);
        }else if(name.length()>0){
            tag = name.substring(0,1);
        }else{
            tag = name;
        }
        return tag;
    }

    /**
     * time is a decimal string of epoch seconds; it is multiplied by 1000 and formatted in the
     * default time zone.
     */
    private String getTime(String time, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        String times = format.format(Long.valueOf(time) * 1000L);
        return times;
    }

    /**
     * Treats a 10-character value as seconds and any other length as milliseconds. If the value
     * can't be parsed, the calendar keeps the current time, so today's weekday is returned.
     */
    String dateToWeek(String datetime) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        try {
            long millsDes = (new BigDecimal(datetime)).longValue();
            if (datetime.length() == 10) millsDes = millsDes * 1000;
            cal.setTime(new Date(millsDes));
        } catch (Exception e) {
        }

        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes weekDays from 0; for
        // example, Wednesday (4) gives index 3.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。
        if (w < 0)
            w = 0;
        return weekDays[w];
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void refresh(List<HistorySchedule> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Any exception from appending, such as a null list before refresh, is swallowed and the data
     * stays as it was.
     */
    public void add(List<HistorySchedule> list) {
        try {
            this.list.addAll(list);
            notifyDataSetChanged();
        } catch (Exception e) {

        }

    }

    public void setType(String type) {
        this.type = type;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_nj)
        TextView tv_nj;
        @BindView(R.id.tv_xk)
        TextView tv_xk;
        @BindView(R.id.tv_zb_status)
        TextView tv_zb_status;
        @BindView(R.id.isshiping)
        ImageView isshiping;
        @BindView(R.id.iv_img)
        ImageView iv_img;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns ic_live_detail whatever the content is.
     */
    private int getIV(String content) {
        int img = R.mipmap.ic_live_detail;
        return img;
    }
}
