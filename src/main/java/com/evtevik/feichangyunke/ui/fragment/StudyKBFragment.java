/*
 * Runs a course timetable screen: a month/week calendar, the course list for the selected day, and
 * a list of featured courses. Selecting a date fetches that date's whole month from the server and
 * caches the response. Later picks in the same month are served from that cache. Each day in the
 * response that has courses gets colored marks on the calendar. Leave requests and ratings post to
 * the server and, on success, refetch the selected month so the list and marks show the new
 * status. The featured list reloads whenever the fragment becomes visible, and pull-to-refresh or
 * event code 105 refetches the current month.
 */
package com.evtevik.feichangyunke.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.CommEntry;
import com.evtevik.feichangyunke.bean.CourseCalendarEntry;
import com.evtevik.feichangyunke.bean.JingPingClasstEntry;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.evtevik.feichangyunke.ui.activity.study.JingPingJiaoChengActivity;
import com.evtevik.feichangyunke.ui.activity.study.KcDetailActivity;
import com.evtevik.feichangyunke.ui.activity.study.KcJinPinTjActivity;
import com.evtevik.feichangyunke.ui.adapter.StudyKBCourseCAdapter;
import com.evtevik.feichangyunke.ui.adapter.StudyKBJPJCAdapter;
import com.evtevik.feichangyunke.ui.base.BaseFragment;
import com.evtevik.feichangyunke.ui.dialog.MyDialog;
import com.evtevik.feichangyunke.ui.weight.CustomSwipeRefreshLayout;
import com.evtevik.feichangyunke.ui.weight.IndexMonthView;
import com.evtevik.feichangyunke.ui.weight.IndexWeekView;
import com.evtevik.feichangyunke.utils.DateUtils;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.OkGoUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The fragment registers itself as the calendar's selection listener in initViewsAndEvents, so
 * onCalendarSelect drives every month load and day switch.
 */
public class StudyKBFragment extends BaseFragment implements CalendarView.OnCalendarSelectListener {
    @BindView(R.id.rv_1)
    RecyclerView rv1;
    @BindView(R.id.rv_2)
    RecyclerView rv2;
    @BindView(R.id.tv_month_day)
    TextView tvMonthDay;
    @BindView(R.id.myCalendarView)
    CalendarView myCalendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.swipeRefresh)
    CustomSwipeRefreshLayout swipeRefresh;
    /**
     * Holds the courses of the selected day; the position p given to its click callbacks indexes
     * this adapter's current list.
     */
    StudyKBCourseCAdapter studyKBCourseCAdapter;
    StudyKBJPJCAdapter studyKBAdapterAdapter;
    /**
     * Last parsed month response, stored even when its code is not 200; it is set to null when the
     * selected month changes, so a new month is never served from the old month's data.
     */
    CourseCalendarEntry courseCalendarEntry;
    /**
     * Month number, without the year, of the last requested month as a string; it starts empty, so
     * the first selection never matches and always fetches.
     */
    String month = "";
    /**
     * Day of month of the latest selection, reused as the list index when the month is reloaded
     * after a leave request or a rating.
     */
    int select_day;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_study_kb;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        // Shows today's month and day, e.g. "5月3日", before any date has been selected.
        tvMonthDay.setText(myCalendarView.getCurMonth() + "月" + myCalendarView.getCurDay() + "日");
        myCalendarView.setOnCalendarSelectListener(this);
        myCalendarView.setWeekView(IndexWeekView.class);
        myCalendarView.setMonthView(IndexMonthView.class);
        // Selection is limited to the span from the start of 2000 up to today's day number in the
        // month after the current one.
        myCalendarView.setRange(2000, 1, 1, myCalendarView.getCurYear(), myCalendarView.getCurMonth() + 1, myCalendarView.getCurDay());
        studyKBCourseCAdapter = new StudyKBCourseCAdapter(mContext, mScreenWidth);
        studyKBCourseCAdapter.setOnItemClickListener(new StudyKBCourseCAdapter.OnClick() {
            @Override
            public void onQingJia(int p) {
                // The course id is read when the user taps and kept in a local, so refreshing the
                // list while the dialog is open does not change which course the request targets.
                String courseid = studyKBCourseCAdapter.getList().get(p).courseId;

                MyDialog.showConfimDidalog(mContext, "确定该课程请假吗？", "请假仅对课程状态进行标注不具备真实请假性质", "确认", new MyDialog.OnAlertViewClickListener() {
                    @Override
                    public void confirm(String text) {
                        // The loading dialog opened here is hidden in askForLeave's success and
                        // error callbacks.
                        showLoadingDialog("");
                        askForLeave(courseid);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }

            @Override
            public void onReplay(int p) {
                String courseId = studyKBCourseCAdapter.getList().get(p).courseId;
                Bundle bundle = new Bundle();
                bundle.putString("courseId", courseId);
                readyGo(KcDetailActivity.class, bundle);
            }

            @Override
            public void onFollow(int p) {
                String courseid = studyKBCourseCAdapter.getList().get(p).courseId;
                // The text returned by this dialog's confirm callback is sent to the server as the
                // score.
                MyDialog.showFollowDidalog(mContext, new MyDialog.OnAlertViewClickListener() {
                    @Override
                    public void confirm(String text) {
                        showLoadingDialog("");
                        toScore(courseid, text, select_day);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }

            // Taps on a course row itself do nothing.
            @Override
            public void onClick(int p) {
            }
        });
        rv1.setAdapter(studyKBCourseCAdapter);
        studyKBAdapterAdapter = new StudyKBJPJCAdapter(mContext, mScreenWidth);
        studyKBAdapterAdapter.setType("1");
        studyKBAdapterAdapter.setOnItemClickListener(p -> {
            // Opens the recommendation screen for the tapped featured course, passing both of its
            // ids.
            String ecId = studyKBAdapterAdapter.getList().get(p).ecId;
            String coursePlayId = studyKBAdapterAdapter.getList().get(p).coursePlayId;
            Bundle bundle = new Bundle();
            bundle.putString("ecId", ecId);
            bundle.putString("coursePlayId", coursePlayId);
            readyGo(KcJinPinTjActivity.class, bundle);
        });
        rv2.setAdapter(studyKBAdapterAdapter);

        swipeRefresh.setCalendarLayout(calendarLayout);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refetches the selected date's month without a loading dialog because the swipe
                // spinner shows progress; onSuccess stops the spinner.
                com.haibin.calendarview.Calendar calendar = myCalendarView.getSelectedCalendar();
                // The date is not zero-padded, e.g. month 5 day 3 gives "Y-5-3"; the server
                // receives this form.
                String date = String.format("%d-%d-%d", calendar.getYear(), calendar.getMonth(), calendar.getDay());
                getCourseCalendarData(date, calendar.getDay());
            }
        });
    }

    @Override
    protected void onFirstUserVisible() {
        getJinPin();
    }

    @Override
    protected void onUserVisible() {
        getJinPin();
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onPubEvent(EventCenter eventCenter) {
        // Events with any other code are ignored; this one reloads the selected month with a
        // loading dialog.
        if (eventCenter.getEventCode() == 105) {
            com.haibin.calendarview.Calendar calendar = myCalendarView.getSelectedCalendar();
            String date = String.format("%d-%d-%d", calendar.getYear(), calendar.getMonth(), calendar.getDay());
            showLoadingDialog("");
            getCourseCalendarData(date, calendar.getDay());
        }
    }

    /**
     * Loads the featured course list into the second list; it runs on first and every later
     * visibility.
     */
    void getJinPin() {
        HttpParams params = new HttpParams();
        OkGoUtils.get("getJinpin", "http://apitest.example/bsyx/api/listExcellentCourses", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                JingPingClasstEntry ye = JSonUtil.pramJingPingClass(response.body());
                // Only a code of 200 replaces the list, so on any other code the previous items
                // stay on screen.
                if (ye.commEntry.code == 200) {
                    studyKBAdapterAdapter.refresh(ye.list);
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
     * Fetches the month containing time and shows courses for day, a 1-based day of that month.
     */
    void getCourseCalendarData(String time, int day) {
        try {
            // Cancels a still-running request with the same tag so an older month's late response
            // cannot overwrite the newer one; any exception from the cancel is swallowed.
            OkGo.getInstance().cancelTag("getCourseCalendarData");//取消数据获取
        } catch (Exception e) {
        }
        HttpParams params = new HttpParams();
        params.put("dateTime", time);
        OkGoUtils.post("getCourseCalendarData", "http://apitest.example/bsyx/api/getCourseCalendarData", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                swipeRefresh.setRefreshing(false);
                // Stored before the code check, so onCalendarSelect must check the code before
                // using this cache.
                courseCalendarEntry = JSonUtil.pramCourse(response.body());
                if (courseCalendarEntry.commEntry.code == 200 && (courseCalendarEntry.list != null && courseCalendarEntry.list.size() > 0)) {
                    // The month list is indexed by day minus one, so day 15 reads list.get(14);
                    // this relies on one entry per day starting with the 1st.
                    studyKBCourseCAdapter.refresh(courseCalendarEntry.list.get(day - 1).list);
                    setCalendarData(courseCalendarEntry);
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
     * Adds calendar marks for every day in the month response that has at least one course.
     */
    private void setCalendarData(CourseCalendarEntry courseCalendarEntry) {
        // Month and day may be one or two digits, matching unpadded dates as well as padded ones.
        Pattern p = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})");
        for (CourseCalendarEntry calendarEntry : courseCalendarEntry.list) {
            if (calendarEntry.list != null && calendarEntry.list.size() > 0) {
                Calendar calendar = new Calendar();
                Matcher m = p.matcher(calendarEntry.date);
                // When the date does not match, the Calendar keeps no year, month or day but is
                // still added below.
                if (m.find()) {
                    calendar.setYear(Integer.valueOf(m.group(1)));
                    calendar.setMonth(Integer.valueOf(m.group(2)));
                    calendar.setDay(Integer.valueOf(m.group(3)));
                }
                // one colored mark per course, by its watch status
                for (CourseCalendarEntry calendarEntry1 : calendarEntry.list) {
                    // A watch status other than "-1", "0" or "1" adds no mark for that course.
                    switch (calendarEntry1.watchStatus) {
                        case "-1":
                            calendar.addScheme(ContextCompat.getColor(mContext, R.color.color_e12d2d), "");
                            break;
                        case "0":
                            calendar.addScheme(ContextCompat.getColor(mContext, R.color.color_2965e7), "");
                            break;
                        case "1":
                            calendar.addScheme(ContextCompat.getColor(mContext, R.color.color_069f0b), "");
                            break;
                    }
                }
                // Days are added again on each reload; marks are not removed here first.
                myCalendarView.addSchemeDate(calendar);
            }
        }
    }

    /**
     * Posts a rating for courseId; p is the day of month used to pick the day's list from the
     * reloaded month.
     */
    void toScore(String courseId, String score, int p) {
        HttpParams params = new HttpParams();
        params.put("score", score);
        params.put("courseType", 0);
        params.put("courseId", courseId);
        OkGoUtils.post("toScore", "http://apitest.example/bsyx/api/toScore", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommEntry commEntry = JSonUtil.pramCommJson(response.body());
                if (commEntry.code == 200) {
                    // The reload fetches the selected date's month and shows day p of it.
                    Calendar calendar = myCalendarView.getSelectedCalendar();
                    getCourseCalendarData(String.format("%d-%d-%d", calendar.getYear(), calendar.getMonth(), calendar.getDay()), p);
                } else {
                    showToast(commEntry.msg);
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
     * Posts a leave request for the course; the server's message is shown as a toast when the code
     * is not 200.
     */
    void askForLeave(String courseId) {
        HttpParams params = new HttpParams();
        params.put("courseId", courseId);
        OkGoUtils.post("toScore", "http://apitest.example/bsyx/api/askForLeave", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoadingDialog();
                CommEntry commEntry = JSonUtil.pramCommJson(response.body());
                if (commEntry.code == 200) {
                    // After a leave request succeeds, the selected date's month is reloaded and the
                    // selected day is shown again.
                    Calendar calendar = myCalendarView.getSelectedCalendar();
                    getCourseCalendarData(String.format("%d-%d-%d", calendar.getYear(), calendar.getMonth(), calendar.getDay()), select_day);
                } else {
                    showToast(commEntry.msg);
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
     * "More" opens the full featured-course screen; the current-day button scrolls the calendar
     * back to today.
     */
    @OnClick({R.id.tv_more, R.id.tv_current_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                readyGo(JingPingJiaoChengActivity.class);
                break;
            case R.id.tv_current_day:
                myCalendarView.scrollToCurrent();
                break;
        }
    }


    /**
     * Picks outside the range set in initViewsAndEvents get no handling here.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        tvMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        // Only the month number is compared, so the same month in another year counts as a match.
        String date = "" + calendar.getMonth();
        int t_day = calendar.getDay();
        select_day = t_day;
        // Same month as the last request: if the cached response is valid, switch days locally
        // without a network call.
        if (month.equals(date)) {
            if (courseCalendarEntry != null && courseCalendarEntry.commEntry.code == 200) {
                // Picking day 3 shows courseCalendarEntry.list.get(2).list.
                if (courseCalendarEntry.list != null && courseCalendarEntry.list.size() > 0)
                    studyKBCourseCAdapter.refresh(courseCalendarEntry.list.get(t_day - 1).list);
            } else {
                // The cache is missing or not 200 (e.g. its request is still running or failed),
                // so the month is fetched again.
                month = date;
                String time = String.format("%d-%d-%d", calendar.getYear(), calendar.getMonth(), calendar.getDay());
                showLoadingDialog("");
                getCourseCalendarData(time, t_day);
            }
        } else {
            // Clearing the cache first means a same-month pick made before this response arrives
            // refetches instead of reading the previous month.
            courseCalendarEntry = null;
            month = date;
            String time = String.format("%d-%d-%d", calendar.getYear(), calendar.getMonth(), calendar.getDay());
            showLoadingDialog("");
            getCourseCalendarData(time, t_day);
        }
    }


}
