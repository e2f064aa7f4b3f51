/*
 * Shows one recommendation in full: its HTML description in a WebView, a list of related
 * recommendations, and paged comments, with like, collect, comment and share actions.
 * initViewsAndEvents starts three independent requests (getDetails, getRelevan, findcomment) that
 * finish in any order. They share mCommenList, pageIndex and allCommentCount, which together
 * decide whether the "more" button shows. Links tapped inside the description open in the
 * BrowserLayout2 overlay, and onBackPressed closes that overlay before leaving the screen. Like
 * and collect counts are updated locally by reading the checkbox text back through parseCount and
 * rewriting it after each server reply.
 */
package com.evtevik.feichangyunke.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.MyApplication;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.CommEntry;
import com.evtevik.feichangyunke.bean.CommendEntry;
import com.evtevik.feichangyunke.bean.RecommendsEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.adapter.CommendAdapter;
import com.evtevik.feichangyunke.ui.adapter.RecommendsAdapter;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.base.BaseAppCompatActivity;
import com.evtevik.feichangyunke.ui.dialog.MyDialog;
import com.evtevik.feichangyunke.ui.weight.BrowserLayout2;
import com.evtevik.feichangyunke.ui.weight.LollipopFixedWebView;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.MLog;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.evtevik.feichangyunke.utils.OneKeyShare;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.jingbin.web.ByWebChromeClient2;

/**
 * Implements OnTouchListener only to attach itself to the description WebView; onTouch returns
 * false, so touches still reach the WebView.
 */
public class RecommendsDetailActivity extends BaseActivity implements View.OnTouchListener {

    @BindView(R.id.topbar_title)
    TextView topbarTitle;
    @BindView(R.id.topbar_right_iv1)
    ImageView topbar_right_iv1;
    /**
     * Taken from the launching extras and sent as the id or rid of every request, the share URL
     * and the share record.
     */
    String recommendId;
    /**
     * Defaults to "0" when the extra is absent; it is sent to the list endpoint to choose which
     * related recommendations appear.
     */
    String type;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Renders the recommendation description; it is hidden while the browser overlay shows a
     * followed link.
     */
    @BindView(R.id.tv_ques)
    LollipopFixedWebView tv_ques;
    /**
     * Assigned in getDetails once the response parses; the share action reads its title and image
     * from here.
     */
    RecommendsEntry entry;
    @BindView(R.id.rv_tj)
    RecyclerView rv_tj;
    RecommendsAdapter recommendsAdapter;
    @BindView(R.id.tv_look)
    TextView tv_look;
    @BindView(R.id.tv_coll)
    TextView tv_coll;
    @BindView(R.id.tv_collect)
    TextView tv_collect;
    @BindView(R.id.tv_pl)
    TextView tv_pl;
    @BindView(R.id.tv_pl_count)
    TextView tv_pl_count;
    @BindView(R.id.et_info)
    TextView et_info;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.ll_zan)
    LinearLayout ll_zan;
    @BindView(R.id.rv_pl)
    RecyclerView rv_pl;
    CommendAdapter commendAdapter;
    /**
     * Holds every comment page loaded so far; findcomment replaces it on page 1 and appends to it
     * on later pages.
     */
    List<CommendEntry> mCommenList;
    /**
     * Next page the "more" button asks for; findcomment moves it forward only after a full page of
     * 10 arrives.
     */
    int pageIndex = 1;
    @BindView(R.id.rv_msg_more)
    TextView tv_msg_more;
    /**
     * Total comment count from the detail response, 0 until that arrives; the "more" button shows
     * only while mCommenList is smaller than this.
     */
    int allCommentCount = 0;
    @BindView(R.id.cb_zan)
    CheckBox cb_zan;
    @BindView(R.id.cb_collect)
    CheckBox cb_collect;
    /**
     * Overlay browser for links followed from the description; it stays visible until getDetails
     * succeeds and hides it.
     */
    @BindView(R.id.common_web_browser_layout)
    BrowserLayout2 common_web_browser_layout;

    @Override
    protected void getBundleExtras(Bundle extras) {
        recommendId = extras.getString("recommendId");
        type = extras.getString("type", "0");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_recommendsdetail;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Configures both WebViews before any content loads, then starts the detail, related-list and
     * first-comment-page requests.
     */
    @Override
    protected void initViewsAndEvents() {

        topbarTitle.setText("内容详情");
        topbar_right_iv1.setVisibility(View.VISIBLE);
        topbar_right_iv1.setImageResource(R.mipmap.ic_jl_share);

        // Settings and the JavaScript bridge must be in place before content loads, because the
        // description's onload script calls window.imagelistner.
        initWebView();
        common_web_browser_layout.hideBrowserController();
        // The overlay starts visible on a blank page and is hidden only when the detail loads.
        common_web_browser_layout.loadUrl(this, "about:blank");
        common_web_browser_layout.setVisibility(View.VISIBLE);
        // Any navigation from the description is diverted into the overlay; returning true keeps
        // tv_ques on its own page, so back can restore it.
        tv_ques.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                MLog.ce(url);
                common_web_browser_layout.setVisibility(View.VISIBLE);
                tv_ques.setVisibility(View.GONE);
                common_web_browser_layout.loadUrl(RecommendsDetailActivity.this, url);
                return true;
            }
        });
        ByWebChromeClient2 webChromeClient = new ByWebChromeClient2(this, tv_ques);
        tv_ques.setWebChromeClient(webChromeClient);
        tv_ques.loadUrl("about:blank");

        // Tapping a related item opens a new instance of this activity with only recommendId in
        // the bundle, so that instance's type falls back to "0".
        recommendsAdapter = new RecommendsAdapter(mContext, mScreenWidth);
        recommendsAdapter.setOnItemClickListener(new RecommendsAdapter.OnClick() {
            @Override
            public void onClick(int position) {
                String recommendId = recommendsAdapter.getList().get(position).recommendId;
                Bundle bundle = new Bundle();
                bundle.putString("recommendId", recommendId);
                readyGo(RecommendsDetailActivity.class, bundle);
            }
        });
        rv_tj.setAdapter(recommendsAdapter);
        mCommenList=new ArrayList<>();
        commendAdapter = new CommendAdapter(mContext, mScreenWidth);
        rv_pl.setAdapter(commendAdapter);
        // One loading dialog covers the three requests; each success callback hides it, so the
        // first reply dismisses it, and findcomment also shows its own.
        showLoadingDialog("");
        getDetails(recommendId);
        getRelevan();
        findcomment(recommendId, 1);

        // Requests the page stored in pageIndex, which findcomment has already advanced after a
        // full page.
        tv_msg_more.setOnClickListener(view -> findcomment(recommendId, pageIndex));
    }

    @Override
    public void onBackPressed() {
        // tv_ques is GONE only while the overlay shows a followed link, so back first swaps the
        // description in again rather than closing the screen.
        if (tv_ques.getVisibility() == View.GONE) {
            tv_ques.setVisibility(View.VISIBLE);
            common_web_browser_layout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }


    private void initWebView() {

        // JavaScript must be on for the onload script built in setWebVIewImage and for the
        // injected scripts below.
        tv_ques.getSettings().setJavaScriptEnabled(true);
        tv_ques.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Uses the system http.agent property as the user agent.
        tv_ques.getSettings().setUserAgentString(System.getProperty("http.agent"));
        tv_ques.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        tv_ques.getSettings().setAppCacheEnabled(true);
        tv_ques.getSettings().setDomStorageEnabled(true);
        tv_ques.getSettings().setDefaultTextEncodingName("utf-8");
        tv_ques.getSettings().setLoadWithOverviewMode(true);
        tv_ques.getSettings().setDomStorageEnabled(true);
        tv_ques.getSettings().getLoadsImagesAutomatically();
        tv_ques.getSettings().setAppCacheMaxSize(0);
        // Registers this activity's onTouch, which consumes nothing.
        tv_ques.setOnTouchListener(this);


        /**
         * 获得js返回的图片url
         */
        tv_ques.addJavascriptInterface(new JavascriptInterface(this), "imagelistner");


    }

    /**
     * Injects a script that gives every img present at that moment an onclick calling openImage
     * with its src; images added later get no handler.
     */
    private void addImageClickListener() {
        //这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
        tv_ques.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "        window.imagelistner.openImage(this.src);  " +
                "    }  " +
                "}" +
                "})()");
    }

    private void imgReset() {
        // Injects a script that caps each current image at the page width and keeps its aspect
        // ratio with auto height.
        tv_ques.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    /**
     * Bridge object that page JavaScript reaches as window.imagelistner; only methods carrying the
     * annotation are callable from the page.
     */
    public class JavascriptInterface {

        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void openImage(String img) {
            // An empty or null src is ignored; otherwise a one-image list is previewed starting at
            // index 0.
            if (!TextUtils.isEmpty(img)) {
                ArrayList<String> imgs = new ArrayList<>();
                imgs.add(img);
                // The intent is built with the activity's mContext but started through the context
                // passed to the constructor, which here is the same activity.
                Intent intent = new BGAPhotoPickerPreviewActivity.IntentBuilder(mContext)
                        .previewPhotos(imgs) // 当前预览的图片路径集合
                        .currentPosition(0) // 当前预览图片的索引
                        .isFromTakePhoto(true) // 是否是拍完照后跳转过来
                        .build();
                context.startActivity(intent);
            }
        }
    }

    /**
     * WebViewClient that turns JavaScript on again each time a page finishes loading.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
        }
    }

    /**
     * Wraps an HTML fragment in a full document with a device-width viewport, CSS limiting images
     * and tables to the page width, and an onload function myfun that stretches every img and
     * video to 100% width and routes img clicks to openImage. The fragment is inserted verbatim
     * inside div.rich-text, which adds 8px padding and keeps whitespace.
     */
    public static String setWebVIewImage(String htmlText) {
        String strHtml = "<html>" +
                "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                " <style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "<style>table{max-width: 100%; width:auto; height:auto;}</style>" +
                "<script language=\"javascript\">function myfun() {\n" +
                "            var imgArr = document.getElementsByTagName(\"img\");\n" +
                "            for (var i = 0; i < imgArr.length; i++) {\n" +
                "                var img = imgArr[i];\n" +
                "                img.style.width = \"100%\";\n" +
                "                img.style.height = 'auto';\n" +
                "                 img.onclick=function(){\n" +
                "                 window.imagelistner.openImage(this.src);\n" +
                "                }\n" +
                "            }\n" +
                "            var videoArr = document.getElementsByTagName(\"video\");\n" +
                "            for (var i = 0; i < videoArr.length; i++) {\n" +
                "                var video = videoArr[i];\n" +
                "                video.style.width = \"100%\";\n" +
                "            }\n" +
                "        }\n" +
                "\n" +
                "        window.onload = myfun;" +
                "</script>" +
                " <style type=\"text/css\">\n" +
                "        html,\n" +
                "        body {\n" +
                "            width: 100%;\n" +
                "        }\n" +
                "\n" +
                "        * {\n" +
                "            padding: 0;\n" +
                "            margin: 0;\n" +
                "        }\n" +
                "\n" +
                "        .ql-align-center {\n" +
                "            text-align: center;\n" +
                "        }\n" +
                "\n" +
                "        .ql-align-right {\n" +
                "            text-align: right;\n" +
                "        }\n" +
                "\n" +
                "        .rich-text {\n" +
                "            padding: 8px;\n" +
                "             white-space:pre-wrap;\n" +
                "        }\n" +
                "\n" +
                "        .rich-text img {\n" +
                "            width: 100%;\n" +
                "        }\n" +
                "        .rich-text br {\n" +
                "            height: 0px;\n" +
                "        }\n" +
                "        \n" +
                "        .rich-text p {\n" +
                "            /* text-indent: 2rem; */\n" +
                "            margin-top:0px;\n" +
                "            margin-bottom:-1px;\n" +
                "        }\n" +
                "    </style>" +
                "</head>" +
                "<body>" +
                " <div class=\"container-fluid\"><div class=\"rich-text\">" + htmlText + "</div></div>" +
                "</body>" +
                "</html>";
        return strHtml;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves scrolling and taps to the WebView itself.
        return false;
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
            // Locks portrait before super.onCreate; any exception is swallowed so creation
            // continues.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {

        }
        super.onCreate(savedInstanceState);

    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }



    /**
     * Posts recommendId to the detail endpoint and, on a successful parse with code 200, fills the
     * title, description and all counters.
     */
    void getDetails(String id) {
        HttpParams params = new HttpParams();
        params.put("recommendId", id);

        OkGoUtils.post("getDetails", "http://apitest.example/bsyx/api/getRecommendDetail", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The dialog is hidden before the body is checked, so it closes even when the
                // reply is rejected.
                hideLoadingDialog();
                boolean isSuccess = JSonUtil.getIsSuccess(mContext, response.body());

                if (isSuccess) {
                    entry = JSonUtil.pramLoginRecommendsDetail(response.body());
                    if (entry != null) {
                        if (entry.commEntry.code == 200) {
                            tv_title.setText(entry.recommendTitle);

                            String texHTMl = getFromAssets();
                            if (TextUtils.isEmpty(texHTMl)) {
                                texHTMl = setWebVIewImage(entry.recommendDescription);
                            } else {
                                texHTMl = texHTMl.replace("htmlstring", entry.recommendDescription);
                            }

                            // Loads the wrapped description with a null base URL, so relative
                            // links in it have no base to resolve against.
                            tv_ques.loadDataWithBaseURL(null, setWebVIewImage(entry.recommendDescription), "text/html",
                                    "UTF-8", null);
                            // Description is ready, so the blank overlay shown at start is hidden.
                            common_web_browser_layout.setVisibility(View.GONE);
                            // Each counter goes through getSeeCount, so large values appear as,
                            // for example, "2.50 W" rather than raw integers.
                            tv_look.setText(getSeeCount(entry.lookCount));
                            tv_coll.setText(getSeeCount(entry.fabulousCount));
                            tv_collect.setText(getSeeCount(entry.collectionCount));
                            tv_pl.setText(String.format("共%s条评论", getSeeCount(entry.commentCount)));
                            tv_pl_count.setText( getSeeCount(entry.commentCount));
                            cb_zan.setChecked(entry.isFabulous);//点赞
                            cb_zan.setText(getSeeCount(entry.fabulousCount));
                            cb_collect.setText(getSeeCount(entry.collectionCount));
                            cb_collect.setChecked(entry.isCollection);//收藏

                            try {
                                // Casting the float count drops any fraction, for example 37.0
                                // becomes 37.
                                allCommentCount = (int) entry.commentCount;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Re-checks the "more" button because the first comment page may have
                            // arrived before the total was known, while allCommentCount was still
                            // 0.
                            tv_msg_more.setVisibility(mCommenList.size() < allCommentCount ? View.VISIBLE : View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Reads assets/htmltemp.html line by line and joins the lines without line breaks; it returns
     * "" if the file is missing or reading fails.
     */
    public String getFromAssets() {
        try {
            InputStreamReader inputReader = new InputStreamReader(getResources().getAssets().open("htmltemp.html"));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            String Result = "";
            while ((line = bufReader.readLine()) != null)
                Result += line;
            return Result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Posts a comment; on code 200 it clears the input and reloads comments from page 1, which
     * replaces mCommenList; otherwise it toasts the server message.
     */
    void send(String rid, String comment) {
        HttpParams params = new HttpParams();
        params.put("rid", rid);
        params.put("comment", comment);
        OkGoUtils.post("send", "http://apitest.example/bsyx/api/commentRecommend", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommEntry entry = JSonUtil.pramCommJson(response.body());
                if (entry.code == 200) {
                    et_info.setText("");
                    findcomment(rid, 1);
                } else {
                    showToast(entry.msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Hides the dialog on a network error as well, so it does not stay on screen.
                hideLoadingDialog();
            }
        });
    }

    /**
     * The checkbox is already checked when this runs; on code 200 the shown count goes up by one,
     * otherwise the box is unchecked again and the server message is shown.
     */
    void collect(String rid) {
        HttpParams params = new HttpParams();
        params.put("rid", rid);
        OkGoUtils.post("collect", "http://apitest.example/bsyx/api/collectionRecommend", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommEntry entry = JSonUtil.pramCommJson(response.body());
                if (entry.code == 200) {
                    // The text may be in "W" form, e.g. "2.50 W" parses to 25000.00, so the new
                    // text is "25001", a plain integer.
                    BigDecimal bigDecimal = parseCount(cb_collect.getText().toString());
                    cb_collect.setText(bigDecimal.intValue() + 1 + "");
                } else {
                    cb_collect.setChecked(false);
                    showToast(entry.msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Mirror of collect: on code 200 the shown count drops by one but never below 0, and on
     * failure the box is checked again.
     */
    void deCollect(String rid) {
        HttpParams params = new HttpParams();
        params.put("rid", rid);
        OkGoUtils.post("deCollect", "http://apitest.example/bsyx/api/deCollectionRecommend", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommEntry entry = JSonUtil.pramCommJson(response.body());
                if (entry.code == 200) {
                    BigDecimal bigDecimal = parseCount(cb_collect.getText().toString());

                    cb_collect.setText(
                            (bigDecimal.intValue() == 0 ? 0 : bigDecimal.intValue() - 1) + "");
                } else {
                    cb_collect.setChecked(true);
                    showToast(entry.msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Like request; the checkbox was checked before the call, so success adds one to its text and
     * failure unchecks it.
     */
    void fabulou(String rid) {
        HttpParams params = new HttpParams();
        params.put("rid", rid);
        OkGoUtils.post("fabulou", "http://apitest.example/bsyx/api/fabulousRecommend", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommEntry entry = JSonUtil.pramCommJson(response.body());
                if (entry.code == 200) {
                    BigDecimal bigDecimal = parseCount(cb_zan.getText().toString());
                    cb_zan.setText(bigDecimal.intValue() + 1 + "");
                } else {
                    cb_zan.setChecked(false);
                    showToast(entry.msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Unlike request; success lowers the text by one with a floor of 0, and failure checks the box
     * again.
     */
    void deFabulou(String rid) {
        HttpParams params = new HttpParams();
        params.put("rid", rid);
        OkGoUtils.post("deFabulou", "http://apitest.example/bsyx/api/deFabulousRecommend", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommEntry entry = JSonUtil.pramCommJson(response.body());
                if (entry.code == 200) {

                    BigDecimal bigDecimal = parseCount(cb_zan.getText().toString());
                    cb_zan.setText(
                            (bigDecimal.intValue() == 0 ? 0 : bigDecimal.intValue() - 1) + "");
                } else {
                    cb_zan.setChecked(true);
                    showToast(entry.msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Loads one comment page of 10 for rid. Example with 25 comments in total: page 1 gives 10
     * items and pageIndex 2, with the button shown (10 < 25); page 2 gives 20 items and pageIndex
     * 3; page 3 gives 5 items, so pageIndex stays 3 and the button hides (25 is not < 25).
     */
    void findcomment(String rid, int index) {
        showLoadingDialog("加载中...");
        HttpParams params = new HttpParams();
        params.put("rid", rid);
        params.put("pageIndex", "" + index);
        params.put("pageSize", "10");
        OkGoUtils.post("findcomment", "http://apitest.example/bsyx/api/findCommentRecommend", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommendEntry entry = JSonUtil.pramCommend(response.body());
                if (entry.commEntry.code == 200) {
                    // first page replaces the list, later pages append
                    if (index == 1) {
                        mCommenList = new ArrayList<>();
                    }
                    mCommenList.addAll(entry.list);
                    // A short page means no later page exists, so pageIndex is left as it is.
                    if (entry.list.size() == 10) {
                        pageIndex = index + 1;
                    }
                    // The adapter always gets the whole accumulated list, not just the new page.
                    commendAdapter.refresh(mCommenList);
                    if (mCommenList.size() < allCommentCount) {
                        tv_msg_more.setVisibility(View.VISIBLE);
                    } else {
                        tv_msg_more.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }

    /**
     * Turns counter text back into a number, accepting both plain digits and the "x.xx W" form
     * from getSeeCount; any other text makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    private BigDecimal parseCount(String text) {
        text = text.trim();
        if (text.endsWith("W")) {
            return new BigDecimal(text.substring(0, text.length() - 1).trim())
                    .multiply(new BigDecimal(10000));
        }
        return new BigDecimal(text);
    }

    /**
     * Counts above 1000 are divided by 10000 and shown with two decimals and a " W" suffix, e.g.
     * 25000 gives "2.50 W"; other counts are rounded to a whole number, e.g. 999 gives "999".
     */
    private String getSeeCount(float count) {
        if (count > 1000) {
            float count2 = count / 10000;
            return String.format("%.2f W", count2);
        }
        return String.format("%.0f", count);

    }

    /**
     * Sends a GET with type to the list endpoint and fills the related recommendations from its
     * list on code 200.
     */
    void getRelevan() {
        HttpParams params = new HttpParams();
        params.put("type", type);
        OkGoUtils.get("getlistRecommends", "http://apitest.example/bsyx/api/listRecommends", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                RecommendsEntry entry = JSonUtil.pramLoginRecommends(response.body());
                if (entry.commEntry.code == 200) {
                    recommendsAdapter.refresh(entry.list);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }


    /**
     * Handles the like, comment input, collect, send and share views; ButterKnife binds these ids
     * to this method.
     */
    @OnClick({R.id.cb_zan, R.id.et_info, R.id.cb_collect, R.id.tv_send, R.id.topbar_right_iv1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_right_iv1:
                // The share page URL carries recommendId and MyApplication.IDS as query
                // parameters.
                String url = String.format("%s?recommendId=%s&ids=%s",
                        "http://apitest.example/bsyx/statics/html/tjxqShare.html", recommendId, MyApplication.IDS);
                MLog.ce("dsf " + url);
                // Title and image come from entry, which getDetails fills.
                OneKeyShare.showShare(mContext, null, entry.recommendTitle, entry.rImg, url, entry.recommendTitle, new ShareContentCustomizeCallback() {
                    @Override
                    public void onShare(Platform platform, cn.sharesdk.framework.Platform.ShareParams paramsToShare) {
                        // Maps the chosen platform to the channel code sent to sendShare; other
                        // platforms record nothing.
                        if (platform.getName().equals(WechatMoments.NAME)) {
                            sendShare("WXP");
                        } else if (platform.getName().equals(Wechat.NAME)) {
                            sendShare("WXF");
                        } else if (platform.getName().equals(QQ.NAME)) {
                            sendShare("QQF");
                        } else if (platform.getName().equals(QZone.NAME)) {
                            sendShare("QQ");
                        }
                    }
                });

                break;
            case R.id.et_info:
                // Tapping the input opens a text dialog; confirming sends the typed text as a
                // comment.
                MyDialog.showInputDidalog(mContext, new MyDialog.OnAlertViewClickListener() {
                    @Override
                    public void confirm(String s) {
                        showLoadingDialog("");
                        send(recommendId, s);
                    }

                    @Override
                    public void cancel() {

                    }
                });


                break;
            case R.id.tv_send:
                // Sends whatever text the input currently holds; it is not checked for being empty
                // here.
                String txt = et_info.getEditableText().toString();
                showLoadingDialog("");
                send(recommendId, txt);
                break;
            case R.id.cb_collect:
                // The checkbox has already toggled when the click arrives, so its new state
                // decides whether to collect or remove the collection.
                if (cb_collect.isChecked()) {
                    collect(recommendId);
                } else {
                    deCollect(recommendId);
                }
                break;
            case R.id.cb_zan:
                // Same rule for likes: checked means the user just liked it.
                if (cb_zan.isChecked()) {
                    fabulou(recommendId);
                } else {
                    deFabulou(recommendId);
                }
                break;


        }
    }

    //增加分享数据
    void sendShare(String type) {
        // Records a share with the recommendation id, the fixed ptype "recommend" and the channel
        // code; the reply is ignored except for hiding the dialog.
        HttpParams params = new HttpParams();
        params.put("bid", recommendId);
        params.put("ptype", "recommend");
        params.put("ctype", type);
        OkGoUtils.post("sendShare", "http://apitest.example/bsyx/api/recode", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        // Turns off the base class's pending transition.
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // This screen does not register for EventBus, so onPubEvent below receives nothing.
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
    protected View getLoadingTargetView() {
        // No view is given to the base class as a loading target.
        return null;
    }

}
