/*
 * Shows agreement text read from the bundled asset zdjy_xy.txt in a plain TextView and keeps the
 * layout's WebView hidden. initViewsAndEvents sets the title, loads the text through readAssetsTxt
 * and switches the two views' visibility. The remaining overrides return fixed values or do
 * nothing: no transition, no loading view, no event bus and no reaction to network changes.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.cx.xxx.zdjy.R;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.base.BaseAppCompatActivity;

import java.io.IOException;
import java.io.InputStream;

public class XieYiActivity extends BaseActivity {
    @BindView(R.id.topbar_title)
    TextView topbarTitle;

    @BindView(com.evtevik.feichangyunke.R.id.tv_xy)
    TextView tvXy;
    @BindView(com.evtevik.feichangyunke.R.id.web)
    WebView web;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return com.evtevik.feichangyunke.R.layout.activity_xy;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }


    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initViewsAndEvents() {
        topbarTitle.setText("协议");
        // Only the base name is passed because readAssetsTxt appends ".txt" itself.
        String s = readAssetsTxt(mContext, "zdjy_xy");

        // The text view is shown and the WebView set to gone, so only the plain text occupies the
        // screen.
        tvXy.setVisibility(View.VISIBLE);
        web.setVisibility(View.GONE);
        tvXy.setText(s);
    }

    /**
     * Sizes the buffer from available() and decodes the bytes as UTF-8. Any IOException, such as a
     * missing asset, is printed and yields an empty string, so the screen shows blank text rather
     * than failing.
     */
    public String readAssetsTxt(Context context, String fileName) {
        try {
            InputStream is = context.getAssets().open(fileName+".txt");
            int size = is.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Convert the buffer into a string.
            String jsonString = new String(buffer, "utf-8");
            return jsonString;

        } catch (IOException ex) {
            ex.printStackTrace();
            return "";
        }

    }

    @Override
    protected void onPubEvent(EventCenter eventCenter) {

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Portrait is requested before super.onCreate, and any exception from the request is
            // ignored so the screen still opens.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }
}
