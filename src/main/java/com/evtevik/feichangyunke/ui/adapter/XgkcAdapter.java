/*
 * Binds course entries to cards sized from a width given at construction, filling image, title,
 * teacher, end time and three counters from each entry. The entry's img is loaded into the same
 * ImageView twice, and Glide replaces the earlier request on a target, so the rounded second load
 * is the one the view keeps. A nested AsyncTask can read the first frame of a video URL off the
 * main thread and hand the bitmap to Glide on the main thread.
 */
package com.evtevik.feichangyunke.ui.adapter;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.FindNewKnowEntry;
import com.evtevik.feichangyunke.glide.GlideRoundTransform;

import java.util.HashMap;
import java.util.Objects;

public class XgkcAdapter extends BaseQuickAdapter<FindNewKnowEntry, BaseViewHolder> {

    /**
     * Reference width in pixels; each card is laid out at 44% of it.
     */
    int wid;

    public XgkcAdapter(int wi) {
        super(R.layout.item_find_xgkc);
        wid = wi;
    }

    @Override
    protected void convert(final BaseViewHolder holder, FindNewKnowEntry entry) {
        LinearLayout kc_layout = holder.getView(R.id.ll_xgkc);

        // Card width is set again on every bind: for example, wid 1080 gives (int) 475.2 = 475 px,
        // while the height wraps content.
        kc_layout.setLayoutParams(new LinearLayout.LayoutParams((int) (wid * 0.44), LinearLayout.LayoutParams.WRAP_CONTENT));

        ImageView kechengPic = holder.getView(R.id.kw_img);

        Glide.with(mContext)
                .load(entry.img)
                .placeholder(R.mipmap.ic_default_img)
                .error(R.mipmap.ic_default_faild)
                .into(kechengPic);
        holder.setText(R.id.kw_txt_title, String.valueOf(entry.ctitle));
        holder.setText(R.id.kw_txt_name, String.valueOf(entry.teacherName));
        String playTime = entry.cendTime;
        // A null or empty value skips the cut and goes through String.valueOf, so a null String
        // shows as the text null.
        if (!StringUtils.isEmpty(playTime)) {
            if (playTime.length() > 10) {
                // Keeps characters 0 to 9 only, so a 19-character value is cut to its first 10.
                playTime = playTime.substring(0, 10);
            }
        }
        holder.setText(R.id.kw_txt_time, String.valueOf(playTime));
        // Each counter shows 0 only when String.valueOf yields an empty string; any other text
        // form is shown as it is.
        holder.setText(R.id.x1, Objects.equals(String.valueOf(entry.thumbsUpNum), "") ? "0" : String.valueOf(entry.thumbsUpNum));
        holder.setText(R.id.x2, Objects.equals(String.valueOf(entry.collectNum), "") ? "0" : String.valueOf(entry.collectNum));
        holder.setText(R.id.x3, Objects.equals(String.valueOf(entry.playNum), "") ? "0" : String.valueOf(entry.playNum));

        String videoUrl = entry.img;
        // This second request on kechengPic, with GlideRoundTransform(mContext, 10) and its own
        // placeholder, replaces the plain load above.
        Glide.with(mContext).load(videoUrl)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, 10)))
                .placeholder(R.mipmap.ic_default)
                .error(R.mipmap.ic_default_faild)
                .into(kechengPic);
    }

    /**
     * Both fields are fixed at construction, so one task serves one view and one URL: the frame is
     * read in doInBackground and shown in onPostExecute.
     */
    class RetrieveVideoFrameTask extends AsyncTask<Void, Void, Bitmap> {
        private final String videoUrl;
        private final ImageView imageView;

        RetrieveVideoFrameTask(ImageView imageView, String videoUrl) {
            this.imageView = imageView;
            this.videoUrl = videoUrl;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
            try {
                // An empty header map is passed with the URL. Any failure here is caught and
                // printed, and the task then returns null.
                retriever.setDataSource(videoUrl, new HashMap<String, String>());
                //   采用了第一帧图片为视频封面，也可以去其他时间的帧
                return retriever.getFrameAtTime(0);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Release runs on both the success and the failure path. Its own exceptions are
                // dropped so they cannot replace the frame or null being returned.
                try { retriever.release(); } catch (Exception e) { } // SDK 29+ declares IOException
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // A null bitmap from a failed retrieval leaves the view as it was.
            if (result != null) {
                try {
                    Glide.with(imageView.getContext())
                            .load(result)
                            .apply(new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

}
