/*
 * Shows a combined study report: counts and percentage rates for eight activity categories, a
 * subject list, a year selector, and tiles that lead to detailed report screens. The year field is
 * shared state. The year list's click handler sets it, with null standing for 综合, and getReport
 * and getSubject each send it as the year parameter only when it is non-null. Every reload calls
 * both requests together, and both callbacks hide the same loading dialog, so the first response
 * to arrive closes it. The tabs tv_1 to tv_4 change highlighting through setSelect and reload with
 * the current year.
 */
package com.evtevik.feichangyunke.ui.activity.me;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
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
import com.evtevik.feichangyunke.bean.FamousSubjectEntry;
import com.evtevik.feichangyunke.bean.ZhReportEntry;
import com.evtevik.feichangyunke.bean.me.WrongTopic;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.netstatus.NetUtils;
import com.evtevik.feichangyunke.ui.activity.SingleSubjectReportActivity;
import com.evtevik.feichangyunke.ui.activity.study.HistoryKBActivity;
import com.evtevik.feichangyunke.ui.activity.study.HistoryZhiBoReportActivity;
import com.evtevik.feichangyunke.ui.activity.study.JingPingJiaoChengActivity;
import com.evtevik.feichangyunke.ui.adapter.SubjectReportAdapter;
import com.evtevik.feichangyunke.ui.adapter.TJReportSubjectAdapter;
import com.evtevik.feichangyunke.ui.base.BaseActivity;
import com.evtevik.feichangyunke.ui.base.BaseAppCompatActivity;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 综合报告界面
 */
public class ZhReportActivity extends BaseActivity {
    /**
     * Only topbar_title resolves through the com.cx.xxx.zdjy R class; every other view here uses
     * this app's R.
     */
    @BindView(com.cx.xxx.zdjy.R.id.topbar_title)
    TextView topbarTitle;

    @BindView(R.id.rv_subject)
    RecyclerView rv_subject;
    @BindView(R.id.rl_year)
    RecyclerView rl_year;

    @BindView(R.id.tv_1)
    TextView  tv1;
    @BindView(R.id.tv_2)
    TextView  tv2;
    @BindView(R.id.tv_3)
    TextView  tv3;
    @BindView(R.id.tv_4)
    TextView  tv4;


    /**
     * v1 to v4 are the indicator views under tabs tv1 to tv4, and setSelect shows exactly one of
     * them for positions 0 to 3.
     */
    @BindView(R.id.v_1)
    View v1;
    @BindView(R.id.v_2)
    View v2;
    @BindView(R.id.v_3)
    View v3;
    @BindView(R.id.v_4)
    View v4;

    /**
     * famousSubjectAdapter fills rv_subject with subjects. tjReportSubjectAdapter fills rl_year
     * with year items, which reuse WrongTopic and carry the year string in both subjectId and
     * subjectName.
     */
    SubjectReportAdapter famousSubjectAdapter;
    TJReportSubjectAdapter tjReportSubjectAdapter;

    //综合信息
    @BindView(R.id.tv_fct_count)
    TextView tv_fct_count; //随堂测试报告
    @BindView(R.id.tv_fct_rate)
    TextView tv_fct_rate; //正确率

    @BindView(R.id.tv_wk_count)
    TextView tv_wk_count; //练习报告
    @BindView(R.id.tv_wk_rate)
    TextView tv_wk_rate; //正确率

    @BindView(R.id.tv_qes_count)
    TextView tv_qes_count; //题库测试
    @BindView(R.id.tv_qest_rate)
    TextView tv_qest_rate; //正确率

    @BindView(R.id.tv_exmt_count)
    TextView tv_exmt_count;
    @BindView(R.id.tv_exmt_rate)
    TextView tv_exmt_rate; //正确率

    @BindView(R.id.tv_ckpt_count)
    TextView tv_ckpt_count; //闯关
    @BindView(R.id.tv_ckpt_rate)
    TextView tv_ckpt_rate; //正确率

    @BindView(R.id.tv_live_count)
    TextView tv_live_count;
    @BindView(R.id.tv_live_rate)
    TextView tv_live_rate; //播放率

    @BindView(R.id.tv_look_count)
    TextView tv_look_count;
    @BindView(R.id.tv_look_rate)
    TextView tv_look_rate; //播放率

    @BindView(R.id.tv_zm_count)
    TextView tv_zm_count;
    @BindView(R.id.tv_zm_rate)
    TextView tv_zm_rate; //播放率

    String year;//年份，为空的时候代表不区分年份
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_zhreport;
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
        // Portrait lock is requested before the base onCreate, and failures are ignored.
        try {
            //设置该界面禁止横竖屏切换
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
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
        topbarTitle.setText("综合报告");//设置标题

        //使用RecyclerView
        famousSubjectAdapter = new SubjectReportAdapter(mContext,mScreenWidth);
        famousSubjectAdapter.setOnItemClickListener(new SubjectReportAdapter.OnClick() {
            @Override
            public void onClick(int position) {
                // Hands SingleSubjectReportActivity to readyGo with the tapped subject's xopCid,
                // id and name. The year is not put in this bundle; it reaches the adapter only
                // through setYear.
                FamousSubjectEntry subjectEntry = famousSubjectAdapter.getList().get(position);
                Bundle b = new Bundle();
                b.putInt("xopCid",subjectEntry.xopCid);
                b.putString("sid",subjectEntry.subjectId);
                b.putString("s_name",subjectEntry.subjectName);
                readyGo(SingleSubjectReportActivity.class,b);
            }
        });
        //设置适配器
        rv_subject.setAdapter(famousSubjectAdapter);

        tjReportSubjectAdapter = new TJReportSubjectAdapter(mContext,mScreenWidth);
        // Index 0 is the 综合 item built below, so the highlighted entry matches the null year the
        // screen starts with.
        tjReportSubjectAdapter.setSel_pos(0);
        tjReportSubjectAdapter.setOnItemClickListener(new TJReportSubjectAdapter.OnClick() {
            @Override
            public void onClick(int position) {
                // The item's subjectId is either 综合 or a year string, and 综合 becomes null so both
                // requests drop the year parameter. The adapter gets the new year and the
                // highlight moves before the reload.
                year = tjReportSubjectAdapter.getList().get(position).getSubjectId();
                if(year.equals("综合")){//如果选择的是"综合"，则不传入年份参数
                    year = null;
                }
                famousSubjectAdapter.setYear(year);
                tjReportSubjectAdapter.setSel_pos(position);
                showLoadingDialog("");
                // getReport and getSubject are independent requests, so their responses may arrive
                // in either order.
                getReport();
                getSubject();
            }
        });

        // The year list is rebuilt from the device clock on each creation, so its range follows
        // the current date.
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        year = null;//默认年份
        //年份列表：首项为"综合"，其后从当前年份倒序到2000年
        List<WrongTopic> myYearList = new ArrayList<>();
        // For current year Y the loop adds Y − 2000 + 2 items: 综合 once on the first pass, then Y
        // down to 2000 inclusive. If the clock reports a year before 2000, the body never runs and
        // the list is empty.
        for (int i = currentYear ; i >= 2000; i--) {
            if(i == currentYear){
                WrongTopic wrongTopic = new WrongTopic();
                wrongTopic.setSubjectId("综合");
                wrongTopic.setSubjectName("综合");
                myYearList.add(wrongTopic);
            }
            WrongTopic wrongTopic = new WrongTopic();
            wrongTopic.setSubjectId(i+"");
            wrongTopic.setSubjectName(i+"");
            myYearList.add(wrongTopic);
        }
        tjReportSubjectAdapter.refresh(myYearList);
        rl_year.setAdapter(tjReportSubjectAdapter);


        // The first load runs without a loading dialog, unlike reloads started from the year list
        // or the tabs.
        famousSubjectAdapter.setYear(year);
        getReport();
        getSubject();
    }

    /**
     * Clears the selected state, bold type and indicator view on all four tabs, then marks only
     * the one at position, with 0 to 3 mapping to tv1 to tv4. Any other position leaves all four
     * cleared.
     */
    private void setSelect(int position){
        tv1.setSelected(false);
        tv2.setSelected(false);
        tv3.setSelected(false);
        tv4.setSelected(false);
        tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
        v3.setVisibility(View.GONE);
        v4.setVisibility(View.GONE);

        switch (position){
            case 2:
                tv3.setSelected(true);
                tv3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                v3.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv2.setSelected(true);
                tv2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                v2.setVisibility(View.VISIBLE);
                break;
            case 0:
                tv1.setSelected(true);
                tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                v1.setVisibility(View.VISIBLE);
                break;
            case 3:
                tv4.setSelected(true);
                tv4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                v4.setVisibility(View.VISIBLE);
                break;
        }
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

    /**
     * Eight tiles and four tabs share this handler, dispatched by view id.
     */
    @OnClick({R.id.ll_1,R.id.ll_2,R.id.ll_3,R.id.ll_4,R.id.ll_5,R.id.ll_6,R.id.ll_7,R.id.ll_8,
            R.id.tv_1,R.id.tv_2,R.id.tv_3,R.id.tv_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A tab tap calls setSelect, shows the dialog and reloads both sections with the
            // current year; the tab index itself is not sent.
            case R.id.tv_1:
                setSelect(0);
                showLoadingDialog("");
                getReport();
                getSubject();
                break;
            case R.id.tv_2:
                setSelect(1);
                showLoadingDialog("");
                getReport();
                getSubject();
                break;
            case R.id.tv_3:
                setSelect(2);
                showLoadingDialog("");
                getReport();
                getSubject();
                break;
            case R.id.tv_4:
                setSelect(3);
                showLoadingDialog("");
                getReport();
                getSubject();
                break;
            // Tiles that open TJReportActivity differ only in the type string and title they put
            // in the bundle, while ll_4, ll_6, ll_7 and ll_8 go to other screens.
            case R.id.ll_1:
                Bundle b1 = new Bundle();
                b1.putString("type", "1");
                b1.putString("title","随堂测试");
                readyGo(TJReportActivity.class, b1);
                break;

            case R.id.ll_2:
                Bundle b2 = new Bundle();
                b2.putString("type", "2");//练习报告
                b2.putString("title","练习报告");
                readyGo(TJReportActivity.class, b2);
                break;

            case R.id.ll_3:
                Bundle b3 = new Bundle();
                b3.putString("type", "3");//题库测试
                b3.putString("title","题库测试");
                readyGo(TJReportActivity.class, b3);
                break;
            case R.id.ll_4:
                readyGo(MyTestActivity.class);
                break;

            case R.id.ll_5:
                Bundle bb = new Bundle();
                bb.putString("type", "6");//闯关报告
                bb.putString("title","闯关报告");
                readyGo(TJReportActivity.class, bb);
                break;
            case R.id.ll_6:
                readyGo(HistoryZhiBoReportActivity.class, new Bundle());
                break;
            case R.id.ll_7:
                Bundle bbb = new Bundle();
                bbb.putString("title", "回看课程");
                bbb.putBoolean("isShowTag",true);
                readyGo(HistoryKBActivity.class,bbb);
                break;
            case R.id.ll_8:
                readyGo(JingPingJiaoChengActivity.class, new Bundle());
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    //访问服务器，获取综合数据
    void getReport() {
        // The year parameter is added only when a specific year is chosen; with 综合 the request has
        // no parameters.
        HttpParams httpParams = new HttpParams();
        if (year != null) {
            httpParams.put("year", year);
        }
        OkGoUtils.get("getJinpin", "http://api.example/bsyx/api/allMainStatistics", httpParams, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The dialog is hidden before parsing, so it closes even when the body carries a
                // non-200 code.
                hideLoadingDialog();
                ZhReportEntry zhReportEntry = JSonUtil.pramZhReport(response.body());
                // Only code 200 updates the text views; any other code leaves the previous figures
                // visible.
                if (zhReportEntry.commEntry.code==200){
                    tv_fct_count.setText(zhReportEntry.fct_count+"次");
                    // Rates arrive as fractions and are scaled by 100 to two decimals, so fct_rate
                    // 0.8567 gives 正确率 85.67%. Counts just get 次 appended, so 12 gives 12次.
                    tv_fct_rate.setText(String.format("正确率 %3.2f%%",zhReportEntry.fct_rate*100));

                    tv_wk_count.setText(zhReportEntry.wkt_count+"次");
                    tv_wk_rate.setText(String.format("正确率 %3.2f%%",zhReportEntry.wkt_rate*100));

                    tv_qes_count.setText(zhReportEntry.qest_count+"次");
                    tv_qest_rate.setText(String.format("正确率 %3.2f%%",zhReportEntry.qest_rate*100));

                    tv_exmt_count.setText(zhReportEntry.exmt_count+"次");
                    tv_exmt_rate.setText(String.format("正确率 %3.2f%%",zhReportEntry.exmt_rate*100));

                    tv_ckpt_count.setText(zhReportEntry.ckpt_count+"次");
                    tv_ckpt_rate.setText(String.format("正确率 %3.2f%%",zhReportEntry.ckpt_rate*100));

                    tv_live_count.setText(zhReportEntry.live_count+"次");
                    // The three viewing categories use the same formatting but label the figure
                    // 播放率.
                    tv_live_rate.setText(String.format("播放率 %3.2f%%",zhReportEntry.live_rate*100));

                    tv_look_count.setText(zhReportEntry.look_count+"次");
                    tv_look_rate.setText(String.format("播放率 %3.2f%%",zhReportEntry.look_rate*100));

                    tv_zm_count.setText(zhReportEntry.zm_count+"次");
                    tv_zm_rate.setText(String.format("播放率 %3.2f%%",zhReportEntry.zm_rate*100));

                }
            }

            @Override
            public void onError(Response<String> response) {
                // On failure only the dialog is hidden, and the figures stay as they were.
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }

    //获取各科目数据
    void getSubject(){
        // Sends the same optional year as getReport, so the subject list and the summary describe
        // the same period.
        HttpParams httpParams = new HttpParams();
        if (year != null) {
            httpParams.put("year", year);
        }
        OkGoUtils.get("getSubjectList", "http://api.example/bsyx/api/getAllSubject", httpParams, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The dialog is hidden before the success check, so a failed body still closes it.
                hideLoadingDialog();
                String result = response.body();
                boolean isSuccess =JSonUtil.getIsSuccess(mContext,result);
                // A failed body keeps the old subject list; a success replaces the whole adapter
                // list.
                if(isSuccess){
                    List<FamousSubjectEntry> result1 = JSonUtil.getFamousSubject(response.body());
                    famousSubjectAdapter.refresh(result1);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network errors also leave the current subject list in place.
                super.onError(response);
                hideLoadingDialog();
            }
        });
    }
}
