/*
 * Fills a profile screen from the server and turns each row into a link to an edit screen. The
 * name row opens UpdateNameActivity, the sex, height, weight, constellation and ID-card rows open
 * UpdateInfoActivity through edit(), and the face row opens FaceActivity. getInfo() runs from
 * onResume, so the rows fill on first show and fill again each time one of those screens closes.
 * Until the first reply arrives, the name row shows the nickname passed in the extras.
 */
package com.evtevik.feichangyunke.ui.activity.me;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.UserInfoEntry;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

/**
 * 个人资料：显示学生基本信息，点击一项进入 UpdateInfoActivity / UpdateNameActivity 修改，返回时重新加载
 */
public class PersonInfoActivity extends BaseActivity {

    ImageView ivHead;
    TextView tvName, tvSex, tvHeight, tvWeight, tvConstellation, tvIdCard;
    /**
     * Nickname from the launching screen's extras. It fills the name row only until getInfo()
     * overwrites it.
     */
    String nickname;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_person_info;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        nickname = extras.getString("nickname");
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText("个人资料");
        ivHead = findViewById(R.id.iv_head);
        tvName = findViewById(R.id.tv_name);
        tvSex = findViewById(R.id.tv_sex);
        tvHeight = findViewById(R.id.tv_height);
        tvWeight = findViewById(R.id.tv_weight);
        tvConstellation = findViewById(R.id.tv_constellation);
        tvIdCard = findViewById(R.id.tv_idcard);
        tvName.setText(nickname);
        tvName.setOnClickListener(v -> readyGo(UpdateNameActivity.class));
        edit(tvSex, "性别", "7", "s_sex");
        edit(tvHeight, "身高", "14", "s_height");
        edit(tvWeight, "体重", "15", "s_bodyWeight");
        edit(tvConstellation, "星座", "17", "s_constellation");
        edit(tvIdCard, "身份证号", "5", "s_identityCard");
        findViewById(R.id.tv_face).setOnClickListener(v -> readyGo(FaceActivity.class));
    }

    /** 点击 tv 打开 UpdateInfoActivity：type 决定输入方式，key 为提交的字段，当前值作为默认选中 */
    private void edit(TextView tv, String title, String type, String key) {
        // The listener reads tv's text when the row is clicked, not when the listener is set, so
        // need_info carries whatever getInfo() last displayed.
        tv.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("type", type);
            bundle.putString("up_key", key);
            bundle.putString("up_type", "1");
            bundle.putString("need_info", tv.getText().toString());
            readyGo(UpdateInfoActivity.class, bundle);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so a value saved on an edit screen shows as
        // soon as the user comes back.
        getInfo();
    }

    void getInfo() {
        OkGoUtils.get("getInfo", "http://apitest.example/bsyx/api/basicInformation", new HttpParams(), null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UserInfoEntry entry = JSonUtil.pramUserInfo(response.body());
                // On any code other than 200, every row keeps its previous text.
                if (entry.commEntry.code == 200) {
                    // The avatar is cropped to a circle, and the logo mipmap shows while it loads.
                    Glide.with(mContext).load(entry.studentHeader)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .placeholder(R.mipmap.ic_logo_bs).into(ivHead);
                    tvName.setText(entry.studentName);
                    // Sex arrives as a code: "0" shows 男, "1" shows 女, and anything else, null
                    // included, clears the row.
                    tvSex.setText("0".equals(entry.studentSex) ? "男" : "1".equals(entry.studentSex) ? "女" : "");
                    tvHeight.setText(entry.studentHeight);
                    tvWeight.setText(entry.studentBodyWeight);
                    tvConstellation.setText(entry.studentConstellation);
                    tvIdCard.setText(entry.studentIdentityCard);
                }
            }
        });
    }
}
