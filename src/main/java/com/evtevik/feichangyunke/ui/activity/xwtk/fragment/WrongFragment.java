/*
 * Lists wrong-answer questions fetched from the server and opens a detail screen for the one
 * tapped. initViewsAndEvents reads the "type" and "xopCid" arguments, attaches a WrongSonAdapter
 * to the RecyclerView and makes the empty view refetch on tap; nothing in it starts a fetch
 * itself. getData posts a WrongUpEntry built from solve, catalogs and type, then shows either the
 * list or the empty view depending on the reply. setSolve and setCatalogs only affect requests
 * made by later getData calls.
 */
package com.evtevik.feichangyunke.ui.activity.xwtk.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.WrongSonEntry;
import com.evtevik.feichangyunke.bean.WrongUpEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.ui.activity.xwtk.WrongInfoActivity;
import com.evtevik.feichangyunke.ui.adapter.WrongSonAdapter;
import com.evtevik.feichangyunke.ui.base.BaseFragment;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.evtevik.feichangyunke.utils.OnMultiClickListener;

import java.util.ArrayList;

public class WrongFragment extends BaseFragment {


    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    WrongSonAdapter adapter;

    /**
     * Value of the "type" argument. "1" sends the catalogs value as knowledge points, and the
     * value is also passed on to the detail screen.
     */
    String type;

    CallBack callback;

    /**
     * Sent in every request as the string "true" or "false".
     */
    boolean solve = false;

    /**
     * Read from the arguments but not sent in the request; item clicks pass each entry's own
     * xopCid instead.
     */
    int xopCid;

    public void setCatalogs(String catalogs) {
        this.catalogs = catalogs;
    }

    /**
     * When empty, no filter list is put in the request.
     */
    String catalogs = "";

    public void setSolve(boolean solve) {
        this.solve = solve;
    }

    public void setCallback(CallBack callback) {
        this.callback = callback;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_wrongscreening;
    }

    @Override
    protected void initViewsAndEvents() {
        // getArguments() must not be null here, or this line throws.
        type = getArguments().getString("type");
        xopCid = getArguments().getInt("xopCid");
        adapter = new WrongSonAdapter(mContext, mScreenWidth);
        rv.setAdapter(adapter);
        llEmpty.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showLoadingDialog("");
                getData();
            }
        });

        adapter.setOnItemClickListener(new WrongSonAdapter.OnClick() {
            @Override
            public void onClick(int pos) {
                // Passes the tapped position and the id array from getQesIds, together with the
                // entry's own ids and this fragment's type, to WrongInfoActivity.
                WrongSonEntry entry = adapter.getList().get(pos);
                Bundle bundle = new Bundle();
                bundle.putInt("pos", pos);
                bundle.putInt("xqsaId", entry.xqsaId);
                bundle.putIntArray("xqsaIds", adapter.getQesIds());
                bundle.putInt("xopCid", entry.xopCid);
                bundle.putString("kpointId", entry.kpointId);
                bundle.putString("catalogId", entry.catalogId);
                bundle.putString("type", type);

                bundle.putInt("id", entry.id);

                readyGo(WrongInfoActivity.class, bundle);
            }
        });
        // The dialog is hidden only in getData's callbacks, and this method makes no request
        // itself.
        showLoadingDialog("");
        // This listener replaces the one set above, so a tap on the empty view calls getData
        // directly; getData shows the loading dialog itself when the views are bound.
        llEmpty.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                getData();
            }
        });


    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onPubEvent(EventCenter eventCenter) {

    }

    public void getData() {

        // llEmpty is null when the views are not bound; the request is still sent, but no dialog
        // or visibility change happens first.
        if (llEmpty != null) {
            llEmpty.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
            showLoadingDialog("");
        }
        WrongUpEntry entry = new WrongUpEntry();
        // A null type makes type.equals throw; the catch leaves both lists unset, so the request
        // carries only solve.
        try {
            ArrayList<String> list = new ArrayList<>();
            // Example: solve false is sent as "false".
            entry.solve = solve + "";
            // With catalogs "abc", the request carries ["abc"] in kpoints when type is "1" and in
            // catalogs otherwise.
            if (!StringUtils.isEmpty(catalogs)) {
                list.add(catalogs);
                // type "1" filters by knowledge points, otherwise by catalogs
                if (type.equals("1")) {
                    entry.kpoints = list;
                } else {
                    entry.catalogs = list;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoUtils.postByJson2("URL_GET_WRONG_QUESTIONS", "http://apitest.example/bsyx/api/xueke/getWrongQuestions", new Gson().toJson(entry), null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                // This entry shadows the request entry above and holds the parsed reply.
                WrongSonEntry entry = JSonUtil.pramWrongSon(response.body());
                // The empty view is the default. It switches to the list only when the code is 200
                // and the list has at least one item; a 200 reply with no items clears the
                // adapter, and a non-200 reply keeps the previous rows but hides them.
                llEmpty.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
                if (entry.commEntry.code == 200) {
                    adapter.refresh(entry.list);
                    if (entry.list.size() > 0) {
                        llEmpty.setVisibility(View.GONE);
                        rv.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On failure the empty view is shown, and tapping it calls getData again.
                llEmpty.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
                hideLoadingDialog();
            }
        });
    }


    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * Registered through setCallback; nothing in this class calls getIds.
     */
    public interface CallBack {
        void getIds();
    }

}
