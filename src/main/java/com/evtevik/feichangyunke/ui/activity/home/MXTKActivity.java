/*
 * Lists the famous-school subjects with how many times each was practised; tapping a subject opens
 * JCActivity with its xopCid. The request runs in onResume rather than during setup, so the counts
 * reload every time the user returns to this screen.
 */
package com.evtevik.feichangyunke.ui.activity.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.FamousSubjectEntry;
import com.evtevik.feichangyunke.ui.activity.xwtk.JCActivity;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

/**
 * 名校题库：选学科，再选教材版本做章节练习
 */
public class MXTKActivity extends BaseActivity {
    LinearLayout llList;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_practice_list;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.topbar_title)).setText("名校题库");
        llList = findViewById(R.id.ll_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        OkGoUtils.get("getAllFamousSubject", "http://api.example/bsyx/api/getAllFamousSubject", new HttpParams(), null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                FamousSubjectEntry entry = JSonUtil.pramFamouSub(response.body());
                if (entry.commEntry.code != 200) {
                    showToast(entry.commEntry.msg);
                    return;
                }
                // Rows are cleared only after a good response, so a failed reload keeps the old
                // list; on success each resume rebuilds the list instead of appending duplicates.
                llList.removeAllViews();
                for (final FamousSubjectEntry subject : entry.list) {
                    // Inflating with the parent but attachToRoot false applies the row's layout
                    // params without attaching it; addView follows once the click handler is set.
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_zhangjie_child, llList, false);
                    // A subject "Math" with count 3 shows "Math    已练习 3 次".
                    tv.setText(String.format("%s    已练习 %s 次", subject.subjectName, subject.finishCount));
                    tv.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        // Each loop pass captures its own final subject, so every row opens its
                        // own xopCid.
                        bundle.putInt("xopCid", subject.xopCid);
                        readyGo(JCActivity.class, bundle);
                    });
                    llList.addView(tv);
                }
            }
        });
    }
}
