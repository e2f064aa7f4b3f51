/*
 * Shows one recorded course. It fetches the course detail, fills an intro header, a row of
 * knowledge-point chips and a grid of related courses, then plays the video. A course with one
 * stream plays in a GSY player. A course with two streams plays in a pair of ExoPlayers kept in
 * step. The normal-size views and the full-screen views each have their own ExoPlayer pair, and
 * switching modes releases one pair and builds the other, carrying positions through mLongBigTime
 * and mLongSmallTime. A seek on either player of a pair is mirrored onto its partner, and the
 * shared seekTo field stops the mirrored seek from echoing back. The play position is saved per
 * course when the screen stops, and an end-of-play report is posted when leaving or when opening
 * another course.
 */
package com.evtevik.feichangyunke.ui.activity.study;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.evtevik.feichangyunke.MyApplication;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.CommEntry;
import com.evtevik.feichangyunke.bean.CoursesDetailEntry;
import com.evtevik.feichangyunke.bean.FindNewKnowEntry;
import com.evtevik.feichangyunke.bean.KnokEntry;
import com.evtevik.feichangyunke.bean.UploadTimeEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.activity.home.QuestionListActivity;
import com.evtevik.feichangyunke.ui.activity.me.PersonInfoActivity;
import com.evtevik.feichangyunke.ui.adapter.KnowAdapter;
import com.evtevik.feichangyunke.ui.adapter.XgkcAdapter;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.base.BaseAppCompatActivity;
import com.evtevik.feichangyunke.ui.dialog.MyDialog;
import com.evtevik.feichangyunke.ui.weight.DetailContentView;
import com.evtevik.feichangyunke.ui.weight.SampleControlVideo;
import com.evtevik.feichangyunke.utils.DateUtils;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.ig.DefaultImageDownloader;
import com.zzhoujay.richtext.ig.DefaultImageGetter;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseActivity overrides supply the layout, the extras and the view setup. After that, everything
 * is driven by network callbacks and clicks.
 */
public class KcDetailActivity extends BaseActivity {

    /**
     * kpid and sid come only from the detail response and stay null until it arrives, so the
     * practice button shows a toast instead of navigating until then.
     */
    String courseId, title, kpid, sid;
    @BindView(R.id.login)
    TextView login;
    @BindView(com.cx.xxx.zdjy.R.id.topbar_title)
    TextView topbarTitle;
    /**
     * Backs the related-course grid. The click listener looks up mFindNewKnowEntries by position,
     * so this field and the adapter's data must be the same list.
     */
    XgkcAdapter mFindKwAdapter;
    List<FindNewKnowEntry> mFindNewKnowEntries;
    @BindView(com.cx.xxx.zdjy.R.id.topbar_right_iv2)
    ImageView topbar_right_iv2;
    @BindView(R.id.xgkc_recyclerview)
    RecyclerView mFindRcy;
    @BindView(com.cx.xxx.zdjy.R.id.topbar_right_iv1)
    ImageView topbar_right_iv1;
    @BindView(com.cx.xxx.zdjy.R.id.topbar_right_text)
    TextView topbar_right_text;
    @BindView(R.id.rel_root)
    RelativeLayout playRoot;
    @BindView(R.id.rel_child)
    RelativeLayout playChild;
    @BindView(R.id.setting_location)
    ImageView mImgLocation;
    @BindView(R.id.open_full)
    ImageView mImgOpenFull;
    @BindView(R.id.close_full)
    ImageView mImgCloseFull;
    @BindView(R.id.setting_full)
    ImageView mImgSettingFull;
    @BindView(R.id.root_full_no)
    LinearLayout mRootFullNo;
    @BindView(R.id.root_full)
    RelativeLayout mRootFull;
    @BindView(R.id.player_view_normal_big)
    PlayerView mPNBig;
    @BindView(R.id.player_view_full)
    PlayerView mPNBigFull;
    @BindView(R.id.player_view_normal_small)
    PlayerView mPNSmall;
    @BindView(R.id.player_view_left_full)
    PlayerView mPNSmallFull;
    @BindView(R.id.rel_child_full)
    RelativeLayout mRelChildFull;
    @BindView(R.id.text_number_small)
    TextView text_number_small;
    @BindView(R.id.text_number_big)
    TextView text_number_big;
    /**
     * Positions in milliseconds carried across the release and rebuild of a player pair. They are
     * read from the outgoing pair just before the new pair is created, and they are traded along
     * with the URLs when the two streams swap places.
     */
    private long mLongBigTime = 0;
    private long mLongSmallTime = 0;

    @BindView(R.id.playerView)
    SampleControlVideo playerView;
    OrientationUtils orientationUtils;
    /**
     * The normal pair is shown in mPNSmall and mPNBig, the full-screen pair in mPNSmallFull and
     * mPNBigFull. Entering or leaving full screen releases the pair that was playing.
     */
    private ExoPlayer mExoPlayerSmall;
    private ExoPlayer mExoPlayerBig;
    private ExoPlayer mExoPlayerSmallFull;
    private ExoPlayer mExoPlayerBigFull;


    /**
     * isPlay turns true once the GSY player reports it is prepared; it gates rotation in
     * onConfigurationChanged and the release in onDestroy. isPause follows onPause and onResume.
     */
    boolean isPause;
    boolean isPlay;
    /**
     * The position saved for this course the last time the screen stopped. setPlayUrl uses it as
     * the start offset of the single-stream player.
     */
    private long mNowPlayTime = 0;
    @BindView(R.id.view_content)
    DetailContentView viewContent;
    /**
     * Null until getDetail replies. The collect and like handlers skip their work while it is
     * null, and their callbacks update its flags.
     */
    CoursesDetailEntry coursesDetailEntry;

    /**
     * Playback rate shared by both pairs, so a pair rebuilt on a mode switch keeps the rate last
     * chosen in showSpeedDialog.
     */
    private float speed = 1.f;
    GSYVideoOptionBuilder gsyVideoOption;
    /**
     * Both stay empty in single-stream mode, and onConfigurationChanged and OnRvItemClick test for
     * that. In dual mode mUrlBig starts as the main video and mUrlSmall as the second; the swap
     * option in showDialog exchanges them.
     */
    private String mUrlBig = "";
    private String mUrlSmall = "";
    /**
     * mVideoUrl is the main stream fed to the GSY player. mTwoVideoUrl is the second stream after
     * the storage prefix is added, and the audio-focus methods compare against it.
     */
    private String mVideoUrl;
    private String mTwoVideoUrl;
    /**
     * Set true when dual mode starts and flipped on every swap. It picks which player is passed to
     * the audio-focus methods.
     */
    private boolean mVoice = false;
    private boolean mVideoSB = false;
    /**
     * Index into the six options of showLocationDialog. The default 3 selects the bottom-right
     * branch of switchAudioFocusFull(int).
     */
    private int mDefLocation = 3; //默认显示模式
    /**
     * The last position both players of a pair were told to seek to. Example: dragging the big
     * player to 30000 ms stores 30000 and seeks both players. The small player's listener then
     * reads 30000, finds a match and returns, so the seek is not issued again in a loop.
     */
    private long seekTo = 0;
    /**
     * True while the full-screen pair is showing. onBackPressed checks it so Back leaves full
     * screen before leaving the activity.
     */
    private boolean isFull = false;


    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Either extra may be missing. A missing title falls back to the default heading, while
     * courseId is sent unchanged in every request and in the saved-position key.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        courseId = extras.getString("courseId");
        title = extras.getString("title");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_kcdetail;
    }

    /**
     * Views of the intro header. They come from a separately inflated layout rather than from
     * ButterKnife binding, so they are looked up by hand below.
     */
    TextView tvTitle, tvTime, tvSeeNumber, tvTag, tvTeacher, tv_kp, tvClass, tvContent;
    RecyclerView mKnowRecycle;
    private LinearLayout zsdLl;

    @Override
    protected void initViewsAndEvents() {
        // Inflated with a null parent, so its root layout params are not resolved here.
        // viewContent takes the view through setIntroView.
        View viewHeader = LayoutInflater.from(this).inflate(R.layout.view_kcdetail_intrc, null, false);
        mKnowRecycle = viewHeader.findViewById(R.id.know_recyclerView);
        tvTag = viewHeader.findViewById(R.id.tv_tag);
        tvTitle = viewHeader.findViewById(R.id.tv_title);
        tvTime = viewHeader.findViewById(R.id.tv_time);
        tvSeeNumber = viewHeader.findViewById(R.id.see_number);
        tvTeacher = viewHeader.findViewById(R.id.tv_teacher);
        tv_kp = viewHeader.findViewById(R.id.tv_kp);
        zsdLl = viewHeader.findViewById(R.id.zsd_ll);
        tvContent = viewHeader.findViewById(R.id.tv_content);
        tvClass = viewHeader.findViewById(R.id.tv_class);
        // Tapping the knowledge-point row reuses the practice button's handler through
        // performClick, so both paths run the same kpid check.
        zsdLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login.performClick();
            }
        });
        viewContent.setIntroView(viewHeader);
        //基本信息
        if (TextUtils.isEmpty(title))
            topbarTitle.setText("课程详情");
        else
            topbarTitle.setText(title);

        // The report text is set up but hidden. The collect and like icons start in their
        // unselected images until the detail reply sets their real state.
        topbar_right_text.setTextColor(ContextCompat.getColor(mContext, R.color.button_color));
        topbar_right_text.setVisibility(View.GONE);
        topbar_right_text.setText("举报");
        topbar_right_iv1.setVisibility(View.VISIBLE);
        topbar_right_iv1.setImageResource(R.mipmap.ic_collect1);
        topbar_right_iv2.setVisibility(View.VISIBLE);
        topbar_right_iv2.setImageResource(R.mipmap.ic_zan1);

        // Must run before getDetail, so gsyVideoOption exists by the time setPlayUrl builds the
        // player from the reply.
        initPlayer();//初始化播放器
        // Height is two thirds of the screen width, with the integer division done first: a
        // 1080-pixel width gives 1080 / 3 * 2 = 720.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                mScreenWidth / 3 * 2);
        params.setMargins(0, (int) 0, 0, 0);
        playerView.setLayoutParams(params);
        LinearLayout.LayoutParams paramsBig = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                mScreenWidth / 3 * 2);
        params.setMargins(0, (int) 0, 0, 0);
        playRoot.setLayoutParams(paramsBig);

        // Dismissed by the first success or error callback of getDetail or getFindNewKnow.
        showLoadingDialog("");
        getDetail(courseId);//获取详情
        // getDetail replies asynchronously, so this value is already set when setPlayUrl reads it
        // in the success callback.
        mNowPlayTime = SPUtils.getInstance().getLong("playTime_kc_" + courseId, 0);

        // The index goes to the server as getType and is also appended to the request tag.
        getFindNewKnow(2);

        // Placeholder so the adapter can be built now; getDetail later replaces the field with the
        // server's knowledge list.
        mKnowList = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mKnowRecycle.setLayoutManager(layoutManager);
        mKonwAdapter = new KnowAdapter(mKnowList, this);
        mKnowRecycle.setAdapter(mKonwAdapter);

        // Selecting a chip marks only that item as checked and jumps to its start, payDateSeconds
        // × 1000 ms; for example, 75 seconds becomes 75000.
        mKonwAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < mKnowList.size(); i++) {
                mKnowList.get(i).isChecked = false;
                if (i == position) {
                    mKnowList.get(i).isChecked = true;
                }
            }
            KnokEntry entry = mKnowList.get(position);
            if (entry != null) {
                // Runs in either mode: the GSY player is rebuilt on mVideoUrl with that start
                // offset and started.
                playerView.setStartAfterPrepared(true);
                playerView.setSeekOnStart(entry.payDateSeconds * 1000);
                gsyVideoOption.setUrl(mVideoUrl)
                        .build(playerView);
                playerView.startPlayLogic();
            }
            // Resubmits the same list so the adapter redraws the checked state.
            mKonwAdapter.setNewData(mKnowList);
            mKonwAdapter.notifyDataSetChanged();
            // In dual mode only the big player is seeked here. Its seek listener then moves the
            // small player to the same spot.
            if (playRoot.getVisibility() == View.VISIBLE) {
                try {
                    mPNBig.getPlayer().seekTo(entry.payDateSeconds * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (entry != null) {
                    playerView.setStartAfterPrepared(true);
                    playerView.setSeekOnStart(entry.payDateSeconds * 1000);
                    gsyVideoOption.setUrl(mVideoUrl)
                            .build(playerView);
                    playerView.startPlayLogic();
                }
            }
        });


        // Entering full screen reads both normal positions before initExPlayerFull releases that
        // pair. It then applies location 3, which puts the small view in the bottom-right corner.
        mImgOpenFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enterFullScreen();
                mRootFullNo.setVisibility(View.GONE);
                mRootFull.setVisibility(View.VISIBLE);
                long current = mExoPlayerBig.getCurrentPosition();
                LogUtils.e("current Big: " + current);
                long currentS = mExoPlayerSmall.getCurrentPosition();
                LogUtils.e("current Small: " + currentS);
                mLongSmallTime = currentS;
                mLongBigTime = current;
                initExPlayerFull();
                switchAudioFocusFull(3);
                isFull = true;
            }
        });
        // Leaving full screen reads the full-screen positions first, because initExPlayer releases
        // that pair before building the normal one.
        mImgCloseFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitFullScreen();
                mRootFullNo.setVisibility(View.VISIBLE);
                mRootFull.setVisibility(View.GONE);
                long current = mExoPlayerBigFull.getCurrentPosition();
                LogUtils.e("current Big full: " + current);
                long currentS = mExoPlayerSmallFull.getCurrentPosition();
                LogUtils.e("current Small full: " + currentS);
                mLongSmallTime = currentS;
                mLongBigTime = current;
                initExPlayer();
                isFull = false;
            }
        });
        mImgSettingFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        mImgLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLocationDialog();
            }
        });
        // The big label sets the rate of the full-screen pair and the small label that of the
        // normal pair. Either way, both labels show the chosen rate.
        text_number_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSpeedDialog(true);
            }
        });
        text_number_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSpeedDialog(false);
            }
        });
        text_number_small.setText("1");
        text_number_big.setText("1");
    }

    /**
     * Builds the normal pair. It releases the full-screen players, creates fresh players at the
     * current speed, wires up seek mirroring, shows them in mPNSmall and mPNBig, loads mUrlSmall
     * and mUrlBig, and starts both. It is reached on first load or after initExPlayerFull has
     * released the previous normal pair.
     */
    private void initExPlayer() {
        if (mExoPlayerBigFull != null)
            mExoPlayerBigFull.release();
        if (mExoPlayerSmallFull != null)
            mExoPlayerSmallFull.release();
        mExoPlayerSmall = new SimpleExoPlayer.Builder(this).build();
        mExoPlayerBig = new SimpleExoPlayer.Builder(this).build();
        mExoPlayerBig.setPlaybackParameters(new PlaybackParameters(speed));
        mExoPlayerSmall.setPlaybackParameters(new PlaybackParameters(speed));
        // setMediaItem below resets the position, so these seeks do not last; the delayed runnable
        // applies the same times again.
        mExoPlayerBig.seekTo(mLongBigTime);
        mExoPlayerSmall.seekTo(mLongSmallTime);
        mExoPlayerBig.addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(int reason) {
                // Reason 1 is ExoPlayer's seek discontinuity, so only seeks are mirrored, not
                // other position jumps.
                if (reason == 1) {
                    long currentP = mExoPlayerBig.getCurrentPosition();
                    LogUtils.e("mPNBigx进度被拖拽到: " + currentP);
                    if (seekTo == currentP)
                        return;
                    LogUtils.e("mExoPlayerSmallx进度被拖拽到: " + currentP);
                    seekTo = currentP;
                    // The views hold this pair, so this seeks mExoPlayerBig and mExoPlayerSmall.
                    // Both resulting discontinuities then hit the seekTo guard and stop.
                    mPNBig.getPlayer().seekTo(currentP);
                    mPNSmall.getPlayer().seekTo(currentP);
                }
            }
        });
        mExoPlayerSmall.addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(int reason) {
                if (reason == 1) {
                    long currentP = mExoPlayerSmall.getCurrentPosition();
                    if (seekTo == currentP)
                        return;
                    LogUtils.e("mExoPlayerSmallx进度被拖拽到: " + currentP);
                    seekTo = currentP;
                    mPNBig.getPlayer().seekTo(currentP);
                    mPNSmall.getPlayer().seekTo(currentP);
                }
            }
        });
        mPNSmall.setPlayer(mExoPlayerSmall);
        mPNBig.setPlayer(mExoPlayerBig);
        mExoPlayerSmall.setMediaItem(MediaItem.fromUri(mUrlSmall));
        mExoPlayerBig.setMediaItem(MediaItem.fromUri(mUrlBig));
        mExoPlayerSmall.prepare();
        mExoPlayerBig.prepare();
        mExoPlayerSmall.play();
        mExoPlayerBig.play();
        LogUtils.e("current Big n: " + mLongBigTime);
        LogUtils.e("current Small n: " + mLongSmallTime);
        // One second later, the positions saved before the rebuild are applied. The Handler is
        // created on the calling main thread, so the runnable runs there too.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                LogUtils.e("current Big m: " + mLongBigTime);
                LogUtils.e("current Small m: " + mLongSmallTime);
                mPNBig.getPlayer().seekTo(mLongBigTime);
                mPNSmall.getPlayer().seekTo(mLongSmallTime);
            }
        };
        handler.postDelayed(runnable, 1000);
        if (mVoice) {//和视图位置相关
            switchAudioFocus(mExoPlayerBig);
        } else {
            switchAudioFocus(mExoPlayerSmall);
        }
    }

    /**
     * Same job as initExPlayer for the full-screen views, but it releases all four players first.
     * That lets showDialog call it again with traded URLs and times while the full-screen pair is
     * already live. The saved positions are restored after half a second.
     */
    private void initExPlayerFull() {
        if (mExoPlayerBig != null)
            mExoPlayerBig.release();
        if (mExoPlayerSmall != null)
            mExoPlayerSmall.release();
        if (mExoPlayerBigFull != null)
            mExoPlayerBigFull.release();
        if (mExoPlayerSmallFull != null)
            mExoPlayerSmallFull.release();
        mExoPlayerSmallFull = new SimpleExoPlayer.Builder(this).build();
        mExoPlayerBigFull = new SimpleExoPlayer.Builder(this).build();
        mPNSmallFull.setPlayer(mExoPlayerSmallFull);
        mPNBigFull.setPlayer(mExoPlayerBigFull);
        mExoPlayerBigFull.setPlaybackParameters(new PlaybackParameters(speed));
        mExoPlayerSmallFull.setPlaybackParameters(new PlaybackParameters(speed));
        mExoPlayerSmallFull.setMediaItem(MediaItem.fromUri(mUrlSmall));
        mExoPlayerBigFull.setMediaItem(MediaItem.fromUri(mUrlBig));
        mExoPlayerBigFull.addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(int reason) {
                if (reason == 1) {
                    long currentP = mExoPlayerBigFull.getCurrentPosition();
                    LogUtils.e("mPNBigFull进度被拖拽到: " + currentP);
                    if (seekTo == currentP)
                        return;
                    LogUtils.e("mExoPlayerSmallx进度被拖拽到: " + currentP);
                    seekTo = currentP;
                    // Here the players are seeked directly instead of through their views; the
                    // effect matches the normal pair.
                    mExoPlayerSmallFull.seekTo(currentP);
                    mExoPlayerBigFull.seekTo(currentP);
                }
            }
        });
        mExoPlayerSmallFull.addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(int reason) {
                if (reason == 1) {
                    long currentP = mExoPlayerSmallFull.getCurrentPosition();
                    LogUtils.e("mExoPlayerSmallFull进度被拖拽到: " + currentP);
                    if (seekTo == currentP)
                        return;
                    LogUtils.e("mExoPlayerSmallx进度被拖拽到: " + currentP);
                    seekTo = currentP;
                    mExoPlayerSmallFull.seekTo(currentP);
                    mExoPlayerBigFull.seekTo(currentP);
                }
            }
        });
        mExoPlayerSmallFull.prepare();
        mExoPlayerBigFull.prepare();
        mExoPlayerSmallFull.play();
        mExoPlayerBigFull.play();
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mPNBigFull.getPlayer().seekTo(mLongBigTime);
                mPNSmallFull.getPlayer().seekTo(mLongSmallTime);
            }
        };
        handler.postDelayed(runnable, 500);
        if (mVoice) {//和视图位置相关
            switchAudioFocusFull(mExoPlayerBigFull);
        } else {
            switchAudioFocusFull(mExoPlayerSmallFull);
        }
    }

    /**
     * Mutes both normal players, then unmutes the one holding the second stream: the small one
     * while mUrlSmall equals mTwoVideoUrl, otherwise the big one. The result depends only on those
     * URLs.
     */
    private void switchAudioFocus(ExoPlayer exoPlayer) {
        mExoPlayerSmall.setVolume(0f);
        mExoPlayerBig.setVolume(0f);
        if (mTwoVideoUrl.equals(mUrlSmall)) {
            mExoPlayerSmall.setVolume(1);
        } else {
            mExoPlayerBig.setVolume(1);
        }
    }

    /**
     * Same rule for the full-screen pair. After a swap in showDialog, mUrlBig holds the second
     * stream, so the big full-screen player becomes the audible one.
     */
    private void switchAudioFocusFull(ExoPlayer exoPlayer) {
        mExoPlayerSmallFull.setVolume(0f);
        mExoPlayerBigFull.setVolume(0f);
        if (mTwoVideoUrl.equals(mUrlSmall)) {
            mExoPlayerSmallFull.setVolume(1);
        } else {
            mExoPlayerBigFull.setVolume(1);
        }
    }

    /**
     * Sets up the single-stream GSY player, the related-course grid and the handler for entries in
     * viewContent. A URL is attached later by setPlayUrl.
     */
    private void initPlayer() {
        orientationUtils = new OrientationUtils(this, playerView);
        // Rotation stays off until onPrepared, so the screen cannot turn before a video is loaded.
        orientationUtils.setEnable(false);
        playerView.getBackButton().setVisibility(View.GONE);
        // The full-screen button rotates through OrientationUtils and opens the GSY window full
        // screen.
        playerView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                playerView.startWindowFullscreen(KcDetailActivity.this, true, true);
                playerView.fullScreen();
            }
        });
        // This option is set on the shared GSYVideoManager instance, not on this one player view.
        List<VideoOptionModel> list = new ArrayList<>();
        VideoOptionModel videoOptionModel = new VideoOptionModel(1, "dns_cache_clear", 1);
        list.add(videoOptionModel);
        GSYVideoManager.instance().setOptionModelList(list);

        //使用builder模式
        gsyVideoOption = new GSYVideoOptionBuilder();
        // The builder is kept in gsyVideoOption and rebuilt onto playerView with a URL whenever
        // the single player must jump, so these settings carry over to every rebuild.
        gsyVideoOption//
                .setIsTouchWiget(true)//
                .setRotateViewAuto(false)//
                .setLockLand(false)//
                .setAutoFullWithSize(true)//
                .setShowFullAnimation(false)//
                .setNeedLockFull(true)//
                .setCacheWithPlay(false)//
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
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).build(playerView);
        mFindNewKnowEntries = new ArrayList<>();
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        mFindKwAdapter = new XgkcAdapter(mScreenWidth);
        mFindKwAdapter.setNewData(mFindNewKnowEntries);
        mFindRcy.setLayoutManager(manager);
        mFindRcy.setAdapter(mFindKwAdapter);
        // Opening a related course first posts this course's end report, then launches another
        // instance of this activity with that course's id.
        mFindKwAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                playEnd();
                String mid = mFindNewKnowEntries.get(position).courseId;
                Bundle bundle = new Bundle();
                bundle.putString("courseId", mid);
                bundle.putString("title", "课程回看");
                readyGo(KcDetailActivity.class, bundle);
            }
        });
        // viewContent hands over a time that is used directly as milliseconds. With no second
        // stream, the single player restarts there. Otherwise both normal players seek, and a time
        // equal to the last seek target is ignored.
        viewContent.setOnDetailContentClick(new DetailContentView.OnDetailContentClick() {
            @Override
            public void OnRvItemClick(long time) {
                if (TextUtils.isEmpty(mUrlSmall)) {
                    playerView.setStartAfterPrepared(true);
                    playerView.setSeekOnStart(time);
                    gsyVideoOption.setUrl(mVideoUrl)
                            .build(playerView);
                    playerView.startPlayLogic();
                } else {
                    if (seekTo == time)
                        return;
                    seekTo = time;
                    mPNBig.getPlayer().seekTo(time);
                    mPNSmall.getPlayer().seekTo(time);
                }
            }
        });


    }

    /**
     * Keeps the main URL for later rebuilds and prepares the single player to start at the saved
     * position.
     */
    private void setPlayUrl(String url) {
        mVideoUrl = url;
        playerView.setSeekOnStart(mNowPlayTime);
        gsyVideoOption.setUrl(url)
                .build(playerView);
    }


    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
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
    protected void onPubEvent(EventCenter eventCenter) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Saves the GSY player's position under "playTime_kc_" plus courseId, the same key
     * initViewsAndEvents reads back, then posts the end-of-play report. The saved value comes from
     * the GSY player even in dual mode.
     */
    @Override
    protected void onStop() {
        super.onStop();
        long currentPosition = playerView.getCurrentPlayer().getCurrentPositionWhenPlaying();

        LogUtils.e("----time----" + currentPosition);
        SPUtils.getInstance().put("playTime_kc_" + courseId, currentPosition);
        playEnd();
    }

    /**
     * Portrait is requested before super.onCreate, so the layout is first built in portrait. An
     * exception from the request is ignored.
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
     * The practice button only shows a toast when kpid is empty; otherwise it opens the question
     * list for that chapter and subject with fixed type values. The collect and like icons do
     * nothing before the detail loads, then send the add or remove request according to the
     * current flag.
     */
    @OnClick({com.cx.xxx.zdjy.R.id.topbar_right_text, R.id.login, com.cx.xxx.zdjy.R.id.topbar_right_iv1, com.cx.xxx.zdjy.R.id.topbar_right_iv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login:
                if (TextUtils.isEmpty(kpid)) {
                    showToast("暂无试题！");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("chapterId", kpid);
                    bundle.putString("sid", sid);
                    bundle.putString("type", "1");
                    bundle.putString("tk_type", "2");
                    bundle.putString("search_type", "3");
                    bundle.putString("title", "巩固练习");
                    readyGo(QuestionListActivity.class, bundle);
                }

                break;
            case com.cx.xxx.zdjy.R.id.topbar_right_iv1:
                if (coursesDetailEntry == null)
                    break;
                if (coursesDetailEntry.isCollect) {
                    deCollect(courseId);
                } else {
                    collect(courseId);
                }
                break;
            case com.cx.xxx.zdjy.R.id.topbar_right_iv2:
                if (coursesDetailEntry == null)
                    break;
                if (coursesDetailEntry.isFabulous) {
                    deFabulou(courseId);
                } else {
                    fabulou(courseId);
                }
                break;
            case com.cx.xxx.zdjy.R.id.topbar_right_text:
                readyGo(ReportActivity.class);
                break;

        }
    }

    private KnowAdapter mKonwAdapter;
    private List<KnokEntry> mKnowList;


    /**
     * Loads the course detail. On code 200 it fills the header, chips, outline content and top-bar
     * icons, then picks the playback mode. An empty second-video value selects the single GSY
     * player; otherwise the dual container is shown, the main video goes to the big view, the
     * second video to the small one, and initExPlayer starts both.
     */
    void getDetail(String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("courseId", id);
        OkGoUtils.post("getDetail", "http://api.example/bsyx/api/lookBack", httpParams, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                // Assigned before the code check, so the collect and like toggles are enabled even
                // when the code is not 200.
                CoursesDetailEntry entry = JSonUtil.pramCourseDetail(response.body());
                coursesDetailEntry = entry;
                if (entry.commEntry.code == 200) {
                    try {
                        // Wrapped so that a failure here does not stop the rest of the page from
                        // filling in. The list is also stored in MyApplication.kwList.
                        mKnowList = coursesDetailEntry.courseKnowledgeList;
                        mKonwAdapter.setNewData(mKnowList);
                        mKonwAdapter.notifyDataSetChanged();
                        MyApplication.kwList = mKnowList;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    viewContent.setCourseEvaluation(entry.courseEvaluation);
                    viewContent.setMindMap(entry.mindMap);
                    viewContent.setTableContents(entry.tableContents);
                    viewContent.setContentId(id, "1");

                    tvTime.setText(entry.startTime + " ~ " + entry.endTime);
                    tvTitle.setText(entry.courseTitle);
                    tvTeacher.setText(entry.teacherName);
                    tv_kp.setText(entry.knowledge_name);
                    tvClass.setText("听课班级：" + getClassInfo(entry.classInfo));
                    tvTag.setText(entry.subjectName);
                    tvTag.setVisibility(View.VISIBLE);
                    tvSeeNumber.setText(entry.cPlayCount + "");
                    // These two ids feed the practice button; an empty kp_id hides it.
                    kpid = entry.kp_id;
                    sid = entry.subjectId;
                    if (entry.isCollect) {
                        topbar_right_iv1.setImageResource(R.mipmap.ic_collect2);
                    } else {
                        topbar_right_iv1.setImageResource(R.mipmap.ic_collect1);
                    }
                    if (entry.isFabulous) {
                        topbar_right_iv2.setImageResource(R.mipmap.ich_ai);
                    } else {
                        topbar_right_iv2.setImageResource(R.mipmap.ic_zan1);
                    }
                    if (TextUtils.isEmpty(kpid)) {
                        login.setVisibility(View.GONE);
                    } else {
                        login.setVisibility(View.VISIBLE);

                    }

                    // A value without "http" is turned into a full URL by prefixing the storage
                    // base; any value containing "http" is used unchanged.
                    String videoUrl = entry.videoUrl;
                    if (!entry.videoUrl.contains("http")) {
                        videoUrl = "http://cqoss.xstore.ctyun.cn/nas/" + entry.videoUrl;
                    }

                    mTwoVideoUrl = entry.twoVideoUlr;
                    if (StringUtils.isEmpty(mTwoVideoUrl)) {
                        playerView.setVisibility(View.VISIBLE);
                        playRoot.setVisibility(View.GONE);
                        setPlayUrl(videoUrl);
                    } else {
                        if (!entry.twoVideoUlr.contains("http")) {
                            mTwoVideoUrl = "http://cqoss.xstore.ctyun.cn/nas/" + entry.twoVideoUlr;
                        }
                        playerView.setVisibility(View.GONE);
                        playRoot.setVisibility(View.VISIBLE);
                        mUrlBig = videoUrl;
                        mUrlSmall = mTwoVideoUrl;
                        // The audible player is chosen by switchAudioFocus from the URLs, and at
                        // this point that is the small view with the second stream.
                        mVoice = true;
                        initExPlayer();
                    }
                    // value1 is searched as text: any occurrence of "false" shows the prompt to
                    // complete the personal profile.
                    if (entry.commEntry.value1.contains("false")) {
                        //不完善提示
                        MyDialog.showConfimDidalog(mContext, "回看提示", "请记得完善个人资料，否则会影响学习统计的准确性", "去完善", "下次再说", new MyDialog.OnAlertViewClickListener() {
                            @Override
                            public void confirm(String content) {
                                readyGo(PersonInfoActivity.class);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    }

                    // Prefixing "" turns a null description into the text "null" instead of
                    // passing null. Tapping an image opens a preview of all the description's
                    // images at the tapped index, with choosing turned off by a maximum of 0.
                    RichText.from("" + entry.courseDescription)
                            .imageClick(new OnImageClickListener() {
                                @Override
                                public void imageClicked(List<String> imageUrls, int position) {
                                    ArrayList<String> path = new ArrayList<>();
                                    path.addAll(imageUrls);
                                    Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(mContext)
                                            .previewPhotos(path)
                                            .currentPosition(position)
                                            .maxChooseCount(0)
                                            .isFromTakePhoto(true)
                                            .build();
                                    mContext.startActivity(photoPickerPreviewIntent);
                                }
                            })
                            .imageGetter(new DefaultImageGetter())
                            .imageDownloader(new DefaultImageDownloader())
                            .into(tvContent);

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
     * Joins class names with a full-width comma. Classes A, B and C give "A，B，C"; an empty list
     * gives an empty string.
     */
    private String getClassInfo(List<CoursesDetailEntry> coursesDetailEntries) {
        StringBuffer classInfo = new StringBuffer();
        for (int i = 0; i < coursesDetailEntries.size(); i++) {
            classInfo.append(coursesDetailEntries.get(i).className);
            if (i < coursesDetailEntries.size() - 1)
                classInfo.append("，");
        }
        return classInfo.toString();
    }

    /**
     * 收藏
     */
    void collect(String id) {
        // Only a 200 reply sets isCollect and the filled icon; any other reply or an error leaves
        // both unchanged.
        HttpParams httpParams = new HttpParams();
        httpParams.put("cid", id);
        OkGoUtils.post("collect", "http://api.example/bsyx/api/collectionBizCourses", httpParams, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommEntry entry = JSonUtil.pramCommJson(response.body());
                if (entry.code == 200) {
                    topbar_right_iv1.setImageResource(R.mipmap.ic_collect2);
                    coursesDetailEntry.isCollect = true;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 取消收藏
     */
    void deCollect(String id) {
        // The reverse of collect: only a 200 reply clears isCollect and restores the empty icon.
        HttpParams httpParams = new HttpParams();
        httpParams.put("cid", id);
        OkGoUtils.post("deCollect", "http://api.example/bsyx/api/deCollectionBizCourses", httpParams, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommEntry entry = JSonUtil.pramCommJson(response.body());
                if (entry.code == 200) {
                    topbar_right_iv1.setImageResource(R.mipmap.ic_collect1);
                    coursesDetailEntry.isCollect = false;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 点赞
     */
    void fabulou(String id) {
        // Sends cType 1 with the course id. On 200 the like flag and icon are set; otherwise the
        // icon is reset to unliked and the server's message is shown.
        HttpParams httpParams = new HttpParams();
        httpParams.put("cType", 1);
        httpParams.put("cid", id);
        OkGoUtils.post("fabulou", "http://api.example/bsyx/api/fabulousCourses", httpParams, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommEntry entry = JSonUtil.pramCommJson(response.body());
                if (entry.code == 200) {
                    coursesDetailEntry.isFabulous = true;
                    topbar_right_iv2.setImageResource(R.mipmap.ich_ai);
                } else {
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

    /**
     * 取消点赞
     */
    void deFabulou(String id) {
        // The reverse of fabulou: on failure the icon goes back to liked and the server's message
        // is shown.
        HttpParams httpParams = new HttpParams();
        httpParams.put("cType", 1);
        httpParams.put("cid", id);
        OkGoUtils.post("deFabulou", "http://api.example/bsyx/api/deFabulousCourses", httpParams, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommEntry entry = JSonUtil.pramCommJson(response.body());
                if (entry.code == 200) {
                    topbar_right_iv2.setImageResource(R.mipmap.ic_zan1);
                    coursesDetailEntry.isFabulous = false;
                } else {
                    topbar_right_iv2.setImageResource(R.mipmap.ich_ai);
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
     * Posts this course's end time as JSON. It is called from onStop and before opening a related
     * course.
     */
    void playEnd() {
        UploadTimeEntry entry = new UploadTimeEntry();
        try {
            // Seconds since the epoch are passed, so the formatted time has one-second resolution.
            String endTime = DateUtils.timeStampToStr(System.currentTimeMillis() / 1000);
            entry.courseType = 1;
            // If the detail has not loaded, coursesDetailEntry is null and this line throws. The
            // catch then leaves id and endDate unset, and the report is still posted.
            entry.id = coursesDetailEntry.coursePlayId;
            entry.endDate = endTime;
        } catch (Exception e) {
            e.printStackTrace();
        }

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
     * In full screen, Back restores the normal pair at the full-screen positions and stays on the
     * page. Otherwise it returns the GSY player to portrait, and lets GSY consume the press when
     * its window full screen is open.
     */
    @Override
    public void onBackPressed() {
        LogUtils.e("--onBackPressed" + isFull);
        if (isFull) {
            isFull = false;
            exitFullScreen();
            mRootFullNo.setVisibility(View.VISIBLE);
            mRootFull.setVisibility(View.GONE);
            long current = mExoPlayerBigFull.getCurrentPosition();
            LogUtils.e("current Big full: " + current);
            long currentS = mExoPlayerSmallFull.getCurrentPosition();
            LogUtils.e("current Small full: " + currentS);
            mLongSmallTime = currentS;
            mLongBigTime = current;
            initExPlayer();
            isFull = false;
            return;
        }

        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    /**
     * Pauses the GSY player and every ExoPlayer field that is set; the null checks cover
     * single-stream mode, where none were built.
     */
    @Override
    protected void onPause() {
        playerView.getCurrentPlayer().onVideoPause();
        if (mExoPlayerSmall != null)
            mExoPlayerSmall.pause();
        if (mExoPlayerBig != null)
            mExoPlayerBig.pause();
        if (mExoPlayerSmallFull != null)
            mExoPlayerSmallFull.pause();
        if (mExoPlayerBigFull != null)
            mExoPlayerBigFull.pause();
        super.onPause();
        isPause = true;
    }

    /**
     * Only the GSY player is resumed here; the ExoPlayers paused in onPause stay paused.
     */
    @Override
    protected void onResume() {
        playerView.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    /**
     * The GSY player is released only if it ever prepared. Every ExoPlayer field that is set is
     * released, whichever mode was last shown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isPlay) {
            playerView.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        if (mExoPlayerBig != null)
            mExoPlayerBig.release();
        if (mExoPlayerSmall != null)
            mExoPlayerSmall.release();
        if (mExoPlayerBigFull != null)
            mExoPlayerBigFull.release();
        if (mExoPlayerSmallFull != null)
            mExoPlayerSmallFull.release();
    }

    /**
     * Fetches related courses of the given type. On 200, a fresh list replaces both the field and
     * the adapter's data, so the grid's click lookups match what is shown.
     */
    void getFindNewKnow(int index) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("getType", index + "");
        httpParams.put("courseId", courseId);

        OkGoUtils.get("find_new_know" + index, "http://api.example/bsyx/api/discoveringNewKnowledge", httpParams, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                FindNewKnowEntry findNewKnowEntry = JSonUtil.pramFindNewKnow(response.body());
                LogUtils.e("findNewKnowEntry" + new Gson().toJson(findNewKnowEntry));
                if (findNewKnowEntry.commEntry.code == 200) {
                    mFindNewKnowEntries = new ArrayList<>();
                    mFindNewKnowEntries.addAll(findNewKnowEntry.list);
                    mFindKwAdapter.setNewData(mFindNewKnowEntries);
                    mFindKwAdapter.notifyDataSetChanged();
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
     * Only requests the orientation; the two click handlers make the matching view changes.
     */
    private void enterFullScreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void exitFullScreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * In single-stream mode, rotation is handed to the GSY player while it is playing and not
     * paused. In dual mode the window's full-screen flag follows the new orientation, and that
     * orientation is requested again so the screen stays there.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (StringUtils.isEmpty(mUrlBig) || StringUtils.isEmpty(mUrlSmall)) {
            if (isPlay && !isPause) {
                playerView.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
                playerView.fullScreen();
            }
        } else {
            // 去掉状态栏，实现全屏
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 设置全屏（去掉状态栏）
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // 设置横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            // 退出全屏，恢复状态栏
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                // 清除全屏（恢复状态栏）
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // 设置竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

    }


    /**
     * Offers one option: swap the two streams in full screen. It reads the full-screen positions,
     * trades URLs and times, rebuilds the full-screen pair and reapplies the current layout
     * through mDefLocation. Example: big at 40000 ms on the main video and small at 40100 ms on
     * the second become big at 40100 ms on the second and small at 40000 ms on the main.
     */
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("视频选项");
        final String[] items = new String[]{
                "切换视频",
        };
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    long current = mExoPlayerBigFull.getCurrentPosition();
                    LogUtils.e("current Big: " + current);
                    long currentS = mExoPlayerSmallFull.getCurrentPosition();
                    LogUtils.e("current Small: " + currentS);
                    mLongSmallTime = currentS;
                    mLongBigTime = current;

                    long longB = mLongBigTime;
                    long longS = mLongSmallTime;
                    String urlB = mUrlBig;
                    String urlS = mUrlSmall;
                    mLongBigTime = longS;
                    mLongSmallTime = longB;
                    mUrlBig = urlS;
                    mUrlSmall = urlB;
                    mVoice = !mVoice;
                    initExPlayerFull();

                    switchAudioFocusFull(mDefLocation);
                } else if (which == 2) {
                    showSpeedDialog(true);
                }
                dialog.dismiss();
            }
        });
        builder.create().show();

    }

    /**
     * Options 0 to 3 pin the small view to a corner, 4 places the views side by side and 5 stacks
     * them top and bottom. Choosing the option already in use only closes the dialog.
     */
    private void showLocationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("视频位置");
        final String[] items = new String[]{
                "左上",
                "左下",
                "右上",
                "右下",
                "左右",
                "上下"
        };
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mDefLocation == which) {
                    dialog.dismiss();
                    return;
                }
                mDefLocation = which;
                switchAudioFocusFull(which);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Lays out the full-screen views by location index. Index 5 goes back to portrait and stacks
     * the views vertically; 4 stays in landscape and places them side by side. Both defer their
     * sizing with post. Indexes 0 to 3 make the big view fill the screen and place a 600 × 480
     * pixel child container in the chosen corner.
     */
    private void switchAudioFocusFull(int which) {
        if (which == 5) {
            exitFullScreen();
            mRootFull.post(this::showTopBottomMode);
            return;
        }
        enterFullScreen();
        if (which == 4) {
            mRootFull.post(this::showSideBySideMode);
            return;
        }

        // -1 is MATCH_PARENT, so the big view covers the whole container.
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(-1, -1);
        mPNBigFull.setLayoutParams(params1);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(600, 480);
        // 设置子 RelativeLayout 的位置和样式
        switch (which) {
            case 0: // 左上角
                params2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case 1: // 左下角
                params2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            case 2: // 右上角
                params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case 3: // 右下角
                params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
        }
        // 应用布局参数
        mRelChildFull.setLayoutParams(params2);
    }

    /**
     * Gives each view the full width and half the height: a 1080 × 2400 display yields two 1080 ×
     * 1200 views, the child container at the top and the big view below it.
     */
    public void showTopBottomMode() {
        // 上下分隔处理
        int screenWidth = mRootFull.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = mRootFull.getResources().getDisplayMetrics().heightPixels;
        int videoWidth = screenWidth;
        int videoHeight = screenHeight / 2;

        RelativeLayout.LayoutParams videoViewParams = new RelativeLayout.LayoutParams(videoWidth, videoHeight);
        videoViewParams.addRule(RelativeLayout.BELOW, mRelChildFull.getId()); // 在子布局下方显示
        mPNBigFull.setLayoutParams(videoViewParams);

        RelativeLayout.LayoutParams redLayoutParams = new RelativeLayout.LayoutParams(videoWidth, videoHeight);
        redLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP); // 在屏幕上方显示
        mRelChildFull.setLayoutParams(redLayoutParams);
    }

    /**
     * Uses the shorter side as height and half the longer side as width, so the result does not
     * depend on whether the metrics are already landscape. A 2400 × 1080 or a 1080 × 2400 display
     * both give two 1200 × 1080 panes: the child container at the start edge, the big view at the
     * end edge, and the small view filling its container.
     */
    public void showSideBySideMode() {
        // 左右分隔处理
        int screenWidth = mRootFull.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = mRootFull.getResources().getDisplayMetrics().heightPixels;
        int videoWidthS = Math.min(screenWidth, screenHeight);
        int videoWidth = Math.max(screenWidth, screenHeight);

        int videoWidthBig = videoWidth / 2;
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(
                videoWidthBig, videoWidthS);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_START); // 在左侧显示
        mRelChildFull.setLayoutParams(leftParams);

        RelativeLayout.LayoutParams leftParams2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        mPNSmallFull.setLayoutParams(leftParams2);
        RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(
                videoWidthBig, videoWidthS);
        videoParams.addRule(RelativeLayout.ALIGN_PARENT_END); // 在右侧显示
        mPNBigFull.setLayoutParams(videoParams);
    }


    /**
     * Parses the tapped label into the shared speed; for example, "1.25" becomes 1.25f. It applies
     * the rate to the full-screen pair when full is true and to the normal pair otherwise, and
     * later rebuilds of either pair reuse it.
     */
    private void showSpeedDialog(boolean full) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("视频倍数");
        final String[] items = new String[]{
                "0.5",
                "1",
                "1.25",
                "1.5",
                "2"
        };
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                speed = Float.parseFloat(items[which]);
                if (full) {
                    mExoPlayerBigFull.setPlaybackParameters(new PlaybackParameters(speed));
                    mExoPlayerSmallFull.setPlaybackParameters(new PlaybackParameters(speed));
                } else {
                    mExoPlayerBig.setPlaybackParameters(new PlaybackParameters(speed));
                    mExoPlayerSmall.setPlaybackParameters(new PlaybackParameters(speed));
                }
                text_number_small.setText(items[which]);
                text_number_big.setText(items[which]);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
