/*
 * Drives the home tab of MainActivity against the stub server's seeded data and checks the number
 * of items in each section. The first test then changes the server store and calls the
 * pull-to-refresh listener directly to see the banners reload. The second test switches school
 * through the spinner and checks what is stored and what reloads. Both tests rely on showHome
 * having already waited for all six lists, so counts read right after it are stable.
 */
package com.evtevik.feichangyunke.home;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.evtevik.feichangyunke.MyApplication;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.utils.FileUtil;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.lang.reflect.Field;

import cn.bingoogolapple.bgabanner.BGABanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends HomeTestBase {

    /** School 11: three banners with dots, four ad tiles, fourteen features on three pages, the rows; a pull reloads them. */
    @Test
    public void homeShowsTheSchoolsContentAndPullReloads() throws Exception {
        // The colour is saved before the home is shown, so the fragment finds it when it builds
        // the background. The six hex digits come back as the opaque ARGB value 0xFF3F7FEF.
        FileUtil.saveString(context, "theme_color", "3F7FEF");
        View v = showHome();
        assertEquals(0xFF3F7FEF, ((ColorDrawable) v.findViewById(R.id.ll_bg).getBackground()).getColor());
        // BGABanner keeps its ViewPager as its first child, and the pager adapter's count is the
        // number of banners.
        ViewPager banner = (ViewPager) ((BGABanner) v.findViewById(R.id.banner_guide_content)).getChildAt(0);
        assertEquals(3, banner.getAdapter().getCount());
        assertEquals(3, count(v, R.id.rv_point));
        assertEquals(4, count(v, R.id.rcy_live_course));
        assertEquals(3, ((ViewPager) v.findViewById(R.id.mItemVp)).getAdapter().getCount());
        assertEquals(3, count(v, R.id.rv_xmpoint));
        assertEquals(10, count(v, R.id.rcy_know));
        assertEquals(3, count(v, R.id.multiple_rcycler));
        assertEquals(13, count(v, R.id.rv_3));
        assertEquals(View.VISIBLE, v.findViewById(R.id.live_course_rel).getVisibility());
        // PERIODID and dept_id are set asynchronously after the rows appear, so the test polls for
        // them instead of asserting at once.
        waitFor(() -> "2".equals(MyApplication.PERIODID));
        assertEquals("1102", FileUtil.getString(context, "dept_id"));
        // Running the main looper lets rv_3 lay out its children; without it, getChildAt(0) may
        // return null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView jp = v.findViewById(R.id.rv_3);
        assertEquals("一次函数的图像", ((TextView) jp.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // deepCopy is needed. Changing advertisementId on the original element would edit the
        // first banner instead of adding a fourth.
        JsonObject added = server.store.list("banners").get(0).getAsJsonObject().deepCopy();
        added.addProperty("advertisementId", "104");
        server.store.list("banners").add(added);
        // SwipeRefreshLayout has no public getter for its listener. Reflection reads the private
        // mListener field so onRefresh can be called as a pull would call it, without simulating
        // the gesture.
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(v.findViewById(R.id.swipeRefresh))).onRefresh();
        // The reload is asynchronous. Once the pager holds four banners, the dot list must also
        // hold four.
        waitFor(() -> banner.getAdapter().getCount() == 4);
        assertEquals(4, count(v, R.id.rv_point));
    }

    /** The spinner lists the user's schools; choosing the second stores it and reloads the home for it. */
    @Test
    public void choosingAnotherSchoolStoresItAndReloads() {
        View v = showHome();
        AppCompatSpinner spinner = v.findViewById(R.id.sp_school);
        // The adapter is set only after the user's schools arrive.
        waitFor(() -> spinner.getAdapter() != null);
        assertEquals(2, spinner.getAdapter().getCount());
        spinner.setSelection(1);
        // School 12 has one ad tile, so reaching a count of one shows that the reload for the new
        // school has run.
        waitFor(() -> count(v, R.id.rcy_live_course) == 1);
        assertEquals("12", MyApplication.IDS);
        assertEquals("12", FileUtil.getString(context, "ids"));
        assertEquals("实验小学", FileUtil.getString(context, "schoolname"));
        assertEquals("", FileUtil.getString(context, "schoolurl"));
        // The knowledge rows and the hidden live-course section arrive after the ad tiles, so the
        // test waits for them separately.
        waitFor(() -> count(v, R.id.rcy_know) == 1 && v.findViewById(R.id.live_course_rel).getVisibility() == View.GONE);
        assertEquals("1", MyApplication.PERIODID);
    }
}
