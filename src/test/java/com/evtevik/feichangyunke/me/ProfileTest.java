/*
 * Edits the student profile through its real edit screens and checks the server store afterwards.
 * PersonInfoActivity is built directly with the nickname extra that the Me tab sends. Each edit
 * taps a row, builds the edit screen from the started intent, acts on it, taps Done and waits for
 * it to finish. A second test submits an empty ID card number and expects it to be refused.
 */
package com.evtevik.feichangyunke.me;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.me.PersonInfoActivity;
import com.evtevik.feichangyunke.ui.activity.me.UpdateInfoActivity;
import com.evtevik.feichangyunke.ui.activity.me.UpdateNameActivity;
import com.evtevik.feichangyunke.ui.fragment.MeFrg;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends MeAreaTest {

    /** Profile rows open UpdateInfoActivity (number, sex, pick list, text) and UpdateNameActivity; the server keeps
     * each value, the profile and the Me tab show them. */
    @Test
    public void editFieldsAndUserName() {
        loggedIn("13800000001");
        // A controller is kept, not just the activity, so the test can pause and resume the screen
        // later to make it show the saved values.
        ActivityController<PersonInfoActivity> c = Robolectric.buildActivity(PersonInfoActivity.class,
                new Intent(context, PersonInfoActivity.class).putExtra("nickname", "张小明")).setup();
        PersonInfoActivity p = c.get();
        // The stored user starts as female, so seeing that value shows the profile has loaded
        // before any row is tapped.
        waitFor(() -> text(p, R.id.tv_sex).equals("女"));

        edit(p, R.id.tv_height, UpdateInfoActivity.class, a -> ((EditText) a.findViewById(R.id.et_info)).setText("172"));
        // The sex screen is a choice, so tapping tv_man is enough; the store then holds 0 for it,
        // as the joined assertion below shows.
        edit(p, R.id.tv_sex, UpdateInfoActivity.class, a -> click(a.findViewById(R.id.tv_man)));
        // Position 4 of the constellation list is the sign that the assertion below expects to
        // find stored.
        edit(p, R.id.tv_constellation, UpdateInfoActivity.class,
                a -> click(((RecyclerView) a.findViewById(R.id.rv)).findViewHolderForAdapterPosition(4).itemView));
        edit(p, R.id.tv_idcard, UpdateInfoActivity.class,
                a -> ((EditText) a.findViewById(R.id.et_info)).setText("110101200801011234"));
        edit(p, R.id.tv_name, UpdateNameActivity.class, a -> ((EditText) a.findViewById(R.id.et_name)).setText("张晓明"));

        JsonObject u = server.store.user("13800000001");
        // Five stored values are checked in one string: height, sex code, constellation, ID card
        // number and name.
        assertEquals("172 0 狮子座 110101200801011234 张晓明", u.get("studentHeight").getAsString() + " " + u.get("studentSex").getAsString()
                + " " + u.get("studentConstellation").getAsString() + " " + u.get("studentIdentityCard").getAsString()
                + " " + u.get("studentName").getAsString());
        // Pausing and resuming the profile screen makes it show the values the edits saved.
        c.pause().resume();
        waitFor(() -> text(p, R.id.tv_name).equals("张晓明"));
        assertEquals("男 狮子座", text(p, R.id.tv_sex) + " " + text(p, R.id.tv_constellation));
        // A newly shown Me tab reads the same stored user, so the name change appears there too.
        android.view.View tab = show(new MeFrg());
        waitFor(() -> text(tab, R.id.me_nick_name).equals("张晓明"));
    }

    /** The server refuses an empty value: its message is shown and the screen stays open. */
    @Test
    public void emptyValueIsRefused() {
        loggedIn("13800000001");
        // These are the extras an ID card row would send, given by hand so the edit screen opens
        // with nothing typed in.
        Activity a = open(UpdateInfoActivity.class, new Intent(context, UpdateInfoActivity.class).putExtra("title", "身份证号")
                .putExtra("type", "5").putExtra("up_key", "s_identityCard").putExtra("up_type", "1"));
        click(a.findViewById(R.id.topbar_right_text));
        waitFor(() -> "内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // The stored user never gains the field, so nothing was written for the refused value.
        assertFalse(server.store.user("13800000001").has("studentIdentityCard"));
    }

    /** Taps a profile row, acts on the edit screen (screen) it opens, taps Done and waits for it to close. */
    private static void edit(Activity p, int row, Class<? extends Activity> screen, Consumer<Activity> act) {
        // Taps a row and opens the screen it started, acts on that screen, then taps Done. Waiting
        // for the screen to finish makes the edits run strictly one after another.
        click(p.findViewById(row));
        Activity a = open(screen, shadowOf(p).getNextStartedActivity());
        act.accept(a);
        click(a.findViewById(R.id.topbar_right_text));
        waitFor(a::isFinishing);
    }
}
