/*
 * Binds a list of course entries into RecyclerView rows. onCreateViewHolder inflates the row
 * layout, the ViewHolder lets ButterKnife fill its view fields, and onBindViewHolder copies one
 * entry's cover, names, counts, grade or subject label and update date into those views. refresh
 * replaces the data list, add appends to it, and remove and clear shrink it; each is followed by a
 * change notification so the RecyclerView redraws. Row clicks are reported as positions through
 * the OnClick listener set with setOnItemClickListener. getItemCount treats a null list as empty,
 * so the adapter can be attached before refresh is first called.
 */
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

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.JingPingClasstEntry;
import com.evtevik.feichangyunke.utils.OnMultiClickListener;

import java.util.List;

public class StudyKBJPJCListNewAdapter extends RecyclerView.Adapter<StudyKBJPJCListNewAdapter.ViewHolder> {

    private int mScreenWidth;
    private LayoutInflater inflater;
    private Context context;
    private List<JingPingClasstEntry> list;
    private OnClick onItemClickListener;

    public void setOnItemClickListener(OnClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setType(String type) {
    }

    public List<JingPingClasstEntry> getList() {
        return list;
    }


    /**
     * Removes one row and tells the RecyclerView which rows moved. Negative positions, a null list
     * and a position equal to the size are ignored.
     */
    public void remove(int position) {
        if (position < 0) {
            return;
        }
        if (list == null || position == getList().size()) {
            return;
        }
        list.remove(position);
        notifyItemRemoved(position);
        // Rebinding every row from position to the end refreshes the positions captured by their
        // click listeners. For example, removing index 2 from 5 rows leaves 4 and rebinds rows 2
        // and 3.
        notifyItemRangeChanged(position, getList().size() - position);
    }

    public void clear() {
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    public StudyKBJPJCListNewAdapter(Context context, int mScreenWidth) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.mScreenWidth = mScreenWidth;
    }

    @Override
    public StudyKBJPJCListNewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_study_kb_list_new, null);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(StudyKBJPJCListNewAdapter.ViewHolder holder, final int position) {
        final JingPingClasstEntry entry = list.get(position);
        // Glide shows the default image while the cover loads and again if loading fails.
        Glide.with(context)
                .load(entry.ecCover)
                .placeholder(R.mipmap.ic_jp_default)
                .error(R.mipmap.ic_jp_default)
                .into(holder.iv_img);
        holder.tvName.setText(entry.teacherName);
        holder.tv_teacher.setText(entry.teacherName);
        holder.tvTitle.setText(entry.ecTitle);
        holder.tv_collect.setText(entry.collectionCount+"");
        // The knowledge line gets a fixed prefix only when a name exists. Otherwise it is cleared
        // so that a recycled row does not keep the previous entry's text.
        if (!TextUtils.isEmpty(entry.knowledgeName)) {
            holder.tvContent.setText("知识点:" + entry.knowledgeName);
        } else {
            holder.tvContent.setText("");
        }


        if (entry.isNew) {
            holder.tv_new.setVisibility(View.VISIBLE);
        } else {
            holder.tv_new.setVisibility(View.GONE);
        }
        holder.tv_nj.setText(entry.gName);
        // A non-empty gName is shown as is. Otherwise the label falls back to the first two
        // characters of subjectName, and it stays hidden when subjectName is empty or shorter than
        // two characters. For example, an empty gName with a four-character subject name shows
        // that name's first two characters.
        if (!TextUtils.isEmpty(entry.gName)) {
            holder.tv_nj.setVisibility(View.VISIBLE);
        } else {
            holder.tv_nj.setVisibility(View.GONE);
            if(!StringUtils.isEmpty(entry.subjectName)){
                if(entry.subjectName.length()>=2){
                    holder.tv_nj.setVisibility(View.VISIBLE);
                    String substring = entry.subjectName.substring(0, 2);
                    holder.tv_nj.setText(substring);
                }
            }
        }
        holder.tvTag.setText(getTag(entry.subjectAlias));
        // A zero lookCount is replaced by ecLookCount on the entry object itself, so later binds
        // of the same entry already see the fallback value.
        if (entry.lookCount == 0) {
            entry.lookCount = entry.ecLookCount;
        }
        holder.tv_look.setText(getSeeCount(entry.lookCount) );
        holder.tv_coll.setText(getSeeCount(entry.fabulousCount));
        holder.tv_pl.setText(getSeeCount( entry.isCheckCommentCount));

        if (!TextUtils.isEmpty(entry.subjectAlias)) {
            holder.tvTag.setVisibility(View.VISIBLE);
        } else {
            holder.tvTag.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(entry.ecVideoUrl)) {
            holder.isshiping.setVisibility(View.GONE);
        } else {
            holder.isshiping.setVisibility(View.GONE);
        }
        // Both branches set an image, so a recycled row never keeps the icon of the entry it
        // showed before.
        if(entry.isFabulous){
            holder.iv_coll.setImageResource(R.mipmap.ic_jplist_zan);
        }else {
            holder.iv_coll.setImageResource(R.mipmap.ic_jplist_zan2);
        }

        // The listener captures the position at bind time. It stays accurate after a removal
        // because remove rebinds the shifted rows.
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(position);
                }
            }
        });
        // Keeps only the text before the first space, so a value such as "A B" shows as "A". A
        // value made only of spaces splits into an empty array; the resulting index exception is
        // caught and the original string is shown unchanged.
        String ecUpdateTime  = entry.ecUpdateTime;
        if(!StringUtils.isEmpty(ecUpdateTime)){
            try {
              ecUpdateTime  = ecUpdateTime.split(" ")[0];
          } catch (Exception e) {
              e.printStackTrace();
          }
        }
        holder.tv_time.setText(ecUpdateTime);
    }

    /**
     * Builds a short label from the subject alias. Four or more characters give the third
     * character, two or three give the first character, one character is returned as is, and null
     * or empty gives an empty string. For example, "ABCD" gives "C" and "AB" gives "A".
     */
    private String getTag(String tagStr) {
        if (TextUtils.isEmpty(tagStr)) {
            return "";
        }
        if (tagStr.length() >= 4) {
            return tagStr.substring(2, 3);
        } else if (tagStr.length() >= 2) {
            return tagStr.substring(0, 1);
        } else {
            return tagStr;
        }
    }

    /**
     * Maps a subject name to an icon by substring match in the order listed, so the first listed
     * subject found in tags wins. Two of the names map to the same icon, and names that match none
     * get the same icon as the first case.
     */
    private int getIV(String tags) {
        if (tags.contains("语文")) {
            return R.mipmap.ic_mxtk_yw;
        } else if (tags.contains("数学")) {
            return R.mipmap.ic_mxtk_sx;
        } else if (tags.contains("物理")) {
            return R.mipmap.ic_mxtk_wl;
        } else if (tags.contains("英语")) {
            return R.mipmap.ic_mxtk_yy;
        } else if (tags.contains("化学")) {
            return R.mipmap.ic_mxtk_hx;
        } else if (tags.contains("生物")) {
            return R.mipmap.ic_mxtk_sw;
        } else if (tags.contains("道德与法治")) {
            return R.mipmap.ic_mxtk_zz;
        } else if (tags.contains("政治")) {
            return R.mipmap.ic_mxtk_zz;
        } else if (tags.contains("历史")) {
            return R.mipmap.ic_mxtk_ls;
        } else if (tags.contains("地理")) {
            return R.mipmap.ic_mxtk_dl;
        }
        return R.mipmap.ic_mxtk_yw;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps the caller's list instance itself, so later add, remove and clear calls change that
     * same list.
     */
    public void refresh(List<JingPingClasstEntry> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current list, so refresh must have supplied a list first.
     */
    public void add(List<JingPingClasstEntry> data) {
        this.list.addAll(data);
        notifyDataSetChanged();
    }


    /**
     * Row holder whose annotated fields are filled by the generated binding when ButterKnife.bind
     * runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.tv_new)
        TextView tv_new;
        @BindView(R.id.tv_look)
        TextView tv_look;
        @BindView(R.id.tv_coll)
        TextView tv_coll;
        @BindView(R.id.tv_pl)
        TextView tv_pl;
        @BindView(R.id.tv_nj)
        TextView tv_nj;
        @BindView(R.id.tv_teacher)
        TextView tv_teacher;
        @BindView(R.id.iv_coll)
        ImageView iv_coll;
        @BindView(R.id.isshiping)
        ImageView isshiping;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_collect)
        TextView tv_collect;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // Counts above 1000 are shown in units of ten thousand ("W").
    private String getSeeCount(float lookCount) {
        // Values above 1000 are divided by 10000 and shown with two decimals and a W suffix: 12345
        // gives "1.23 W" and 1500 gives "0.15 W". Values of 1000 or less print with no decimals,
        // so 1000 gives "1000". String.format uses the default locale, so the decimal separator
        // can differ between devices.
        if (lookCount > 1000) {
            return String.format("%.2f W", lookCount / 10000);
        } else {
            return String.format("%.0f", lookCount);
        }
    }


    /**
     * Callback that receives the position of a clicked row.
     */
    public interface OnClick {
        void onClick(int pos);
    }
}
