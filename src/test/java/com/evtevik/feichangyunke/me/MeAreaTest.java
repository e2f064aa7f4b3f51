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

import static org.junit.Assume.assumeNoException;

/**
 * Me-area tests. Screens whose files still wait for another area are named, not referenced, so a test compiles
 * meanwhile and is skipped until its screen is built.
 */
abstract class MeAreaTest extends ServerTest {
    static final String APP = "com.evtevik.feichangyunke.ui.";

    static Class<?> built(String cls) {
        try {
            return Class.forName(cls);
        } catch (ClassNotFoundException e) {
            assumeNoException(cls + " is not built yet", e);
            return null;
        }
    }

    /** Starts the screen the intent names, as Android would. */
    static Activity open(Intent i) {
        return Robolectric.buildActivity(built(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
    }

    Activity open(String screen) {
        return open(new Intent().setClassName(context, APP + "activity." + screen));
    }

    /** Shows ui.fragment.&lt;name&gt; in a host activity, as a tab is shown; returns the host's content. */
    static View show(String fragment) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment f = (Fragment) built(APP + "fragment." + fragment).newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return host.findViewById(android.R.id.content);
    }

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
        return text(a.getWindow().getDecorView(), id);
    }
}
