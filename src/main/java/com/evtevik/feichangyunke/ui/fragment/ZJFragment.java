/*
 * Shows the chapter list for the selected classify and info ids and opens the question list for a
 * chosen chapter or sub-chapter. initViewsAndEvents reads the ids, names, subjectId and tk_type
 * from the arguments, wires the adapter's three click callbacks and fetches the top-level
 * chapters. Expanding a chapter fetches its children on demand and stores them on that chapter's
 * entry. Tapping tv_update opens JiaoCaiVersionActivity for a result, and onActivityResult swaps
 * in the returned selection and reloads the chapters. The fields set from the arguments are shared
 * by the callbacks and both requests, so initViewsAndEvents must run before any of them.
 */
package com.evtevik.feichangyunke.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.PracticeZJEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.ui.activity.home.JiaoCaiVersionActivity;
import com.evtevik.feichangyunke.ui.activity.home.QuestionListActivity;
import com.evtevik.feichangyunke.ui.adapter.PracticeZhangJieAdapter;
import com.evtevik.feichangyunke.ui.base.BaseFragment;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

public class ZJFragment extends BaseFragment {
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.rv)
    RecyclerView mListView;
    String tk_type;
    String subjectId;
    String classifyIds;
    String classifyName;
    String infoIds;
    String infoName;
    PracticeZhangJieAdapter adapter;

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_zhangjie;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onPubEvent(EventCenter eventCenter) {

    }

    @Override
    protected void initViewsAndEvents() {
        // These argument values feed the header text, every outgoing Bundle and both requests for
        // the rest of the fragment's life.
        classifyIds = getArguments().getString("classifyIds");
        classifyName = getArguments().getString("classifyName");
        infoIds = getArguments().getString("infoIds");
        infoName = getArguments().getString("infoName");
        subjectId = getArguments().getString("subjectId");
        tk_type = getArguments().getString("tk_type");
        // A missing name argument is printed as the text "null" by String.format rather than
        // failing.
        tvTips.setText(String.format("版本教材：%s  %s", classifyName, infoName));
        adapter = new PracticeZhangJieAdapter(mContext, tk_type);
        // onClick and onChildClick open QuestionListActivity with the same extras and differ only
        // in where the chapter id comes from; onExpand loads children instead of navigating.
        adapter.setOnItemClickListener(new PracticeZhangJieAdapter.OnClick() {
            @Override
            public void onClick(int pos) {
                // pos indexes the adapter's current top-level list, so the cast relies on every
                // row there being a PracticeZJEntry.
                PracticeZJEntry entry = (PracticeZJEntry) adapter.getList().get(pos);
                String selectedID = entry.tcId;
                Bundle bundle = new Bundle();
                bundle.putString("chapterId", selectedID);
                bundle.putString("type", "1");
                bundle.putString("sid", subjectId);
                bundle.putString("tk_type", tk_type);
                bundle.putString("search_type", "2");
                readyGo(QuestionListActivity.class, bundle);
            }

            // Child rows hand over their id directly, so no list lookup is needed here.
            @Override
            public void onChildClick(String id) {
                Bundle bundle = new Bundle();
                bundle.putString("chapterId", id);
                bundle.putString("type", "1");
                bundle.putString("sid", subjectId);
                bundle.putString("tk_type", tk_type);
                bundle.putString("search_type", "2");
                readyGo(QuestionListActivity.class, bundle);
            }

            @Override
            public void onExpand(int pos) {
                PracticeZJEntry entry = (PracticeZJEntry) adapter.getList().get(pos);
                String selectedID = entry.tcId;
                // The dialog is closed by both callbacks of getAllChildByChapter, so a failed
                // request still hides it.
                showLoadingDialog("");
                getAllChildByChapter(selectedID, pos);
            }
        });
        mListView.setAdapter(adapter);
        // Initial load; onActivityResult repeats this call after a new selection.
        getAllChaptersByInfo(infoIds);
    }

    void getAllChaptersByInfo(String ids) {
        HttpParams params = new HttpParams();
        params.put("infoIds", ids);
        // The server's type is the inverse of tk_type: "1" sends "2", and any other value sends
        // "1".
        params.put("type", tk_type.equals("1") ? "2" : "1");
        OkGoUtils.post("getAllChaptersByInfo", "http://apitest.example/bsyx/api/getAllChaptersByInfo", params, null, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                // Hidden before the code check, so the dialog closes even when the server reports
                // a non-200 code; in that case the current list is left as it is.
                hideLoadingDialog();
                PracticeZJEntry entry = JSonUtil.pramPracticeZJ(response.body());
                if (entry.commEntry.code == 200) {
                    adapter.refresh(entry.list);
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
     * pos is final so the callback can use it after the request returns.
     */
    void getAllChildByChapter(String id, final int pos) {
        HttpParams params = new HttpParams();
        params.put("chapterId", id);
        params.put("type", tk_type.equals("1") ? "2" : "1");
        OkGoUtils.post("getAllChildByChapter", "http://apitest.example/bsyx/api/getAllChildByChapter", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                PracticeZJEntry entry = JSonUtil.pramPracticeZJ(response.body());
                if (entry.commEntry.code == 200) {
                    // An empty child list leaves the parent entry unchanged and only shows a
                    // toast, so the same chapter can be expanded again later.
                    if (entry.list.size() > 0) {
                        // The children are written into whatever entry sits at pos when the
                        // response arrives, then the whole list is redrawn.
                        PracticeZJEntry parent = (PracticeZJEntry) adapter.getList().get(pos);
                        parent.list = entry.list;
                        adapter.notifyDataSetChanged();
                    } else {
                        showToast("暂无习题数据");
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

    @OnClick(R.id.tv_update)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_update) {
            Bundle bundle = new Bundle();
            bundle.putString("subjectId", subjectId);
            bundle.putString("type", "1");
            bundle.putBoolean("reClass", true);
            bundle.putString("tk_type", tk_type);
            // 256 is the request code that onActivityResult checks for.
            readyGoForResult(JiaoCaiVersionActivity.class, 256, bundle);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored; tk_type is kept and only the five
        // selection fields are replaced before the chapter list is reloaded.
        if (resultCode == Activity.RESULT_OK && requestCode == 256) {
            classifyIds = data.getExtras().getString("classifyIds");
            classifyName = data.getExtras().getString("classifyName");
            infoIds = data.getExtras().getString("infoIds");
            infoName = data.getExtras().getString("infoName");
            subjectId = data.getExtras().getString("subjectId");
            tvTips.setText(String.format("版本教材：%s  %s", classifyName, infoName));
            getAllChaptersByInfo(infoIds);
        }
    }
}
