/*
 * Shared helpers for the Me-area tests, built on the logged-in server setup they inherit. Screens
 * start only through open, which checks that an intent targets the expected class before
 * Robolectric builds it. Fragments are shown through show, and taps go through click, which drains
 * the main looper first. Results are read back with text or name.
 */
package com.evtevik.feichangyunke.me;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtevik.feichangyunke.ServerTest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

/** Me-area helpers: start a screen or show a tab, tap, read texts. */
abstract class MeAreaTest extends ServerTest {
    /** Starts screen c with the intent that names it, as Android would. */
    static <T extends Activity> T open(Class<T> c, Intent i) {
        // This fails the test at once if a tap started a different screen than expected, instead
        // of building the wrong activity from that intent.
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    <T extends Activity> T open(Class<T> c) {
        // This overload uses the inherited context, which is why it is an instance method while
        // the other helpers are static.
        return open(c, new Intent(context, c));
    }

    /** Shows the fragment in a host activity, as a tab is shown; returns the host's content. */
    static View show(Fragment f) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction synchronously, so the fragment's view is already inside
        // the host's content frame when this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return host.findViewById(android.R.id.content);
    }

    /**
     * Gives the simple class name of the intent's target; for example, a name ending in
     * .MyOrderActivity becomes MyOrderActivity. When there is no dot, lastIndexOf gives -1, so the
     * whole name is kept.
     */
    static String name(Intent i) {
        String c = i.getComponent().getClassName();
        return c.substring(c.lastIndexOf('.') + 1);
    }

    /** A tap; the looper runs first so that ButterKnife's debounce from the previous tap has ended. */
    static void click(View v) {
        ShadowLooper.idleMainLooper();
        v.performClick();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        // Searching from the decor view finds ids in the top bar as well as in the content.
        return text(a.getWindow().getDecorView(), id);
    }
}
