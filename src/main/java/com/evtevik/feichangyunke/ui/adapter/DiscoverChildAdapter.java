/*
 * Shows discover entries as tiles, each with an icon, a name and a dot that appears when isBright
 * is true. Each tile is sized from the screen width given to the constructor: a third of the width
 * left after 10dp margins on both sides. The icon is a square of nine tenths of a tenth of the
 * screen width. Icons load from imgSrc through Glide, and fall back to a built-in drawable chosen
 * by the entry's code when imgSrc is empty. A tap reports the position to the OnClick listener and
 * the entry's code to the DiscoverAdapter.CallBack, each only if it is set.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.DiscoverEntry;
import com.evtevik.feichangyunke.utils.DensityUtil;
import com.evtevik.feichangyunke.utils.OnMultiClickListener;

import java.util.List;

public class DiscoverChildAdapter extends RecyclerView.Adapter<DiscoverChildAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<DiscoverEntry> list;
    private OnClick onItemClickListener;
    /**
     * Receives the code of the tapped entry.
     */
    private DiscoverAdapter.CallBack callBack;
    /**
     * Screen width in the same pixel units as dip2px; all tile and icon sizes derive from it.
     */
    private int mScreenWidth;

    public void setCallBack(DiscoverAdapter.CallBack callBack) {
        this.callBack = callBack;
    }

    public void setOnItemClickListener(OnClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public DiscoverChildAdapter(Context context, int mScreenWidth) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mScreenWidth = mScreenWidth;
    }


    public List<DiscoverEntry> getList() {
        return this.list;
    }

    public void remove(int pos) {
        if (pos < 0 )
            return;
        if (list == null) {
            return;
        }
        // pos equal to the size is ignored; for example, remove(3) on 3 items does nothing.
        if (pos == getList().size()) {
            return;
        }
        list.remove(pos);
        notifyItemRemoved(pos);
        // Rebinding the later rows matters because each click listener captured its position at
        // bind time; without it, rows after pos would report their old positions.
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
        // Inflated without a parent; the tile's width is set in onBindViewHolder instead.
        View convertView = inflater.inflate(R.layout.item_discoverchild, null);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The instance is discarded; only the construction happens before the static dip2px call
        // below.
        new DensityUtil(context);
        // three items per row, minus the horizontal margins
        int width = mScreenWidth - DensityUtil.dip2px(10) * 2;
        // Example: a 1080-pixel screen where 10dp is 30 pixels leaves 1020, so each tile is 340
        // pixels wide.
        int w = width / 3;

        holder.ll.setLayoutParams(new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT));


        final DiscoverEntry entry = list.get(position);
        // A non-empty imgSrc takes precedence; Glide shows ic_default_img while loading and
        // ic_default_faild if loading fails.
        if (!TextUtils.isEmpty(entry.imgSrc)) {
            Glide.with(context).load(entry.imgSrc).placeholder(R.mipmap.ic_default_img).error(R.mipmap.ic_default_faild).into(holder.iv);
        } else
            setImge(entry.code, holder.iv);
        // Integer division happens first: on a 1080-pixel screen, 1080 / 10 = 108, and 108 times
        // 0.9 is 97.2, cast to a 97-pixel square.
        int widthh = (int) ((mScreenWidth / 10) * 0.9);
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(widthh, widthh);
        // Keeps the icon centred within the tile's RelativeLayout.
        linearParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        holder.iv.setLayoutParams(linearParams);

        holder.tv.setText(entry.name);
        if (entry.isBright) {
            holder.point.setVisibility(View.VISIBLE);
        } else {
            holder.point.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The position is the one captured when this row was last bound.
                if (onItemClickListener != null)
                    onItemClickListener.onClick(position);
                if (callBack != null)
                    callBack.onClick(list.get(position).code);
            }
        });

    }

    /**
     * Maps known entry codes to built-in icons, with "wdzy" and "khlx" sharing one icon. Any other
     * code leaves whatever image the recycled view already showed.
     */
    private void setImge(String code, ImageView iv) {
        switch (code) {
            case "xntk":
                iv.setImageResource(R.mipmap.home_3);
                break;
            case "zscg":
                iv.setImageResource(R.mipmap.home_2);
                break;
            case "xwtk":
                iv.setImageResource(R.mipmap.home_1);
                break;
            case "ltzb":
                iv.setImageResource(R.mipmap.home_8);
                break;
            case "czjl":
                iv.setImageResource(R.mipmap.home_13);
                break;
            case "dxtj":
                iv.setImageResource(R.mipmap.home_10);
                break;
            case "wdct":
                iv.setImageResource(R.mipmap.home_7);
                break;
            case "wdkb":
                iv.setImageResource(R.mipmap.home_5);
                break;
            case "xktj":
                iv.setImageResource(R.mipmap.home_9);
                break;
            case "zbhk":
                iv.setImageResource(R.mipmap.home_6);
                break;
            case "xqxj":
                iv.setImageResource(R.mipmap.home_12);
                break;
            case "wdzy":
            case "khlx":
                iv.setImageResource(R.mipmap.home_14);
                break;
            case "xxzx":
                iv.setImageResource(R.mipmap.home_11);
                break;
            default:
                break;
        }
    }


    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }

    /**
     * Stores the list by reference. add appends to this same list, so refresh must be called
     * before add.
     */
    public void refresh(List<DiscoverEntry> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void add(List<DiscoverEntry> s) {
        this.list.addAll(s);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll)
        RelativeLayout ll;
        @BindView(R.id.point)
        TextView point;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv)
        TextView tv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClick {
        void onClick(int pos);
    }
}
