/*
 * Shows the signed-in student's profile screen. It has a header sized from the screen width, four
 * activity counters, and a horizontal list of recently played courses. Data comes from three
 * independent GET requests: getInfo fills the name and student number, getStatistics fills the
 * counters, and getPlaHis refills the list. All three run the first time the fragment becomes
 * visible and again on each swipe-to-refresh. Taps on the annotated views go through onViewClicked
 * to other activities. A barcode-scan result arriving in onActivityResult is shown as a toast.
 */
package com.evtevik.feichangyunke.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.PalyHisEntry;
import com.evtevik.feichangyunke.bean.StaticeicsEntry;
import com.evtevik.feichangyunke.bean.UserInfoEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.ui.activity.PlayHistoryActivity;
import com.evtevik.feichangyunke.ui.activity.me.HelpCenterActivity;
import com.evtevik.feichangyunke.ui.activity.me.MsgCenterActivity;
import com.evtevik.feichangyunke.ui.activity.me.MyCZJLActivity;
import com.evtevik.feichangyunke.ui.activity.me.MyCollectActivity;
import com.evtevik.feichangyunke.ui.activity.me.PersonInfoActivity;
import com.evtevik.feichangyunke.ui.activity.me.SetActivity;
import com.evtevik.feichangyunke.ui.activity.study.KcDetailActivity;
import com.evtevik.feichangyunke.ui.adapter.PlayHisAdapter;
import com.evtevik.feichangyunke.ui.base.BaseFragment;
import com.evtevik.feichangyunke.ui.base.BaseWebActivity;
import com.evtevik.feichangyunke.utils.FileUtil;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

import java.util.ArrayList;
import java.util.List;

public class MeFrg extends BaseFragment {

    @BindView(R.id.me_rel_top)
    RelativeLayout mRelTop;
    @BindView(R.id.me_head_img)
    ImageView mHeadImage;
    @BindView(R.id.me_nick_name)
    TextView mNickTv;
    @BindView(R.id.me_study_num)
    TextView mStuNumTv;
    @BindView(R.id.me_shared)
    TextView mSharingTv;
    @BindView(R.id.me_comment)
    TextView mCommentTv;
    @BindView(R.id.me_sh)
    TextView mShTv;
    @BindView(R.id.me_zan)
    TextView mZanTv;
    @BindView(R.id.me_rcy_video)
    RecyclerView mPlayRec;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * The adapter and mPlayList must refer to the same list. The item-click handler indexes
     * mPlayList with the adapter position, so whenever mPlayList is replaced it is also passed to
     * setNewData.
     */
    PlayHisAdapter mPlayAdapter;
    List<PalyHisEntry> mPlayList;


    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frg_me;
    }

    @Override
    protected void onPubEvent(EventCenter eventCenter) {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * Runs all three loads only on first visibility. onUserVisible is empty, so later returns to
     * this screen show the old data until the user swipes to refresh.
     */
    @Override
    protected void onFirstUserVisible() {
        getInfo();
        getStatistics();
        getPlaHis();
    }

    @Override
    protected void initViewsAndEvents() {

        int mScreenWidth = this.mScreenWidth;
        int screenWidth = mScreenWidth;
        // Header height is half the screen width; a 1080-pixel-wide screen gives a 540-pixel-high
        // header. The fractional part is dropped by the int cast.
        int height = (int) (mScreenWidth * 0.5);
        // -1 is LayoutParams.MATCH_PARENT, so the header spans the full width at the computed
        // height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, height);
        mRelTop.setLayoutParams(params);
        //刷新
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新事件
                getInfo();
                // The three requests are not chained. The spinner is stopped by whichever of
                // getInfo or getStatistics answers first, because getPlaHis never calls
                // setRefreshing(false).
                getStatistics();
                getPlaHis();
            }
        });
        //播放历史列表
        mPlayAdapter = new PlayHisAdapter();
        mPlayList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mPlayRec.setLayoutManager(manager);
        // Starts empty; entries appear only after getPlaHis succeeds.
        mPlayAdapter.setNewData(this.mPlayList);
        mPlayRec.setAdapter(mPlayAdapter);
        mPlayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mPlayList, which is the same list last given to the adapter, so
                // the clicked card and courseId match.
                String courseId = mPlayList.get(position).courseId;
                Bundle bundle = new Bundle();
                bundle.putString("courseId", courseId);
                bundle.putString("title", "课程回看");
                readyGo(KcDetailActivity.class, bundle);
            }
        });
    }

    /**
     * All eight ids share this one handler; the switch picks the destination by view id, and any
     * other id does nothing.
     */
    @OnClick({R.id.me_setting, R.id.me_edit, R.id.me_messages, R.id.me_video_more, R.id.ll_collection,R.id.ll_cz,R.id.ll_help,R.id.ll_zy})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.me_setting:
                Bundle bundle = new Bundle();
                // Passes whatever name mNickTv currently shows. That is the layout's text until
                // getInfo has succeeded.
                bundle.putString("nickname", mNickTv.getText().toString());
                readyGo(SetActivity.class, bundle);
                break;
            case R.id.me_edit:
                Bundle bundle1 = new Bundle();
                bundle1.putString("nickname", mNickTv.getText().toString());
                readyGo(PersonInfoActivity.class, bundle1);
                break;
            case R.id.me_messages:
                readyGo(MsgCenterActivity.class);
                break;
            case R.id.me_video_more:
                readyGo(PlayHistoryActivity.class);
                break;
            case R.id.ll_collection:
                readyGo(MyCollectActivity.class);
                break;
            case R.id.ll_cz:
                readyGo(MyCZJLActivity.class);
                break;
            case R.id.ll_help:
                readyGo(HelpCenterActivity.class);
                break;
            case R.id.ll_zy:
                Bundle bundle2 = new Bundle();
                // user_id and dept_id are read from FileUtil's stored strings and placed directly
                // into the web report's query string.
                String user_id=FileUtil.getString(mContext,"user_id");
                String url="http://portal.school.example/#/student-analysis?deptId="+FileUtil.getString(mContext,"dept_id") +"&studentId="+user_id;
                LogUtils.e("作业知识点报告分析 url:"+url);
                bundle2.putString("BUNDLE_KEY_URL", url);
                bundle2.putString("BUNDLE_KEY_TITLE", "作业知识点报告分析");
                readyGo(BaseWebActivity.class, bundle2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with this request code are treated as scans; every other result is passed
        // to super and otherwise ignored.
        if (requestCode == 0xc0de) {
            IntentResult mResult = IntentIntegrator.parseActivityResult(resultCode, data);
            String scanResult = mResult.getContents();
            ToastUtils.showShort("扫描结果:"+scanResult);
        }

    }

    /**
     * Fetches the profile with no query parameters. On success or error, the loading dialog is
     * hidden and the refresh spinner stopped. Views change only when the parsed code is 200; any
     * other code leaves the old name and number.
     */
    void getInfo() {
        HttpParams mHttpParams = new HttpParams();
        OkGoUtils.get("getInfo", "http://api.school.example/bsyx/api/personalInformation", mHttpParams, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                swipeRefresh.setRefreshing(false);
                UserInfoEntry entry = JSonUtil.pramUserInfo2(response.body());
                if (entry.commEntry.code == 200) {
                    setInfo(entry);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    void getPlaHis() {
        HttpParams mHttpParams = new HttpParams();
        // Asks only for the first page of ten entries, so at most ten recent courses are shown.
        mHttpParams.put("pageNum", 1);
        mHttpParams.put("pageSize", 10);
        OkGoUtils.get("getPlayHis", "http://api.school.example/bsyx/api/playHistory", mHttpParams, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                PalyHisEntry entry = JSonUtil.pramPlayHis(response.body());
                if (entry.commEntry.code == 200) {
                    // Builds a fresh list instead of adding to the old one, so repeated refreshes
                    // replace entries instead of duplicating them. The item-click handler then
                    // sees this same list.
                    mPlayList = new ArrayList<>();
                    mPlayList.addAll(entry.list);
                    mPlayAdapter.setNewData(mPlayList);
                    mPlayAdapter.notifyDataSetChanged();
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
     * Same flow as getInfo. A code-200 response sets the share, comment, flower and thumbs-up
     * counters, each converted to text with String.valueOf.
     */
    void getStatistics() {
        HttpParams mHttpParams = new HttpParams();
        OkGoUtils.get("get_statistics", "http://api.school.example/bsyx/api/myStatistics", mHttpParams, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                swipeRefresh.setRefreshing(false);
                StaticeicsEntry entry = JSonUtil.pramStatices(response.body());
                if (entry.commEntry.code == 200) {
                    mSharingTv.setText(String.valueOf(entry.shareNum));
                    mCommentTv.setText(String.valueOf(entry.commentNum));
                    mShTv.setText(String.valueOf(entry.sendingFlowersNum));
                    mZanTv.setText(String.valueOf(entry.thumbsUpNum));
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * The head image is drawn circle-cropped, with ic_logo_bs as both placeholder and error image.
     * The image load comes first, so if it or any later step throws, the exception is printed and
     * the remaining text fields keep their old values.
     */
    private void setInfo(UserInfoEntry entry) {
        try {
            Glide.with(mContext).load("")
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.mipmap.ic_logo_bs)
                    .error(R.mipmap.ic_logo_bs)
                    .into(mHeadImage);
            mNickTv.setText(entry.studentName);
            // Prefixes the student number with the label; a studentNo of "2021001" is shown as
            // "学号:2021001".
            mStuNumTv.setText(String.format("学号:%s", entry.studentNo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
