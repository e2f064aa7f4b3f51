/*
 * Starts MainActivity with an explicit Intent. assertShown checks the four tab fragments, tagged
 * tab0 to tab3, so that only the chosen one is added and visible.
 */
package com.evtevik.feichangyunke.main;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evtevik.feichangyunke.ServerTest;
import com.evtevik.feichangyunke.ui.activity.MainActivity;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

/** The main screen opened as the splash and the school choice open it. */
abstract class MainBase extends ServerTest {

    MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup().get();
    }

    /** Only tab index is showing, and it is a cls. */
    static void assertShown(MainActivity main, int index, Class<?> cls) {
        // A tab that was never created counts as not shown, just like a hidden one.
        for (int i = 0; i < 4; i++) {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (i == index) assertTrue(cls.isInstance(f) && f.isAdded() && !f.isHidden());
            else assertTrue(f == null || f.isHidden());
        }
    }
}
