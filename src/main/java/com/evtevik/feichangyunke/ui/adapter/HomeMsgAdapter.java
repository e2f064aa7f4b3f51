package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.MsgHomeEntry;
import com.evtevik.feichangyunke.utils.OnMultiClickListener;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Home message rows, one per MsgHomeEntry. The list is null until refresh().
 */
public class HomeMsgAdapter extends RecyclerView.Adapter<HomeMsgAdapter.ViewHolder> {
    private Context context;
    private List<MsgHomeEntry> list;
    private LayoutInflater inflater;
    private int mScreenWidth;

    public HomeMsgAdapter(Context context, int screenWidth) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mScreenWidth = screenWidth;
    }

    private OnClick onItemClickListener;

    public interface OnClick {
        void onClick(int pos);
    }

    public void setOnItemClickListener(OnClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<MsgHomeEntry> getList() {
        return list;
    }

    /**
     * A position equal to size is ignored. Later rows are rebound so their click listeners get the
     * shifted positions.
     */
    public void remove(int pos) {
        if (pos < 0) return;
        if (list == null) return;
        if (list != null && pos != getList().size()) {
            list.remove(pos);
            notifyItemRemoved(pos);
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
        View view = inflater.inflate(R.layout.item_home1, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MsgHomeEntry item = list.get(position);
        // Types "1" to "5" each get their own icon. Other values fall back to item_home_4, and a
        // null msgType throws.
        holder.ivImg.setImageResource(getImg(item.msgType));
        holder.tvTitle.setText(item.typeName);
        String xq = getString(item);
        holder.tvTime.setText(xq);
        // The badge is hidden for an empty count or "0". The text is still set, so a recycled row
        // never shows the previous count.
        if(TextUtils.isEmpty(item.courseMsgCount)||item.courseMsgCount.equals("0")){
            holder.tv_count.setVisibility(View.GONE);
        }else{
            holder.tv_count.setVisibility(View.VISIBLE);
        }
        holder.tv_count.setText(item.courseMsgCount);
        if(item.firstCourses!=null)holder.tvTips.setText(item.firstCourses.msgContent);

        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The badge is cleared on tap before the listener runs, so it disappears without
                // waiting for new data. It returns on the next bind if courseMsgCount is
                // unchanged.
                holder.tv_count.setText("");
                holder.tv_count.setVisibility(View.GONE);
                onItemClickListener.onClick(position);
            }
        });
    }

    private int getImg(String msgType){
        int ic = R.mipmap.item_home_4;
        switch (msgType){
            case "1" :
                ic =R.mipmap.item_home_1;
                break;
            case "2" :
                ic =R.mipmap.item_home_2;
                break;
            case "3" :
                ic =R.mipmap.item_home_3;
                break;
            case "4" :
                ic =R.mipmap.item_home_4;
                break;
            case "5" :
                ic =R.mipmap.item_home_5;
                break;
        }
        return ic;
    }

    /**
     * More than 10 digits is read as milliseconds; 10 or fewer as seconds. "1700000000" becomes
     * 1700000000000 ms before formatting. Null or non-numeric input returns updateTime unchanged.
     */
    private String getString(MsgHomeEntry item){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String time = item.updateTime;
        try {
            long millsDes = 0;
            if(time.length()>10){
                millsDes = Long.valueOf(time);
            }else{
                millsDes = Long.valueOf(time)*1000;
            }
            time = format.format(millsDes);
        }catch (Exception e){}
        return time;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void refresh(List<MsgHomeEntry> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Requires refresh() first, because list starts as null.
     */
    public void add(List<MsgHomeEntry> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_tips)
        TextView tvTips;
        @BindView(R.id.tv_count)
        TextView tv_count;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
