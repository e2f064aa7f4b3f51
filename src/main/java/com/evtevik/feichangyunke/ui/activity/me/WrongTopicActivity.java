/*
 * Shows the user's wrong-question book as a three-column grid of subjects loaded from the server,
 * where tapping a subject opens WrongListActivity for it. initViewsAndEvents sets up the grid,
 * adapter and pull-to-refresh, then calls getWrongTopic once behind a loading dialog, and each
 * pull gesture calls it again. Each response hides the dialog and stops the refresh spinner before
 * the adapter list is replaced, so both indicators end whether the request succeeds or fails.
 */
package com.evtevik.feichangyunke.ui.activity.me;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.me.WrongTopic;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.adapter.WrongBenAdapter;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.base.BaseAppCompatActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

import java.util.List;

/**
 * 我的错题本界面
 */
public class WrongTopicActivity extends BaseActivity {

    /**
     * The title and right icon resolve through the com.cx.xxx.zdjy R class while the list views
     * use this app's R, and the binding class must look them up with the same ids.
     */
    @BindView(com.cx.xxx.zdjy.R.id.topbar_title)
    TextView topbarTitle;
    @BindView(com.cx.xxx.zdjy.R.id.topbar_right_iv1)
    ImageView topbar_right_iv1;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Created in initViewsAndEvents; the item click and getWrongTopic's callback both read it, so
     * neither may run before setup.
     */
    private WrongBenAdapter adapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_wrongtopic;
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
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Portrait lock is requested before the base onCreate runs, and any exception from it is
        // swallowed so the screen still opens.
        try {
            //设置该界面禁止横竖屏切换
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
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
    protected void initViewsAndEvents() {
        topbarTitle.setText("我的错题本");//设置标题

        // The icon gets its image but is hidden straight away, so onViewClicked only sees taps on
        // it once something makes it visible.
        topbar_right_iv1.setImageResource(R.mipmap.ic_wrong_add);
        topbar_right_iv1.setVisibility(View.GONE);

        //使用RecyclerView
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new WrongBenAdapter(this,mScreenWidth);
        adapter.setOnItemClickListener(new WrongBenAdapter.OnClick() {
            @Override
            public void onClick(int position) {
                // position indexes the adapter's current list. The bundle title appends 错题 to the
                // subject name, so subject 数学 gives 数学错题, and subjectId is passed alongside.
                WrongTopic wrongTopic = adapter.getList().get(position);
                Bundle b = new Bundle();
                b.putString("title",wrongTopic.getSubjectName()+"错题");
                b.putString("subjectId",wrongTopic.getSubjectId());
                readyGo(WrongListActivity.class,b);
            }
        });
        //设置适配器
        recyclerView.setAdapter(adapter);
        
        //下拉刷新监听
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //请求网络
                getWrongTopic();
            }
        });

        // Only the first load shows the dialog; later loads come from the pull gesture, which has
        // its own spinner.
        showLoadingDialog("");
        getWrongTopic();//请求网络
    }

    //请求网络数据
    private void getWrongTopic(){
        HttpParams params = new HttpParams();
        OkGoUtils.get("wrong", "http://api.example/bsyx/api/mistakesSubject", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                hideLoadingDialog();
                swipeRefresh.setRefreshing(false);
                // A non-success body leaves the old list on screen; only a success replaces it.
                if(JSonUtil.getIsSuccess(mContext,result)){
                    List<WrongTopic> result1 = JSonUtil.getWrongTopic(result);
                    adapter.refresh(result1);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // An error leaves the list unchanged and only clears both indicators.
                super.onError(response);
                hideLoadingDialog();
                swipeRefresh.setRefreshing(false);
            }
        });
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

    @OnClick({com.cx.xxx.zdjy.R.id.topbar_right_iv1})
    public void onViewClicked(View view) {
        if (view.getId() == com.cx.xxx.zdjy.R.id.topbar_right_iv1) {
            readyGo(AddWrongQuesActivity.class);//跳转界面
        }
    }
}
