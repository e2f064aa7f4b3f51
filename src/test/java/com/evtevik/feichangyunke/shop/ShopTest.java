/*
 * Starts each shop screen and follows the intents its buttons send: orders, shipping addresses,
 * course coins, purchases with a QR scan, the WeChat entry point, order detail, order confirmation
 * and payment. The open helpers build an activity from an intent, and next and classOf turn the
 * next queued intent into a Class so tests can compare it with activity classes. Because the
 * started intents form a queue, each next call consumes one, and a test that checks several clicks
 * must read them in the order the shadow gives them back.
 */
package com.evtevik.feichangyunke.shop;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ServerTest;
import com.evtevik.feichangyunke.bean.AddressListEntity;
import com.evtevik.feichangyunke.ui.activity.*;
import com.evtevik.feichangyunke.ui.activity.me.HelpCenterActivity;
import com.evtevik.feichangyunke.ui.weight.XhlTabLayout;
import com.evtevik.feichangyunke.wxapi.WXEntryActivity;
import com.evtevik.feichangyunke.zxing.QRActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The shop screens, each started with the intent its caller (MeFragment's readyGo, or the screen before) sends. */
public class ShopTest extends ServerTest {

    /**
     * Opens the activity from a bare explicit intent, as when no caller extras are needed.
     */
    private <T extends Activity> T open(Class<T> cls) {
        return open(new Intent(context, cls), cls);
    }

    /**
     * Used when a test starts a screen with the exact intent the previous screen sent, which keeps
     * its extras.
     */
    private static <T extends Activity> T open(Intent intent, Class<T> cls) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Consumes one queued started intent; if none is queued, classOf gets null and throws.
     */
    private static Class<?> next(Activity a) {
        return classOf(shadowOf(a).getNextStartedActivity());
    }

    /**
     * A missing class turns into an AssertionError, so the test fails without every caller
     * declaring a checked exception.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void myOrdersHaveFiveStatusTabsEachAPage() {
        MyOrderActivity a = open(MyOrderActivity.class);
        assertEquals("我的订单", text(a, R.id.topbar_title));
        XhlTabLayout tabs = a.findViewById(R.id.xhlTabLayout);
        ViewPager pager = a.findViewById(R.id.viewPager);
        String[] titles = {"全部", "待付款", "待收货", "已完成", "已取消"};
        assertEquals(5, tabs.getChildCount());
        assertEquals(5, pager.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }
        // Clicking the fourth tab selects page 3 after the looper runs and moves the selected
        // state off tab 0.
        tabs.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(3).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
        // The first pager child is a TextView, the empty-list message shown when there are no
        // orders.
        assertEquals("暂无订单", ((TextView) ((ViewGroup) pager).getChildAt(0)).getText().toString());
    }

    @Test
    public void addOrEditAShippingAddress() {
        UserAddressActivity list = open(UserAddressActivity.class);
        assertEquals("收货地址", text(list, R.id.topbar_title));
        list.findViewById(R.id.tvAddAddress).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        // Starting from the list's "add" intent passes no address, so the edit screen holds no
        // data.
        AddUserAddressActivity empty = open(add, AddUserAddressActivity.class);
        assertEquals("添加地址", text(empty, R.id.topbar_title));
        assertNull(empty.getMData());

        AddressListEntity.AddressListInfo info = new AddressListEntity.AddressListInfo();
        info.setName("张三");
        // Editing goes through the companion's start method, which puts the address into the
        // intent; the started screen then exposes the same name.
        AddUserAddressActivity.Companion.start(list, info);
        AddUserAddressActivity edit = open(shadowOf(list).getNextStartedActivity(), AddUserAddressActivity.class);
        assertEquals("张三", edit.getMData().getName());
    }

    @Test
    public void courseCoinBalanceOpensDetail() {
        ClassCoinActivity a = open(ClassCoinActivity.class);
        assertEquals("我的课程币", text(a, R.id.topbar_title));
        a.findViewById(R.id.tvMyCoin).performClick();
        assertEquals(MyClassCoinDetailActivity.class, next(a));
        assertEquals("我的课程币", text(open(MyClassCoinDetailActivity.class), R.id.topbar_title));
    }

    @Test
    public void purchasedListFiltersAndScan() {
        MyPurchasedActivity a = open(MyPurchasedActivity.class);
        assertEquals("已购", text(a, R.id.topbar_title));
        assertEquals(View.GONE, a.findViewById(R.id.topbar_right_text).getVisibility());
        RecyclerView rv = a.findViewById(R.id.rvMyPurchasedList);
        // The purchased list holds five rows straight after setup, with no waiting, so its data
        // does not come from a request.
        assertEquals(5, rv.getAdapter().getItemCount());
        for (int id : new int[]{R.id.spinner1, R.id.spinner2, R.id.spinner3}) {
            Spinner s = a.findViewById(id);
            assertEquals(10, s.getAdapter().getCount());
            assertEquals("Spinner1", ((TextView) s.getSelectedView()).getText().toString());
        }

        a.findViewById(R.id.topbar_right_iv1).performClick();
        // The scan is started for a result, and the request code has to match the one used when
        // the result comes back.
        ShadowActivity.IntentForResult scan = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(QRActivity.class, classOf(scan.intent));
        assertEquals(0xc0de, scan.requestCode);
        assertNotNull(open(scan.intent, QRActivity.class).findViewById(com.google.zxing.client.android.R.id.zxing_barcode_scanner));
        // Delivers a fake scan result to onActivityResult, with the scanned text under
        // SCAN_RESULT.
        shadowOf(a).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "hello"));
        ShadowLooper.idleMainLooper();
        // utilcode's ToastUtils puts the text into its own toast view
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("扫描结果:hello", toast.getText().toString());
    }

    @Test
    public void weChatEntryIsDeclaredAndStarts() throws Exception {
        // The WeChat entry activity must be exported in the manifest so that it can be started
        // from outside the app.
        ActivityInfo info = context.getPackageManager().getActivityInfo(new ComponentName(context, WXEntryActivity.class), 0);
        assertTrue(info.exported);
        WXEntryActivity a = open(WXEntryActivity.class);
        // Null request and response objects must be handled without ending the activity.
        a.onReq(null);
        a.onResp(null);
        assertFalse(a.isFinishing());
    }

    @Test
    public void orderDetailOpensHelpLogisticsAndPay() {
        MyOrderDetailActivity a = open(MyOrderDetailActivity.class);
        assertEquals("订单详情", text(a, R.id.topbar_title));
        // Each click queues one intent and next consumes it at once, so the three checks line up
        // with the three clicks.
        a.findViewById(R.id.llCustomerService).performClick();
        assertEquals(HelpCenterActivity.class, next(a));
        a.findViewById(R.id.tvCancelOrLogistics).performClick();
        assertEquals(LogisticsActivity.class, next(a));
        a.findViewById(R.id.tvToPayAct).performClick();
        assertEquals(PayActivity.class, next(a));
        assertEquals("物流信息", text(open(LogisticsActivity.class), R.id.topbar_title));
    }

    @Test
    public void confirmOrderChoosesAddressThenPays() {
        ConfirmOrderActivity a = open(ConfirmOrderActivity.class);
        assertEquals("确认订单", text(a, R.id.topbar_title));
        a.findViewById(R.id.clUserAddress).performClick();
        ShadowActivity.IntentForResult chosen = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(UserAddressActivity.class, classOf(chosen.intent));
        // The address picker opens for a result with request code 21, which identifies the reply
        // in onActivityResult.
        assertEquals(21, chosen.requestCode);
        a.findViewById(R.id.tvToPayAct).performClick();
        assertEquals(PayActivity.class, next(a));
        // Paying from confirmation starts PayActivity and also closes the confirmation screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void payCountsDownThenOpensBothResultScreens() {
        PayActivity a = open(PayActivity.class);
        // The countdown starts at 15 minutes; advancing the looper clock by one second drops the
        // display by exactly one tick, to "14:59".
        assertEquals("15:00", text(a, R.id.tvFinishTime));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("14:59", text(a, R.id.tvFinishTime));
        assertTrue(text(a, R.id.tvShouldPay).endsWith("￥19.00"));
        // One click queues both result screens, and the confirmation screen also finishes.
        a.findViewById(R.id.tvPay).performClick();
        assertEquals(PayFailActivity.class, next(a)); // latest first
        assertEquals(PaySuccessActivity.class, next(a));
        assertTrue(a.isFinishing());

        PaySuccessActivity ok = open(PaySuccessActivity.class);
        assertEquals("支付结果", text(ok, R.id.topbar_title));
        // Each button on the success page queues one intent, read here in click order.
        ok.findViewById(R.id.tvCheckClssDetail).performClick();
        assertEquals(SeriesClassDetailActivity.class, next(ok));
        ok.findViewById(R.id.tvCheckOrder).performClick();
        assertEquals(ConfirmOrderActivity.class, next(ok));
        PayFailActivity fail = open(PayFailActivity.class);
        fail.findViewById(R.id.tvPayAgain).performClick();
        assertEquals(PayActivity.class, next(fail));
        assertTrue(fail.isFinishing());
    }
}
