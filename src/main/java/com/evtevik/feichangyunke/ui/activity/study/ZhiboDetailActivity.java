/*
 * Shows one live course: it fetches the course detail, fills the header and description, and then
 * picks one of three panels based on the current time against the course's start and end seconds.
 * Before the start it shows a countdown, between start and end it plays the stream, and after the
 * end it shows the ended panel. The stream plays in an embedded web page, in the GSY video player,
 * or in the web page with a URL fetched separately when isXy is 1. startLong, coursesDetailEntry,
 * isPause and the handler's message 0 are shared by the network callbacks, the countdown and the
 * lifecycle methods. Top-bar buttons send collect, like and flower requests whose replies update
 * local flags and icons. onStop saves the playback position and reports the end of play.
 */
package com.evtevik.feichangyunke.ui.activity.study;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.CommEntry;
import com.evtevik.feichangyunke.bean.CoursesDetailEntry;
import com.evtevik.feichangyunke.bean.UploadTimeEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.eventbus.WvEvent;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.activity.home.QuestionListActivity;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.base.BaseAppCompatActivity;
import com.evtevik.feichangyunke.ui.dialog.MyDialog;
import com.evtevik.feichangyunke.ui.weight.BrowserLayout2;
import com.evtevik.feichangyunke.ui.weight.SampleControlNoKTVideo;
import com.evtevik.feichangyunke.utils.DateUtils;
import com.evtevik.feichangyunke.utils.DensityUtil;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.LogcatThread;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.ig.DefaultImageDownloader;
import com.zzhoujay.richtext.ig.DefaultImageGetter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.jingbin.web.OnByWebClientCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class ZhiboDetailActivity extends BaseActivity {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.tv_kp)
    TextView tv_kp;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.playerImg)
    ImageView playerImg;
    @BindView(R.id.playerStartTv)
    TextView playerStartTv;
    @BindView(R.id.playerStartTime)
    TextView playerStartTime;
    @BindView(R.id.webView)
    BrowserLayout2 webView;
    @BindView(R.id.playerRel)
    RelativeLayout playerRel;
    @BindView(R.id.playerView)
    SampleControlNoKTVideo playerView;
    @BindView(R.id.playerStart)
    LinearLayout playerStart;
    @BindView(R.id.playerEnd)
    RelativeLayout playerEnd;
    @BindView(R.id.netScrollView)
    NestedScrollView netScrollView;
    @BindView(R.id.topbar_title)
    TextView topbarTitle;
    @BindView(R.id.topbar_right_iv1)
    ImageView topbar_right_iv1;
    @BindView(R.id.topbar_right_iv2)
    ImageView topbar_right_iv2;
    @BindView(R.id.topbar_right_iv3)
    ImageView topbar_right_iv3;
    @BindView(R.id.topbar_right_text)
    TextView topbar_right_text;
    @BindView(R.id.login)
    TextView login;


    /**
     * courseId keys every request, the saved playback position and the request arguments built
     * from taps; title only feeds the top bar text.
     */
    String courseId, title;
    /**
     * Built in initPlayer and kept disabled until onPrepared, so the screen cannot rotate before a
     * stream is actually playing.
     */
    OrientationUtils orientationUtils;
    GSYVideoOptionBuilder gsyVideoOption;
    /**
     * isPlay turns true only in onPrepared and is never reset; it gates configuration forwarding
     * and the player release in onDestroy.
     */
    boolean isPlay;
    /**
     * Mirrors the lifecycle: true after onPause, false after onResume; getTtyLiveUrl skips loading
     * the stream while it is true.
     */
    boolean isPause;

    /**
     * Epoch seconds parsed from the detail's startTime; it stays 0 until getDetail succeeds, so
     * the web error callbacks and the WvEvent handler use a nonzero value to know a course was
     * loaded before switching to the ended panel.
     */
    private long startLong = 0;//开始时间
    /**
     * Once true, taps on the flower button are ignored; it is set from isScore "1" in the detail
     * or from a successful toScore reply.
     */
    private boolean isSh = false;//是否送花
    /**
     * Chooses between the like and unlike requests on tap; only a 200 reply changes it.
     */
    private boolean isDz = false;//是否点赞

    /**
     * Null until the first detail reply; the collect tap guards on it, while the countdown and
     * playEnd read it.
     */
    CoursesDetailEntry coursesDetailEntry;

    /**
     * Loaded from the key "playTime_zb_" plus courseId when the screen opens and written back in
     * onStop; only setPlayUrl passes it to the player as a start offset.
     */
    private long mNowPlayTime = 0; //视频播放的当前位置

    /**
     * Copied from the detail reply; the practice button refuses to open the question list while
     * kpid is empty.
     */
    String kpid, sid;


    @Override
    protected void getBundleExtras(Bundle extras) {
        // Either value may be null when the extra is absent; an empty title falls back to the
        // default heading in initViewsAndEvents.
        courseId = extras.getString("courseId");
        title = extras.getString("title");
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_zbdetail;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onPubEvent(EventCenter eventCenter) {

    }

    @Override
    protected void initViewsAndEvents() {
        // Paired with the unregister call in onDestroy, so onEventLogCatThread receives WvEvent
        // for the activity's whole life.
        EventBus.getDefault().register(this);
        if (TextUtils.isEmpty(title)) {
            topbarTitle.setText("直播详情");
        } else {
            topbarTitle.setText(title);
        }

        // The report text and the collect icon are styled but hidden, and only the like and flower
        // icons are shown.
        topbar_right_text.setTextColor(ContextCompat.getColor(mContext, R.color.button_color));
        topbar_right_text.setVisibility(View.GONE);
        topbar_right_text.setText("举报");
        topbar_right_iv1.setVisibility(View.GONE);
        topbar_right_iv1.setImageResource(R.mipmap.ic_collect1);

        webView.hideBrowserController();

        topbar_right_iv2.setVisibility(View.VISIBLE);
        topbar_right_iv2.setImageResource(R.mipmap.ic_zan1);

        topbar_right_iv3.setVisibility(View.VISIBLE);
        topbar_right_iv3.setImageResource(R.mipmap.ic_follow_1);

        // Must run before any setPlayUrl call, because setPlayUrl reuses the gsyVideoOption
        // builder created here.
        initPlayer();

        // The player gets the screen width minus 15 dp on each side and a height of two thirds of
        // the screen width. For example, with a width of 1080 and a padding of 45 px it is 990 by
        // 720.
        DensityUtil mRp = new DensityUtil(mContext);
        int l_r_pad = mRp.dip2px(15);
        int width = 0;
        int height = 0;

        width = mScreenWidth - (l_r_pad * 2);
        height = (mScreenWidth / 3) * 2;
        LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(width, height);
        params0.setMargins(l_r_pad, 0, l_r_pad, 0);
        playerView.setLayoutParams(params0);

        // Dividing by 3 and multiplying back trims the remainder, so playerRel is a square; a
        // width of 1081 with 45 px padding gives 990 by 990.
        width = (mScreenWidth / 3) * 3 - (l_r_pad * 2);
        height = (mScreenWidth / 3) * 3 - (l_r_pad * 2);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(width, height);
        params1.setMargins(l_r_pad, 0, l_r_pad, 0);
        playerRel.setLayoutParams(params1);

        width = LinearLayout.LayoutParams.MATCH_PARENT;
        // The web view fills the screen height minus a fixed 300 px.
        height = mScreenHeight - 300;
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(width, height);
        params2.setMargins(l_r_pad, 0, l_r_pad, 0);
        webView.setLayoutParams(params2);

        // This first load only gives the inner web view a page. Its HTTP error callback switches
        // to the ended panel only once startLong has been set by a detail reply.
        webView.loadUrl(this, "https://www.baidu.com", new OnByWebClientCallback() {
            @Override
            public void onReceivedHttpError(int errorCode) {
                super.onReceivedHttpError(errorCode);
                if (startLong != 0) {
                    playerRel.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    playerStart.setVisibility(View.GONE);
                    playerEnd.setVisibility(View.VISIBLE);
                    // Stops the log thread that getTtyLiveUrl starts, since the stream page has
                    // failed.
                    new LogcatThread(ZhiboDetailActivity.this).endThread();
                }
            }


        });
        // Puts loading text into the inner WebView until a real stream URL replaces it.
        webView.getWebView().getWebView().loadData("加载中...", "text/html", "UTF-8");

        // The getDetail callbacks hide this dialog on both success and error.
        showLoadingDialog("");

        SPUtils spCollect = SPUtils.getInstance();
        mNowPlayTime = (long) spCollect.getLong("playTime_zb_" + courseId, 0);

        // The detail reply decides which panel shows and which URL plays, so nothing plays until
        // it arrives.
        getDetail(courseId);
    }


    private void initPlayer() {
        // Orientation stays disabled here and is enabled in onPrepared.
        orientationUtils = new OrientationUtils(this, playerView);
        orientationUtils.setEnable(false);
        playerView.getBackButton().setVisibility(View.GONE);
        //自定义的
        playerView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                playerView.startWindowFullscreen(ZhiboDetailActivity.this, true, true);
            }
        });

        //设置options
        VideoOptionModel videoOptionModel = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);

        List<VideoOptionModel> videoOptionModelList = new ArrayList<>();
        videoOptionModelList.add(videoOptionModel);
        GSYVideoManager.instance().setOptionModelList(videoOptionModelList);

        gsyVideoOption = new GSYVideoOptionBuilder();
        // Rotation is driven only by the buttons and callbacks here, not by the sensor. Caching
        // while playing is off, and fullscreen may be locked.
        gsyVideoOption
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);

                        // Leaving fullscreen from the player's own controls returns the screen to
                        // portrait.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // The lock control takes the same route as the fullscreen button: rotate, then
                // enter window fullscreen.
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.resolveByClick();
                    //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    playerView.startWindowFullscreen(ZhiboDetailActivity.this, true, true);
                }

            }
        }).build(playerView);
    }

    private void setPlayUrlM3U8(final String url) {
        gsyVideoOption.setUrl(url)
                .build(playerView);
    }

    private void setPlayUrl(final String url) {
        // The saved offset is set before build so the new source starts from it.
        playerView.setSeekOnStart(mNowPlayTime);

        gsyVideoOption.setUrl(url)
                .build(playerView);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the rotation only while a stream is prepared and the activity is not paused;
        // otherwise the player ignores the configuration change.
        if (isPlay && !isPause) {
            playerView.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Portrait is requested before super.onCreate; any exception is swallowed so the activity
        // is still created.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {

        }
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.topbar_right_text, R.id.topbar_right_iv3, R.id.topbar_right_iv2, R.id.topbar_right_iv1, R.id.login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_right_iv1://收藏取消收藏
                // Collect state lives on coursesDetailEntry, so taps before the detail arrives do
                // nothing.
                if (coursesDetailEntry == null)
                    break;
                if (coursesDetailEntry.isCollect) {
                    deCollect(courseId);
                } else {
                    collect(courseId);
                }

                break;
            case R.id.topbar_right_iv2://点赞
                // The like state comes from isDz, which only a 200 reply or the detail reply
                // changes.
                if (isDz) {
                    deFabulou(courseId);
                } else {
                    fabulou(courseId);
                }

                break;
            case R.id.topbar_right_iv3://关注
                // The flower can be sent only once; after success the button is also disabled.
                if (isSh) return;

                // The dialog's confirm text is passed to toScore as the score value.
                MyDialog.showFollowDidalog(mContext, new MyDialog.OnAlertViewClickListener() {
                    @Override
                    public void confirm(String msg) {
                        showLoadingDialog("");
                        toScore(courseId, msg);

                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.topbar_right_text://举报
                readyGo(ReportActivity.class);
                break;
            case R.id.login:
                // With no knowledge point from the detail there is nothing to practise, so only a
                // toast is shown.
                if (TextUtils.isEmpty(kpid)) {
                    showToast("暂无试题！");
                    return;
                }
                // The bundle uses fixed codes that the question list reads; tk_type "2" marks
                // consolidation practice.
                Bundle bundle = new Bundle();
                bundle.putString("chapterId", kpid);
                bundle.putString("sid", sid);
                bundle.putString("type", "1");
                bundle.putString("tk_type", "2");//巩固练习
                bundle.putString("search_type", "3");
                bundle.putString("title", "巩固练习");
                readyGo(QuestionListActivity.class, bundle);
                break;
        }
    }

    private String getTime(String dateString, String showFormat) {
        // Parses a "yyyy-MM-dd HH:mm:ss" string to seconds, multiplies by 1000 for milliseconds
        // and reformats it; with "HH:mm", a start of "… 14:30:00" becomes "14:30".
        return new SimpleDateFormat(showFormat).format(DateUtils.getString3Date(dateString, "yyyy-MM-dd HH:mm:ss") * 1000);
    }


    void getDetail(String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("courseId", id);
        // Tagged "getDetail" so onDestroy can cancel it.
        OkGoUtils.post("getDetail", "http://apitest.example/bsyx/api/lookBack",
                httpParams, null, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> responses) {
                        hideLoadingDialog();
                        CoursesDetailEntry entry = JSonUtil.pramCourseDetail(responses.body());
                        coursesDetailEntry = entry;
                        // Any code other than 200 only reveals the player container; the header
                        // stays empty.
                        if (entry.commEntry.code == 200) {
                            // DateUtils returns seconds here, so it is scaled to milliseconds for
                            // convertTime and dateToWeek.
                            long stamp = DateUtils.getString3Date(entry.startTime, "yyyy-MM-dd HH:mm:ss");
                            stamp = stamp * 1000;
                            String date = DateUtils.convertTime(stamp);
                            // When convertTime gives no label, the weekday name is used instead;
                            // dateToWeek sees a 13-digit string and treats it as milliseconds.
                            if (TextUtils.isEmpty(date)) {
                                date = dateToWeek(stamp + "");
                            }
                            // Shows the date, the label, and the start and end clock times, as in
                            // "yyyy-MM-dd  周三  14:30-15:30".
                            tvTime.setText(getTime(entry.startTime, "yyyy-MM-dd") + "  " + date + "  " + getTime(entry.startTime, "HH:mm") + "-" + getTime(entry.endTime, "HH:mm"));
                            tvTitle.setText(entry.courseTitle);
                            tvTeacher.setText("主讲教师：" + entry.teacherName);
                            tv_kp.setText("知识点：" + entry.knowledge_name);
                            tvClass.setText("听课班级：" + getClassInfo(entry.classInfo));
                            tvTag.setText(entry.subjectName);
                            tvTag.setVisibility(View.VISIBLE);
                            // isScore "1" means the flower has already been sent, so the button is
                            // locked before any tap.
                            if (!StringUtils.isEmpty(entry.isScore) && entry.isScore.equals("1")) {
                                isSh = true;
                                topbar_right_iv3.setEnabled(false);
                                topbar_right_iv3.setImageResource(R.mipmap.ic_follow_2);
                            }

                            // Reset first so that a repeat detail reply reflects the server's flag
                            // rather than an earlier tap.
                            isDz = false;
                            if (entry.isFabulous) {
                                isDz = true;
                                topbar_right_iv2.setImageResource(R.mipmap.ic_zan2);
                            }

                            // Renders the HTML description into tvContent; tapping an image opens
                            // a preview of all its images starting at the tapped position.
                            RichText.from(entry.courseDescription).imageClick(new OnImageClickListener() {
                                @Override
                                public void imageClicked(List<String> imageUrls, int position) {
                                    // Copied into an ArrayList because previewPhotos takes that
                                    // type.
                                    ArrayList<String> list = new ArrayList<>();
                                    list.addAll(imageUrls);

                                    Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(mContext)
                                            .previewPhotos(list) // 当前预览的图片路径集合
                                            .currentPosition(position) // 当前预览图片的索引
                                            .maxChooseCount(0)
                                            .isFromTakePhoto(true)
                                            .build();
                                    mContext.startActivity(photoPickerPreviewIntent);
                                }
                            }).imageGetter(new DefaultImageGetter())
                                    .imageDownloader(new DefaultImageDownloader())
                                    .into(tvContent);

                            String url = "";

                            kpid = entry.kp_id;
                            sid = entry.subjectId;

                            if (entry.isCollect) {
                                topbar_right_iv1.setImageResource(R.mipmap.ic_collect2);
                            } else {
                                topbar_right_iv1.setImageResource(R.mipmap.ic_collect1);
                            }
                            if (TextUtils.isEmpty(kpid)) {
                                login.setVisibility(View.GONE);
                            } else {
                                login.setVisibility(View.GONE);
                            }
                            // When isXy is set, 0 picks videoUrl and 1 picks palybackUrl. Any
                            // other value leaves url empty, and with 1 the URL is fetched again by
                            // getTtyLiveUrl anyway.
                            if (entry.isXy != null) {
                                if (entry.isXy == 0) {
                                    url = entry.videoUrl;
                                } else if (entry.isXy == 1) {
                                    url = entry.palybackUrl;
                                }
                            } else {
                                // When isXy is null, palybackUrl wins only if it contains "http".
                                // Otherwise videoUrl is used, and a value without "http" is
                                // treated as a relative path and prefixed with the storage base;
                                // for example, a videoUrl of "a/b.mp4" gets that prefix.
                                if (!TextUtils.isEmpty(entry.palybackUrl) && entry.palybackUrl.contains("http")) {
                                    url = entry.palybackUrl;
                                } else {
                                    url = entry.videoUrl;
                                }
                                if (!TextUtils.isEmpty(url) && !url.contains("http")) {
                                    url = "http://cqoss.xstore.ctyun.cn/nas/" + url;
                                }
                            }

                            // The isXy branches can copy a null field, and the contains checks
                            // below need a non-null string.
                            if (url == null) {
                                url = "";
                            }
                            LogUtils.e("------->" + url);
                            playerRel.setVisibility(View.GONE);
                            startLong = DateUtils.getString3Date(entry.startTime, "yyyy-MM-dd HH:mm:ss");
                            long endLong = DateUtils.getString3Date(entry.endTime, "yyyy-MM-dd HH:mm:ss");
                            // Converted to seconds to match startLong and endLong. With a start of
                            // 1000 and an end of 4600, a now of 500 gives the countdown, 2000
                            // plays, and 5000 enters the started branch and then shows the ended
                            // panel.
                            long nowLong = System.currentTimeMillis() / 1000;
                            Log.e("---", "startLong" + startLong + "--endLong" + endLong + "--" + nowLong);
                            if (nowLong >= startLong) {//开始
                                if (entry.isXy != null && entry.isXy == 1) {//直通云
                                    getTtyLiveUrl(courseId);
                                } else {
                                    // A URL containing "live" or ".html" is treated as a web page;
                                    // anything else goes to the video player with the saved
                                    // offset.
                                    if (url.contains("live") || url.contains(".html")) {
                                        playerView.setVisibility(View.GONE);
                                        webView.setVisibility(View.VISIBLE);

                                        webView.loadUrl(ZhiboDetailActivity.this, url);
                                    } else {
                                        playerView.setVisibility(View.VISIBLE);
                                        webView.setVisibility(View.GONE);
                                        setPlayUrl(url);
                                    }
                                }
                                // Runs after the playback choice, so for a finished course the
                                // ended panel covers whatever was just set up.
                                if (nowLong >= endLong) {
                                    playerEnd.setVisibility(View.VISIBLE);
                                    webView.setVisibility(View.GONE);
                                    playerView.setVisibility(View.GONE);
                                    playerRel.setVisibility(View.VISIBLE);
                                }
                            } else {
                                playerView.setVisibility(View.GONE);
                                playerRel.setVisibility(View.VISIBLE);
                                webView.setVisibility(View.GONE);
                                playerEnd.setVisibility(View.GONE);
                                playerStart.setVisibility(View.VISIBLE);
                                // Inside the not-started branch this holds only when the end
                                // precedes the start, and it then shows the ended panel instead of
                                // the countdown.
                                if (nowLong > endLong) {
                                    playerStart.setVisibility(View.GONE);
                                    playerEnd.setVisibility(View.VISIBLE);
                                }
                                playerStartTv.setText("距离  " + DateUtils.getTime(startLong) + "  直播开始还有");
                                // Starts the one-second countdown that handler keeps rescheduling.
                                handler.sendEmptyMessageDelayed(0, 1000);
                            }

                        } else {
                            playerRel.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On failure only the dialog is hidden, and the screen keeps its initial
                        // panels.
                        hideLoadingDialog();
                    }
                });

    }

    /**
     * Ticks once a second on message 0 while the course has not started, updating playerStartTime
     * and finally loading the stream.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            long timeStamp = System.currentTimeMillis() / 1000;
            // Seconds left until the start; for example, a startLong 125 seconds ahead shows the
            // converted 125 and schedules the next tick.
            Long time = startLong - timeStamp;
            if (time <= 0) {
                // Clears pending ticks so the countdown stops once the start time is reached.
                handler.removeMessages(0);
                showLoadingDialog("");
                if (coursesDetailEntry != null && coursesDetailEntry.isXy != null && coursesDetailEntry.isXy == 1) {//直通云
                    // Math.random() is in [0, 1), so the delay is a whole number from 1 to 20
                    // seconds, which spreads the live-URL requests out.
                    int random = (int) ((Math.random() * 20) + 1);//延迟请求 1-20秒随机
                    LogUtils.e("random", random);
                    handler.postDelayed(() -> {
                        getTtyLiveUrl(courseId);
                    }, random * 1000);

                } else {
                    // Reloads the detail; now that the current time has reached the start,
                    // getDetail takes the started branch and does not restart the countdown.
                    getDetail(courseId);
                }
            } else {
                String timeStr = DateUtils.timeConversion(time);
                playerStartTime.setText(timeStr);
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    void getTtyLiveUrl(String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("courseId", id);
        // Tagged "getTtyLiveUrl" so onDestroy can cancel it.
        OkGoUtils.get("getTtyLiveUrl", "http://apitest.example/bsyx/api/getTtyLiveUrl",
                httpParams, null, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> responses) {
                        hideLoadingDialog();
                        LogUtils.e("----getTtyLiveUrl", responses.body());
                        String vUrl = "";
                        try {
                            JSONObject allJson = new JSONObject(responses.body());
                            // The stream URL is the "data" string; if the body is not JSON, vUrl
                            // stays empty.
                            vUrl = allJson.optString("data");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        LogUtils.e("----getTtyLiveUrl-videoUrl", vUrl);

                        DensityUtil mRp = new DensityUtil(mContext);
                        int l_r_pad = mRp.dip2px(15);
                        // The web view becomes the same padded square that playerRel uses,
                        // replacing the full-height size.
                        int width = mScreenWidth / 3 * 3 - (l_r_pad * 2);
                        int height = mScreenWidth / 3 * 3 - (l_r_pad * 2);
                        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(width, height);
                        params1.setMargins(l_r_pad, 0, l_r_pad, 0);
                        webView.setLayoutParams(params1);

                        playerView.setVisibility(View.GONE);
                        playerRel.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);

                        // The literal text "null" in data means the live session has ended, so the
                        // ended panel is shown.
                        if (!TextUtils.isEmpty(vUrl) && vUrl.equals("null")) {//直播结束
                            playerEnd.setVisibility(View.VISIBLE);
                            playerStart.setVisibility(View.GONE);
                            webView.setVisibility(View.GONE);
                            playerView.setVisibility(View.GONE);
                            playerRel.setVisibility(View.VISIBLE);
                        } else {
                            // While paused the stream page is not loaded, and no retry is
                            // scheduled here.
                            if (!isPause) {
                                // The log thread starts two seconds after the load begins. It is
                                // stopped by an HTTP error, by a WvEvent after the detail loads,
                                // or in onDestroy.
                                new Handler().postDelayed(() -> {
                                    new LogcatThread(ZhiboDetailActivity.this).startThread();
                                }, 2000);
                                webView.loadUrl(ZhiboDetailActivity.this, vUrl, new OnByWebClientCallback() {
                                    @Override
                                    public void onReceivedHttpError(int errorCode) {

                                        // On an HTTP error the ended panel replaces the web view;
                                        // unlike the first placeholder load, this does not check
                                        // startLong.
                                        playerRel.setVisibility(View.VISIBLE);
                                        webView.setVisibility(View.GONE);
                                        playerStart.setVisibility(View.GONE);
                                        playerEnd.setVisibility(View.VISIBLE);
                                        new LogcatThread(ZhiboDetailActivity.this).endThread();

                                        super.onReceivedHttpError(errorCode);
                                    }
                                });
                            }

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoadingDialog();
                        LogUtils.e("----getTtyLiveUrl", response);
                    }
                });

    }

    //获取班级信息
    private String getClassInfo(List<CoursesDetailEntry> classInfo) {
        // Joins the class names with a full-width comma, so A, B, C gives "A，B，C" and an empty
        // list gives "".
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < classInfo.size(); i++) {
            buffer.append(classInfo.get(i).className);
            if (i < classInfo.size() - 1)
                buffer.append("，");
        }
        return buffer.toString();
    }


    String dateToWeek(String datetime) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        // Index 0 is Sunday, matching DAY_OF_WEEK minus 1, since Calendar counts Sunday as 1.
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance(); // 获得一个日历

        try {
            BigDecimal bigDecimal = new BigDecimal(datetime);
            long ntime = bigDecimal.longValue();
            // A 10-digit string is taken as seconds and scaled up, while the 13-digit millisecond
            // strings from getDetail are used unchanged.
            if (datetime.length() == 10) {
                ntime *= 1000;
            }
            // If parsing fails, the calendar keeps the current time, so today's weekday is
            // returned.
            cal.setTime(new Date(ntime));
        } catch (Exception e) {
        }

        int w = cal.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。
        if (w < 0)
            w = 0;

        return weekDays[w];
    }


    @Override
    public void onBackPressed() {
        // The screen returns to portrait first; if the player was fullscreen, backFromWindowFull
        // closes it and consumes the back press.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        // The player pauses before the flag is set; onResume reverses both, so getTtyLiveUrl and
        // onConfigurationChanged see the current state.
        playerView.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        playerView.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The position is saved on every stop so that setPlayUrl resumes from it on the next visit
        // to this course.
        long time = playerView.getCurrentPlayer().getCurrentPositionWhenPlaying();
        LogUtils.e("----time----" + time);
        SPUtils spCollect = SPUtils.getInstance();
        spCollect.put("playTime_zb_" + courseId, time);
        // The end of play is reported on every stop, not only when playback completes.
        playEnd();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogCatThread(WvEvent event) {

        // The WvEvent is acted on only after a detail reply has set startLong; it then shows the
        // ended panel and stops the log thread.
        if (event != null) {
            if (startLong != 0) {
                playerRel.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                playerStart.setVisibility(View.GONE);
                playerEnd.setVisibility(View.VISIBLE);
                new LogcatThread(ZhiboDetailActivity.this).endThread();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //防止在Activity销毁的时候还播放着视频
        if (isPlay) {
            // Release happens only if a stream was prepared, because isPlay is set only in
            // onPrepared.
            playerView.getCurrentPlayer().release();
        }
        webView.getWebView().onDestroy();

        if (orientationUtils != null) orientationUtils.releaseListener();

        EventBus.getDefault().unregister(this);

        try {
            // Removing message 0 stops further countdown ticks after the activity is destroyed.
            if (handler != null)
                handler.removeMessages(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cancels the in-flight detail and live-URL requests by the tags they were posted with.
        OkGo.getInstance().cancelTag("getDetail");
        OkGo.getInstance().cancelTag("getTtyLiveUrl");

        new LogcatThread(this).endThread();
    }

    // 收藏
    void collect(String id) {
        HttpParams httpParams = new HttpParams();
        // The course id is sent as "cid"; the reply is parsed into CommEntry.
        httpParams.put("cid", id);
        OkGoUtils.post("collect", "http://apitest.example/bsyx/api/collectionBizCourses",
                httpParams, null, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> responses) {
                        hideLoadingDialog();
                        CommEntry entry = JSonUtil.pramCommJson(responses.body());
                        // The icon and the cached flag change only on code 200, and other replies
                        // leave them as they were.
                        if (entry.code == 200) {
                            topbar_right_iv1.setImageResource(R.mipmap.ic_collect2);
                            // coursesDetailEntry cannot be null here, because the click handler
                            // only calls collect after checking it.
                            coursesDetailEntry.isCollect = true;
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    void deCollect(String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("cid", id);
        OkGoUtils.post("deCollect", "http://apitest.example/bsyx/api/deCollectionBizCourses",
                httpParams, null, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> responses) {
                        hideLoadingDialog();
                        CommEntry entry = JSonUtil.pramCommJson(responses.body());
                        if (entry.code == 200) {
                            topbar_right_iv1.setImageResource(R.mipmap.ic_collect1);
                            // This keeps the next tap's choice in step with the icon.
                            coursesDetailEntry.isCollect = false;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    void toScore(String id, String value) {
        HttpParams httpParams = new HttpParams();
        // score carries the confirm text from the flower dialog, and courseType is fixed at 2 for
        // this screen.
        httpParams.put("score", value);
        httpParams.put("courseType", 2);
        httpParams.put("courseId", id);

        OkGoUtils.post("toScore", "http://apitest.example/bsyx/api/toScore",
                httpParams, null, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> responses) {
                        hideLoadingDialog();
                        CommEntry entry = JSonUtil.pramCommJson(responses.body());
                        // Cleared first and set back to true only on code 200, so a failed send
                        // allows another try.
                        isSh = false;
                        if (entry.code == 200) {
                            topbar_right_iv3.setImageResource(R.mipmap.ic_follow_2);
                            topbar_right_iv3.setEnabled(false);
                            isSh = true;
                            showToast("送花成功");
                        } else {
                            // On failure the unsent icon is restored and the server's msg is
                            // shown.
                            topbar_right_iv3.setImageResource(R.mipmap.ic_follow_1);
                            showToast(entry.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoadingDialog();
                    }
                });
    }

    void fabulou(String id) {
        HttpParams httpParams = new HttpParams();
        // cType 2 matches the course kind used by deFabulou.
        httpParams.put("cType", 2);
        httpParams.put("cid", id);

        OkGoUtils.post("fabulou", "http://apitest.example/bsyx/api/fabulousCourses",
                httpParams, null, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> responses) {
                        hideLoadingDialog();
                        CommEntry entry = JSonUtil.pramCommJson(responses.body());
                        if (entry.code == 200) {
                            isDz = true;
                            topbar_right_iv2.setImageResource(R.mipmap.ic_zan2);
                        } else {
                            // On failure the unliked icon stays and the server's message is shown.
                            topbar_right_iv2.setImageResource(R.mipmap.ic_zan1);
                            showToast(entry.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    void deFabulou(String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("cType", 2);
        httpParams.put("cid", id);

        OkGoUtils.post("deFabulou", "http://apitest.example/bsyx/api/deFabulousCourses",
                httpParams, null, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> responses) {
                        hideLoadingDialog();
                        CommEntry entry = JSonUtil.pramCommJson(responses.body());
                        if (entry.code == 200) {
                            isDz = false;
                            topbar_right_iv2.setImageResource(R.mipmap.ic_zan1);
                        } else {
                            // On failure the liked icon is kept, because isDz is still true.
                            topbar_right_iv2.setImageResource(R.mipmap.ic_zan2);
                            showToast(entry.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    //课程播放结束
    void playEnd() {
        // Sent from onStop with the current time as endDate in the format that
        // DateUtils.timeStampToStr produces.
        UploadTimeEntry uploadTimeEntry = new UploadTimeEntry();
        try {
            String timeStamp = DateUtils.timeStampToStr(System.currentTimeMillis() / 1000);
            uploadTimeEntry.courseType = 0;
            // If the detail never loaded, this line throws inside the try. The entry is then
            // posted with only courseType set by this method.
            uploadTimeEntry.id = coursesDetailEntry.coursePlayId;
            uploadTimeEntry.endDate = timeStamp;
            uploadTimeEntry.platformType = "android";
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The entry is serialized with Gson and posted as a JSON body under the tag "play_end".
        OkGoUtils.postByJson2("play_end", "http://apitest.example/bsyx/api/coursePlayEndDate",
                new Gson().toJson(uploadTimeEntry), null, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> responses) {
                        hideLoadingDialog();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    }
}
