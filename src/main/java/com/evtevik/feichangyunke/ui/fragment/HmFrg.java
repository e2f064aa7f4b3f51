/*
 * Builds the home screen fragment. It fills banners, an advert grid, a paged discover grid, course
 * lists and a school spinner from separate HTTP GET requests sent through OkGoUtils.
 * initViewsAndEvents creates every adapter and listener once, and getData then sends all requests
 * together on first visibility, on pull-to-refresh and on a school change. Each callback parses
 * its body with JSonUtil and updates its own adapter or views only when the parsed code is 200.
 * The callbacks share MyApplication.IDS and TOKEN, the swipeRefresh spinner and the loading
 * dialog, and two dot adapters follow the selected page of the banner and of the discover
 * ViewPager.
 */
package com.evtevik.feichangyunke.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.MyApplication;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.BannerAdEntry;
import com.evtevik.feichangyunke.bean.DiscoverEntry;
import com.evtevik.feichangyunke.bean.FindNewKnowEntry;
import com.evtevik.feichangyunke.bean.HomePageListEntity;
import com.evtevik.feichangyunke.bean.JingPingClasstEntry;
import com.evtevik.feichangyunke.bean.LearnInfoEntry;
import com.evtevik.feichangyunke.bean.LiveCourseEntry;
import com.evtevik.feichangyunke.bean.LoginEntry;
import com.evtevik.feichangyunke.bean.MultipleEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.eventbus.MainSelectEvent;
import com.evtevik.feichangyunke.glide.GlideRoundTransform;
import com.evtevik.feichangyunke.ui.activity.DwczActivity;
import com.evtevik.feichangyunke.ui.activity.FxxzActivity;
import com.evtevik.feichangyunke.ui.activity.home.RecommendsDetailActivity;
import com.evtevik.feichangyunke.ui.activity.study.HistoryZhiBoActivity;
import com.evtevik.feichangyunke.ui.activity.study.JingPingJiaoChengActivity;
import com.evtevik.feichangyunke.ui.activity.study.KcDetailActivity;
import com.evtevik.feichangyunke.ui.activity.study.KcJinPinTjActivity;
import com.evtevik.feichangyunke.ui.activity.study.WeiNiTuijianActivity;
import com.evtevik.feichangyunke.ui.adapter.FindKnowAdapter;
import com.evtevik.feichangyunke.ui.adapter.HomePageListAdapter;
import com.evtevik.feichangyunke.ui.adapter.JingangChildAdapter;
import com.evtevik.feichangyunke.ui.adapter.JingangquAdapter;
import com.evtevik.feichangyunke.ui.adapter.MultipleAdapter;
import com.evtevik.feichangyunke.ui.adapter.PointAdapter;
import com.evtevik.feichangyunke.ui.adapter.PointNewAdapter;
import com.evtevik.feichangyunke.ui.adapter.SchoolAdapter;
import com.evtevik.feichangyunke.ui.adapter.SpaceItemDecoration;
import com.evtevik.feichangyunke.ui.adapter.StudyKBJPJCListNewAdapter;
import com.evtevik.feichangyunke.ui.adapter.VPFragmentAdapter;
import com.evtevik.feichangyunke.ui.base.BaseFragment;
import com.evtevik.feichangyunke.ui.base.BaseWebActivity;
import com.evtevik.feichangyunke.utils.DensityUtil;
import com.evtevik.feichangyunke.utils.FileUtil;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home fragment whose view fields are bound by ButterKnife from frg_hm. Its adapters are fields so
 * that the asynchronous callbacks below can refresh them after each response arrives.
 */
public class HmFrg extends BaseFragment {


    /**
     * Image carousel filled by setBanner with the type "1" banner entries. Its size is set from
     * the screen width on every refresh.
     */
    @BindView(R.id.banner_guide_content)
    BGABanner bannerGuideContent;
    @BindView(R.id.tv_multiple_more)
    TextView mMulipleTv;
    @BindView(R.id.multiple_rcycler)
    RecyclerView mMultipleRcy;
    @BindView(R.id.tv_findknow_more)
    TextView mFindKnowTv;
    @BindView(R.id.rcy_know)
    RecyclerView mFindRcy;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.rv_point)
    RecyclerView rv_point;//小点
    @BindView(R.id.rv_xmpoint)
    RecyclerView rv_xmpoint;//小点
    @BindView(R.id.iv_zb)
    ImageView iv_zb;
    @BindView(R.id.ll_zb)
    LinearLayout llZb;

    @BindView(R.id.live_course_rel)
    RelativeLayout liveCourseRel;

    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;

    /**
     * Despite its id, this list shows the advert entries from getAD through jingangquAdapter,
     * spaced by a SpaceItemDecoration.
     */
    @BindView(R.id.rcy_live_course)
    RecyclerView rv_jingang;
    /**
     * Lists the schools from getSchool. Picking a different school switches MyApplication.IDS and
     * reloads the whole page.
     */
    @BindView(R.id.sp_school)
    AppCompatSpinner sp_school;
    /**
     * Shows the excellent-course list filled by getJinPin through studyKBAdapterAdapter.
     */
    @BindView(R.id.rv_3)
    RecyclerView rv3;
    private ArrayList<HomePageListEntity.DataInfo> mHomePageListData = new ArrayList<>();
    HomePageListAdapter mHomePageListAdapter;

    /**
     * Dot indicator for the banner. setBanner fills it with one flag per banner and the banner's
     * page listener moves the selected dot.
     */
    PointAdapter pointAdapter;
    /**
     * Dot indicator for the discover ViewPager. disList fills it with one flag per page and the
     * pager listener in initItemGrid moves the selected dot.
     */
    PointNewAdapter xmpointAdapter;

    /**
     * Stays null until getSchool parses a "data" array. The spinner listener checks for null so
     * that selections made before then do nothing.
     */
    List<LoginEntry> schools;
    SchoolAdapter schoolAdapter;
    /**
     * Advert grid adapter. Its callback in initViewsAndEvents turns a tapped BannerAdEntry into a
     * screen, an event or a web page.
     */
    JingangChildAdapter jingangquAdapter;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frg_hm;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onPubEvent(EventCenter pEventCenter) {

    }

    /**
     * Data loads lazily, only the first time the fragment becomes visible. onUserVisible is empty,
     * so later visits show the cached views until the user pulls to refresh or changes school.
     */
    @Override
    protected void onFirstUserVisible() {
        getData();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * Runs once to create the adapters and listeners. The request callbacks call refresh or
     * setNewData on these adapters, so they must exist before getData's responses arrive.
     */
    @Override
    protected void initViewsAndEvents() {
        // The stored theme colour may be saved without a leading '#'. For example "1E88E5" becomes
        // "#1E88E5" before Color.parseColor. An empty value keeps the layout's own background.
        String theme_color = FileUtil.getString(mContext, "theme_color");
        if (!TextUtils.isEmpty(theme_color)) {

            String mcolor = theme_color;
            if (!theme_color.contains("#")) {
                mcolor = "#" + theme_color;
            }

            ll_bg.setBackgroundColor(Color.parseColor(mcolor));

        }
        // The stored school name is written into tv_school, but the view is hidden right after, so
        // the spinner is the only school display.
        String schoolName = FileUtil.getString(mContext, "schoolname");
        tv_school.setText(schoolName);
        tv_school.setVisibility(View.GONE);
        // Pull-to-refresh reruns every request. The getBanner and getZhibo callbacks stop the
        // refresh spinner, whether they succeed or fail.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });


        // Set up as type "1" for the excellent-course list. A tap reads ecId and coursePlayId from
        // the adapter's own list at the tapped position and opens KcJinPinTjActivity with
        // courseType 2.
        studyKBAdapterAdapter = new StudyKBJPJCListNewAdapter(mContext, mScreenWidth);
        studyKBAdapterAdapter.setType("1");
        studyKBAdapterAdapter.setOnItemClickListener(new StudyKBJPJCListNewAdapter.OnClick() {
            @Override
            public void onClick(int position) {
                String ecId = ((JingPingClasstEntry) studyKBAdapterAdapter.getList().get(position)).ecId;
                String coursePlayId = ((JingPingClasstEntry) studyKBAdapterAdapter.getList().get(position)).coursePlayId;


                Bundle bundle0 = new Bundle();
                bundle0.putString("ecId", ecId);
                bundle0.putString("coursePlayId", coursePlayId);
                bundle0.putInt("courseType", 2);
                readyGo(KcJinPinTjActivity.class, bundle0);

            }
        });

        rv3.setAdapter(studyKBAdapterAdapter);

        // The banner dots are laid out horizontally, one view per flag that setBanner passes to
        // refresh.
        pointAdapter = new PointAdapter(mContext, mScreenWidth);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_point.setLayoutManager(manager);
        rv_point.setAdapter(pointAdapter);

        xmpointAdapter = new PointNewAdapter(mContext, mScreenWidth);
        rv_xmpoint.setAdapter(xmpointAdapter);

        // Routes an advert tap by skipTypeId. Values "0" to "3" open in-app screens; any other
        // value opens advertisementUrl in BaseWebActivity.
        jingangquAdapter = new JingangChildAdapter(mContext, mScreenWidth);
        jingangquAdapter.setCallBack(new JingangquAdapter.CallBack() {
            @Override
            public void onClick(BannerAdEntry bannerAdEntry) {

                switch (bannerAdEntry.skipTypeId) {
                    case "1":
                        // Instead of opening a screen, sonType "4" and one particular sonTypeName
                        // both post MainSelectEvent(2) on the default EventBus, for whatever
                        // main-screen subscriber handles it.
                        if ("4".equals(bannerAdEntry.sonType)) {
                            EventBus.getDefault().post(new MainSelectEvent(2));
                        } else {
                            if (!StringUtils.isEmpty(bannerAdEntry.sonTypeName)
                                    && bannerAdEntry.sonTypeName.equals("雏凤清音")) {
                                EventBus.getDefault().post(new MainSelectEvent(2));
                            } else {
                                // Any other skipTypeId "1" advert opens WeiNiTuijianActivity with
                                // type "2" and passes on its sonType and sonTypeName.
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("type", "2");
                                bundle1.putString("sonType", bannerAdEntry.sonType);
                                bundle1.putString("sonTypeName", bannerAdEntry.sonTypeName);
                                readyGo(WeiNiTuijianActivity.class, bundle1);
                            }
                        }

                        break;

                    // Type "3" opens the same list screen with type "1" and the advert's sonType,
                    // but without a name.
                    case "3":
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("type", "1");
                        bundle3.putString("sonType", bannerAdEntry.sonType);
                        readyGo(WeiNiTuijianActivity.class, bundle3);
                        break;

                    case "0":
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "0");
                        readyGo(WeiNiTuijianActivity.class, bundle);
                        break;
                    // Type "2" opens the excellent-course screen with an empty bundle, so it
                    // carries no filter.
                    case "2":
                        Bundle bundle2 = new Bundle();
                        readyGo(JingPingJiaoChengActivity.class, bundle2);
                        break;
                    default:
                        // The token and school ids are added as query parameters, joined with '&'
                        // when the URL already has a query and with '?' otherwise. For example
                        // "page" becomes "page?token=T&ids=S", and "page?a=1" becomes
                        // "page?a=1&token=T&ids=S".
                        Intent intent = new Intent(mContext, BaseWebActivity.class);
                        String mUrl=bannerAdEntry.advertisementUrl;
                        if (bannerAdEntry.advertisementUrl.contains("?")){
                            mUrl=String.format("%s&token=%s&ids=%s", bannerAdEntry.advertisementUrl,MyApplication.TOKEN,MyApplication.IDS);
                        }else{
                            mUrl=String.format("%s?token=%s&ids=%s", bannerAdEntry.advertisementUrl,MyApplication.TOKEN,MyApplication.IDS);
                        }
                        // The web screen reads its URL and title from these keys. The share flag,
                        // cover and name let that page be shared using the advert's image and
                        // title.
                        intent.putExtra("BUNDLE_KEY_URL", mUrl);
                        intent.putExtra("BUNDLE_KEY_TITLE", bannerAdEntry.advertisementName);
                        intent.putExtra("BUNDLE_KEY_ISSHARE", true);
                        intent.putExtra("shareimg", bannerAdEntry.advertisementCover);
                        intent.putExtra("share_name", bannerAdEntry.advertisementName);
                        mContext.startActivity(intent);

                        break;
                }
            }

            @Override
            public void setSelected(int position) {

            }
        });

        rv_jingang.setAdapter(jingangquAdapter);
        // 设计分割线间距，等同Item横向间距
        DensityUtil densityUtil=new DensityUtil(mContext);
        // 5dp is converted to pixels for the current screen density before the decoration is
        // built.
        int space = DensityUtil.dip2px(5);
        rv_jingang.addItemDecoration(new SpaceItemDecoration(space));


        // getSchool calls setSelection, which can fire this listener for the school that already
        // matches MyApplication.IDS. The equality check makes that a no-op, which stops a reload
        // loop. Only a real change stores the new ids, name and logo URL through FileUtil and
        // calls getData behind a loading dialog.
        sp_school.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (schools!=null){
                    if (!MyApplication.IDS.equals(schools.get(i).ids)) {
                        MyApplication.IDS = schools.get(i).ids;
                        FileUtil.saveString(mContext, "ids", MyApplication.IDS);
                        FileUtil.saveString(mContext, "schoolname", schools.get(i).name);
                        FileUtil.saveString(mContext, "schoolurl", schools.get(i).logoUrl);

                        showLoadingDialog("");
                        getData();
                    }
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mHomePageListData.add(new HomePageListEntity.DataInfo());

        mHomePageListAdapter = new HomePageListAdapter(R.layout.item_homepage_list, mHomePageListData);

        // Horizontal "find new knowledge" list. It starts empty and is replaced by getFindNewKnow.
        mFindNewKnowEntries = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mFindKwAdapter = new FindKnowAdapter();
        mFindKwAdapter.setNewData(mFindNewKnowEntries);
        mFindRcy.setLayoutManager(linearLayoutManager);
        mFindRcy.setAdapter(mFindKwAdapter);

        // Reads the tapped entry from mFindNewKnowEntries. getFindNewKnow hands that same list to
        // the adapter, so positions line up. Opens KcDetailActivity for that courseId with a fixed
        // title.
        mFindKwAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String courseId = mFindNewKnowEntries.get(position).courseId;
                Bundle bundle = new Bundle();
                bundle.putString("courseId", courseId);
                bundle.putString("title", "课程回看");
                readyGo(KcDetailActivity.class, bundle);

            }
        });
        // 多维成长系
        mMultipleAdapter = new MultipleAdapter();
        // Vertical list of growth entries. The click listener reads rid from mMultipleEntries,
        // which getMuilteCz keeps identical to the adapter's data, and opens
        // RecommendsDetailActivity with type "0".
        mMultipleEntries = new ArrayList<>();
        mMultipleRcy.setLayoutManager(new LinearLayoutManager(mContext));
        mMultipleAdapter.setNewData(mMultipleEntries);
        mMultipleRcy.setAdapter(mMultipleAdapter);

        mMultipleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String recommendId = mMultipleEntries.get(position).rid;

                Bundle bundle2 = new Bundle();
                bundle2.putString("recommendId", recommendId);
                bundle2.putString("type", "0");
                readyGo(RecommendsDetailActivity.class, bundle2);
            }
        });


    }



    /**
     * 获取更多展开
     *
     * @param view
     */

    @OnClick({R.id.tv_multiple_more, R.id.tv_findknow_more,R.id.tv_live_course_more,R.id.iv_zb,R.id.tv_jp_more})
    public void onViewClicked(View view) {

        // The zb image and the live-course "more" link share one case, so both open the live
        // history screen. Each other "more" link opens its own list screen.
        switch (view.getId()) {
            case R.id.tv_jp_more:
                readyGo(JingPingJiaoChengActivity.class);
                break;
            case R.id.iv_zb:
            case R.id.tv_live_course_more:
                readyGo(HistoryZhiBoActivity.class);
                break;
            case R.id.tv_multiple_more:
                readyGo(DwczActivity.class);
                break;
            case R.id.tv_findknow_more:

                readyGo(FxxzActivity.class);
                break;
            default:
                break;
        }


    }

    /**
     * Sends every request at once with no ordering between them, so callbacks may arrive in any
     * order. Each callback updates only its own section. The refresh spinner stops as soon as
     * either getBanner or getZhibo answers.
     */
    void getData() {
        getBanner();
        getZhibo();
        disList();
        getAD();
        getFindNewKnow(1); // 发现新知
        getMuilteCz(); // 多维成长
        getJinPin(); // 精品课堂
        getSchool();

        getLearInfo();

        getLiveCoures();



    }

    /**
     * Type "1" on the shared banner endpoint gives the carousel entries. getZhibo uses type "4"
     * and getAD type "2" on the same endpoint.
     */
    void getBanner() {

        HttpParams params2 = new HttpParams();
        params2.put("type", "1", new boolean[0]);
        params2.put("moduleType", "", new boolean[0]);
        OkGoUtils.get("getBanner", "http://apitest.edu-platform.example/bsyx/api/listBanners", params2,
                null, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The spinner and dialog are cleared before parsing, so they close even
                        // when the code is not 200 or the list is empty.
                        swipeRefresh.setRefreshing(false);
                        hideLoadingDialog();

                        BannerAdEntry bannerAdEntry = JSonUtil.pramBannerAD(response.body());
                        if (bannerAdEntry.commEntry.code == 200) {
                            // Only a non-empty list reaches setBanner. Otherwise the carousel
                            // keeps the images from the previous load.
                            if (bannerAdEntry.list != null && bannerAdEntry.list.size() > 0) {

                                setBanner(bannerAdEntry.list);


                            }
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
     * Uses type "4" from the banner endpoint but shows only the first entry's cover, loaded into
     * iv_zb with a placeholder while it downloads.
     */
    void getZhibo() {

        HttpParams params2 = new HttpParams();
        params2.put("type", "4", new boolean[0]);
        params2.put("moduleType", "", new boolean[0]);
        OkGoUtils.get("getZhibo", "http://apitest.edu-platform.example/bsyx/api/listBanners", params2,
                null, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        swipeRefresh.setRefreshing(false);
                        hideLoadingDialog();

                        BannerAdEntry bannerAdEntry = JSonUtil.pramBannerAD(response.body());
                        if (bannerAdEntry.commEntry.code == 200) {
                            if (bannerAdEntry.list != null && bannerAdEntry.list.size() > 0) {

                                RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_default_img);

                                Glide.with(getContext())
                                        .load(bannerAdEntry.list.get(0).advertisementCover)
                                        .apply(options).into(iv_zb);


                            }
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
     * Unlike getBanner and getZhibo, this callback leaves the refresh spinner alone and only hides
     * the dialog. A non-empty list replaces the advert grid's contents.
     */
    void getAD() {

        HttpParams params2 = new HttpParams();
        params2.put("moduleType", "", new boolean[0]);
        params2.put("type", "2", new boolean[0]);
        OkGoUtils.get("getAD", "http://apitest.edu-platform.example/bsyx/api/listBanners", params2,
                null, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();

                        BannerAdEntry bannerAdEntry = JSonUtil.pramBannerAD(response.body());
                        if (bannerAdEntry.commEntry.code == 200) {
                            if (bannerAdEntry.list != null && bannerAdEntry.list.size() > 0) {

                                jingangquAdapter.refresh(bannerAdEntry.list);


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
     * Splits list into item pages of at most six entries, one HmItemFragment per page. For 14
     * entries and item 3, pages 0 and 1 get positions 0-5 and 6-11, and the last page gets 14 -
     * 2*6 = 2 entries, positions 12 and 13.
     */
    void initItemGrid(int item, List<DiscoverEntry> list) {
        DensityUtil densityUtil=new DensityUtil(mContext);
        int  itemMinMargin= DensityUtil.dip2px(20);
        // The grid height is two fifths of its width, using integer division. For example 1080px
        // screen minus 60px of margin gives 1020, then 1020/5*2 = 408px.
        int itemW = mScreenWidth - itemMinMargin;
        int itemH = itemW /5*2;
        LinearLayout.LayoutParams itemLparm = new LinearLayout.LayoutParams(itemW, itemH);
        if (mItemLl==null){
            return;
        }
        mItemLl.setLayoutParams(itemLparm);



        // Every call builds new page fragments and a new adapter, so a refresh replaces all pages
        // rather than updating them.
        mItemsFrg = new ArrayList<>();

        // The offscreen limit equals the page count, so every page fragment stays alive while
        // paging.
        mItemVp.setOffscreenPageLimit(item);
        // 每页最多6个
        for (int i = 0; i < item; i++) {
            HmItemFragment itemFragment = new HmItemFragment();

            List<DiscoverEntry> listTemp = new ArrayList<>();
            int count = 6;
            // Every page but the last takes exactly six entries. The last one takes whatever
            // remains, which is between 1 and 6.
            if (i<item-1){
               count=6 ;
            }else {
                count= list.size()-(i*6);
            }

            for (int j = 0; j < count; j++) {
                int po = j + i * 6;
                DiscoverEntry sms = list.get(po);
                listTemp.add(sms);
            }
            itemFragment.setList(listTemp);
            mItemsFrg.add(itemFragment);
        }

        // Pages are child fragments of this fragment, so their lifecycle follows it.
        VPFragmentAdapter mvpFragmentAdapter = new VPFragmentAdapter(getChildFragmentManager(), mItemsFrg);
        mItemVp.setAdapter(mvpFragmentAdapter);
        mItemVp.setCurrentItem(0);//设置ViewPager最开始面的页面
        mItemVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the discover dot indicator to the newly selected page.
                xmpointAdapter.setSeleted(position);


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Reports a banner tap with the token, the platform and the advert id. The response body is
     * ignored; success and failure only hide the dialog.
     */
    void clickBanner(String id) {
        HttpParams params1 = new HttpParams();
        params1.put("token", MyApplication.TOKEN, new boolean[0]);
        params1.put("from", "android", new boolean[0]);
        params1.put("a_id", id, new boolean[0]);
        OkGoUtils.get("clickBanner", "http://stats.app.example/index/index/bannerclicktotal.html", params1,
                null, new StringCallback() {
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
     * Rebuilt by initItemGrid on every discover refresh.
     */
    List<Fragment> mItemsFrg = new ArrayList<>();
    @BindView(R.id.mItemVp)
    ViewPager mItemVp;
    @BindView(R.id.item_ll)
    LinearLayout mItemLl;

    /**
     * Fetches the discover entries with type "0". The grid is hidden first and shown again only
     * when entries exist, so an empty result collapses the section.
     */
    void disList() {

        HttpParams params2 = new HttpParams();
        params2.put("type", "0", new boolean[0]);

        OkGoUtils.get("disList", "http://apitest.edu-platform.example/bsyx/api/discoverList", params2,
                null, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {


                        DiscoverEntry discoverEntry = JSonUtil.pramDiscover(response.body());
                        if (discoverEntry.commEntry.code == 200) {

                            mItemLl.setVisibility(View.GONE);
                            if (discoverEntry.list != null && discoverEntry.list.size() > 0) {
                                mItemLl.setVisibility(View.VISIBLE);
                                // The page count rounds up to whole pages of six. For example 12
                                // entries give 2 pages and 13 entries give 3.
                                int remainder = discoverEntry.list.size() % 6;
                                int item = discoverEntry.list.size() / 6;
                                if (remainder != 0) {
                                    item += 1;
                                }

                                initItemGrid(item, discoverEntry.list);


                                // One dot flag per page, with the first set, to match the pager
                                // starting on page 0.
                                List<Boolean> pointFlag = new ArrayList<>();
                                for (int i = 0; i < item; i++) {

                                    pointFlag.add(false);

                                }

                                if (pointFlag.size() > 0) {
                                    pointFlag.set(0, true);

                                }

                                xmpointAdapter.refresh(pointFlag);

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
     * Shows the banner entries with one indicator dot each, the first one selected.
     */
    private void setBanner(List<BannerAdEntry> list) {
        if (list != null && list.size() <= 0) {
            return;
        }
        List<Boolean> pointFlag = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {

            pointFlag.add(false);

        }

        pointFlag.set(0, true);

        DensityUtil densityUtil=new DensityUtil(mContext);
        int  itemMinMargin= DensityUtil.dip2px(20);
        // The banner is two fifths as tall as it is wide, the same as the discover grid, after
        // 20dp of horizontal margin is taken off the screen width.
        int bannerW = mScreenWidth - itemMinMargin;
        int bannerH = bannerW /5*2;
        RelativeLayout.LayoutParams bannerLaprm = new RelativeLayout.LayoutParams(bannerW, bannerH);

        if (bannerGuideContent == null) {
            return;
        }

        // Dots are refreshed only after the banner view is confirmed bound, so the dots and the
        // banner always change together.
        pointAdapter.refresh(pointFlag);

        bannerGuideContent.setLayoutParams(bannerLaprm);
        bannerGuideContent.setAdapter(new BGABanner.Adapter<ImageView, BannerAdEntry>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, BannerAdEntry model, int position) {

                String img = model.advertisementCover;


                itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                // Each cover is stretched to fill the item and loaded at high priority with a
                // GlideRoundTransform built with 10 and a placeholder.
                Glide.with(mContext)
                        .load(img)
                        .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, 10)).apply(new RequestOptions().priority(Priority.HIGH)).placeholder(R.mipmap.ic_default_img))
                        .into(itemView);

            }
        });
        // Auto-play only runs when there is more than one banner, so a single image stays still.
        bannerGuideContent.setAutoPlayAble(list.size() > 1);
        bannerGuideContent.setData(list, null);
        bannerGuideContent.setDelegate(new BGABanner.Delegate<ImageView, BannerAdEntry>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, BannerAdEntry model, int position) {

                // A banner without a URL routes in-app by skipTypeId, like the advert grid but
                // without sonType, so its list screens open unfiltered. Unknown types do nothing.
                if (TextUtils.isEmpty(model.advertisementUrl)) {

                    switch (model.skipTypeId) {
                        case "0":
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "0");
                            readyGo(WeiNiTuijianActivity.class, bundle);
                            break;
                        case "1":
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("type", "2");
                            readyGo(WeiNiTuijianActivity.class, bundle1);
                            break;

                        case "2":
                            Bundle bundle2 = new Bundle();
                            readyGo(JingPingJiaoChengActivity.class, bundle2);
                            break;
                        case "3":
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("type", "1");
                            readyGo(WeiNiTuijianActivity.class, bundle3);
                            break;
                        default:

                            break;
                    }
                } else {
                    // A banner with a URL opens the web screen with token and ids added, as in the
                    // advert grid, and then reports the tap through clickBanner with the
                    // advertisementId.
                    Intent intent = new Intent(mContext, BaseWebActivity.class);
                    String mUrl=model.advertisementUrl;
                    if (model.advertisementUrl.contains("?")){
                        mUrl=String.format("%s&token=%s&ids=%s", model.advertisementUrl,MyApplication.TOKEN,MyApplication.IDS);
                    }else{
                        mUrl=String.format("%s?token=%s&ids=%s", model.advertisementUrl,MyApplication.TOKEN,MyApplication.IDS);
                    }
                    intent.putExtra("BUNDLE_KEY_URL", mUrl);
                    intent.putExtra("BUNDLE_KEY_TITLE", model.advertisementName);
                    intent.putExtra("BUNDLE_KEY_ISSHARE", true);
                    intent.putExtra("shareimg", model.advertisementCover);
                    intent.putExtra("share_name", model.advertisementName);
                    mContext.startActivity(intent);
                    String id = model.advertisementId;
                    clickBanner(id);
                }

            }
        });
        // Keeps the banner dots in step with the visible banner page.
        bannerGuideContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                pointAdapter.setSeleted(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    //获取精品课程
    void getJinPin() {

        // Sent without parameters. A code 200 response replaces the course list, even when the new
        // list is empty.
        HttpParams params = new HttpParams();

        OkGoUtils.get("getJinpin", "http://apitest.edu-platform.example/bsyx/api/listExcellentCourses", params,
                null, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        JingPingClasstEntry jingPingClasstEntry = JSonUtil.pramJingPingClass(response.body());
                        if (jingPingClasstEntry.commEntry.code == 200) {

                            studyKBAdapterAdapter.refresh(jingPingClasstEntry.list);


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
     * Loads the schools the user can switch between and selects the one matching MyApplication.IDS
     * in the spinner.
     */
    void getSchool() {

        HttpParams params = new HttpParams();
        OkGoUtils.get("getSchool", "http://apitest.edu-platform.example/bsyx/api/listStudentClass", params,
                null, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        LoginEntry loginEntry = new LoginEntry();

                        try {
                            loginEntry.commEntry = JSonUtil.pramCommJson(response.body());

                            JSONObject jsonObject = null;

                            // The body is parsed a second time by hand because only name, ids and
                            // logoUrl are needed from each element of "data". Missing keys become
                            // empty strings through optString.
                            jsonObject = new JSONObject(response.body());
                            JSONArray array = jsonObject.optJSONArray("data");
                            loginEntry.schools = new ArrayList<>();
                            // When "data" is missing, schools and the spinner keep their previous
                            // state.
                            if (array != null) {
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject itemInfo = array.optJSONObject(i);
                                    LoginEntry school = new LoginEntry();
                                    school.name = itemInfo.optString("name");
                                    school.ids = itemInfo.optString("ids");
                                    school.logoUrl = itemInfo.optString("logoUrl");


                                    loginEntry.schools.add(school);
                                }

                                schools = loginEntry.schools;

                                // Defaults to the first school. If several entries match IDS, the
                                // last match is selected.
                                int selectSchool = 0;
                                for (int i = 0; i < schools.size(); i++) {
                                    LoginEntry school = schools.get(i);
                                    if (MyApplication.IDS.equals(school.ids)) {
                                        selectSchool = i;
                                    }
                                }

                                schoolAdapter = new SchoolAdapter(mContext, schools);

                                sp_school.setAdapter(schoolAdapter);
                                sp_school.setSelection(selectSchool);
                            }

                        } catch (JSONException e) {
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


    StudyKBJPJCListNewAdapter studyKBAdapterAdapter;


    FindKnowAdapter mFindKwAdapter;
    List<FindNewKnowEntry> mFindNewKnowEntries;

    /**
     * getType is sent as a string, and the request's first argument includes the type. Only type 1
     * is requested by getData.
     */
    void getFindNewKnow(int type) {
        HttpParams params = new HttpParams();
        params.put("getType", type + "", new boolean[0]);
        OkGoUtils.get("find_new_know" + type, "http://apitest.edu-platform.example/bsyx/api/discoveringNewKnowledge", params,
                null, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        FindNewKnowEntry findNewKnowEntry = JSonUtil.pramFindNewKnow(response.body());
                        // Logs the parsed result serialised back to JSON with Gson.
                        LogUtils.e("findNewKnowEntry" + new Gson().toJson(findNewKnowEntry));
                        if (findNewKnowEntry.commEntry.code == 200) {
                            // A new list is built and stored in the field before the adapter gets
                            // it, so the click listener reads the same entries the adapter shows.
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

    MultipleAdapter mMultipleAdapter;
    List<MultipleEntry> mMultipleEntries;

    void getMuilteCz() {
        HttpParams params = new HttpParams();
        // Asks for the first page with three entries, a preview that the "more" link expands in
        // DwczActivity.
        params.put("pageNum", 1, new boolean[0]);
        params.put("pageSize", 3, new boolean[0]);
        OkGoUtils.get("find_mulite_mesional", "http://apitest.edu-platform.example/bsyx/api/multidimensionalGrowth", params,
                null, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        MultipleEntry multipleEntry = JSonUtil.praMoreMulite(response.body());
                        LogUtils.e("MultipleEntry" + new Gson().toJson(multipleEntry));
                        if (multipleEntry.commEntry.code == 200) {
                            // The field and the adapter share the same list reference, which the
                            // click listener depends on for matching positions.
                            mMultipleEntries = multipleEntry.list;
                            mMultipleAdapter.setNewData(mMultipleEntries);
                            mMultipleAdapter.notifyDataSetChanged();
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
     * Changes no views. On success it stores dept_id through FileUtil and puts slStudyPeriod in
     * MyApplication.PERIODID for other screens to read.
     */
    void getLearInfo() {
        HttpParams params2 = new HttpParams();
        OkGoUtils.get("getLearInfo", "http://apitest.edu-platform.example/bsyx/api/learnInformation", params2,
                null, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {


                        LearnInfoEntry learnInfoEntry = JSonUtil.pramLearnInfo(response.body());

                        if (learnInfoEntry.commEntry.code == 200) {
                            FileUtil.saveString(mContext, "dept_id", learnInfoEntry.dept_id);
                            MyApplication.PERIODID = learnInfoEntry.slStudyPeriod;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });

    }

    /**
     * Shows or hides the live section depending on whether the server reports a live course.
     */
    void getLiveCoures() {
        HttpParams params2 = new HttpParams();
        OkGoUtils.get("getLiveCoures", "http://apitest.edu-platform.example/bsyx/api/isLiveCourse", params2,
                null, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        LiveCourseEntry learnInfoEntry = JSonUtil.pramLiveCourseInfo(response.body());
                        LogUtils.e("data->"+response);
                        if (learnInfoEntry.commEntry.code == 200) {
                            // Only the exact string "false" hides the zb entry row and the live
                            // course section. Any other value, including "true", shows both.
                            if (learnInfoEntry.data.equals("false")) {
                                llZb.setVisibility(View.GONE);
                                liveCourseRel.setVisibility(View.GONE);
                            }else {
                                llZb.setVisibility(View.VISIBLE);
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



}
