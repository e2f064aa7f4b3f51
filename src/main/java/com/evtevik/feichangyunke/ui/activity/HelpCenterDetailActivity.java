/*
 * Shows one help-center article. The title and id read from the launch extras drive a single GET
 * request, and its JSON reply fills a title TextView and an HTML body rendered in a web view.
 * initViewsAndEvents sets the top bar from title, configures the web view and then calls getInfo,
 * which sends id. Once a page finishes loading, an injected script scales its images to fit the
 * view's width. The activity asks for portrait orientation in onCreate and opts out of event bus
 * binding and custom transitions.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.cx.xxx.zdjy.R;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.bean.CommEntry;
import com.evtevik.feichangyunke.bean.HelpCenterDetailEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.base.BaseAppCompatActivity;
import com.evtevik.feichangyunke.ui.weight.LollipopFixedWebView;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

public class HelpCenterDetailActivity extends BaseActivity {
    @BindView(R.id.topbar_title)
    TextView topbarTitle;
    @BindView(com.evtevik.feichangyunke.R.id.tv_title)
    TextView tv_title;
    @BindView(com.evtevik.feichangyunke.R.id.tv_body)
    LollipopFixedWebView tv_body;
    /**
     * Both are read from the launch extras and stay null if their keys are absent; id becomes the
     * request parameter in getInfo.
     */
    String title;
    String id;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onPubEvent(EventCenter eventCenter) {
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        title = extras.getString("title");
        id=extras.getString("id");
    }

    @Override
    protected int getContentViewLayoutID() {
        return com.evtevik.feichangyunke.R.layout.activity_helpdetail;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        topbarTitle.setText(title);
        // The web view is configured before getInfo because the reply is loaded into it, and the
        // client set here is what triggers the image pass.
        initWebView();
        getInfo();
    }

    private void initWebView() {
        // JavaScript must be on for the image-resizing script run from onPageFinished to take
        // effect.
        tv_body.getSettings().setJavaScriptEnabled(true);
        // With LOAD_NO_CACHE the view fetches resources from the network instead of reusing cached
        // copies.
        tv_body.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        tv_body.getSettings().setUserAgentString(System.getProperty("http.agent"));
        tv_body.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        tv_body.getSettings().setAppCacheEnabled(true);
        tv_body.getSettings().setDomStorageEnabled(true);
        tv_body.getSettings().setDefaultTextEncodingName("utf-8");
        tv_body.setWebViewClient(new MyWebViewClient());
    }
    /* 此方法为修改html布局 */
    private void imgReset() {
        // Caps every img at the page width and sets its height to auto so the aspect ratio is
        // kept; an 800 px wide image in a 360 px wide view shrinks to 360 px.
        tv_body.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{"
                + "var img = objs[i];   " +
                "    img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }
    /**
     * Its only change to default loading is the image pass once a page finishes, which covers the
     * HTML body loaded by getInfo.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // 此方法为设置html内图片大小
            imgReset();

        }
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
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Portrait is requested before super.onCreate, and any exception from the request is
            // swallowed so creation still goes on.
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {

        }
        super.onCreate(savedInstanceState);


    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    void getInfo() {
        // The dialog is hidden in both onSuccess and onError, so every finished request closes it.
        showLoadingDialog("");
        HttpParams params = new HttpParams();
        params.put("id", id, new boolean[0]);
        OkGoUtils.get("getInfo", "https://apitest.learning.example/bsyx/api/getHelpInfo", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                String json = response.body();
                // The reply is parsed twice: first as a common envelope to read code, then, only
                // when code is 200, as the article itself; any other code leaves the title and
                // body empty and shows no message.
                CommEntry commEntry = JSonUtil.pramCommJson(json);
                if (commEntry.code == 200) {
                    HelpCenterDetailEntry bean = JSonUtil.pramCommHelpDetail(json);

                    tv_title.setText(bean.title);
                    // With a null base URL, relative links and images in the body have no server
                    // to resolve against; the body is read as UTF-8 HTML.
                    tv_body.loadDataWithBaseURL(null, bean.body,
                            "text/html", "UTF-8", null);

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }
}
