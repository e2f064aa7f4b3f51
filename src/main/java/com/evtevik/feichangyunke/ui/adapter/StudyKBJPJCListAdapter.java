/*
 * Shows JingPingClasstEntry items in a RecyclerView, one item_study_kb_list row each, with the
 * cover, teacher, title, knowledge point, subject tag, grade tab, update time and video badge. The
 * view, like and comment counts are formatted by getSeeCount. Row taps go to OnClick.onClick with
 * the bind-time position and are skipped while no listener is set. refresh keeps the caller's
 * list, and add, remove and clear change that same list.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.JingPingClasstEntry;
import com.evtevik.feichangyunke.utils.OnMultiClickListener;

import java.util.List;

public class StudyKBJPJCListAdapter extends RecyclerView.Adapter<StudyKBJPJCListAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;

    private int mScreenWidth;
    private List<JingPingClasstEntry> list;
    private StudyKBJPJCListAdapter.OnClick onItemClickListener;

    public StudyKBJPJCListAdapter(Context context, int mScreenWidth) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mScreenWidth = mScreenWidth;
    }

    public void setOnItemClickListener(
            StudyKBJPJCListAdapter.OnClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<JingPingClasstEntry> getList() {
        return list;
    }

    /**
     * Negative positions and a position equal to the size are ignored; the rows after the removed
     * one are rebound so their captured click positions shift down by one.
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
    public StudyKBJPJCListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup,
                                                                int i) {
        View view = inflater.inflate(R.layout.item_study_kb_list, null);
        return new StudyKBJPJCListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StudyKBJPJCListAdapter.ViewHolder viewHolder, final int position) {
        final JingPingClasstEntry entry = list.get(position);

        // ic_jp_default serves as both the loading placeholder and the failure image.
        Glide.with(context).load(entry.ecCover)
                .placeholder(R.mipmap.ic_jp_default)
                .error(R.mipmap.ic_jp_default)
                .into(viewHolder.iv_img);

        viewHolder.tvName.setText(entry.teacherName);
        viewHolder.tvTitle.setText(entry.ecTitle);
        // When there is no knowledge point, the content line repeats the teacher name.
        if (!TextUtils.isEmpty(entry.knowledgeName)) {
            viewHolder.tvContent.setText("知识点:" + entry.knowledgeName);
        } else {
            viewHolder.tvContent.setText(entry.teacherName);
        }

        viewHolder.tvTag.setText(entry.subjectName);
        // A zero lookCount is replaced by ecLookCount in the entry itself, so the copied value
        // stays in the list for later binds.
        if (entry.lookCount == 0) {
            entry.lookCount = entry.ecLookCount;
        }
        viewHolder.tv_look.setText(getSeeCount(entry.lookCount));
        viewHolder.tv_coll.setText(getSeeCount(entry.fabulousCount));
        viewHolder.tv_pl.setText(getSeeCount(entry.commentCount));


        // The video badge shows only when ecVideoUrl is non-empty.
        if (TextUtils.isEmpty(entry.ecVideoUrl)) {
            viewHolder.isshiping.setVisibility(View.GONE);
        }else {
            viewHolder.isshiping.setVisibility(View.VISIBLE);
        }


        viewHolder.tv_tab.setText(entry.gradeName);
        // With no grade name, the tab shows the first two characters of a subject at least two
        // characters long; a one-character subject leaves the tab showing gradeName.
        if (StringUtils.isEmpty(entry.gradeName) && !StringUtils.isEmpty(entry.subjectName)) {
            if (entry.subjectName.length() > 1){
                String substring = entry.subjectName.substring(0, 2);
                viewHolder.tv_tab.setText(substring);
            }
        }

        viewHolder.tv_time.setText(entry.ecUpdateTime);

        viewHolder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    /**
     * Checks substrings in a fixed order and the first match wins; a name with no match gets
     * ic_mxtk_yw, and a null name throws.
     */
    private int getIV(String name) {
        int iv = R.mipmap.ic_mxtk_yw;
        if (name.contains("语文")) {
            iv = R.mipmap.ic_mxtk_yw;
        } else if (name.contains("数学")) {
            iv = R.mipmap.ic_mxtk_sx;
        } else if (name.contains("物理")) {
            iv = R.mipmap.ic_mxtk_wl;
        } else if (name.contains("英语")) {
            iv = R.mipmap.ic_mxtk_yy;
        } else if (name.contains("化学")) {
            iv = R.mipmap.ic_mxtk_hx;
        } else if (name.contains("生物")) {
            iv = R.mipmap.ic_mxtk_sw;
        } else if (name.contains("道德与法治")) {
            iv = R.mipmap.ic_mxtk_zz;
        } else if (name.contains("政治")) {
            iv = R.mipmap.ic_mxtk_zz;
        } else if (name.contains("历史")) {
            iv = R.mipmap.ic_mxtk_ls;
        }  else if (name.contains("地理")){
            iv = R.mipmap.ic_mxtk_dl;
        }
        return iv;
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_check_see)
        TextView tvCheckSee;
        @BindView(R.id.tv_check_see2)
        TextView tvCheckSee2;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tab)
        TextView tv_tab;



        @BindView(R.id.tv_look)
        TextView tv_look;

        @BindView(R.id.tv_coll)
        TextView tv_coll;
        @BindView(R.id.tv_pl)
        TextView tv_pl;
        @BindView(R.id.iv_coll)
        ImageView iv_coll;
        @BindView(R.id.isshiping)
        ImageView isshiping;


        @BindView(R.id.tv_time)
        TextView tv_time;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setType(String type){

    }

    public void refresh(List<JingPingClasstEntry> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list set by refresh, so it throws NullPointerException if no list was
     * supplied yet.
     */
    public void add(List<JingPingClasstEntry> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    public interface OnClick {
        void onClick(int position);
    }

    /**
     * 观看次数，点赞，评论
     * @param count
     * @return
     */
    private String getSeeCount(float count) {
        String res = "";
        if (count > 1000) {
            float f = count / 10000;
            res = String.format("%4.2f W", f);
        } else {
            res = String.format("%4.0f", count);
        }
        return res;
    }


}
