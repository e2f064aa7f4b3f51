/*
 * Edits one profile field chosen by the extras passed in. getBundleExtras stores the title, a
 * screen type, the server field key (up_key), the server type (up_type) and any current value
 * (need_info). initViewsAndEvents then shows a free-text box, a two-option choice, a sex picker or
 * a selectable list, depending on that screen type. Taps on the list, the sex views or the option
 * views update need_info, sex or the selection state. The 完成 button reads the value that belongs
 * to the current screen type and hands it to updateInfo, which finishes the activity only when the
 * server answers code 200.
 */
package com.evtevik.feichangyunke.ui.activity.me;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.CommEntry;
import com.evtevik.feichangyunke.bean.me.GrowthRecordType;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.adapter.me.GrowthRecordTypeAdapter;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.base.BaseAppCompatActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 更改个人信息页面
 */

public class UpdateInfoActivity extends BaseActivity {


    @BindView(com.cx.xxx.zdjy.R.id.topbar_title)
    TextView topbarTitle;
    @BindView(com.cx.xxx.zdjy.R.id.topbar_right_text)
    TextView topbar_right_text;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.tv_kw1)
    TextView tvKw1;
    @BindView(R.id.tv_kw2)
    TextView tvKw2;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;
    @BindView(R.id.ll_4)
    LinearLayout ll_4;
    @BindView(R.id.tv_man)
    TextView tv_man;
    @BindView(R.id.tv_woman)
    TextView tv_woman;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * type picks the layout and where the submitted value comes from; up_key is the form field
     * name and up_type is the value sent as the "type" parameter; sex holds "0" or "1" once a sex
     * is chosen and stays null until then.
     */
    String title, type, up_key, up_type, sex;
    GrowthRecordTypeAdapter adapter;
    /**
     * Defaults to "" when the extra is absent, which leaves no list item checked; list taps
     * overwrite it with the tapped item's name.
     */
    String need_info ;/*需要显示默认选中的数据*/

    @OnClick({com.cx.xxx.zdjy.R.id.topbar_right_text, R.id.tv_man, R.id.tv_woman, R.id.tv_kw1, R.id.tv_kw2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.cx.xxx.zdjy.R.id.topbar_right_text: {
                // The value sent depends on the screen type; types without their own case,
                // including the numeric and long-text ones, send the edit box contents.
                switch (type) {
                    case "7":
                        // Type 7 will not submit until a sex is set, either by a tap or by
                        // need_info being 男 or 女 when the screen opens.
                        if (TextUtils.isEmpty(sex)) {
                            showToast("请选择性别");
                            return;
                        }
                        updateInfo(up_type, up_key, sex);
                        break;
                    case "20":
                        // Sends the text of tvKw1 if it is selected, otherwise the text of tvKw2.
                        updateInfo(up_type, up_key, (tvKw1.isSelected() ? tvKw1 : tvKw2).getText().toString());
                        break;
                    case "25":
                        String nicknameed = etInfo.getEditableText().toString();
                        // The result is set before the request so that the finish() on a 200 reply
                        // returns the entered nickname to the caller under the "nickname" key.
                        Intent i = new Intent();
                        i.putExtra("nickname", nicknameed);
                        this.setResult(RESULT_OK, i);
                        updateInfo(up_type, up_key, nicknameed);
                        break;
                    case "sf_3":
                        // sf_3, sf_4 and 17 send need_info, which is either the last tapped list
                        // item or the value passed in.
                        updateInfo(up_type, up_key, need_info);
                        break;
                    case "sf_4":
                        updateInfo(up_type, up_key, need_info);
                        break;
                    case "17":
                        updateInfo(up_type, up_key, need_info);
                        break;
                    case "5":
                        String nicknamei_r = etInfo.getEditableText().toString();
                        updateInfo(up_type, up_key, nicknamei_r);
                        break;
                    case "xj_6":
                        updateInfo(up_type, up_key, etInfo.getEditableText().toString());
                        break;
                    case "xj_2":
                        updateInfo(up_type, up_key, etInfo.getEditableText().toString());
                        break;
                    default:
                        updateInfo(up_type, up_key, etInfo.getEditableText().toString());
                        break;
                }
            }
            break;
            case R.id.tv_man:
                tv_woman.setSelected(false);
                tv_man.setSelected(true);
                // sex is encoded as "0" for the man option and "1" for the woman option; clearing
                // the other view's selection makes the pair behave like radio buttons.
                sex = "0";
                break;
            case R.id.tv_woman:
                tv_woman.setSelected(true);
                tv_man.setSelected(false);
                sex = "1";
                break;
            case R.id.tv_kw1:
                // Bold text plus the selected state marks the chosen option; the other option is
                // reset, so only one stays selected.
                tvKw1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvKw2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvKw1.setSelected(true);
                tvKw2.setSelected(false);
                break;
            case R.id.tv_kw2:
                tvKw1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvKw2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvKw1.setSelected(false);
                tvKw2.setSelected(true);
                break;
        }
    }

    /**
     * Shows the loading dialog, then posts {key: value, "type": type} under the "updateInfo" tag;
     * here the type parameter carries the up_type value, not the screen-type field.
     */
    void updateInfo(String type, String key, String value) {
        showLoadingDialog("");
        HttpParams params = new HttpParams();
        params.put(key, value);
        params.put("type", type);
        OkGoUtils.post("updateInfo", "http://apitest.example/bsyx/api/updateBasicInformation", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommEntry mBean = JSonUtil.pramCommJson(response.body());
                // Code 200 closes the screen; any other code leaves it open and toasts the server
                // message so the user can try again.
                if (mBean.code == 200) {
                    finish();
                } else {
                    showToast(mBean.msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On a network or HTTP error the dialog is dismissed and the screen stays open.
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }

    /**
     * Same reply handling as updateInfo, but posts only key=value, with no type parameter, to the
     * learning-information endpoint.
     */
    void updateLearnInfo(String key,/*为学习信息修改接口字段*/ String value) {
        HttpParams params = new HttpParams();
        params.put(key, value);
        OkGoUtils.post("updateInfo", "http://apitest.example/bsyx/api/updateLearnInformation", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommEntry mBean = JSonUtil.pramCommJson(response.body());
                if (mBean.code == 200) {
                    finish();
                } else {
                    showToast(mBean.msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_updateinfo;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }


    @Override
    protected void onPubEvent(EventCenter eventCenter) {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Every extra except need_info may come back null; type is used in String switches, which
        // throw on null, so callers must supply it.
        title = extras.getString("title");
        type = extras.getString("type");
        up_key = extras.getString("up_key");
        up_type = extras.getString("up_type");
        need_info = extras.getString("need_info", "");
    }

    @Override
    protected void initViewsAndEvents() {
        topbarTitle.setText(title);
        // The hint is 请输入 followed by the title; for example, the title 昵称 gives 请输入昵称.
        etInfo.setHint("请输入" + title);
        etInfo.setFocusable(true);
        // The keyboard request is posted to the decor view so that it runs after the window has
        // been laid out, when the edit box can take focus.
        getWindow().getDecorView().post(
                ()-> {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(etInfo, 0);
                });
        topbar_right_text.setTextColor(ContextCompat.getColor(mContext, R.color.button_color));
        topbar_right_text.setVisibility(View.VISIBLE);
        topbar_right_text.setText("完成");

        // The adapter is first filled from the xingzuo array, with the item equal to need_info
        // pre-checked; sf_3 and sf_4 replace that list below, while 17 keeps it.
        adapter = new GrowthRecordTypeAdapter(this);
        List<String> list1 = Arrays.asList(getResources().getStringArray(R.array.xingzuo));
        List<GrowthRecordType> growthRecords1 = new ArrayList<>();
        for (String aList1 : list1) {
            growthRecords1.add(new GrowthRecordType(aList1, 0, need_info.equals(aList1) ? true : false));
        }
        adapter.addAll(growthRecords1);
        rv.setAdapter(adapter);
        // A tap clears every check, checks the tapped item and copies its name into need_info, so
        // one item is checked and need_info matches it when 完成 is pressed.
        adapter.setOnItemChildClickListener((view, position) -> {
            List<GrowthRecordType> list = adapter.getList();
            for (GrowthRecordType growthRecordType : list) {
                growthRecordType.setCheck(false);
            }
            GrowthRecordType bean = adapter.getBean(position);
            bean.setCheck(true);
            need_info = bean.getName();
            adapter.notifyDataSetChanged();
        });

        // Adjusts the editor, or swaps ll_1 for another panel, according to the screen type; types
        // not listed keep the default editor.
        switch (type) {
            case "5":
                etInfo.setInputType(InputType.TYPE_CLASS_TEXT);
                // Plain text, at most 18 characters.
                etInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                break;
            case "sf_3":/*学历*/
                ll_1.setVisibility(View.GONE);
                ll_4.setVisibility(View.VISIBLE);
                List<String> list = Arrays.asList(getResources().getStringArray(R.array.xueli));
                List<GrowthRecordType> growthRecords = new ArrayList<>();
                for (String s : list) {
                    growthRecords.add(new GrowthRecordType(s, 0, need_info.equals(s) ? true : false));
                }
                adapter.refreshData(growthRecords);
                break;
            case "sf_4":/*职业*/
                ll_1.setVisibility(View.GONE);
                ll_4.setVisibility(View.VISIBLE);
                List<String> list2 = Arrays.asList(getResources().getStringArray(R.array.zhiye));
                List<GrowthRecordType> growthRecords2 = new ArrayList<>();
                for (String s : list2) {
                    growthRecords2.add(new GrowthRecordType(s, 0, need_info.equals(s) ? true : false));
                }
                adapter.refreshData(growthRecords2);
                break;
            case "fm_4":
            case "sf_2":
                // Digits only, at most 11.
                etInfo.setInputType(InputType.TYPE_CLASS_NUMBER);
                InputFilter[] filters2 = {new InputFilter.LengthFilter(11)};
                etInfo.setFilters(filters2);
                break;
            case "20":
                ll_1.setVisibility(View.GONE);
                ll_2.setVisibility(View.VISIBLE);
                tvKw1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvKw2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvKw1.setSelected(true);
                tvKw2.setSelected(false);
                break;
            case "21":
            case "22":
            case "23":
            case "24":
                // A taller box, 300 pixels high, for longer text.
                etInfo.setHeight(300);
                break;
            case "14":
            case "15":
                etInfo.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Digits only, at most 3, so the largest value is 999.
                InputFilter[] filters = {new InputFilter.LengthFilter(3)};
                etInfo.setFilters(filters);
                break;
            case "17":
                ll_1.setVisibility(View.GONE);
                ll_4.setVisibility(View.VISIBLE);
                break;
            case "6":
                etInfo.setInputType(InputType.TYPE_CLASS_TEXT);
                etInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                break;
            case "7":/*性别*/
                ll_1.setVisibility(View.GONE);
                ll_3.setVisibility(View.VISIBLE);
                // Only an exact 男 or 女 preselects an option; any other need_info leaves both
                // options unselected and sex null, so submitting is blocked until the user taps
                // one.
                if (need_info.equals("男")){/*默认男*/
                    tv_man.setSelected(true);
                    sex = "0";
                }else if (need_info.equals("女")){/*默认女*/
                    sex = "1";
                    tv_woman.setSelected(true);
                }
                break;
            case "xj_6":
                etInfo.setInputType(InputType.TYPE_CLASS_TEXT);
                etInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Portrait is requested before the base class creates the screen; any exception from
            // the request is ignored so creation still continues.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        } catch (Exception e) {

        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
