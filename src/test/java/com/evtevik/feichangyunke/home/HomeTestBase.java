/*
 * Shared helpers for the home-area tests. showHome opens MainActivity after a login and returns
 * the home fragment's view once every list is filled. count reads a RecyclerView's adapter size.
 * tap clicks a view and returns the Intent it started after checking the target class. The main
 * field keeps the activity built by showHome, so tests can reach it later.
 */
package com.evtevik.feichangyunke.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ServerTest;
import com.evtevik.feichangyunke.ui.activity.MainActivity;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Home-area helpers: the home tab of MainActivity, list sizes, taps that start screens. */
abstract class HomeTestBase extends ServerTest {
    /**
     * The prefix joined to the relative class names passed to tap. For example,
     * "ui.activity.SearchActivity" becomes the fully qualified name that the Intent must carry.
     */
    static final String APP = "com.evtevik.feichangyunke.";
    MainActivity main;

    /** Logs in as the first seeded user (school 11), starts MainActivity (tab 0 is the home) and waits for its rows. */
    View showHome() {
        loggedIn("13800000001");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment tagged "tab0" is added asynchronously, so it is polled for before its view
        // is read.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("tab0") != null);
        View v = main.getSupportFragmentManager().findFragmentByTag("tab0").getView();
        // The method returns only when all six lists are non-empty, so callers can assert exact
        // counts without waiting again.
        waitFor(() -> count(v, R.id.rv_3) > 0 && count(v, R.id.rcy_know) > 0 && count(v, R.id.multiple_rcycler) > 0
                && count(v, R.id.rcy_live_course) > 0 && count(v, R.id.rv_xmpoint) > 0 && count(v, R.id.rv_point) > 0);
        return v;
    }

    static int count(View root, int id) {
        RecyclerView.Adapter<?> a = ((RecyclerView) root.findViewById(id)).getAdapter();
        // A null adapter counts as zero, so the count can be polled inside waitFor before the data
        // arrives without throwing.
        return a == null ? 0 : a.getItemCount();
    }

    /** Taps the view in screen from and returns the intent of the screen it started, checking its class. */
    static Intent tap(Activity from, View view, String started) {
        view.performClick();
        // Running the main looper lets work posted by the click finish before the started activity
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns. If the click started nothing, the
        // next line throws on null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(APP + started, intent.getComponent().getClassName());
        return intent;
    }
}
