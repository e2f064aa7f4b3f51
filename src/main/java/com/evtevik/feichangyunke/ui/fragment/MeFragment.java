/*
 * Drives a profile screen: on first visibility and on every pull-to-refresh it requests the
 * personal-information endpoint, and on a code of 200 fills in the avatar, name, student number
 * and gender marker. Taps go through onViewClicked, which switches on the view id and opens the
 * matching screen, sometimes with extras in a Bundle. The scan entry starts a barcode scan, whose
 * result comes back through onActivityResult and is only shown as a toast. initViewsAndEvents
 * dereferences swipeRefresh, so the view fields must already be bound when it runs.
 */
package com.evtevik.feichangyunke.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.integration.android.IntentIntegrator;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.UserInfoEntry;
import com.evtevik.feichangyunke.ui.activity.ClassCoinActivity;
import com.evtevik.feichangyunke.ui.activity.MyOrderActivity;
import com.evtevik.feichangyunke.ui.activity.MyPurchasedActivity;
import com.evtevik.feichangyunke.ui.activity.PlayHistoryActivity;
import com.evtevik.feichangyunke.ui.activity.UserAddressActivity;
import com.evtevik.feichangyunke.ui.activity.me.FaceActivity;
import com.evtevik.feichangyunke.ui.activity.me.HelpCenterActivity;
import com.evtevik.feichangyunke.ui.activity.me.MsgCenterActivity;
import com.evtevik.feichangyunke.ui.activity.me.MyCZJLActivity;
import com.evtevik.feichangyunke.ui.activity.me.MyCollectActivity;
import com.evtevik.feichangyunke.ui.activity.me.PersonInfoActivity;
import com.evtevik.feichangyunke.ui.activity.me.SetActivity;
import com.evtevik.feichangyunke.ui.activity.me.WrongTopicActivity;
import com.evtevik.feichangyunke.ui.activity.me.ZhReportActivity;
import com.evtevik.feichangyunke.ui.activity.study.HistoryKBActivity;
import com.evtevik.feichangyunke.ui.activity.study.WeiNiTuijianActivity;
import com.evtevik.feichangyunke.ui.base.BaseFragment;
import com.evtevik.feichangyunke.ui.base.BaseWebActivity;
import com.evtevik.feichangyunke.utils.FileUtil;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

/**
 * 旧版"我的"页：头像、姓名、学号、性别，功能入口与商城入口（订单、已购、课币、地址）、扫一扫
 */
public class MeFragment extends BaseFragment {

    ImageView iv, iv_sex;
    TextView tvName, tvNum;
    LinearLayout ll_sycp, ll1, ll2, ll3, ll4, ll4wrong, ll5, ll7, llWorkFx;
    SwipeRefreshLayout swipeRefresh;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initViewsAndEvents() {
        // Pull-to-refresh reruns the same request; both callbacks in getInfo stop the spinner.
        swipeRefresh.setOnRefreshListener(this::getInfo);
    }

    @Override
    protected void onFirstUserVisible() {
        // Data loads once, on first visibility; onUserVisible is empty, so returning to the page
        // does not reload unless the user pulls to refresh.
        getInfo();
    }

    @Override
    protected void onUserVisible() {
    }

    public void onViewClicked(View view) {
        // A fresh Bundle is made for each click; ll_4 and ll_7 pass it on empty.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_info:
                // The nickname is whatever the name view currently shows, not a stored value.
                bundle.putString("nickname", tvName.getText().toString());
                readyGo(PersonInfoActivity.class, bundle);
                break;
            case R.id.mySetting:
                bundle.putString("nickname", tvName.getText().toString());
                readyGo(SetActivity.class, bundle);
                break;
            case R.id.rl_msg:
                readyGo(MsgCenterActivity.class);
                break;
            case R.id.ivScan:
                // The scanner result arrives later in onActivityResult under
                // IntentIntegrator.REQUEST_CODE.
                IntentIntegrator.forSupportFragment(this).initiateScan();
                break;
            case R.id.myOrder:
                readyGo(MyOrderActivity.class);
                break;
            case R.id.myPurchased:
                readyGo(MyPurchasedActivity.class);
                break;
            case R.id.myClassCoin:
                readyGo(ClassCoinActivity.class);
                break;
            case R.id.myAddressManager:
                readyGo(UserAddressActivity.class);
                break;
            case R.id.ll_1:
                readyGo(PlayHistoryActivity.class);
                break;
            case R.id.ll_2:
                readyGo(MyCollectActivity.class);
                break;
            case R.id.ll_3:
                readyGo(MyCZJLActivity.class);
                break;
            case R.id.ll_4:
                readyGo(ZhReportActivity.class, bundle);
                break;
            case R.id.ll_4_wrong:
                readyGo(WrongTopicActivity.class);
                break;
            case R.id.ll_5:
                readyGo(FaceActivity.class);
                break;
            case R.id.ll_6:
                readyGo(HelpCenterActivity.class);
                break;
            case R.id.ll_7:
                readyGo(HistoryKBActivity.class, bundle);
                break;
            case R.id.ll_sycp:
                // These fixed values select one recommendation category; all three extras are
                // strings, including the id.
                bundle.putString("type", "0");
                bundle.putString("category_name", "生涯规划");
                bundle.putString("category_id", "2");
                readyGo(WeiNiTuijianActivity.class, bundle);
                break;
            case R.id.ll_work_fx:
                // The query uses the stored dept_id and user_id; FileUtil.getString returns an
                // empty string for a missing key, so an unset id gives an empty parameter.
                bundle.putString(BaseWebActivity.BUNDLE_KEY_URL, "http://portal.school.example/#/student-analysis?deptId="
                        + FileUtil.getString(mContext, "dept_id") + "&studentId=" + FileUtil.getString(mContext, "user_id"));
                bundle.putString(BaseWebActivity.BUNDLE_KEY_TITLE, "作业知识点报告分析");
                readyGo(BaseWebActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are left to the super call, and a null data intent skips the toast.
        if (requestCode == IntentIntegrator.REQUEST_CODE && data != null) {
            ToastUtils.showShort("扫描结果:" + IntentIntegrator.parseActivityResult(resultCode, data).getContents());
        }
    }

    void getInfo() {
        OkGoUtils.get("getInfo", "http://api.school.example/bsyx/api/personalInformation", new HttpParams(), null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The spinner stops before parsing, so it ends even when the response code is not
                // 200.
                swipeRefresh.setRefreshing(false);
                UserInfoEntry entry = JSonUtil.pramUserInfo2(response.body());
                // Only code 200 updates the views; any other code leaves the previous values on
                // screen.
                if (entry.commEntry.code == 200) {
                    // The avatar is cropped to a circle, and the logo mipmap shows while it loads.
                    Glide.with(mContext).load(entry.studentHeader)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .placeholder(R.mipmap.ic_logo_bs).into(iv);
                    tvName.setText(entry.studentName);
                    tvNum.setText(String.format("学号:%s", entry.studentNo));
                    // Only the string "1" selects the gender icon; any other value, null included,
                    // clears the selection.
                    iv_sex.setSelected("1".equals(entry.studentSex));
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                swipeRefresh.setRefreshing(false);
            }
        });
    }
}
