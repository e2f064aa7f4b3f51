/*
 * Builds a discovery screen. Its top image block and study image are sized from mScreenWidth, two
 * local images are shown with rounded corners, and two two-column grids are filled over HTTP:
 * article categories go into mFindList/FindRxAdapter, and recommend categories go into
 * mRmList/FindRmAdapter. Both requests run once, on first visibility. Item clicks, and the span
 * lookup, read the list fields by position, so each field must be the same list its adapter holds.
 * For this reason every response replaces the field and the adapter data together. openRm turns a
 * banner's skipTypeId into a destination screen.
 */
package com.evtevik.feichangyunke.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.evtevik.feichangyunke.bean.FindEntry;
import com.evtevik.feichangyunke.bean.RecommendsEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.eventbus.MainSelectEvent;
import com.evtevik.feichangyunke.glide.GlideRoundTransform;
import com.evtevik.feichangyunke.ui.activity.study.JingPingJiaoChengActivity;
import com.evtevik.feichangyunke.ui.activity.study.WeiNiTuijianActivity;
import com.evtevik.feichangyunke.ui.adapter.FindRmAdapter;
import com.evtevik.feichangyunke.ui.adapter.FindRxAdapter;
import com.evtevik.feichangyunke.ui.base.BaseFragment;
import com.evtevik.feichangyunke.ui.base.BaseWebActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FindFrg extends BaseFragment {

    @BindView(R.id.find_ll_top)
    LinearLayout mLlRecommended;
    @BindView(R.id.find_ll_img)
    LinearLayout mLlRecommendedImg;
    @BindView(R.id.find_wntj)
    ImageView mRecommendedImg;
    @BindView(R.id.find_study_image)
    ImageView mStudyImg;
    @BindView(R.id.find_recycler_data)
    RecyclerView mRcyclerView;
    @BindView(R.id.find_recycle_tj)
    RecyclerView rv_jingang;

    /**
     * Grid of article categories, with mFindList as its data.
     */
    FindRxAdapter mFindAdapter;
    FindRmAdapter mRmAdapter;
    /**
     * Shared by mFindAdapter, the SpanSizeLookup and the item click handler. getAD swaps it out on
     * success.
     */
    List<FindEntry> mFindList;
    /**
     * Backs mRmAdapter, and openRms reads it by click position.
     */
    List<RecommendsEntry> mRmList;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frg_find;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onPubEvent(EventCenter eventCenter) {
    }

    /**
     * Both lists are loaded only here; onUserVisible is empty, so later visits do not refresh
     * them.
     */
    @Override
    protected void onFirstUserVisible() {
        getAD();
        getlistRecommendsCategorys();
    }

    @Override
    protected void onUserVisible() {



    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void initViewsAndEvents() {

        // Every size is a fraction of mScreenWidth, truncated by the int cast. For a width of
        // 1080: 0.408 gives 440, 0.432 gives 466 and 0.267 gives 288.
        int Recommended_height = (int) (0.408 * mScreenWidth);
        int Recommended_img_height = (int) (0.432 * mScreenWidth);
        int Study_img_height = (int) (0.267 * mScreenWidth);
        //根据机型的屏幕宽度设置为推荐随想的高度一致
        int top_height = (int) (0.432 * mScreenWidth);

        LinearLayout.LayoutParams llp_tj = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, top_height);
        mLlRecommended.setLayoutParams(llp_tj);

        // Recommended_height is used here as the width of the image block, and
        // Recommended_img_height as its height.
        LinearLayout.LayoutParams llp_rec = new LinearLayout.LayoutParams
                (Recommended_height, Recommended_img_height);
        mLlRecommendedImg.setLayoutParams(llp_rec);

        // An empty list is attached first, so the adapter and the click handler have a list before
        // the response arrives.
        mRmAdapter = new FindRmAdapter(mScreenWidth);
        mRmList = new ArrayList<>();
        mRmAdapter.setNewData(mRmList);
        // Two columns; with nested scrolling off, the grid does not join nested scrolling with its
        // parent.
        GridLayoutManager fiveManager = new GridLayoutManager(mContext, 2);
        rv_jingang.setLayoutManager(fiveManager);
        rv_jingang.setNestedScrollingEnabled(false);
        rv_jingang.setAdapter(mRmAdapter);
        mRmAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mRmList, the same list the adapter was last given.
                openRms(mRmList.get(position));
            }
        });

        // Loads a local mipmap with GlideRoundTransform(mContext, 8) at high priority, showing
        // ic_default_img until the image is ready.
        Glide.with(mContext).load(R.mipmap.ich_commant)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, 8)).
                        apply(new RequestOptions().priority(Priority.HIGH))).
                placeholder(R.mipmap.ic_default_img)
                .into(mRecommendedImg);

        LinearLayout.LayoutParams llp_stu = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, Study_img_height);
        mStudyImg.setLayoutParams(llp_stu);

        Glide.with(mContext).load(R.mipmap.ich_studys)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, 8)).
                        apply(new RequestOptions().priority(Priority.HIGH))).
                placeholder(R.mipmap.ic_default_img)
                .into(mStudyImg);

        mFindAdapter = new FindRxAdapter(mScreenWidth);
        mFindList = new ArrayList<>();
        mFindAdapter.setNewData(mFindList);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        // When the item count is odd, the last item spans both columns. With 5 items, positions
        // 0–3 fill two rows in pairs and position 4 takes a full row. With 4 items, every span is
        // 1. Each call is also logged.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanSize = 1;
                int dataSize = mFindList.size();
                int isOdd = dataSize % 2 == 0 ? 0 : 1;
                LogUtils.e("GridLayoutManager.getSpanSize=" + dataSize + "--" + position);

                if (position == dataSize - 1 && isOdd == 1) {
                    spanSize = 2;
                }
                return spanSize;
            }
        });

        mRcyclerView.setLayoutManager(gridLayoutManager);
        mRcyclerView.setNestedScrollingEnabled(false);
        mRcyclerView.setAdapter(mFindAdapter);
        mFindAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到对应的分类
                FindEntry entry = mFindList.get(position);
                LogUtils.e("-->" + new Gson().toJson(entry));

                // An entry is matched by id 4 or by the fixed name literal. It posts
                // MainSelectEvent(2) instead of opening a screen. StringUtils.isEmpty keeps equals
                // from running on a null name.
                if (entry.id == 4 || (!StringUtils.isEmpty(entry.name) && entry.name.equals("雏凤清音"))) {
                    EventBus.getDefault().post(new MainSelectEvent(2));
                } else {
                    // Every other entry opens WeiNiTuijianActivity with type "2", its id as
                    // sonType and its name as sonTypeName.
                    Bundle bundle6 = new Bundle();
                    bundle6.putString("type", "2");
                    bundle6.putString("sonType", entry.id + "");
                    bundle6.putString("sonTypeName", entry.name);
                    readyGo(WeiNiTuijianActivity.class, bundle6);
                }
            }
        });
    }

    /**
     * Both ids share one bundle: the study image opens with type "2", find_wntj with type "0", and
     * any other id does nothing.
     */
    @OnClick({R.id.find_study_image, R.id.find_wntj})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {

            case R.id.find_study_image:
                bundle.putString("type", "2");
                readyGo(WeiNiTuijianActivity.class, bundle);
                break;
            //为你推荐
            case R.id.find_wntj:

                bundle.putString("type", "0");
                readyGo(WeiNiTuijianActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Sends a GET to articleCategory with no parameters. A 200 response with a non-empty list
     * replaces the grid contents; an empty list keeps the old data.
     */
    void getAD() {

        HttpParams params = new HttpParams();
        OkGoUtils.get("get_find", "http://apitest.example/bsyx/api/articleCategory", params, null,
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        FindEntry entry = JSonUtil.pramFind(response.body());
                        if (entry.commEntry.code == 200) {
                            if (entry.list != null && entry.list.size() > 0) {
                                // The field is reassigned before setNewData, so the span lookup
                                // and click handler see the same list as the adapter.
                                mFindList = new ArrayList<>();
                                mFindList.addAll(entry.list);
                                mFindAdapter.setNewData(mFindList);
                                mFindAdapter.notifyDataSetChanged();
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
     * Sends a POST with limit "10" and page "1" as strings. On a 200 response, entry.list replaces
     * mRmList and the adapter data together.
     */
    void getlistRecommendsCategorys() {

        HttpParams params = new HttpParams();
        params.put("limit", 10 + "");
        params.put("page", 1 + "");
        OkGoUtils.post("getlistRecommendsCategorys", "http://apitest.example/bsyx/api/findRecommendCategorys", params, null,
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        RecommendsEntry entry = JSonUtil.pramLoginRecommendsCategory(response.body());
                        if (entry.commEntry.code == 200) {

                            mRmList = new ArrayList<>();
                            mRmList.addAll(entry.list);
                            mRmAdapter.setNewData(mRmList);
                            mRmAdapter.notifyDataSetChanged();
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
     * Opens WeiNiTuijianActivity with type "0", recommendId as category_id and recommendTitle as
     * category_name.
     */
    void openRms(RecommendsEntry entry) {
        String type = "0";
        String category_name = entry.recommendTitle;
        String category_id  = entry.recommendId;
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("category_id", category_id);
        bundle.putString("category_name", category_name);
        readyGo(  WeiNiTuijianActivity.class, bundle);
    }
    /**
     * A String switch needs skipTypeId to be non-null. Values "0", "1", "2" and "3" pick a native
     * screen, and any other value opens advertisementUrl in BaseWebActivity.
     */
    void openRm(BannerAdEntry adentry) {
        switch (adentry.skipTypeId) {
            case "2":
                readyGo(JingPingJiaoChengActivity.class, new Bundle());
                break;
            case "1":
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "2");
                // Type "1" and type "3" both pass sonType, but only type "1" adds sonTypeName.
                bundle2.putString("sonType", adentry.sonType);
                bundle2.putString("sonTypeName", adentry.sonTypeName);
                readyGo(WeiNiTuijianActivity.class, bundle2);
                break;
            case "3":
                Bundle bundle6 = new Bundle();
                bundle6.putString("type", "1");
                bundle6.putString("sonType", adentry.sonType);
                readyGo(WeiNiTuijianActivity.class, bundle6);
                break;
            case "0":
                Bundle bundle = new Bundle();
                bundle.putString("type", "0");
                readyGo(WeiNiTuijianActivity.class, bundle);
                break;
            default:
                Intent intent = new Intent(mContext, BaseWebActivity.class);
                String url;
                // The join character depends on whether a query is already present. For example,
                // "u?a=1" becomes "u?a=1&token=t&ids=i", and "u" becomes "u?token=t&ids=i".
                if (adentry.advertisementUrl.contains("?")) {
                    url = String.format("%s&token=%s&ids=%s", adentry.advertisementUrl + "", MyApplication.TOKEN, MyApplication.IDS);
                } else {
                    url = String.format("%s?token=%s&ids=%s", adentry.advertisementUrl + "", MyApplication.TOKEN, MyApplication.IDS);
                }


                intent.putExtra("BUNDLE_KEY_URL", url);
                // advertisementName serves as both the page title and share_name.
                intent.putExtra("BUNDLE_KEY_TITLE", adentry.advertisementName);
                intent.putExtra("BUNDLE_KEY_ISSHARE", true);
                intent.putExtra("shareimg", adentry.advertisementCover);
                intent.putExtra("share_name", adentry.advertisementName);
                mContext.startActivity(intent);
                break;
        }

    }
}
