/*
 * With a stored login, the home tab shows first. Each click on a bottom item must leave exactly
 * its own tab showing, and the last item leads back to home.
 */
package com.evtevik.feichangyunke.main;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.MainActivity;
import com.evtevik.feichangyunke.ui.fragment.FindFrg;
import com.evtevik.feichangyunke.ui.fragment.HmFrg;
import com.evtevik.feichangyunke.ui.fragment.MeFrg;
import com.evtevik.feichangyunke.ui.fragment.StudyFrg;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/** With a stored login the main screen shows the home tab; each bottom item shows its tab. */
public class MainTabsTest extends MainBase {

    @Test
    public void homeTabFirstAndBottomItemsSwitchTabs() {
        loggedIn("13800000001");
        MainActivity main = startMain();
        assertShown(main, 0, HmFrg.class);
        int[] items = {R.id.main_tab_find, R.id.main_tab_study, R.id.main_tab_me, R.id.main_tab_home};
        Class<?>[] tabs = {FindFrg.class, StudyFrg.class, MeFrg.class, HmFrg.class};
        for (int i = 0; i < 4; i++) {
            main.findViewById(items[i]).performClick();
            ShadowLooper.idleMainLooper();
            // The items are ordered find, study, me, home, so item i shows tab (i + 1) % 4. For
            // example, i = 3 (home) wraps around to tab 0.
            assertShown(main, (i + 1) % 4, tabs[i]);
        }
    }
}
