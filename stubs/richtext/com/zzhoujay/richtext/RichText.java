// Stand-in for RichText: shows HTML in a TextView through Html.fromHtml, loading its images and making each one tappable.
package com.zzhoujay.richtext;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.ig.DefaultImageDownloader;
import com.zzhoujay.richtext.ig.DefaultImageGetter;

import java.util.ArrayList;
import java.util.List;

public class RichText {

    private final String mSource;
    private OnImageClickListener mImageClick;
    private DefaultImageGetter mImageGetter;
    private DefaultImageDownloader mImageDownloader;

    private RichText(String source) {
        mSource = source;
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    public RichText imageClick(OnImageClickListener listener) {
        mImageClick = listener;
        return this;
    }

    public RichText imageGetter(DefaultImageGetter imageGetter) {
        mImageGetter = imageGetter;
        return this;
    }

    public RichText imageDownloader(DefaultImageDownloader imageDownloader) {
        mImageDownloader = imageDownloader;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void into(TextView textView) {
        // Without imageGetter, this stub never fetches images, and Html.fromHtml keeps its
        // placeholders. RichText itself falls back to its own default image getter.
        Html.ImageGetter getter = mImageGetter == null ? null
                : source -> mImageGetter.getDrawable(source, textView, mImageDownloader);
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(String.valueOf(mSource), getter, null));
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        final List<String> urls = new ArrayList<>();
        for (ImageSpan image : images) urls.add(image.getSource());
        for (int i = 0; i < images.length; i++) {
            final int position = i;
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mImageClick != null) mImageClick.imageClicked(urls, position);
                }
            }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(text);
    }
}
