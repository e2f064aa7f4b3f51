/*
 * Shows BannerAdEntry covers as rounded cards sized two to a screen width, each loaded with Glide
 * into item_jingangchild. JingangquAdapter creates one of these per page, gives it the shared
 * CallBack and fills it through refresh. A tap reports the position to the OnClick listener and
 * the entry to the CallBack; either may be unset. Card size is derived from the screen width given
 * at construction.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.BannerAdEntry;
import com.evtevik.feichangyunke.glide.GlideRoundTransform;
import com.evtevik.feichangyunke.utils.DensityUtil;
import com.evtevik.feichangyunke.utils.OnMultiClickListener;

import java.util.List;

public class JingangChildAdapter extends RecyclerView.Adapter<JingangChildAdapter.ViewHolder> {
    private Context context;
    private List<BannerAdEntry> list;
    private LayoutInflater inflater;
    private int mScreenWidth;
    /**
     * Supplied by the parent JingangquAdapter so that taps on every page reach one shared
     * receiver.
     */
    private JingangquAdapter.CallBack callBack;

    public JingangChildAdapter(Context context, int screenWidth) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mScreenWidth = screenWidth;
    }

    public void setCallBack(JingangquAdapter.CallBack callBack){
        this.callBack = callBack;
    }

    private OnClick onItemClickListener;

    public interface OnClick {
        void onClick(int pos);
    }

    public void setOnItemClickListener(OnClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<BannerAdEntry> getList() {
        return list;
    }

    /**
     * Ignores a negative pos, a null list and a pos equal to the size; otherwise it removes the
     * entry and rebinds the rows from pos to the end, so their click positions stay aligned.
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
        View view = inflater.inflate(R.layout.item_jingangchild, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        BannerAdEntry item = list.get(position);
        // Card width is the screen width minus three 10dp gaps, then halved. Example: 1080px at
        // density 3 gives a margin of 30, so 1080-90=990 and 990/2=495 wide, with
        // (int)(495/2.3)=215 tall.
        int w = mScreenWidth;
        DensityUtil dp = new DensityUtil(context);
        int margin = DensityUtil.dip2px(10f);
        w = w - margin * 3;
        w = w / 2;

        LinearLayout.LayoutParams wlp = new LinearLayout.LayoutParams(w, (int) (w / 2.3));
        holder.ll.setLayoutParams(wlp);
        // Corners are rounded with radius 8, the load runs at high priority, and ic_default_img
        // shows until the cover arrives.
        Glide.with(context).load(item.advertisementCover)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context, 8))
                        .apply(new RequestOptions().priority(Priority.HIGH)))
                .placeholder(R.mipmap.ic_default_img)
                .into(holder.iv);

        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(position);
                }
                // The entry is read from list at tap time using the bound position, so that index
                // must still exist when the tap happens.
                if(callBack!=null)callBack.onClick(list.get(position));
            }
        });
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void refresh(List<BannerAdEntry> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Requires refresh to have set a list first; it appends and then rebinds every row.
     */
    public void add(List<BannerAdEntry> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.ll)
        LinearLayout ll;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
