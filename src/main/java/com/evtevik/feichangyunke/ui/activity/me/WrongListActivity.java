/*
 * Lists one subject's wrong questions, filtered two ways at once: by knowledge point or by
 * chapter, and as unresolved or resolved. select() stores the chosen pair, highlights the tabs and
 * fetches the filter items for that pair. showFilters() fills the filter list and replaces the
 * WrongFragment with a new one that loads the first filter's questions. Tapping another filter
 * item reuses the current fragment instead of creating a new one.
 */
package com.evtevik.feichangyunke.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.WrongEntry;
import com.evtevik.feichangyunke.bean.me.WrongTopic;
import com.evtevik.feichangyunke.ui.activity.xwtk.fragment.WrongFragment;
import com.evtevik.feichangyunke.ui.adapter.TJReportSubjectAdapter;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个学科的错题：按知识点或章节、未解决或已解决筛选，列表见WrongFragment
 */
public class WrongListActivity extends BaseActivity {

    private TextView tv1, tv2, tv3, tv4, tvEmpty;
    private TJReportSubjectAdapter filterAdapter;
    private WrongFragment fragment;
    private String title, subjectId;
    private String type = "1";//1-知识点 2-章节
    /**
     * false selects the unresolved tab. Together with type "1", this is the state shown when the
     * screen first opens.
     */
    private boolean solve = false;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_wrong_list;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        title = extras.getString("title");
        subjectId = extras.getString("subjectId");
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText(title);
        tv1 = findViewById(R.id.tv_1);
        tv2 = findViewById(R.id.tv_2);
        tv3 = findViewById(R.id.tv_3);
        tv4 = findViewById(R.id.tv_4);
        tvEmpty = findViewById(R.id.tv_empty);
        // The two tab pairs are independent: tv1 and tv2 change only the grouping and keep the
        // current solve, while tv3 and tv4 change only solve and keep the grouping.
        tv1.setOnClickListener(v -> select("1", solve));
        tv2.setOnClickListener(v -> select("2", solve));
        tv3.setOnClickListener(v -> select(type, false));
        tv4.setOnClickListener(v -> select(type, true));
        filterAdapter = new TJReportSubjectAdapter(this, mScreenWidth);
        // A filter tap swaps the catalog id on the existing fragment and reloads it, without
        // fetching the filter list again.
        filterAdapter.setOnItemClickListener(pos -> {
            filterAdapter.setSel_pos(pos);
            fragment.setCatalogs(filterAdapter.getList().get(pos).getSubjectId());
            fragment.getData();
        });
        ((RecyclerView) findViewById(R.id.rv)).setAdapter(filterAdapter);
        select(type, solve);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 详情里可能标记了已解决
        select(type, solve);
    }

    private void select(String type, boolean solve) {
        // The fields are written first, because showFilters() reads this.type and this.solve when
        // the reply arrives.
        this.type = type;
        this.solve = solve;
        tv1.setSelected(type.equals("1"));
        tv2.setSelected(!type.equals("1"));
        tv3.setSelected(!solve);
        tv4.setSelected(solve);
        HttpParams params = new HttpParams();
        params.put("solve", String.valueOf(solve));
        params.put("xopCid", subjectId);
        // For example, type "2" with solve true asks the chapter endpoint for resolved items. Any
        // type other than "1" counts as chapter.
        String url = type.equals("1") ? "http://apitest.example/bsyx/api/xueke/getKpoints" : "http://apitest.example/bsyx/api/xueke/getCatalogs";
        OkGoUtils.get("filters", url, params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // pramWrong gets 0 for knowledge points and 1 for chapters, matching the URL
                // chosen above.
                WrongEntry entry = JSonUtil.pramWrong(response.body(), type.equals("1") ? 0 : 1);
                if (entry.commEntry.code == 200) {
                    showFilters(entry.list);
                }
            }
        });
    }

    /**
     * 筛选项为空时显示"暂无错题"，否则用第一项加载错题
     */
    private void showFilters(List<WrongEntry> entries) {
        List<WrongTopic> filters = new ArrayList<>();
        for (WrongEntry e : entries) {
            WrongTopic t = new WrongTopic();
            t.setSubjectId(type.equals("1") ? e.kpointId : e.catalogId);
            t.setSubjectName(type.equals("1") ? e.kpointName : e.catalogName);
            filters.add(t);
        }
        filterAdapter.refresh(filters);
        filterAdapter.setSel_pos(0);
        // The old fragment is removed synchronously, so it never sits alongside the new one in
        // fl_content.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitNowAllowingStateLoss();
            fragment = null;
        }
        tvEmpty.setVisibility(filters.isEmpty() ? View.VISIBLE : View.GONE);
        // The empty view is shown on the same condition that stops the fragment from being
        // created, so the two never appear together.
        if (filters.isEmpty()) return;
        fragment = new WrongFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        // subjectId must be a decimal integer string here, or parseInt throws
        // NumberFormatException.
        args.putInt("xopCid", Integer.parseInt(subjectId));
        fragment.setArguments(args);
        fragment.setSolve(solve);
        fragment.setCatalogs(filters.get(0).getSubjectId());
        // commitNowAllowingStateLoss attaches the fragment at once, so getData() runs on a
        // fragment that is already added, and it does not throw when the activity state has
        // already been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commitNowAllowingStateLoss();
        fragment.getData();
    }
}
