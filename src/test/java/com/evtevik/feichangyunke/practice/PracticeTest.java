/*
 * Helpers shared by the practice tests. Screens are opened straight from intents, without checking
 * the target class. Taps run the main looper afterwards, so their effects are visible at once.
 * Views are found by their exact visible text through a depth-first search of the decor view,
 * waiting until they appear.
 */
package com.evtevik.feichangyunke.practice;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtevik.feichangyunke.ServerTest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** Practice-area helpers: start a screen from an intent, find views by text, follow started screens. */
abstract class PracticeTest extends ServerTest {

    static <T extends Activity> T open(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** The next screen a starts (waiting for it). */
    static Intent next(Activity a) {
        // peek does not consume the intent, so waiting on it leaves the intent in place for
        // getNextStartedActivity to take.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    static void click(View v) {
        v.performClick();
        // Idling after the tap runs posted work, such as starting screens or updating lists,
        // before the test continues.
        ShadowLooper.idleMainLooper();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The view of a showing text, waiting for it to appear. */
    static View shown(Activity a, String text) {
        View[] hit = new View[1];
        // The lambda stores the match in a one-element array because a captured local variable
        // cannot be assigned.
        waitFor(() -> (hit[0] = find(a.getWindow().getDecorView(), text)) != null);
        return hit[0];
    }

    static View find(View v, String text) {
        // Only a visible TextView whose whole text equals the target matches; a hidden view, or
        // one containing the text as part, never counts.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return v;
        // Children are searched in order, depth first, and the first match wins; for a view that
        // is not a group, the loop does not run at all.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
