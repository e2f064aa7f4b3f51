package com.evtevik.feichangyunke.ui.activity.me;

import android.os.Bundle;
import android.widget.TextView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.UserInfoEntry;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

/**
 * 个人资料：显示学生的姓名、性别、学号
 */
public class PersonInfoActivity extends BaseActivity {
    TextView tvName, tvSex, tvNo;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_person_info;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText("个人资料");
        tvName = findViewById(R.id.tv_name);
        tvSex = findViewById(R.id.tv_sex);
        tvNo = findViewById(R.id.tv_no);
        OkGoUtils.get("getInfo", "http://api.school.example/bsyx/api/personalInformation", new HttpParams(), null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UserInfoEntry entry = JSonUtil.pramUserInfo2(response.body());
                if (entry.commEntry.code == 200) {
                    tvName.setText(entry.studentName);
                    tvSex.setText("1".equals(entry.studentSex) ? "男" : "2".equals(entry.studentSex) ? "女" : "");
                    tvNo.setText(entry.studentNo);
                }
            }
        });
    }
}
