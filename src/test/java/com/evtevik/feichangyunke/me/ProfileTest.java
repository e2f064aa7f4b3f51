package com.evtevik.feichangyunke.me;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ServerTest;
import com.evtevik.feichangyunke.ui.activity.me.PersonInfoActivity;
import com.evtevik.feichangyunke.ui.activity.me.UpdateInfoActivity;
import com.evtevik.feichangyunke.ui.activity.me.UpdateNameActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends ServerTest {

    /** Profile rows open UpdateInfoActivity (number, sex, pick list, text) and UpdateNameActivity; the server keeps each value. */
    @Test
    public void editFieldsAndUserName() {
        loggedIn("13800000001");
        ActivityController<PersonInfoActivity> c = Robolectric.buildActivity(PersonInfoActivity.class,
                new Intent(context, PersonInfoActivity.class).putExtra("nickname", "张小明")).setup();
        PersonInfoActivity p = c.get();
        waitFor(() -> text(p, R.id.tv_sex).equals("女"));

        edit(p, R.id.tv_height, a -> ((EditText) a.findViewById(R.id.et_info)).setText("172"));
        edit(p, R.id.tv_sex, a -> a.findViewById(R.id.tv_man).performClick());
        edit(p, R.id.tv_constellation, a -> {
            RecyclerView rv = a.findViewById(R.id.rv);
            rv.findViewHolderForAdapterPosition(4).itemView.performClick();
        });
        edit(p, R.id.tv_idcard, a -> ((EditText) a.findViewById(R.id.et_info)).setText("110101200801011234"));
        p.findViewById(R.id.tv_name).performClick();
        UpdateNameActivity n = Robolectric.buildActivity(UpdateNameActivity.class, shadowOf(p).getNextStartedActivity()).setup().get();
        ((EditText) n.findViewById(R.id.et_name)).setText("张晓明");
        n.findViewById(R.id.topbar_right_text).performClick();
        waitFor(n::isFinishing);
        assertEquals("张晓明", shadowOf(n).getResultIntent().getStringExtra("name"));

        JsonObject u = server.store.user("13800000001");
        assertEquals("172", u.get("studentHeight").getAsString());
        assertEquals("0", u.get("studentSex").getAsString());
        assertEquals("狮子座", u.get("studentConstellation").getAsString());
        assertEquals("110101200801011234", u.get("studentIdentityCard").getAsString());
        assertEquals("张晓明", u.get("studentName").getAsString());
        c.pause().resume();
        waitFor(() -> text(p, R.id.tv_name).equals("张晓明"));
        assertEquals("男", text(p, R.id.tv_sex));
        assertEquals("狮子座", text(p, R.id.tv_constellation));
    }

    /** The server refuses an empty value: its message is shown and the screen stays open. */
    @Test
    public void emptyValueIsRefused() {
        loggedIn("13800000001");
        Intent i = new Intent(context, UpdateInfoActivity.class).putExtra("title", "身份证号").putExtra("type", "5")
                .putExtra("up_key", "s_identityCard").putExtra("up_type", "1");
        UpdateInfoActivity a = Robolectric.buildActivity(UpdateInfoActivity.class, i).setup().get();
        a.findViewById(R.id.topbar_right_text).performClick();
        waitFor(() -> "内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertFalse(server.store.user("13800000001").has("studentIdentityCard"));
    }

    private void edit(PersonInfoActivity p, int row, Consumer<Activity> act) {
        p.findViewById(row).performClick();
        UpdateInfoActivity a = Robolectric.buildActivity(UpdateInfoActivity.class, shadowOf(p).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        act.accept(a);
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.topbar_right_text).performClick();
        waitFor(a::isFinishing);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
