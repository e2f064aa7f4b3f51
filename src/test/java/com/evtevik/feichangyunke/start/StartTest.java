/*
 * Helpers for start-area Robolectric tests: start builds a screen through its full lifecycle, next
 * advances the main-looper clock until that screen queues a launch and then takes it, and inDialog
 * searches the latest dialog's views with find. click idles the looper after each tap so that
 * posted work runs before the test reads state.
 */
package com.evtevik.feichangyunke.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evtevik.feichangyunke.ServerTest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** Start-area helpers: start a screen, follow the screens it starts, find texts in dialogs. */
abstract class StartTest extends ServerTest {

    /** Starts the screen as the app does: an intent for it with the caller's extras. */
    <T extends Activity> T start(Class<T> c, Bundle extras) {
        // The intent targets the class itself, so the screen sees the caller's extras as it would
        // after a real launch; a null bundle leaves the intent without extras.
        Intent intent = new Intent(context, c);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** The next activity a starts, waiting for it while the clock moves on by tickMs per round. */
    static Intent next(Activity a, long tickMs) {
        waitFor(() -> {
            ShadowLooper.idleMainLooper(tickMs, TimeUnit.MILLISECONDS);
            // peek leaves the intent queued so the loop can poll it; the get below removes it, so
            // a later call waits for the next launch.
            return shadowOf(a).peekNextStartedActivity() != null;
        });
        return shadowOf(a).getNextStartedActivity();
    }

    static String name(Intent i) {
        String c = i.getComponent().getClassName();
        // x.y.Foo becomes Foo; with no dot, lastIndexOf gives -1 and the whole name is kept.
        return c.substring(c.lastIndexOf('.') + 1);
    }

    static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The view showing exactly this text in the latest dialog, or null. */
    static View inDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? null : find(d.getWindow().getDecorView(), text);
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        // Depth-first in child order, so the first match wins; the instanceof test in the loop
        // condition keeps leaf views from being looped over.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }
}
