/*
 * Builds a home screen from several independent network loads: a banner carousel with dot
 * indicators, a single cover image, an ad-driven shortcut grid, a horizontally swiped discover
 * strip with its own dots, recommendation categories, a course list and a school picker.
 * initViewsAndEvents wires every adapter and tap route once, and onFirstUserVisible then fires the
 * requests. Each request parses its JSON through JSonUtil and, on a 200 code, pushes the result
 * into its adapter. Pull-to-refresh and picking a different school in the spinner repeat most of
 * these loads; a school change first stores the new ids in MyApplication.IDS and preferences. Taps
 * are routed by string codes (skipTypeId or a discover type) either to native activities or to
 * BaseWebActivity, with the token and ids appended to the target address.
 */
package com.evtevik.feichangyunke.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.MyApplication;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.BannerAdEntry;
import com.evtevik.feichangyunke.bean.DiscoverEntry;
import com.evtevik.feichangyunke.bean.HomePageListEntity;
import com.evtevik.feichangyunke.bean.JingPingClasstEntry;
import com.evtevik.feichangyunke.bean.LearnInfoEntry;
import com.evtevik.feichangyunke.bean.LiveCourseEntry;
import com.evtevik.feichangyunke.bean.LoginEntry;
import com.evtevik.feichangyunke.bean.MsgHomeEntry;
import com.evtevik.feichangyunke.bean.RecommendsEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.glide.GlideRoundTransform;
import com.evtevik.feichangyunke.ui.activity.home.FinishInClassActivity;
import com.evtevik.feichangyunke.ui.activity.home.MXTKActivity;
import com.evtevik.feichangyunke.ui.activity.me.MsgCenterActivity;
import com.evtevik.feichangyunke.ui.activity.me.MsgListActivity;
import com.evtevik.feichangyunke.ui.activity.me.MyCZJLActivity;
import com.evtevik.feichangyunke.ui.activity.me.ZhReportActivity;
import com.evtevik.feichangyunke.ui.activity.study.HistoryKBActivity;
import com.evtevik.feichangyunke.ui.activity.study.HistoryZhiBoActivity;
import com.evtevik.feichangyunke.ui.activity.study.JingPingJiaoChengActivity;
import com.evtevik.feichangyunke.ui.activity.study.KcJinPinTjActivity;
import com.evtevik.feichangyunke.ui.activity.study.MyKBActivity;
import com.evtevik.feichangyunke.ui.activity.study.WeiNiTuijianActivity;
import com.evtevik.feichangyunke.ui.activity.study.ZhiShiChuanGuanActivity;
import com.evtevik.feichangyunke.ui.activity.xwtk.WrongMeActivity;
import com.evtevik.feichangyunke.ui.adapter.DiscoverAdapter;
import com.evtevik.feichangyunke.ui.adapter.HomeMsgAdapter;
import com.evtevik.feichangyunke.ui.adapter.HomePageListAdapter;
import com.evtevik.feichangyunke.ui.adapter.JingangChildAdapter;
import com.evtevik.feichangyunke.ui.adapter.JingangquAdapter;
import com.evtevik.feichangyunke.ui.adapter.PointAdapter;
import com.evtevik.feichangyunke.ui.adapter.PointNewAdapter;
import com.evtevik.feichangyunke.ui.adapter.Recommends3Adapter;
import com.evtevik.feichangyunke.ui.adapter.SchoolAdapter;
import com.evtevik.feichangyunke.ui.adapter.SpaceItemDecoration;
import com.evtevik.feichangyunke.ui.adapter.StudyKBJPJCListNewAdapter;
import com.evtevik.feichangyunke.ui.base.BaseFragment;
import com.evtevik.feichangyunke.ui.base.BaseWebActivity;
import com.evtevik.feichangyunke.utils.DensityUtil;
import com.evtevik.feichangyunke.utils.FileUtil;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment {
    /**
     * The refresh spinner is stopped only in the callbacks of getlistRecommendsCategorys, so
     * pull-to-refresh looks finished when that one request ends, whatever the other requests are
     * doing.
     */
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Dot row for the banner carousel; initViewsAndEvents gives it a horizontal
     * LinearLayoutManager, and the carousel's page-change listener in setBanner keeps its
     * selection in step.
     */
    @BindView(R.id.rv_point)
    RecyclerView rv_point;
    /**
     * Dot row for the discover strip; its selected dot follows the scroll listener on rv_dicover
     * and DiscoverAdapter's setSelected callback.
     */
    @BindView(R.id.rv_xmpoint)
    RecyclerView rv_xmpoint;
    /**
     * setBanner sizes this to the screen width less padding, at a 5:2 width-to-height ratio.
     */
    @BindView(R.id.banner_guide_content)
    BGABanner bannerGuideContent;
    @BindView(R.id.rv_1)
    RecyclerView rv1;
    @BindView(R.id.rv_2)
    RecyclerView rv2;
    @BindView(R.id.rv_3)
    RecyclerView rv3;
    @BindView(R.id.rvHomePageList)
    RecyclerView rvHomePageList;
    @BindView(R.id.rv_jingang)
    RecyclerView rv_jingang;
    @BindView(R.id.rv_dicover)
    RecyclerView rv_dicover;
    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;
    @BindView(R.id.sp_school)
    AppCompatSpinner sp_school;
    @BindView(R.id.tv_school)
    TextView tv_school;
    /**
     * Shows the cover of the first entry returned by getZhibo and opens HistoryZhiBoActivity when
     * tapped.
     */
    @BindView(R.id.iv_zb)
    ImageView iv_zb;
    /**
     * Shown or hidden by getLiveCoures, which runs only from onFirstUserVisible and not on refresh
     * or on a school change.
     */
    @BindView(R.id.live_course_rel)
    RelativeLayout liveCourseRel;
    HomeMsgAdapter homeMsgAdapter;
    Recommends3Adapter recommendsAdapter;
    StudyKBJPJCListNewAdapter studyKBAdapterAdapter;
    PointAdapter pointAdapter;
    PointNewAdapter xmpointAdapter;
    JingangChildAdapter jingangquAdapter;
    DiscoverAdapter discoverAdapter;
    HomePageListAdapter mHomePageListAdapter;
    /**
     * Seeded with one empty DataInfo at the end of initViewsAndEvents, just before
     * mHomePageListAdapter is built over it.
     */
    private ArrayList<HomePageListEntity.DataInfo> mHomePageListData = new ArrayList<>();
    /**
     * Null until getSchool succeeds with a data array. The spinner listener checks for null and
     * then uses the spinner position directly as an index here, so the spinner adapter must be
     * built from this same list.
     */
    List<LoginEntry> schools;
    SchoolAdapter schoolAdapter;

    @Override
    protected void initViewsAndEvents() {
        String skin = "";
        // The theme colour comes from preferences. When present, a missing leading # is added so
        // Color.parseColor accepts it, e.g. "ff6600" becomes "#ff6600". When absent, ll_bg keeps
        // its layout background.
        skin = FileUtil.getString(mContext, "theme_color");
        if (!TextUtils.isEmpty(skin)) {
            if (!skin.contains("#")) {
                skin = "#" + skin;
            }
            int bgcolor = Color.parseColor(skin);
            ll_bg.setBackgroundColor(bgcolor);
        }
        String schoolname = FileUtil.getString(mContext, "schoolname");
        // The saved school name is written into tv_school, which is then hidden; the school is
        // chosen and shown through sp_school instead.
        tv_school.setText(schoolname);
        tv_school.setVisibility(View.GONE);
        // Pull-to-refresh reloads every section, the school list and the learning info, but not
        // the live-course flag, which only onFirstUserVisible requests.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBanner();
                getZhibo();
                getAD();
                getlistRecommends();
                getlistRecommendsCategorys();
                getJinPin();
                disList();
                getSchool();
                getLearInfo();
            }
        });
        // Message rows come from getMsg; tapping one opens MsgListActivity filtered by that row's
        // msgType, read from the adapter's current list at the tapped position.
        homeMsgAdapter = new HomeMsgAdapter(mContext, mScreenWidth);
        homeMsgAdapter.setOnItemClickListener(new HomeMsgAdapter.OnClick() {
            @Override
            public void onClick(int pos) {
                String msgType = homeMsgAdapter.getList().get(pos).msgType;
                Bundle bundle = new Bundle();
                bundle.putString("msgType", msgType);
                readyGo(MsgListActivity.class, bundle);
            }
        });
        rv1.setAdapter(homeMsgAdapter);
        // Recommendation categories are built with type "0". A tap opens WeiNiTuijianActivity with
        // the same type and passes the tapped item's recommendId and recommendTitle as category_id
        // and category_name.
        recommendsAdapter = new Recommends3Adapter(mContext, mScreenWidth, "0");
        recommendsAdapter.setOnItemClickListener(new Recommends3Adapter.OnClick() {
            @Override
            public void onClick(int pos) {
                String categoryId = recommendsAdapter.getList().get(pos).recommendId;
                String categoryName = recommendsAdapter.getList().get(pos).recommendTitle;

                Bundle bundle = new Bundle();
                Bundle b = new Bundle();
                b.putString("type", "0");
                b.putString("category_id", categoryId);
                b.putString("category_name", categoryName);
                readyGo(WeiNiTuijianActivity.class, b);
            }
        });
        rv2.setAdapter(recommendsAdapter);
        // The course list filled by getJinPin. A tap passes the item's ecId under "ecId" and its
        // coursePlayId under "coursePlayId" to KcJinPinTjActivity.
        studyKBAdapterAdapter = new StudyKBJPJCListNewAdapter(mContext, mScreenWidth);
        studyKBAdapterAdapter.setType("1");
        studyKBAdapterAdapter.setOnItemClickListener(new StudyKBJPJCListNewAdapter.OnClick() {
            @Override
            public void onClick(int pos) {
                String categoryId = studyKBAdapterAdapter.getList().get(pos).ecId;

                String ecId = studyKBAdapterAdapter.getList().get(pos).coursePlayId;

                Bundle bundle = new Bundle();
                bundle.putString("ecId", categoryId);
                bundle.putString("coursePlayId", ecId);
                readyGo(KcJinPinTjActivity.class, bundle);
            }
        });
        rv3.setAdapter(studyKBAdapterAdapter);

        pointAdapter = new PointAdapter(mContext, mScreenWidth);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Horizontal orientation makes the banner dots sit in one row; the count and selection
        // come from setBanner.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_point.setLayoutManager(layoutManager);
        rv_point.setAdapter(pointAdapter);

        xmpointAdapter = new PointNewAdapter(mContext, mScreenWidth);
        rv_xmpoint.setAdapter(xmpointAdapter);

        // The shortcut grid is fed by getAD. Each tapped entry is routed by skipTypeId: "0" opens
        // recommendations, "1" opens WeiNiTuijianActivity with type "2" plus the entry's sonType
        // and sonTypeName, "2" opens JingPingJiaoChengActivity, "3" opens type "1" with sonType,
        // and any other code opens a web page.
        jingangquAdapter = new JingangChildAdapter(mContext, mScreenWidth);
        jingangquAdapter.setCallBack(new JingangquAdapter.CallBack() {
            @Override
            public void onClick(BannerAdEntry bannerAD) {
                switch (bannerAD.skipTypeId) {
                    case "0":
                        Bundle b = new Bundle();
                        b.putString("type", "0");
                        readyGo(WeiNiTuijianActivity.class, b);
                        break;
                    case "1":
                        Bundle bundlekindofdata = new Bundle();
                        bundlekindofdata.putString("type", "2");
                        bundlekindofdata.putString("sonType", bannerAD.sonType);
                        bundlekindofdata.putString("sonTypeName", bannerAD.sonTypeName);
                        readyGo(WeiNiTuijianActivity.class, bundlekindofdata);
                        break;
                    case "2":
                        Bundle bundle = new Bundle();
                        readyGo(JingPingJiaoChengActivity.class, bundle);
                        break;
                    case "3":
                        Bundle b2 = new Bundle();
                        b2.putString("type", "1");
                        b2.putString("sonType", bannerAD.sonType);
                        readyGo(WeiNiTuijianActivity.class, b2);
                        break;
                    default:
                        // The web route appends token and ids to advertisementUrl. It joins with &
                        // when the address already has a query and with ? otherwise, e.g.
                        // "…/a?x=1" becomes "…/a?x=1&token=T&ids=I". Unlike the banner, this path
                        // records no click through clickBanner.
                        Intent intent = new Intent(mContext, BaseWebActivity.class);
                        String url = "";
                        if (bannerAD.advertisementUrl.contains("?")) {
                            url = String.format("%s&token=%s&ids=%s", bannerAD.advertisementUrl, MyApplication.TOKEN, MyApplication.IDS);
                        } else {
                            url = String.format("%s?token=%s&ids=%s", bannerAD.advertisementUrl, MyApplication.TOKEN, MyApplication.IDS);
                        }
                        intent.putExtra("BUNDLE_KEY_URL",
                                url);
                        intent.putExtra("BUNDLE_KEY_TITLE", bannerAD.advertisementName);
                        // The share flag travels with the cover under shareimg and the name under
                        // share_name, alongside the page title.
                        intent.putExtra("BUNDLE_KEY_ISSHARE", true);
                        intent.putExtra("shareimg", bannerAD.advertisementCover);
                        intent.putExtra("share_name", bannerAD.advertisementName);
                        mContext.startActivity(intent);
                        break;
                }
            }

            @Override
            public void setSelected(int position) {

            }
        });
        rv_jingang.setAdapter(jingangquAdapter);
        // Item spacing of 5dp, converted to pixels through DensityUtil, is added between grid
        // cells.
        rv_jingang.addItemDecoration(new SpaceItemDecoration(new DensityUtil(mContext).dip2px(5)));
        // Discover shortcuts are routed by a short type code, and several codes share a screen:
        // wdzy, wdlx and khlx all open MyKBActivity with type "2", wdkb opens it with "1", and
        // zbhk and lskc both open HistoryKBActivity. Unknown codes do nothing.
        discoverAdapter = new DiscoverAdapter(mContext, mScreenWidth);
        discoverAdapter.setCallBack(new DiscoverAdapter.CallBack() {
            @Override
            public void onClick(String type) {
                Bundle bundle = null;
                switch (type) {
                    case "wdzy":
                    case "wdlx":
                    case "khlx":
                        bundle = new Bundle();
                        bundle.putString("type", "2");
                        readyGo(MyKBActivity.class, bundle);
                        break;
                    case "zhbg":
                        bundle = new Bundle();
                        readyGo(ZhReportActivity.class, bundle);
                        break;
                    case "jpkc":
                        readyGo(JingPingJiaoChengActivity.class);
                        break;
                    case "wntj":
                        bundle = new Bundle();
                        bundle.putString("type", "0");
                        readyGo(WeiNiTuijianActivity.class, bundle);
                        break;
                    case "zscg":
                        readyGo(ZhiShiChuanGuanActivity.class);
                        break;
                    case "xxzx":
                        bundle = new Bundle();
                        bundle.putString("type", "2");
                        readyGo(WeiNiTuijianActivity.class, bundle);
                        break;
                    case "wdkb":
                        bundle = new Bundle();
                        bundle.putString("type", "1");
                        readyGo(MyKBActivity.class, bundle);
                        break;
                    case "xntk":
                    case "xwtk":
                        readyGo(MXTKActivity.class);
                        break;
                    case "xqxj":
                        bundle = new Bundle();
                        bundle.putString("type", "1");
                        readyGo(WeiNiTuijianActivity.class, bundle);
                        break;
                    case "zbhk":
                    case "lskc":
                        readyGo(HistoryKBActivity.class);
                        break;
                    case "wdct":
                        readyGo(WrongMeActivity.class);
                        break;
                    case "stcs":
                        readyGo(FinishInClassActivity.class);
                        break;
                    case "czjl":
                        bundle = new Bundle();
                        readyGo(MyCZJLActivity.class, bundle);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void setSelected(int position) {
                // Lets the adapter move the discover dot directly, in addition to the scroll
                // listener below.
                xmpointAdapter.setSeleted(position);
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rv_dicover.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {

                }
            });
        }
        // Resyncs the discover dots with the strip each time a scroll comes to rest.
        rv_dicover.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Precondition: rv_dicover's layout manager must be a LinearLayoutManager or a
                // subclass of it, or this cast throws.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个完全可见view的位置
                    int lastItemPosition = manager.findLastCompletelyVisibleItemPosition();
                    //获取item总数
                    int itemCount = manager.getItemCount();

                    // 同步指示点的选中位置
                    if (lastItemPosition > 0) {
                        // findLastCompletelyVisibleItemPosition gives -1 when no item is fully
                        // visible, which falls through to dot 0 below. With items 0 to 2 fully
                        // shown, dot 2 is selected. The dot count equals the discover item count
                        // set in disList.
                        xmpointAdapter.setSeleted(lastItemPosition);
                    } else {
                        xmpointAdapter.setSeleted(0);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dx>0:向右滚动，dx<0:向左滚动
                if (dx > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });
        rv_dicover.setAdapter(discoverAdapter);

        // Choosing a school different from MyApplication.IDS stores its ids, name and logo in
        // preferences, shows the loading dialog and reloads the sections. Selecting the current
        // school returns at once, which keeps getSchool's own setSelection call from causing a
        // reload.
        sp_school.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (schools != null) {
                    if (MyApplication.IDS.equals(schools.get(i).ids)) {
                        return;
                    }
                    MyApplication.IDS = schools.get(i).ids;
                    FileUtil.saveString(mContext, "ids", MyApplication.IDS);
                    FileUtil.saveString(mContext, "schoolname", schools.get(i).name);
                    FileUtil.saveString(mContext, "schoolurl", schools.get(i).logoUrl);
                    // The dialog closes when the first of the following requests answers, because
                    // each callback calls hideLoadingDialog, not after all of them.
                    showLoadingDialog("");
                    // Unlike pull-to-refresh, disList and getSchool are not repeated on a school
                    // change.
                    getBanner();
                    getZhibo();
                    getAD();
                    getlistRecommends();
                    getlistRecommendsCategorys();
                    getJinPin();
                    getLearInfo();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mHomePageListData.add(new HomePageListEntity.DataInfo());
        mHomePageListAdapter = new HomePageListAdapter(R.layout.item_homepage_list, mHomePageListData);
    }

    /**
     * Requests listBanners with type "4". On a 200 code with at least one entry, only the first
     * entry's cover is loaded into iv_zb, with a placeholder; later entries are ignored.
     */
    void getZhibo() {
        HttpParams params = new HttpParams();
        params.put("type", "4");
        params.put("moduleType", "");
        OkGoUtils.get("getZhibo", "http://api.example/bsyx/api/listBanners", params, null,
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        BannerAdEntry entry = JSonUtil.pramBannerAD(response.body());
                        if (entry.commEntry.code == 200) {
                            List<BannerAdEntry> list = entry.list;
                            if (list != null && list.size() > 0) {
                                Glide.with(getContext()).load(list.get(0).advertisementCover).placeholder(R.mipmap.ic_default_img).into(iv_zb);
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
     * Requests listBanners with type "1" and passes the list, possibly null or empty, to
     * setBanner, which returns early in that case.
     */
    void getBanner() {
        HttpParams params = new HttpParams();
        params.put("type", "1");
        params.put("moduleType", "");
        OkGoUtils.get("getBanner", "http://api.example/bsyx/api/listBanners", params, null,
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        BannerAdEntry entry = JSonUtil.pramBannerAD(response.body());
                        if (entry.commEntry.code == 200) {
                            List<BannerAdEntry> list = entry.list;
                            setBanner(list);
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
     * Requests listBanners with type "2" for the shortcut grid. A missing or empty list leaves the
     * grid's previous contents in place instead of clearing them.
     */
    void getAD() {
        HttpParams params = new HttpParams();
        params.put("moduleType", "");
        params.put("type", "2");
        OkGoUtils.get("getAD", "http://api.example/bsyx/api/listBanners", params, null,
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        BannerAdEntry entry = JSonUtil.pramBannerAD(response.body());
                        if (entry.commEntry.code == 200) {
                            List<BannerAdEntry> list = entry.list;
                            if (list != null && list.size() > 0) {
                                jingangquAdapter.refresh(list);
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
     * Reports a banner tap to a separate counting endpoint with the token, the fixed from value
     * "android" and the advertisement id; the response body is not read.
     */
    void clickBanner(String a_id) {
        HttpParams params = new HttpParams();
        params.put("token", MyApplication.TOKEN);
        params.put("from", "android");
        params.put("a_id", a_id);
        OkGoUtils.get("clickBanner", "http://click.example/index/index/bannerclicktotal.html", params, null,
                new StringCallback() {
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
     * Loads per-type message counts into the message row adapter when the code is 200.
     */
    void getMsg() {
        HttpParams params = new HttpParams();
        OkGoUtils.get("getMsg", "http://api.example/bsyx/api/listMessageCount", params, null,
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        MsgHomeEntry entry = JSonUtil.pramMsgHome(response.body());
                        if (entry.commEntry.code == 200) {
                            homeMsgAdapter.refresh(entry.list);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoadingDialog();
                    }
                });
    }

    void getlistRecommends() {
    }

    /**
     * POSTs for the first page of up to 10 recommendation categories. Success and error both stop
     * the pull-to-refresh spinner. On a 200 code the adapter's bottom element is turned off before
     * the new list is set.
     */
    void getlistRecommendsCategorys() {
        HttpParams params = new HttpParams();
        params.put("limit", "10");
        params.put("page", "1");
        OkGoUtils.post("getlistRecommendsCategorys", "http://api.example/bsyx/api/findRecommendCategorys", params, null,
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        swipeRefresh.setRefreshing(false);
                        RecommendsEntry entry = JSonUtil.pramLoginRecommendsCategory(response.body());
                        if (entry.commEntry.code == 200) {
                            recommendsAdapter.isShowBottom(false);
                            recommendsAdapter.refresh(entry.list);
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
     * Loads the course list into rv3 when the code is 200.
     */
    void getJinPin() {
        HttpParams params = new HttpParams();
        OkGoUtils.get("getJinpin", "http://api.example/bsyx/api/listExcellentCourses", params, null,
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        JingPingClasstEntry entry = JSonUtil.pramJingPingClass(response.body());
                        if (entry.commEntry.code == 200) {
                            studyKBAdapterAdapter.refresh(entry.list);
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
     * Parses the response by hand instead of through a JSonUtil helper. The common status goes
     * into commEntry, then each element of the data array becomes a LoginEntry holding name, ids
     * and logoUrl.
     */
    void getSchool() {
        HttpParams params = new HttpParams();
        OkGoUtils.get("getSchool", "http://api.example/bsyx/api/listStudentClass", params, null,
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LoginEntry entity = new LoginEntry();
                        try {
                            entity.commEntry = JSonUtil.pramCommJson(response.body());
                            JSONObject json = new JSONObject(response.body());
                            JSONArray schools = json.optJSONArray("data");
                            entity.schools = new ArrayList<>();
                            if (schools != null) {
                                for (int i = 0; i < schools.length(); i++) {
                                    JSONObject child = schools.optJSONObject(i);
                                    LoginEntry school = new LoginEntry();
                                    school.name = child.optString("name");
                                    school.ids = child.optString("ids");
                                    school.logoUrl = child.optString("logoUrl");
                                    entity.schools.add(school);
                                }
                                // Publishes the list to the field before the spinner adapter is
                                // set, so a selection event fired by setAdapter or setSelection
                                // can index it.
                                HomeFragment.this.schools = entity.schools;
                                // Finds the index whose ids equals MyApplication.IDS, e.g. ids [a,
                                // b, c] with IDS b gives 1. With no match it stays 0; if the
                                // listener then receives position 0, it switches to the first
                                // school and reloads.
                                int id = 0;
                                for (int i = 0; i < schools.length(); i++) {
                                    LoginEntry school = HomeFragment.this.schools.get(i);
                                    if (MyApplication.IDS.equals(school.ids)) {
                                        id = i;
                                    }
                                }
                                schoolAdapter = new SchoolAdapter(mContext, HomeFragment.this.schools);
                                sp_school.setAdapter(schoolAdapter);
                                sp_school.setSelection(id);
                            }
                        } catch (JSONException e) {
                            // A body that is not a JSON object ends here with only a stack trace,
                            // and the spinner keeps its earlier adapter.
                            e.printStackTrace();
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
     * Loads discover items with type "0", then builds one dot per item with the first selected,
     * e.g. 4 items give [true, false, false, false]. With no items the dot list stays empty.
     */
    void disList() {
        HttpParams params = new HttpParams();
        params.put("type", "0");
        OkGoUtils.get("disList", "http://api.example/bsyx/api/discoverList", params, null,
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DiscoverEntry entry = JSonUtil.pramDiscover(response.body());
                        if (entry.commEntry.code == 200) {
                            discoverAdapter.refresh(entry.list);
                            List<Boolean> listPoint = new ArrayList<>();
                            // The count is read from the adapter after refresh, so the dots follow
                            // what the adapter actually holds.
                            for (int i = 0; i < discoverAdapter.getItemCount(); i++) {
                                listPoint.add(false);
                            }
                            if (listPoint.size() > 0) {
                                listPoint.set(0, true);
                            }
                            xmpointAdapter.refresh(listPoint);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * On a 200 code, stores the returned dept_id in preferences and slStudyPeriod in
     * MyApplication.PERIODID; nothing on screen changes.
     */
    void getLearInfo() {
        HttpParams params = new HttpParams();
        OkGoUtils.get("getLearInfo", "http://api.example/bsyx/api/learnInformation", params, null,
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LearnInfoEntry entry = JSonUtil.pramLearnInfo(response.body());
                        if (entry.commEntry.code == 200) {
                            FileUtil.saveString(mContext, "dept_id", entry.dept_id);
                            MyApplication.PERIODID = entry.slStudyPeriod;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Hides liveCourseRel only when the data field is exactly the string "false", and shows it for
     * any other value. A non-200 code leaves its visibility as it was.
     */
    void getLiveCoures() {
        HttpParams params = new HttpParams();
        OkGoUtils.get("getLiveCoures", "http://api.example/bsyx/api/isLiveCourse", params, null,
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LiveCourseEntry entry = JSonUtil.pramLiveCourseInfo(response.body());
                        LogUtils.e("data->" + response);
                        if (entry.commEntry.code == 200) {
                            if (entry.data.equals("false")) {
                                liveCourseRel.setVisibility(View.GONE);
                            } else {
                                liveCourseRel.setVisibility(View.VISIBLE);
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
     * ButterKnife routes taps here for three "more" labels and the cover image: the message
     * centre, recommendations with type "0", the course list, and HistoryZhiBoActivity.
     */
    @OnClick({R.id.tv_msg_more, R.id.tv_tj_more, R.id.tv_jp_more, R.id.iv_zb})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_msg_more:
                readyGo(MsgCenterActivity.class);
                break;
            case R.id.tv_tj_more:
                bundle = new Bundle();
                bundle.putString("type", "0");
                readyGo(WeiNiTuijianActivity.class, bundle);
                break;
            case R.id.tv_jp_more:
                readyGo(JingPingJiaoChengActivity.class);
                break;
            case R.id.iv_zb:
                readyGo(HistoryZhiBoActivity.class);
                break;
        }
    }

    /**
     * Builds the banner dots, sizes and fills the carousel, and wires its taps and page changes. A
     * null or empty list changes nothing, so an empty response keeps the previous banner.
     */
    private void setBanner(final List<BannerAdEntry> imgList) {
        //点
        if (imgList == null || imgList.size() <= 0) {
            return;
        }
        List<Boolean> listPoint = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            listPoint.add(false);
        }
        // The first dot starts selected to match the carousel's first page.
        listPoint.set(0, true);


        new DensityUtil(mContext);
        // Width is the screen width less 20dp, and height is two fifths of it by integer division.
        // A 1080px screen at density 3 gives 1080 - 60 = 1020 wide and 1020 / 5 * 2 = 408 high.
        int pading = DensityUtil.dip2px(20);
        int width = mScreenWidth - pading;
        int banerHeight = width / 5 * 2;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, banerHeight);
        // If the bound carousel is null, this returns before the dots or the carousel are touched.
        if (bannerGuideContent == null) {
            return;
        }
        pointAdapter.refresh(listPoint);
        bannerGuideContent.setLayoutParams(params);
        bannerGuideContent.setAdapter(new BGABanner.Adapter<ImageView, BannerAdEntry>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, BannerAdEntry model, int position) {
                String reivId = model.advertisementCover;
                // FIT_XY stretches each image into the fixed 5:2 box. Glide loads it through
                // GlideRoundTransform with 10 at high priority, with a placeholder shown until it
                // arrives.
                itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(mContext)
                        .load(reivId)
                        .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, 10)).apply(new RequestOptions().priority(Priority.HIGH))).placeholder(R.mipmap.ic_default_img).into(itemView);
            }
        });
        // Auto-play is on only with two or more images, so a single banner stays still.
        bannerGuideContent.setAutoPlayAble(imgList.size() > 1 ? true : false);
        bannerGuideContent.setData(imgList, null);
        bannerGuideContent.setDelegate(new BGABanner.Delegate<ImageView, BannerAdEntry>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, BannerAdEntry model, int position) {
                // Entries without a URL go to native screens by skipTypeId, as the shortcut grid
                // does. Here, though, codes "1" and "3" pass no sonType, and an unknown code does
                // nothing.
                if (TextUtils.isEmpty(model.advertisementUrl)) {
                    Bundle bundle = null;
                    switch (model.skipTypeId) {
                        case "0":
                            Bundle b = new Bundle();
                            b.putString("type", "0");
                            readyGo(WeiNiTuijianActivity.class, b);
                            break;
                        case "1":
                            bundle = new Bundle();
                            bundle.putString("type", "2");
                            readyGo(WeiNiTuijianActivity.class, bundle);
                            break;
                        case "2":
                            bundle = new Bundle();
                            readyGo(JingPingJiaoChengActivity.class, bundle);
                            break;
                        case "3":
                            Bundle b2 = new Bundle();
                            b2.putString("type", "1");
                            readyGo(WeiNiTuijianActivity.class, b2);
                            break;
                    }
                } else {
                    // Entries with a URL open the web screen with token and ids appended in the
                    // same way as the shortcut grid. Afterwards the tap is reported through
                    // clickBanner using advertisementId.
                    Intent intent = new Intent(mContext, BaseWebActivity.class);
                    String url = "";
                    if (model.advertisementUrl.contains("?")) {
                        url = String.format("%s&token=%s&ids=%s", model.advertisementUrl, MyApplication.TOKEN, MyApplication.IDS);
                    } else {
                        url = String.format("%s?token=%s&ids=%s", model.advertisementUrl, MyApplication.TOKEN, MyApplication.IDS);
                    }
                    intent.putExtra("BUNDLE_KEY_URL",
                            url);
                    intent.putExtra("BUNDLE_KEY_TITLE", model.advertisementName);
                    intent.putExtra("BUNDLE_KEY_ISSHARE", true);
                    intent.putExtra("shareimg", model.advertisementCover);
                    intent.putExtra("share_name", model.advertisementName);
                    mContext.startActivity(intent);
                    String a_id = model.advertisementId;
                    clickBanner(a_id);
                }
            }
        });
        bannerGuideContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the banner dot to the shown page. The dot count equals the size of
                // imgList, so positions line up one to one.
                pointAdapter.setSeleted(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 获取布局文件
     */
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    protected View getLoadingTargetView() {
        // Returns null, so no loading target view is handed to the base class.
        return null;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returns false for the event-bus flag, and onPubEvent below is left empty to match.
        return false;
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onPubEvent(EventCenter eventCenter) {

    }

    @Override
    protected void onFirstUserVisible() {
        // First-visibility load of every section, the school list, the learning info and the
        // live-course flag; only this path calls getLiveCoures. The requests are asynchronous, so
        // their callbacks may run in any order.
        getBanner();
        getZhibo();
        disList();
        getAD();
        getlistRecommends();
        getlistRecommendsCategorys();
        getJinPin();
        getSchool();
        getLearInfo();
        getLiveCoures();
    }

    @Override
    protected void onUserInvisible() {

    }

}
