/*
 * Shows one course's detail page and lets the user act on it: play its video, read its
 * description, comment, like, collect, send flowers, share, open practice questions and download
 * attached files. initViewsAndEvents builds the views and starts three parallel requests (detail,
 * related courses, first page of comments). The getDetail response fills most of the page and sets
 * the shared state that later handlers read: the like and collect counts, the practice-question
 * id, the play id and the file list. The player's state is kept in step with the lifecycle, and
 * onStop reports a play end time to the server each time the screen stops.
 */
package com.evtevik.feichangyunke.ui.activity.study;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.smtt.sdk.QbSdk;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.CommEntry;
import com.evtevik.feichangyunke.bean.CommendEntry;
import com.evtevik.feichangyunke.bean.ExcelentCoursesEntry;
import com.evtevik.feichangyunke.bean.FileEntry;
import com.evtevik.feichangyunke.bean.JingPingClasstEntry;
import com.evtevik.feichangyunke.bean.UploadTimeEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.activity.home.QuestionListActivity;
import com.evtevik.feichangyunke.ui.adapter.CommendAdapter;
import com.evtevik.feichangyunke.ui.adapter.FileDnAdapter;
import com.evtevik.feichangyunke.ui.adapter.StudyKBJPJCListAdapter;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.base.BaseAppCompatActivity;
import com.evtevik.feichangyunke.ui.dialog.MyDialog;
import com.evtevik.feichangyunke.ui.weight.DetailContentView;
import com.evtevik.feichangyunke.ui.weight.LollipopFixedWebView;
import com.evtevik.feichangyunke.ui.weight.SampleControlVideo;
import com.evtevik.feichangyunke.utils.DateUtils;
import com.evtevik.feichangyunke.utils.DensityUtil;
import com.evtevik.feichangyunke.utils.FilesUtils;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.MLog;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.evtevik.feichangyunke.utils.OneKeyShare;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each server call posts through OkGoUtils and parses the body with JSonUtil. A response code of
 * 200 is treated as success; otherwise the message the server sent is shown as a toast.
 */
public class KcJinPinTjActivity extends BaseActivity {
    @BindView(R.id.playerView)
    StandardGSYVideoPlayer playerView;
    @BindView(R.id.playerView2)
    SampleControlVideo playerView2;

    /**
     * Not bound by ButterKnife, because it sits in the separately inflated intro layout; it is
     * assigned in initViewsAndEvents.
     */
    LollipopFixedWebView tvQues;
    TextView tvContent;
    @BindView(R.id.rv_pl)
    RecyclerView rv_pl;
    @BindView(R.id.rv_tj)
    RecyclerView rv_tj;
    CommendAdapter commendAdapter;
    StudyKBJPJCListAdapter studyKBJPJCAdapter;
    @BindView(R.id.tv_pl_count)
    TextView tv_pl_count;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_look)
    TextView tv_look;
    @BindView(R.id.tv_coll)
    TextView tv_coll;
    @BindView(R.id.tv_pl)
    TextView tv_pl;
    @BindView(R.id.tv_collect)
    TextView tv_collect;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.cb_collect)
    CheckBox cb_collect;
    @BindView(R.id.cb_sh)
    ImageView cb_sh;
    @BindView(R.id.cb_zan)
    CheckBox cb_zan;
    @BindView(R.id.ch_shll)
    LinearLayout ch_shll;
    @BindView(R.id.et_info)
    TextView et_info;
    @BindView(R.id.ll_zan)
    LinearLayout ll_zan;
    @BindView(R.id.tv_know)
    TextView tv_know;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.tv_tab)
    TextView tv_tab;
    @BindView(R.id.view_content)
    DetailContentView viewContent;
    @BindView(com.cx.xxx.zdjy.R.id.topbar_title)
    TextView topbarTitle;
    @BindView(com.cx.xxx.zdjy.R.id.topbar_right_iv1)
    ImageView topbar_right_iv1;
    @BindView(com.cx.xxx.zdjy.R.id.topbar_right_text)
    TextView topbar_right_text;

    /**
     * Course id from the launching Bundle; every request on this page is keyed by it.
     */
    String ecId;
    /**
     * Read from the extras if present, then replaced by the value getDetail returns; playEnd sends
     * it as the id of the play record.
     */
    String coursePlayId;
    /**
     * Practice-question chapter id, set from the detail response; while it is empty the practice
     * button only shows a toast.
     */
    String kpid;

    //播放器控制
    boolean isPlay;
    /**
     * isPlay becomes true in onPrepared; isPause follows onPause and onResume. Rotation is passed
     * to the player only while isPlay is true and isPause is false.
     */
    boolean isPause;

    /**
     * Built in initPlayer and held for the activity's lifetime; onDestroy releases its listener.
     */
    OrientationUtils orientationUtils;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_kcjptj;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {

        // The intro section (HTML description, info text, file list) comes from its own layout and
        // is given to DetailContentView, so its child views are looked up on this inflated view
        // and not bound by ButterKnife.
        View view = LayoutInflater.from(this).inflate(R.layout.view_kcjptj_intrc, null, false);
        tvQues = view.findViewById(R.id.tv_ques);
        recycleFile = view.findViewById(R.id.recycle_file);
        tvContent = view.findViewById(R.id.tv_content);

        viewContent.setIntroView(view);

        topbarTitle.setText("内容详情");
        topbar_right_text.setTextColor(ContextCompat.getColor(mContext, R.color.button_color));
        // The report text is given a colour and label but stays hidden; the share icon is what
        // shows in the top bar.
        topbar_right_text.setVisibility(View.GONE);

        topbar_right_text.setText("举报");
        topbar_right_iv1.setVisibility(View.VISIBLE);
        topbar_right_iv1.setImageResource(R.mipmap.ic_jl_share);

        initPlayer();
        commendAdapter = new CommendAdapter(mContext, mScreenWidth);
        rv_pl.setAdapter(commendAdapter);
        studyKBJPJCAdapter = new StudyKBJPJCListAdapter(mContext, mScreenWidth);
        // Related courses use display type "2" of the shared list adapter.
        studyKBJPJCAdapter.setType("2");
        studyKBJPJCAdapter.setOnItemClickListener(new StudyKBJPJCListAdapter.OnClick() {
            @Override
            public void onClick(int position) {
                // Tapping a related course opens another instance of this activity with that
                // course's ecId, so pages can stack.
                String id = ((JingPingClasstEntry) studyKBJPJCAdapter.getList().get(position)).ecId;
                Bundle bundle = new Bundle();
                bundle.putString("ecId", id);
                readyGo(KcJinPinTjActivity.class, bundle);
            }
        });
        rv_tj.setAdapter(studyKBJPJCAdapter);
        new DensityUtil(mContext);
        int wd = DensityUtil.dip2px(15);
        // The player spans the screen width minus 15dp on each side, with a height of two thirds
        // of the screen width. For a 1080px screen at density 3: 15dp is 45px, so the width is 990
        // and the height is 1080 / 3 * 2 = 720 (integer division comes first).
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mScreenWidth - wd * 2, mScreenWidth / 3 * 2);
        params.setMargins(0, 0, wd, 0);
        playerView2.setLayoutParams(params);
        // One loading dialog covers three requests. Success callbacks call hideLoadingDialog, so
        // the dialog closes when the first of these responses arrives.
        showLoadingDialog("");
        getDetail(ecId);
        getRelevan(ecId);
        findcomment(ecId, "1");
        initFile();

        // When an item in the content view (such as a table-of-contents entry) is tapped, the
        // player seeks to that item's start time.
        viewContent.setOnDetailContentClick(new DetailContentView.OnDetailContentClick() {
            @Override
            public void OnRvItemClick(long startTime) {
                playerView2.seekTo(startTime);
            }
        });

    }

    /**
     * OrientationUtils is created disabled; it is only enabled in onPrepared, so the device cannot
     * rotate into landscape before a video is ready.
     */
    private void initPlayer() {
        orientationUtils = new OrientationUtils(this, playerView);
        orientationUtils.setEnable(false);
        playerView2.getBackButton().setVisibility(View.GONE);
        // The built-in fullscreen button is replaced: the orientation helper turns the screen
        // first, then the player enters window fullscreen with the action bar and status bar
        // hidden.
        playerView2.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                playerView2.startWindowFullscreen(KcJinPinTjActivity.this, true, true);
            }
        });
    }

    /**
     * Configures playerView2 for one URL. Touch gestures are on, auto-rotation is off, playback
     * does not cache, and locking the controls also triggers fullscreen. The callbacks connect the
     * player to isPlay and to the orientation helper.
     */
    private void setPlayUrl(String url) {
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // Only once the video is prepared does rotation get enabled and isPlay get
                    // set; both onConfigurationChanged and onDestroy depend on this flag.
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    // Leaving fullscreen turns the screen back to portrait through the orientation
                    // helper.
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    orientationUtils.resolveByClick();
                    playerView2.startWindowFullscreen(KcJinPinTjActivity.this, true, true);
                }
            }
        }).build(playerView2);
    }


    /**
     * The intro's file list. initFile creates an empty list, and getDetail replaces mFileList with
     * the server's list, so the click listener reads the field at click time to see the current
     * list.
     */
    RecyclerView recycleFile;
    List<FileEntry> mFileList;
    FileDnAdapter mFileAda;

    /**
     * Sets up the file list and its click handling, and starts the X5 engine initialisation that
     * read later relies on to open documents; the callback only logs whether the engine loaded.
     */
    private void initFile() {
        mFileList = new ArrayList<>();
        mFileAda = new FileDnAdapter(mFileList);
        recycleFile.setAdapter(mFileAda);
        mFileAda.setOnItemClickListener((adapter, view, position) -> {

            // Positions index into whatever list mFileList holds now, which getDetail may have
            // swapped after the adapter was created.
            FileEntry fileEntry = mFileList.get(position);

            permission(fileEntry, position);

        });


        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean b) {
                MLog.ce("加载内核是否成功:" + b);
            }

            @Override
            public void onCoreInitFinished() {

            }
        });

    }

    /**
     * Requests storage read and write access before any file action. If all permissions are
     * granted, a file already on disk opens in the in-app reader and any other file is downloaded.
     * A partial grant or a denial only shows a toast.
     */
    private void permission(FileEntry fileEntry, int position) {

        String[] PERMISSION_ALL = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

        XXPermissions.with(mContext).permission(PERMISSION_ALL).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // "all" is false when only some of the permissions were granted; that case goes to
                // the toast instead of the file action.
                if (all) {

                    if (fileEntry.isDownload) {

                        LogUtils.e("------" + fileEntry.nativePath);

                        read(fileEntry.nativePath);

                    } else {
                        downFile(fileEntry, position);
                    }
                } else {
                    Toast.makeText(mContext, "权限被禁止,无法使用！", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                Toast.makeText(mContext, "权限被永久禁止,功能将无法使用！", Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Opens a local file path in the X5 file reader, passing reader options "style" = "1" and
     * "local" = "true". The result callback does nothing.
     */
    private void read(String path) {

        HashMap<String, String> map = new HashMap<String, String>();
        //文档阅读样式
        map.put("style", "1");
        map.put("local", "true");

        QbSdk.openFileReader(mContext, path, map, s -> {

        });

    }

    /**
     * Offers a file to other apps through an ACTION_VIEW intent with a wildcard MIME type. It
     * returns quietly if the file does not exist.
     */
    private void openFile(File file) {

        if (!file.exists()) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.cx.xxx.zdjy.fileprovider", file);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            uri = Uri.fromFile(file);
        }

        intent.setDataAndType(uri, "*/*");
        startActivity(intent);

    }


    /**
     * Downloads one attachment into the app's course download directory, named with the entry's
     * fileName. A loading dialog shows while it runs. On success the entry at position is marked
     * as downloaded with its local path, so a later tap opens it instead of downloading it again.
     */
    private void downFile(FileEntry fileEntry, int position) {
        String savePath = FilesUtils.getDirAndCreate(this, "课程下载");
        File file = new File(savePath);

        // The server's download endpoint is called with the entry's object key and display name as
        // query parameters, joined directly into the string.
        String url = "http://files.example/prod-api/system/others/download?objectKey=" + fileEntry.fileUrl + "&fileName=" + fileEntry.fileName;


        OkGo.<File>get(url).tag("download").execute(new FileCallback(file.getPath(), fileEntry.fileName) {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
                showLoadingDialog("");
            }

            @Override
            public void onSuccess(Response<File> response) {

                hideLoadingDialog();

                showToast("下载在" + response.body().getPath());

                // The list is changed in place and then pushed to the adapter again, so the row
                // can show its downloaded state.
                mFileList.get(position).isDownload = true;
                mFileList.get(position).nativePath = response.body().getPath();
                mFileAda.setNewData(mFileList);
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }


    @Override
    protected void getBundleExtras(Bundle extras) {
        ecId = extras.getString("ecId");
        try {
            coursePlayId = extras.getString("coursePlayId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // When the extra is absent, the field keeps its initial value of 1.
            courseType = extras.getInt("courseType", courseType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onPubEvent(EventCenter eventCenter) {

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
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * Rotation is forwarded to the player only while a video has been prepared and the screen is
     * not paused; otherwise only the default handling runs.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isPlay && !isPause) {
            playerView2.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }


    /**
     * Portrait is requested before super.onCreate so that the layout first inflates in portrait;
     * any failure to set it is ignored.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * True once the user has sent flowers, either from isScore == 1 in the detail response or
     * after a successful toScore call; while it is true, the flower button does not open its
     * dialog.
     */
    boolean isSh = false;

    /**
     * One handler for all bound buttons, chosen by view id. Like, collect, flower and comment
     * actions each post to the server, and their callbacks update the view.
     */
    @OnClick({R.id.cb_collect, R.id.ch_shll, R.id.cb_zan, R.id.tv_send, R.id.et_info, R.id.login, com.cx.xxx.zdjy.R.id.topbar_right_text, com.cx.xxx.zdjy.R.id.topbar_right_iv1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_info:
                // Tapping the comment field opens an input dialog; the confirmed text is posted as
                // a comment on this course.
                MyDialog.showInputDidalog(mContext, new MyDialog.OnAlertViewClickListener() {
                    @Override
                    public void confirm(String content) {
                        showLoadingDialog("");
                        send(ecId, content);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.cb_collect:
                // The CheckBox has already toggled when the click arrives, so "checked" means the
                // user wants to collect now. If the server refuses, the callback sets the box
                // back.
                if (cb_collect.isChecked()) {
                    collect(ecId);
                } else {
                    deCollect(ecId);
                }
                break;
            case R.id.cb_zan:
                if (cb_zan.isChecked()) {
                    fabulou(ecId);
                } else {
                    deFabulou(ecId);
                }
                break;
            case R.id.ch_shll:
                // Flowers can be sent once: after a success, isSh is true and this branch does
                // nothing.
                if (!isSh) {
                    MyDialog.showFollowDidalog(mContext, new MyDialog.OnAlertViewClickListener() {
                        @Override
                        public void confirm(String content) {
                            showLoadingDialog("");
                            toScore(ecId, content);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
                break;
            case R.id.tv_send:
                // Sends whatever text is in the field; the send callback clears it after the
                // server accepts.
                String info = et_info.getEditableText().toString();
                showLoadingDialog("");
                send(ecId, info);
                break;
            case R.id.login:

                // kpid is set only by getDetail, so before that response arrives (or if it has no
                // kpId) this shows "no questions" instead of opening the list.
                if (TextUtils.isEmpty(kpid)) {
                    showToast("暂无试题");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("chapterId", kpid);
                    bundle.putString("type", "1");
                    bundle.putString("tk_type", "2");
                    bundle.putString("search_type", "1");
                    bundle.putString("title", "巩固练习");
                    readyGo(QuestionListActivity.class, bundle);
                }

                break;
            case com.cx.xxx.zdjy.R.id.topbar_right_text:

                readyGo(ReportActivity.class);

                break;


            case com.cx.xxx.zdjy.R.id.topbar_right_iv1:
                // The share link is the course page URL with this ecId added as courseId; the
                // title comes from the title view and the image from share_img, both filled by
                // getDetail.
                String shareUrl = String.format("%s?&courseId=%s", "http://api.example/bsyx/statics/html/tjkc.html", ecId);
                OneKeyShare.showShare(mContext, null, tvTitle.getText().toString(), share_img, shareUrl, "", new ShareContentCustomizeCallback() {
                    @Override
                    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                        //监听分享事件
                        if (platform.getName().equals(WechatMoments.NAME)) {
                            // Each share platform is reported to the server under its own short
                            // code through sendShare; platforms not named here are not reported.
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
        }
    }

    /**
     * Records a share event for this course as type "course", with the platform code given. Its
     * callbacks only hide the loading dialog.
     */
    void sendShare(String type) {
        HttpParams params = new HttpParams();
        params.put("bid", ecId);
        params.put("ptype", "course");
        params.put("ctype", type);
        OkGoUtils.post("sendShare", "http://api.example/bsyx/api/recode", params, null, new StringCallback() {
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


    /**
     * Posts a comment on course id. On success it clears the input and reloads the first page of
     * comments, so the new comment shows without a full page refresh.
     */
    void send(String id, String content) {
        HttpParams params = new HttpParams();
        params.put("cid", id);
        params.put("comment", content);
        OkGoUtils.post("send", "http://api.example/bsyx/api/commentCourses", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommEntry commEntry = JSonUtil.pramCommJson(response.body());
                // Any code other than 200 leaves the typed text in place and shows the server's
                // message.
                if (commEntry.code == 200) {
                    et_info.setText("");
                    findcomment(id, "1");
                } else {
                    showToast(commEntry.msg);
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
     * Adds this course to the user's collection. On success the count shown on the checkbox goes
     * up by one from collectCount.
     */
    void collect(String cid) {
        HttpParams params = new HttpParams();
        params.put("cid", cid);
        OkGoUtils.post("collect", "http://api.example/bsyx/api/collectionCourses", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommEntry commEntry = JSonUtil.pramCommJson(response.body());
                if (commEntry.code == 200) {
                    // The count that getDetail stored is bumped by one locally on success instead
                    // of being fetched again.
                    int p = (int) collectCount + 1;
                    collectCount = p;
                    cb_collect.setText(getSeeCount(p));
                } else {
                    // If the server refuses, the checkbox is unchecked again so it matches the
                    // server state.
                    cb_collect.setChecked(false);
                    showToast(commEntry.msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Removes the collection and lowers the shown count by one, never below zero. For example, 3
     * becomes 2, and 0 stays 0.
     */
    void deCollect(String cid) {
        HttpParams params = new HttpParams();
        params.put("cid", cid);
        OkGoUtils.post("deCollect", "http://api.example/bsyx/api/deCollectionCourses", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommEntry commEntry = JSonUtil.pramCommJson(response.body());
                if (commEntry.code == 200) {
                    // The float count is cut to an int first, so a value such as 2.0 from the
                    // detail response becomes 2 before the step.
                    int p = (int) collectCount;
                    if (p != 0) {
                        --p;
                    }
                    collectCount = p;
                    cb_collect.setText(getSeeCount(p));
                } else {
                    // If the server refuses, the box is checked again, because the user's tap had
                    // already unchecked it.
                    cb_collect.setChecked(true);
                    showToast(commEntry.msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Likes the course (cType 0). It mirrors collect: on success zanCount goes up by one and the
     * label is redrawn, and on refusal the checkbox is unchecked.
     */
    void fabulou(String cid) {
        HttpParams params = new HttpParams();
        params.put("cType", 0);
        params.put("cid", cid);
        OkGoUtils.post("fabulou", "http://api.example/bsyx/api/fabulousCourses", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommEntry commEntry = JSonUtil.pramCommJson(response.body());
                if (commEntry.code == 200) {
                    // For example, a zanCount of 1000 becomes 1001, which getSeeCount then shows
                    // in the "W" form.
                    int p = (int) zanCount + 1;
                    zanCount = p;
                    cb_zan.setText(getSeeCount(p));
                } else {
                    cb_zan.setChecked(false);
                    showToast(commEntry.msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Removes the like. It mirrors deCollect: on success zanCount drops by one but never below
     * zero, and on refusal the box is checked again.
     */
    void deFabulou(String cid) {
        HttpParams params = new HttpParams();
        params.put("cType", 0);
        params.put("cid", cid);
        OkGoUtils.post("deFabulou", "http://api.example/bsyx/api/deFabulousCourses", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommEntry commEntry = JSonUtil.pramCommJson(response.body());
                if (commEntry.code == 200) {
                    int p = (int) zanCount;
                    if (p != 0) {
                        --p;
                    }
                    zanCount = p;
                    cb_zan.setText(getSeeCount(p));
                } else {
                    cb_zan.setChecked(true);
                    showToast(commEntry.msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Loads one page of up to 10 comments for course id and replaces the adapter's contents with
     * it. The calls shown here ask only for page "1".
     */
    void findcomment(String id, String pageIndex) {
        HttpParams params = new HttpParams();

        params.put("rid", id);
        params.put("pageIndex", pageIndex);
        // The page index and page size are sent as strings.
        params.put("pageSize", "10");
        OkGoUtils.post("findcomment", "http://api.example/bsyx/api/findCommentCourses", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();

                CommendEntry commendEntry = JSonUtil.pramCommend(response.body());
                if (commendEntry.commEntry.code == 200) {
                    commendAdapter.refresh(commendEntry.list);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Filled from the detail response. share_img supplies the share picture; collectCount and
     * zanCount are the baselines that the collect and like handlers adjust after each success.
     */
    String share_img = "";
    float collectCount;
    float zanCount;

    /**
     * Loads the course detail and fills the whole page: the title, intro HTML, info lines, video,
     * counters, like, collect and flower states, subject tag, knowledge point, practice id and
     * file list. Nothing is updated unless the code is 200.
     */
    void getDetail(String id) {
        HttpParams params = new HttpParams();
        params.put("ecId", id);
        OkGoUtils.post("getDetail", "http://api.example/bsyx/api/getExcellentCoursesDetail", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();

                ExcelentCoursesEntry entry = JSonUtil.pramExcelentCourse(response.body());
                // The play id from the server replaces any coursePlayId from the extras; playEnd
                // reports this value.
                if (entry.commEntry.code == 200) {
                    share_img = entry.ecCover;
                    tvTitle.setText(entry.ecTitle);
                    coursePlayId = entry.coursePlayId;


                    viewContent.setCourseEvaluation(entry.courseEvaluation);
                    viewContent.setMindMap(entry.mindMap);
                    viewContent.setTableContents(entry.tableContents);

                    viewContent.setContentId(id, "0");

                    // Only non-empty fields add a line. If none are present (no time, teacher or
                    // knowledge point), the text view is hidden rather than left blank.
                    StringBuffer stringBuffer = new StringBuffer();
                    if (!TextUtils.isEmpty(entry.ecUpdateTime)) {
                        stringBuffer.append("时间:" + entry.ecUpdateTime + "\n");
                    }

                    if (!TextUtils.isEmpty(entry.teacherName)) {
                        stringBuffer.append("主讲教师:" + entry.teacherName + "\n");
                    }

                    if (!TextUtils.isEmpty(entry.knowledgeName)) {
                        stringBuffer.append("知识点:" + entry.knowledgeName + "\n");
                    }

                    if (stringBuffer.length() > 0) {
                        tvContent.setVisibility(View.VISIBLE);
                        tvContent.setText(stringBuffer.toString());
                    } else {
                        tvContent.setVisibility(View.GONE);
                    }

                    // The description is HTML and is loaded into the web view, prefixed with a
                    // label, using a null base URL.
                    tvQues.loadDataWithBaseURL(null, "简介:" + entry.ecDescription, "text/html", "UTF-8", null);


                    // When there is no video URL the player is hidden and never configured, so
                    // isPlay stays false and onDestroy skips the release.
                    if (TextUtils.isEmpty(entry.ecVideoUrl)) {
                        playerView2.setVisibility(View.GONE);
                    } else {
                        playerView2.setVisibility(View.VISIBLE);
                        setPlayUrl(entry.ecVideoUrl);
                    }
                    tv_look.setText(getSeeCount(entry.lookCount));
                    tv_coll.setText(getSeeCount(entry.fabulousCount));
                    tv_collect.setText(getSeeCount(entry.collectionCount));

                    tv_pl.setText(String.format("共%s条评论", getSeeCount(entry.commentCount)));
                    tv_pl_count.setText(getSeeCount(entry.commentCount));

                    // Each checkbox is set from the server before its count is stored, so the
                    // first toggle starts from the server's values.
                    cb_zan.setChecked(entry.isFabulous);
                    cb_zan.setText(getSeeCount(entry.fabulousCount));
                    zanCount = entry.fabulousCount;

                    cb_sh.setBackgroundResource(R.mipmap.ic_follow_1);
                    // Sets the flower icon and isSh; any value other than 1 leaves the not-sent
                    // icon.
                    if (entry.isScore == 1) {
                        isSh = true;
                        cb_sh.setBackgroundResource(R.mipmap.ic_follow_2);
                    }

                    cb_collect.setChecked(entry.isCollection);
                    cb_collect.setText(getSeeCount(entry.collectionCount));
                    collectCount = entry.collectionCount;

                    tv_tab.setText(entry.subjectName);

                    if (!TextUtils.isEmpty(entry.knowledgeName)) {
                        tv_know.setText("知识点:" + entry.knowledgeName);
                    } else {
                        tv_know.setText("");
                    }

                    kpid = entry.kpId;

                    // The adapter gets the server's list object, and later taps and downloads
                    // index into this same object.
                    mFileList = entry.courseAllFileList;
                    mFileAda.setNewData(mFileList);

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
     * Counts above 1000 are divided by 10000 and shown with two decimals and a " W" suffix. For
     * example, 2500 gives "0.25 W" and 1001 gives "0.10 W". Counts up to 1000 are shown as a
     * rounded whole number, so 12.6 gives "13". The collect and like handlers keep the raw
     * count separately.
     */
    private String getSeeCount(float count) {
        String msg = "";
        if (count > 1000) {
            msg = String.format("%4.2f W", count / 10000);
        } else {
            msg = String.format("%.0f", count);
        }
        return msg;
    }

    /**
     * Loads the list of courses related to cid and replaces the related-course adapter's contents
     * on success.
     */
    void getRelevan(String cid) {
        HttpParams params = new HttpParams();
        params.put("cid", cid);
        OkGoUtils.post("getDetail", "http://api.example/bsyx/api/relevantCourses", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();

                JingPingClasstEntry entry = JSonUtil.pramJingPingClass(response.body());
                if (entry.commEntry.code == 200) {
                    studyKBJPJCAdapter.refresh(entry.list);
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
     * Back first returns the screen to portrait. If the player was in window fullscreen, leaving
     * fullscreen uses up the back press; only otherwise does the activity handle it normally.
     */
    @Override
    public void onBackPressed() {

        if (orientationUtils != null) orientationUtils.backToProtVideo();
        if (GSYVideoManager.backFromWindowFull(this)) return;
        super.onBackPressed();
    }

    /**
     * The current player may be the fullscreen one, so it is fetched from getCurrentPlayer and not
     * taken from playerView2 directly.
     */
    @Override
    protected void onPause() {
        playerView2.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    /**
     * onVideoResume(false) resumes without seeking; isPause is cleared so rotation is forwarded
     * again.
     */
    @Override
    protected void onResume() {
        playerView2.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    /**
     * The player is released only if a video was prepared; the orientation listener is released
     * whenever it exists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isPlay) {
            playerView2.getCurrentPlayer().release();
        }
        if (orientationUtils != null) orientationUtils.releaseListener();
    }

    /**
     * Sets up the description web view for scripts and DOM storage, and installs a client that
     * resizes images after each page load.
     */
    private void initWebView() {

        tvQues.getSettings().setJavaScriptEnabled(true);
        tvQues.getSettings().setCacheMode(2);
        tvQues.getSettings().setUserAgentString(System.getProperty("http.agent"));
        tvQues.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        tvQues.getSettings().setAppCacheEnabled(true);
        tvQues.getSettings().setDomStorageEnabled(true);
        tvQues.getSettings().setDefaultTextEncodingName("utf-8");

        tvQues.setWebViewClient(new MyWebViewClient());
    }

    /**
     * After a page finishes loading, its images are scaled to fit the view's width.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            imgReset();
        }
    }

    /**
     * 重置webview中img标签的图片大小
     */
    private void imgReset() {
        tvQues.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName('img'); "
                + "for(var i=0;i<objs.length;i++)  " + "{"
                + "var img = objs[i];       "
                + "img.style.maxWidth = '100%'; img.style.height = 'auto';  " + "}" + "})()");
    }


    /**
     * Sends flowers with the score chosen in the dialog. courseType is sent as the literal 1 here,
     * not the field. On success the icon changes, the button is disabled and isSh becomes true; on
     * failure the not-sent icon returns and the message is shown.
     */
    void toScore(String id, String score) {
        HttpParams params = new HttpParams();
        params.put("score", score);
        params.put("courseType", 1);
        params.put("courseId", id);
        OkGoUtils.post("toScore", "http://api.example/bsyx/api/toScore", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommEntry entry = JSonUtil.pramCommJson(response.body());
                // Cleared before the result is checked, so a failed call leaves the flower dialog
                // open to another try.
                isSh = false;
                if (entry.code == 200) {
                    cb_sh.setBackgroundResource(R.mipmap.ic_follow_2);
                    cb_sh.setEnabled(false);
                    isSh = true;

                    showToast("送花成功");
                } else {
                    cb_sh.setBackgroundResource(R.mipmap.ic_follow_1);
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


    /**
     * Starts at 1 and may be replaced from the extras; playEnd sends this field.
     */
    int courseType = 1;

    /**
     * Builds a play-end record (course type, play id, current time, platform "android") and posts
     * it as JSON. If building the record fails, the exception is logged and the record is posted
     * without the remaining values.
     */
    void playEnd() {

        UploadTimeEntry entry = new UploadTimeEntry();
        try {
            // The current time is taken in whole seconds, for example 1700000000123 ms becomes
            // "1700000000", then parsed back to a long for DateUtils to format.
            String hmTime = String.valueOf(System.currentTimeMillis() / 1000);

            String endTime = DateUtils.timeStampToStr(Long.parseLong(hmTime));

            entry.courseType = courseType;
            entry.id = coursePlayId;
            entry.endDate = endTime;
            entry.platformType = "android";

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Success only hides the loading dialog; errors fall through to the default callback
        // handling.
        OkGoUtils.postByJson2("play_end", "http://api.example/bsyx/api/coursePlayEndDate", new Gson().toJson(entry), null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * A play-end record is posted every time the activity stops, including when it goes to the
     * background or opens another screen, whether or not a video played.
     */
    @Override
    protected void onStop() {
        super.onStop();
        playEnd();
    }
}
