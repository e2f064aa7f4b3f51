package com.evtevik.feichangyunke.shop;

import android.app.Activity;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ServerTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.evtevik.feichangyunke.shop.ShopTest.text;
import static org.junit.Assert.*;
import static org.junit.Assume.assumeNoException;
import static org.robolectric.Shadows.shadowOf;

/**
 * Order detail, confirm order and pay. These screens name the series area's course detail and the me area's help
 * centre, so they are started by class name and the tests are skipped until those are built.
 */
public class ShopPayTest extends ServerTest {

    private Activity open(String screen) {
        try {
            return ShopTest.open(Class.forName("com.evtevik.feichangyunke.ui.activity." + screen).asSubclass(Activity.class));
        } catch (ClassNotFoundException e) {
            assumeNoException(screen + " is not built yet", e);
            return null;
        }
    }

    private static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void orderDetailOpensHelpLogisticsAndPay() {
        Activity a = open("MyOrderDetailActivity");
        assertEquals("订单详情", text(a, R.id.topbar_title));
        a.findViewById(R.id.llCustomerService).performClick();
        assertEquals(".ui.activity.me.HelpCenterActivity", next(a));
        a.findViewById(R.id.tvCancelOrLogistics).performClick();
        assertEquals(".ui.activity.LogisticsActivity", next(a));
        a.findViewById(R.id.tvToPayAct).performClick();
        assertEquals(".ui.activity.PayActivity", next(a));
        assertEquals("物流信息", text(open("LogisticsActivity"), R.id.topbar_title));
    }

    @Test
    public void confirmOrderChoosesAddressThenPays() {
        Activity a = open("ConfirmOrderActivity");
        assertEquals("确认订单", text(a, R.id.topbar_title));
        a.findViewById(R.id.clUserAddress).performClick();
        ShadowActivity.IntentForResult chosen = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(".ui.activity.UserAddressActivity", chosen.intent.getComponent().getShortClassName());
        assertEquals(21, chosen.requestCode);
        a.findViewById(R.id.tvToPayAct).performClick();
        assertEquals(".ui.activity.PayActivity", next(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void payCountsDownThenOpensBothResultScreens() {
        Activity a = open("PayActivity");
        assertEquals("15:00", text(a, R.id.tvFinishTime));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("14:59", text(a, R.id.tvFinishTime));
        assertTrue(text(a, R.id.tvShouldPay).endsWith("￥19.00"));
        a.findViewById(R.id.tvPay).performClick();
        assertEquals(".ui.activity.PayFailActivity", next(a)); // latest first
        assertEquals(".ui.activity.PaySuccessActivity", next(a));
        assertTrue(a.isFinishing());

        Activity ok = open("PaySuccessActivity");
        assertEquals("支付结果", text(ok, R.id.topbar_title));
        ok.findViewById(R.id.tvCheckClssDetail).performClick();
        assertEquals(".ui.activity.SeriesClassDetailActivity", next(ok));
        ok.findViewById(R.id.tvCheckOrder).performClick();
        assertEquals(".ui.activity.ConfirmOrderActivity", next(ok));
        Activity fail = open("PayFailActivity");
        fail.findViewById(R.id.tvPayAgain).performClick();
        assertEquals(".ui.activity.PayActivity", next(fail));
        assertTrue(fail.isFinishing());
    }
}
