/*
 * Shared helpers used by the wrong-book and report tests. A test reads texts by id, waits on
 * count(), takes a laid-out row to click or a freshly bound row to read, and ends with started()
 * to check which screen a tap opened. Helpers that touch list rows, dialogs or started screens
 * first idle the main looper, so posted adapter updates, layouts and clicks have run before
 * anything is read.
 */
package com.evtevik.feichangyunke.wrong;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.ServerTest;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the wrong-book and report tests: texts, list rows, dialog picks and started screens. */
abstract class WrongTestBase extends ServerTest {

    static String text(View root, int id) {
        // The id must name a TextView in root: a missing id throws NullPointerException and
        // another view type throws ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        // Searching from the decor view also finds views outside the content area, such as the top
        // bar title.
        return text(a.getWindow().getDecorView(), id);
    }

    static int count(RecyclerView rv) {
        // -1 differs from an empty list's 0, so a wait for count == 0 cannot pass before the
        // adapter is set.
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** The laid-out row at pos. */
    static View row(RecyclerView rv, int pos) {
        // Idling runs any pending layout; findViewHolderForAdapterPosition still returns null for
        // a row that is not laid out, such as one off screen, and .itemView then throws.
        ShadowLooper.idleMainLooper();
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Row pos bound on its own (the row need not be on screen). */
    static View bound(RecyclerView rv, int pos) {
        // The unchecked cast lets a typed adapter take the generic holder in createViewHolder and
        // bindViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        // The holder is made for the row's own view type, so adapters with several layouts inflate
        // the matching one.
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(pos));
        a.bindViewHolder(h, pos);
        return h.itemView;
    }

    /** Taps item pos of the list dialog shown last (DialogUtils). */
    static void pick(int pos) {
        ShadowLooper.idleMainLooper();
        // The first child of the dialog's content must be its RecyclerView; a dialog with another
        // root would fail this cast.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        row((RecyclerView) content.getChildAt(0), pos).performClick();
        // A second idle lets the work the tap posts run before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /** The screen the activity started last, checked by class. */
    static Intent started(Activity from, Class<?> screen) {
        ShadowLooper.idleMainLooper();
        // Robolectric removes the intent from its queue, so each call returns the next started
        // screen, or null when none is left, which fails the getComponent call.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Comparing class names makes a wrong screen fail as a readable assertion, not as a later
        // extra lookup.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
