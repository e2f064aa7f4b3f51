/*
 * Checks where taps on the home page lead, using showHome, tap and main from HomeTestBase.
 * Banners, ad tiles, the paged feature grid and the 更多 links must start the expected screens with
 * the expected extras. One ad tile must post a MainSelectEvent instead of starting a screen. page
 * finds the view actually shown at a pager position, and onEvent records events while this test is
 * registered on EventBus.
 */
package com.evtevik.feichangyunke.home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evtevik.feichangyunke.MyApplication;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.eventbus.MainSelectEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.bgabanner.BGABanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HomeNavigationTest extends HomeTestBase {
    /**
     * Filled only between register and unregister in the banner test.
     */
    private final List<MainSelectEvent> events = new ArrayList<>();

    /**
     * EventBus's default POSTING mode calls this synchronously on the posting thread, so the event
     * is in the list before unregister runs.
     */
    @Subscribe
    public void onEvent(MainSelectEvent e) {
        events.add(e);
    }

    /** The page the user sees after swiping the pager to position. */
    static View page(ViewPager pager, int position) {
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        // A ViewPager keeps neighbouring pages as children too, and their order does not follow
        // position. The page whose left edge equals the scroll offset is the one on screen.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page " + position);
    }

    /** Banners and ad tiles open their list by skipTypeId/sonType, the Growth tab for 雏凤清音, or the web page with token and ids. */
    @Test
    public void bannerAndAdGridOpenWhatTheirTypeSays() {
        View v = showHome();
        // The banner's first child is the ViewPager that holds its pages.
        ViewPager banner = (ViewPager) ((BGABanner) v.findViewById(R.id.banner_guide_content)).getChildAt(0);
        assertEquals("0", tap(main, page(banner, 0), "ui.activity.study.WeiNiTuijianActivity").getStringExtra("type"));
        tap(main, page(banner, 1), "ui.activity.study.JingPingJiaoChengActivity");
        Intent web = tap(main, page(banner, 2), "ui.base.BaseWebActivity");
        // The web link gets the login token and the ids of the user's first school appended.
        assertEquals("http://h5.example/notice.html?token=" + MyApplication.TOKEN + "&ids=11", web.getStringExtra("BUNDLE_KEY_URL"));
        // The banner click is also reported, and the store marks that banner with clicks once the
        // report arrives.
        waitFor(() -> server.store.list("banners").get(2).getAsJsonObject().has("clicks"));

        RecyclerView ads = v.findViewById(R.id.rcy_live_course);
        Intent list = tap(main, ads.getChildAt(1), "ui.activity.study.WeiNiTuijianActivity");
        assertEquals("2", list.getStringExtra("type"));
        assertEquals("5", list.getStringExtra("sonType"));
        assertEquals("1", tap(main, ads.getChildAt(2), "ui.activity.study.WeiNiTuijianActivity").getStringExtra("type"));
        assertEquals("http://h5.example/parents.html?from=app&token=" + MyApplication.TOKEN + "&ids=11",
                tap(main, ads.getChildAt(3), "ui.base.BaseWebActivity").getStringExtra("BUNDLE_KEY_URL"));
        // Registering only around this tap keeps other events out of the list.
        EventBus.getDefault().register(this);
        ads.getChildAt(0).performClick();
        EventBus.getDefault().unregister(this);
        // Ad tile 0 switches the main screen to tab index 2 instead of starting an activity.
        assertEquals(2, events.get(0).index);
    }

    /** The feature grid shows six codes per page; a tapped code opens its screen. */
    @Test
    public void featureCodeOpensItsScreen() {
        View v = showHome();
        RecyclerView first = page(v.findViewById(R.id.mItemVp), 0).findViewById(R.id.rv);
        // Each page holds six codes, and the codes continue on pages two and three.
        assertEquals(6, first.getAdapter().getItemCount());
        tap(main, first.getChildAt(0), "ui.activity.study.JingPingJiaoChengActivity");
        assertEquals("0", tap(main, first.getChildAt(1), "ui.activity.study.WeiNiTuijianActivity").getStringExtra("type"));
        RecyclerView second = page(v.findViewById(R.id.mItemVp), 1).findViewById(R.id.rv);
        assertEquals("2", tap(main, second.getChildAt(0), "ui.activity.study.WeiNiTuijianActivity").getStringExtra("type"));
        tap(main, second.getChildAt(1), "ui.activity.home.MXTKActivity");
        tap(main, second.getChildAt(2), "ui.activity.home.FinishInClassActivity");
        tap(main, second.getChildAt(3), "ui.activity.study.ZhiShiChuanGuanActivity");
        assertEquals("2", tap(main, second.getChildAt(4), "ui.activity.study.MyKBActivity").getStringExtra("type"));
        assertEquals("1", tap(main, second.getChildAt(5), "ui.activity.study.WeiNiTuijianActivity").getStringExtra("type"));
        RecyclerView third = page(v.findViewById(R.id.mItemVp), 2).findViewById(R.id.rv);
        // The first tile on page three passes category_id rather than type.
        assertEquals("2", tap(main, third.getChildAt(0), "ui.activity.study.WeiNiTuijianActivity").getStringExtra("category_id"));
        tap(main, third.getChildAt(1), "ui.activity.me.MyCZJLActivity");
    }

    /** "更多" of new knowledge, growth articles and featured courses open their lists. */
    @Test
    public void moreOpensTheLists() {
        View v = showHome();
        tap(main, v.findViewById(R.id.tv_findknow_more), "ui.activity.FxxzActivity");
        tap(main, v.findViewById(R.id.tv_multiple_more), "ui.activity.DwczActivity");
        tap(main, v.findViewById(R.id.tv_jp_more), "ui.activity.study.JingPingJiaoChengActivity");
    }
}
