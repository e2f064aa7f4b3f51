/*
 * Loads a list of discover entries over HTTP and shows them in a RecyclerView, turning each
 * entry's key string into a screen launch through the adapter callback. The list is fetched once,
 * by disList, when the fragment first becomes visible. disList's success callback calls
 * adapter.refresh, so it depends on initViewsAndEvents having already created the adapter. Four
 * fixed tiles are handled separately by onViewClicked. getAD fetches banners and opens the first
 * banner's URL, with TOKEN and IDS appended, in BaseWebActivity.
 */
package com.evtevik.feichangyunke.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.MyApplication;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.BannerAdEntry;
import com.evtevik.feichangyunke.bean.DiscoverEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.ui.activity.home.FinishInClassActivity;
import com.evtevik.feichangyunke.ui.activity.home.MXTKActivity;
import com.evtevik.feichangyunke.ui.activity.me.MyCZJLActivity;
import com.evtevik.feichangyunke.ui.activity.me.ZhReportActivity;
import com.evtevik.feichangyunke.ui.activity.study.HistoryKBActivity;
import com.evtevik.feichangyunke.ui.activity.study.JingPingJiaoChengActivity;
import com.evtevik.feichangyunke.ui.activity.study.MyKBActivity;
import com.evtevik.feichangyunke.ui.activity.study.WeiNiTuijianActivity;
import com.evtevik.feichangyunke.ui.activity.study.ZhiShiChuanGuanActivity;
import com.evtevik.feichangyunke.ui.activity.xwtk.WrongMeActivity;
import com.evtevik.feichangyunke.ui.adapter.DiscoverAdapter;
import com.evtevik.feichangyunke.ui.adapter.DiscoverFindAdapter;
import com.evtevik.feichangyunke.ui.base.BaseFragment;
import com.evtevik.feichangyunke.ui.base.BaseWebActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

import org.greenrobot.eventbus.EventBus;

public class FindFragment extends BaseFragment {


    /**
     * Filled from R.id.rv by FindFragment_ViewBinding and cleared again in its unbind.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created in initViewsAndEvents and later filled by disList on a 200 response.
     */
    DiscoverFindAdapter adapter;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_find;
    }

    /**
     * The fetch happens only here; onUserVisible is empty, so returning to the fragment does not
     * reload the list.
     */
    @Override
    protected void onFirstUserVisible() {
        disList();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void initViewsAndEvents() {
        // The adapter is given the context and mScreenWidth.
        adapter = new DiscoverFindAdapter(mContext,mScreenWidth);
        // Only onClick does anything; setSelected below ignores the position it receives.
        adapter.setCallBack(new DiscoverAdapter.CallBack() {
            @Override
            public void onClick(String name) {
                // Keys not listed here fall through with no action. Several keys share a target:
                // "zmkt" and "jpkc" both open JingPingJiaoChengActivity, "lskc" and "zbhk" both
                // open HistoryKBActivity, and MyKBActivity is reached with type "2" from three
                // keys but with type "1" from "wdkb".
                switch (name) {
                    case "xntk":
                        readyGo(MXTKActivity.class);
                        break;
                    case "stcs":
                        readyGo(FinishInClassActivity.class);
                        break;
                    case "xwtk":
                        readyGo(MXTKActivity.class);

                        break;
                    case "wdct":
                        readyGo(WrongMeActivity.class);

                        break;
                    case "zscg":
                        readyGo(ZhiShiChuanGuanActivity.class);
                        break;
                    case "zmkt":
                    case "jpkc":
                        readyGo(JingPingJiaoChengActivity.class);

                        break;
                    case "wdzy":
                    case "khlx":
                    case "wdlx":

                        // The same "type" value "2" is used for all three keys that fall into this
                        // case.
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("type", "2");
                        readyGo(MyKBActivity.class, bundle2);

                        break;
                    case "zhbg":

                        // The bundle carries no keys, so this opens ZhReportActivity with the same
                        // inputs as a plain readyGo would.
                        Bundle bundle3 = new Bundle();
                        readyGo(ZhReportActivity.class, bundle3);

                        break;
                    case "wntj":

                        // WeiNiTuijianActivity is opened from three keys and told apart only by
                        // "type": "0" here, "2" for "xxzx" and "1" for "xqxj".
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "0");
                        readyGo(WeiNiTuijianActivity.class, bundle);
                        break;
                    case "xxzx":
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("type", "2");
                        readyGo(WeiNiTuijianActivity.class, bundle1);
                        break;
                    case "czjl":
                        Bundle bundle4 = new Bundle();
                        readyGo(MyCZJLActivity.class, bundle4);
                        break;
                    case "lskc":
                    case "zbhk":
                        readyGo(HistoryKBActivity.class);
                        break;
                    case "wdkb":
                        Bundle bundle5 = new Bundle();
                        bundle5.putString("type", "1");
                        readyGo(MyKBActivity.class, bundle5);
                        break;
                    case "xqxj":
                        Bundle bundle6 = new Bundle();
                        bundle6.putString("type", "1");
                        readyGo(WeiNiTuijianActivity.class, bundle6);
                        break;
                }
            }

            @Override
            public void setSelected(int pos) {

            }
        });
        // The list has no items until disList's response arrives and calls refresh.
        rv.setAdapter(adapter);
    }

    /**
     * Opts in to EventBus binding through the base class, but onPubEvent ignores every event it
     * receives.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onPubEvent(EventCenter eventCenter) {
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * ll_1 and ll_2 both open WeiNiTuijianActivity, with type "0" and "1". ll_3 posts an event and
     * does not navigate. ll_4 opens JingPingJiaoChengActivity with no bundle.
     */
    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_1://为你推荐

                Bundle bundle = new Bundle();
                bundle.putString("type", "0");
                readyGo(WeiNiTuijianActivity.class, bundle);

                break;
            case R.id.ll_2:
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "1");
                readyGo(WeiNiTuijianActivity.class, bundle2);


                break;
            case R.id.ll_3:
                // Sends code 103 with an empty String payload on the default bus. This fragment's
                // own onPubEvent does nothing with it, so any reaction belongs to other
                // subscribers.
                EventBus.getDefault().post(new EventCenter<String>(103, ""));
                break;
            case R.id.ll_4://精品课程
                readyGo(JingPingJiaoChengActivity.class);
                break;
        }
    }

    /**
     * Sends a GET with type "1" under the request tag "disList". The body is parsed with
     * JSonUtil.pramDiscover, and the adapter is refreshed only when commEntry.code is 200.
     */
    void disList() {
        HttpParams params = new HttpParams();
        params.put("type", "1");
        OkGoUtils.get("disList", "http://apitest.example/bsyx/api/discoverList", params, null,
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DiscoverEntry entry = JSonUtil.pramDiscover(response.body());
                        // A non-200 code leaves the current list untouched and shows nothing to
                        // the user.
                        if (entry.commEntry.code == 200) {
                            adapter.refresh(entry.list);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Errors only reach the StringCallback default, so the list keeps its
                        // previous contents.
                        super.onError(response);
                    }
                });
    }

    /**
     * Sends a GET with moduleType "2" and type "2". On a 200 response with at least one banner,
     * only list.get(0) is used; its advertisementUrl, cover and name become the web page URL and
     * the share extras. The page title is a fixed literal.
     */
    void getAD() {
        HttpParams params = new HttpParams();
        params.put("moduleType", "2");
        params.put("type", "2");
        OkGoUtils.get("getAD", "http://apitest.example/bsyx/api/listBanners", params, null,
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        BannerAdEntry entry = JSonUtil.pramBannerAD(response.body());
                        if (entry.commEntry.code == 200) {
                            // A null or empty list ends here, after the loading dialog has already
                            // been hidden.
                            if (entry.list != null && entry.list.size() > 0) {
                                BannerAdEntry adentry = entry.list.get(0);

                                String url = adentry.advertisementUrl;

                                // An empty URL stops the launch, so "?token=..." is never built
                                // without a base.
                                if (TextUtils.isEmpty(url)) return;

                                // The query is always joined with "?". For example, url "u" with
                                // TOKEN "t" and IDS "i" becomes "u?token=t&ids=i".
                                url = String.format("%s?token=%s&ids=%s", url + "", MyApplication.TOKEN, MyApplication.IDS);

                                Intent intent = new Intent(mContext, BaseWebActivity.class);
                                intent.putExtra("BUNDLE_KEY_URL", url);
                                intent.putExtra("BUNDLE_KEY_TITLE", "周末课堂");
                                intent.putExtra("BUNDLE_KEY_ISSHARE", true);
                                intent.putExtra("shareimg", adentry.advertisementCover);
                                intent.putExtra("share_name", adentry.advertisementName);

                                mContext.startActivity(intent);

                            }

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The dialog is hidden on both the success and the error path, so neither
                        // outcome leaves it showing.
                        hideLoadingDialog();
                    }
                });

    }

}
