/*
 * Lists a subject's mistakes grouped either by knowledge point or by chapter, chosen by the "type"
 * argument, and exposes the user's selection through getIds. initViewsAndEvents reads type and
 * subjectId from the arguments, so arguments must be set before the views are created, and then
 * loads once. Tapping the empty view reloads with a loading dialog. Both loaders post subjectId
 * and parse the body; on code 200 they hide the empty view if there are items and hand the list to
 * the adapter.
 */
package com.evtevik.feichangyunke.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.WrongScreeningEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.ui.adapter.me.WrongScreeningListAdapter;
import com.evtevik.feichangyunke.ui.base.BaseFragment;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.evtevik.feichangyunke.utils.OnMultiClickListener;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

public class WrongScreeningFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    WrongScreeningListAdapter adapter;
    String type;
    String subjectId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_wrongscreening;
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
    protected void initViewsAndEvents() {

        adapter = new WrongScreeningListAdapter(mContext, mScreenWidth);
        rv.setAdapter(adapter);
        // getArguments must be non-null here. Type "1" loads by knowledge point, "2" loads by
        // chapter, and any other value loads nothing.
        type = getArguments().getString("type");
        subjectId = getArguments().getString("subjectId");
        llEmpty.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showLoadingDialog("");
                getData();
            }
        });
        getData();
    }

    private void getData(){
        if(type.equals("1")){
            getKnowledge();
        }else if(type.equals("2")){
            getChapter();
        }

    }

    /**
     * 获取知识点
     */
    void getKnowledge(){
        HttpParams params = new HttpParams();
        params.put("subjectId",subjectId);
        OkGoUtils.post("getKnowledge","http://203.0.113.10:8002/bsyx/api/mistakesKnowledge",params,null,new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                WrongScreeningEntry entry = JSonUtil.pramWrongScreeningByKnowledge(response.body());
                if(entry.commEntry.code == 200){
                    // This only ever hides the empty view, so after one non-empty result it stays
                    // hidden even if a later result is empty.
                    if(entry.list.size() > 0){
                        llEmpty.setVisibility(View.GONE);
                    }
                    // The adapter receives the list even when it is empty, replacing what it
                    // showed before.
                    adapter.refresh(entry.list);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On failure only the dialog is dismissed; the list and the empty view stay as
                // they were.
                super.onError(response);
                hideLoadingDialog();
            }
        });

    }
    /**
     * 获取章节
     */
    void getChapter(){
        HttpParams params = new HttpParams();
        params.put("subjectId",subjectId);
        OkGoUtils.post("getChapter","http://203.0.113.10:8002/bsyx/api/mistakesChapter",params,null,new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                // Same flow as getKnowledge, but the body is parsed as chapters.
                WrongScreeningEntry entry = JSonUtil.pramWrongScreeningByChapter(response.body());
                if(entry.commEntry.code == 200){
                    if(entry.list.size() > 0){
                        llEmpty.setVisibility(View.GONE);
                    }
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
     * Returns the adapter's current selection in whatever text form getSelect builds. The adapter
     * is created in initViewsAndEvents, so this must not be called before that runs.
     */
    public String getIds() {
        return adapter.getSelect();
    }


    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onPubEvent(EventCenter eventCenter) {

    }
}
