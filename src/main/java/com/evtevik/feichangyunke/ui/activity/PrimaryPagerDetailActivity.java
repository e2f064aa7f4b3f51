/*
 * Shows the list of wrong answers for a single examination and opens an image preview for a tapped
 * question or answer image. The examination id comes in through getBundleExtras() and is sent with
 * every getData() request. initViewsAndEvents() builds the adapter inside an LRecyclerView, turns
 * off load-more and fetches the whole list in one call. Pull-to-refresh repeats that same call. A
 * successful response replaces the adapter's contents and switches between the list and tv_1
 * depending on whether any items came back.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.PrimaryPaperDetailEntry;
import com.evtevik.feichangyunke.bean.ResultEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.adapter.PrimaryPagerDetailAdapter;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.base.BaseAppCompatActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PrimaryPagerDetailActivity extends BaseActivity {
    @BindView(com.cx.xxx.zdjy.R.id.topbar_title)
    TextView topbarTitle;
    @BindView(R.id.tv_1)
    TextView tv_1;
    PrimaryPagerDetailAdapter adapter;


    /**
     * The examination id from the launching bundle. getData() sends it as xkwExaminationId.
     */
    String id;

    @BindView(R.id.rv)
    LRecyclerView rv;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ksxq_detail;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onPubEvent(EventCenter eventCenter) {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Read from the extras under the key "id". Every later request depends on this value.
        this.id = extras.getString("id");
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initViewsAndEvents() {
        topbarTitle.setText("错题详情");
        // The adapter is given the screen width along with the context.
        adapter = new PrimaryPagerDetailAdapter(mContext, mScreenWidth);
        adapter.setOnItemClickListener(new PrimaryPagerDetailAdapter.OnClick() {
            @Override
            public void onClick(int pos) {
                String imgs = adapter.getList().get(pos).getImageUrls();
                // Items with no question image URLs do nothing when tapped, so no empty preview is
                // opened.
                if(TextUtils.isEmpty(imgs)){return;}
                ArrayList<String> steImgs = new ArrayList<>();

                Bundle bundle = new Bundle();
                bundle.putString("path", imgs);
                readyGo(ImagePreviewActivity.class, bundle);
            }

            @Override
            public void onImgClick(int pos) {
                // The answer-image tap opens the same preview screen, using the item's answer
                // image path as "path".
                String imgs = adapter.getList().get(pos).getAnswerImg();
                Bundle bundle = new Bundle();
                bundle.putString("path", imgs);
                readyGo(ImagePreviewActivity.class, bundle);
            }
        });
        rv.setAdapter(new LRecyclerViewAdapter(adapter));
        // A refresh simply runs the same full request again. There is no page number to reset.
        rv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        // The entire list arrives in one response, so load-more stays disabled.
        rv.setLoadMoreEnabled(false);
        // The loading dialog is shown only for the first load. Both callbacks hide it, so later
        // refreshes rely on the pull indicator alone.
        showLoadingDialog("");
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            //强制为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);

    }


    private void getData() {

        HttpParams params = new HttpParams();
        params.put("xkwExaminationId", id, new boolean[0]);

        String url = "http://apitest.learning.example/bsyx/system/topicExamination/getWrongQuestionList";
        OkGoUtils.get("data",url, params, null, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
                // On failure the refresh indicator is ended and the loading dialog hidden, and the
                // items already shown stay in place.
                rv.refreshComplete(10);
            }

            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                rv.refreshComplete(10);
                // JSonUtil decides whether the body counts as a success. Only then is it parsed,
                // so a failed response leaves the list unchanged.
                boolean isBack = JSonUtil.getIsSuccess(mContext, response.body(), false);
                if (isBack) {
                    // The TypeToken keeps the full generic type, so Gson builds a ResultEntry
                    // whose data is a List of PrimaryPaperDetailEntry.
                    Type type = new TypeToken<ResultEntry<List<PrimaryPaperDetailEntry>>>() {
                    }.getType();
                    ResultEntry<List<PrimaryPaperDetailEntry>> obj = gson.fromJson(response.body(), type);
                    adapter.refresh(obj.data);
                    // The check runs after refresh, so it sees the new count. Zero items hides the
                    // list and shows tv_1, and any items reverse that.
                    if (adapter.getItemCount() <= 0) {
                        tv_1.setVisibility(View.VISIBLE);
                        rv.setVisibility(View.GONE);
                    } else {
                        tv_1.setVisibility(View.GONE);
                        rv.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }
}
