/*
 * Shows homework on a calendar. When a day is selected or the list is pulled to refresh, it posts
 * that date to the work-calendar endpoint and caches the parsed month in workCalendarEntry. It
 * then lists the chosen day's items and marks each day that has items with one colored scheme per
 * item. The fields month and workCalendarEntry act together as a one-month cache: a selection in
 * the same month reuses the last code-200 response, and anything else requests again. Tapping an
 * item opens a question list or a web page, chosen by examinationType, and returning from either
 * reloads today's data.
 */
package com.evtevik.feichangyunke.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.WorkCalendarEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.ui.activity.home.PracticeReportActivity;
import com.evtevik.feichangyunke.ui.activity.home.QuestionListActivity;
import com.evtevik.feichangyunke.ui.adapter.StudyWorkAdapter;
import com.evtevik.feichangyunke.ui.base.BaseFragment;
import com.evtevik.feichangyunke.ui.base.BaseWebActivity;
import com.evtevik.feichangyunke.ui.weight.CustomSwipeRefreshLayout;
import com.evtevik.feichangyunke.ui.weight.IndexMonthView;
import com.evtevik.feichangyunke.ui.weight.IndexWeekView;
import com.evtevik.feichangyunke.utils.DateUtils;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StudyZYFragment extends BaseFragment implements CalendarView.OnCalendarSelectListener {

    @BindView(R.id.tv_month_day)
    TextView tvMonthDay;
    @BindView(R.id.myCalendarView)
    CalendarView myCalendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipeRefresh)
    CustomSwipeRefreshLayout swipeRefresh;

    StudyWorkAdapter adapter;
    /**
     * Month number, as text, of the data held in workCalendarEntry. It starts empty, so the first
     * onCalendarSelect never matches and always requests.
     */
    String month = "";
    /**
     * Last parsed response. Its list is indexed by day of month minus one, so element 0 holds day
     * 1.
     */
    WorkCalendarEntry workCalendarEntry;

    public StudyZYFragment() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_study_zy;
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

        // Label is month then day, so month 5 and day 12 give "5月12日".
        tvMonthDay.setText(myCalendarView.getCurMonth() + "月" + myCalendarView.getCurDay() + "日");
        myCalendarView.setOnCalendarSelectListener(this);
        myCalendarView.setWeekView(IndexWeekView.class);
        myCalendarView.setMonthView(IndexMonthView.class);
        // Selection runs from 1 January 2000 up to today, so future days cannot be chosen.
        myCalendarView.setRange(2000, 1, 1, myCalendarView.getCurYear(), myCalendarView.getCurMonth(), myCalendarView.getCurDay());

        adapter = new StudyWorkAdapter(mContext, mScreenWidth);
        adapter.setOnItemClickListener(new StudyWorkAdapter.OnClick() {
            @Override
            public void onClick(int position) {
                WorkCalendarEntry entry = adapter.getList().get(position);
                String examinationType = entry.examinationType;
                String examinationId = entry.examinationId;
                // Type "2" opens the question list with examinationId passed as chapterId, and
                // type "3" opens a web page with the id in the query. Any other type does nothing.
                // Both use request code 256, which onActivityResult watches for.
                if(examinationType.equals("2")){
                    Bundle bundle = new Bundle();
                    bundle.putString("chapterId",examinationId);
                    bundle.putString("type","2");
                    bundle.putString("title","在线作业");
                    readyGoForResult(QuestionListActivity.class,256,bundle);
                }else if(examinationType.equals("3")){
                    Bundle bundle = new Bundle();
                    bundle.putString("BUNDLE_KEY_URL","http://203.0.113.10:8002//bsyx/statics/html/xxzyxq.html?examinationId="+examinationId);
                    bundle.putString("BUNDLE_KEY_TITLE","作业");
                    readyGoForResult(BaseWebActivity.class,256,bundle);
                }
            }

            @Override
            public void onReport(int position) {
                WorkCalendarEntry entry = adapter.getList().get(position);
                // Only finished items (isFinish "1") open a practice report; taps on other items
                // are ignored.
                if(entry.isFinish.equals("1")){
                    Bundle bundle = new Bundle();
                    bundle.putString("ewId",entry.ewId);
                    bundle.putString("type","2");
                    readyGo(PracticeReportActivity.class,bundle);
                }
            }
        });
        rv.setAdapter(adapter);

        swipeRefresh.setCalendarLayout(calendarLayout);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Calendar selectedCalendar = myCalendarView.getSelectedCalendar();
                // Refresh reloads the selected day. Month and day are not zero-padded, so month 3
                // day 7 ends in "-3-7", and day 7 then selects list index 6.
                String dataTime = String.format("%d-%d-%d", selectedCalendar.getYear(), selectedCalendar.getMonth(), selectedCalendar.getDay());
                getWorkCalendarData(dataTime, selectedCalendar.getDay());
            }
        });

    }

    @OnClick({R.id.tv_current_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_current_day:
                myCalendarView.scrollToCurrent();
                break;
        }
    }

    void getWorkCalendarData(String dateTime, int day) {
        try {
            // Cancels any pending request tagged with the same name before posting a new one; an
            // exception from the cancel is ignored.
            OkGo.getInstance().cancelTag("getWorkCalendarData");
        } catch (Exception e) {

        }
        HttpParams params = new HttpParams();
        params.put("dateTime", dateTime);
        OkGoUtils.post("getWorkCalendarData", "http://203.0.113.10:8002/bsyx/api/getWorkCalendarData", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                swipeRefresh.setRefreshing(false);
                // The result is stored before the code is checked, so a non-200 response is cached
                // too. onCalendarSelect then requests again, because it requires code 200 before
                // reading the cache.
                workCalendarEntry = JSonUtil.pramWork(response.body());
                if (workCalendarEntry.commEntry.code == 200) {
                    if (workCalendarEntry.list != null && workCalendarEntry.list.size() > 0) {
                        // The day's items replace the adapter contents, and then every day in the
                        // month is marked. If the returned list is empty, the adapter keeps its
                        // previous items and nothing is marked.
                        adapter.refresh(workCalendarEntry.list.get(day - 1).list);
                        setWorkCalendarData(workCalendarEntry);

                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
                // A failure only stops the loading indicators; workCalendarEntry and the shown
                // list keep their earlier values.
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    private void setWorkCalendarData(WorkCalendarEntry workCalendarEntry) {
        // Captures a four-digit year and a one- or two-digit month and day from the first match in
        // each day's date text.
        Pattern pattern = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})");
        Calendar calendar;

        for (WorkCalendarEntry workCalendarEntry1 : workCalendarEntry.list) {
            if (workCalendarEntry1.list != null && workCalendarEntry1.list.size() > 0) {
                // Only days with at least one item get a Calendar. If the date text does not
                // match, the Calendar keeps its default fields.
                calendar = new Calendar();
                Matcher matcher = pattern.matcher(workCalendarEntry1.date);
                if (matcher.find()) {
                    calendar.setYear(Integer.valueOf(matcher.group(1)));
                    calendar.setMonth(Integer.valueOf(matcher.group(2)));
                    calendar.setDay(Integer.valueOf(matcher.group(3)));
                }
                for (WorkCalendarEntry workCalendarEntry2 : workCalendarEntry1.list) {
                    // One scheme is added per item: color_069f0b for finished ("1") and
                    // color_e12d2d for any other value. For example, a day with two finished items
                    // and one unfinished item gets three schemes.
                    switch (workCalendarEntry2.isFinish) {
                        case "1":
                            calendar.addScheme(ContextCompat.getColor(mContext, R.color.color_069f0b), "");
                            break;
                        default:
                            calendar.addScheme(ContextCompat.getColor(mContext, R.color.color_e12d2d), "");
                    }
                }
                myCalendarView.addSchemeDate(calendar);
            }
        }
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both item launches use request code 256, and the result code is not checked, so any
        // return reloads. java.util.Calendar.MONTH is zero-based, hence the +1 so it matches the
        // calendar view's month numbers, and DATE supplies today's day for the list index.
        if (requestCode == 256) {
            workCalendarEntry = null;
            month = (java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1) + "";
            getWorkCalendarData(DateUtils.getTodayDate(), java.util.Calendar.getInstance().get(java.util.Calendar.DATE));
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        tvMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        String m = calendar.getMonth() + "";
        int day = calendar.getDay();
        // Same month with a cached code-200 response only refreshes the list from the cache. Same
        // month with no usable cache, or a different month, records the month and requests with a
        // loading dialog.
        if (month.equals(m)) {
            if (workCalendarEntry != null && workCalendarEntry.commEntry.code == 200) {
                if (workCalendarEntry.list != null && workCalendarEntry.list.size() > 0) {
                    adapter.refresh(workCalendarEntry.list.get(day - 1).list);
                }
            } else {
                month = m;
                String dataTime = String.format("%d-%d-%d", calendar.getYear(), calendar.getMonth(), calendar.getDay());
                showLoadingDialog("");
                getWorkCalendarData(dataTime, day);
            }
        } else {
            // Clearing the cache first means a selection made before the new response arrives also
            // requests, instead of reading the previous month's list.
            workCalendarEntry = null;
            month = m;
            String dataTime = String.format("%d-%d-%d", calendar.getYear(), calendar.getMonth(), calendar.getDay());
            showLoadingDialog("");
            getWorkCalendarData(dataTime, day);
        }

    }

}
