/*
 * Shows the older MeFragment in a bare host activity and waits for the student number loaded from
 * the server. It then taps each shop entry and checks which screen that tap started.
 */
package com.evtevik.feichangyunke.me;

import android.app.Activity;
import android.view.View;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.fragment.MeFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MeFragmentTest extends MeAreaTest {

    /** The older Me page shows the student and opens the shop screens: orders, purchased, coins, addresses. */
    @Test
    public void showsStudentAndOpensShop() {
        loggedIn("13800000001");
        View v = show(new MeFragment());
        waitFor(() -> text(v, R.id.tv_num).equals("学号:S20230101"));
        int[] ids = {R.id.myOrder, R.id.myPurchased, R.id.myClassCoin, R.id.myAddressManager};
        String[] screens = {"MyOrderActivity", "MyPurchasedActivity", "ClassCoinActivity", "UserAddressActivity"};
        // ids and screens are parallel arrays. Each tap must start exactly one activity, because
        // getNextStartedActivity consumes it and the next check reads the one after.
        for (int i = 0; i < ids.length; i++) {
            click(v.findViewById(ids[i]));
            assertEquals(screens[i], name(shadowOf((Activity) v.getContext()).getNextStartedActivity()));
        }
    }
}
