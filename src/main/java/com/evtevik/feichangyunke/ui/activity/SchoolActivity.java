/*
 * Lets the user pick a school or class from a list fetched from the server. getSchool fills
 * schools and a parallel list of names for the adapter, then checks the row whose ids equals the
 * saved one. Tapping a row stores that school's ids in MyApplication.IDS, and saves its ids, name
 * and logo URL. It then opens MainActivity and finishes, so back does not return here.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evtevik.feichangyunke.MyApplication;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.CommEntry;
import com.evtevik.feichangyunke.bean.LoginEntry;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.utils.FileUtil;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择学校/班级：登录后(isLogin)或闪屏 flashStatus 为 "1" 时打开；选中的学校存为 ids/schoolname/schoolurl 后进入首页
 */
public class SchoolActivity extends BaseActivity {

    ListView lvSchool;
    /**
     * Its indexes match the adapter rows, which lets the click handler use position directly.
     */
    List<LoginEntry> schools = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_school;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText("选择学校");
        lvSchool = findViewById(R.id.lv_school);
        // Single-choice mode lets setItemChecked mark the previously chosen school with a radio
        // state.
        lvSchool.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvSchool.setOnItemClickListener((parent, view, position, id) -> {
            LoginEntry school = schools.get(position);
            // The in-memory IDS and the saved "ids" are both updated; the saved copy is the one
            // getSchool compares against on the next visit.
            MyApplication.IDS = school.ids;
            FileUtil.saveString(mContext, "ids", school.ids);
            FileUtil.saveString(mContext, "schoolname", school.name);
            FileUtil.saveString(mContext, "schoolurl", school.logoUrl);
            readyGo(MainActivity.class);
            finish();
        });
        getSchool();
    }

    void getSchool() {
        showLoadingDialog("");
        // The loading dialog opened just above is closed in both onSuccess and onError.
        OkGoUtils.get("getSchool", "http://api.example/bsyx/api/listStudentClass", new HttpParams(), null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommEntry entry = JSonUtil.pramCommJson(response.body());
                // A non-200 code shows the server message and leaves the list without an adapter.
                if (entry.code != 200) {
                    showToast(entry.msg);
                    return;
                }
                List<String> names = new ArrayList<>();
                try {
                    JSONArray array = new JSONObject(response.body()).optJSONArray("data");
                    // A missing or non-array "data" field ends the loop at once, which gives an
                    // empty list.
                    for (int i = 0; array != null && i < array.length(); i++) {
                        JSONObject item = array.optJSONObject(i);
                        LoginEntry school = new LoginEntry();
                        // optString turns missing keys into empty strings, so ids.equals below
                        // never meets a null ids.
                        school.name = item.optString("name");
                        school.ids = item.optString("ids");
                        school.logoUrl = item.optString("logoUrl");
                        schools.add(school);
                        names.add(school.name);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                lvSchool.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_single_choice, names));
                String ids = FileUtil.getString(mContext, "ids");
                // Rows are matched on ids: a saved "12" checks the row whose ids is "12", and no
                // match leaves nothing checked.
                for (int i = 0; i < schools.size(); i++) {
                    if (schools.get(i).ids.equals(ids)) {
                        lvSchool.setItemChecked(i, true);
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
}
