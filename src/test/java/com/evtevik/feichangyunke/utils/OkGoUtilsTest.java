/*
 * Checks how OkGoUtils handles a reply carrying code 403: with an expired token set, it makes a
 * GET against the fake server and collects EventBus events through this class's own subscriber.
 * The test expects the callback to reach onError only and exactly one event to be posted, with
 * code 102 and the reply's msg as its data.
 */
package com.evtevik.feichangyunke.utils;

import com.evtevik.feichangyunke.MyApplication;
import com.evtevik.feichangyunke.ServerTest;
import com.evtevik.feichangyunke.eventbus.EventCenter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class OkGoUtilsTest extends ServerTest {

    private final List<EventCenter> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventCenter event) {
        events.add(event);
    }

    /** An expired token: the reply's code 403 posts event 102 with the server's message and reaches onError only. */
    @Test
    public void code403PostsEvent102AndGoesToOnError() {
        agreed();
        MyApplication.TOKEN = "expired-token";
        EventBus.getDefault().register(this);
        // Slot 0 takes a success body and slot 1 an error body; an array lets the anonymous
        // callback write them.
        String[] result = new String[2];
        OkGoUtils.get("disList", "http://api.example/bsyx/api/discoverList", new HttpParams(), null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                result[0] = response.body();
            }

            @Override
            public void onError(Response<String> response) {
                result[1] = response.body();
            }
        });
        waitFor(() -> result[1] != null);
        // Unregistering before the asserts keeps this instance from receiving events posted by
        // later tests.
        EventBus.getDefault().unregister(this);

        assertNull(result[0]);
        assertEquals(1, events.size());
        assertEquals(102, events.get(0).getEventCode());
        assertEquals(JSonUtil.pramCommJson(result[1]).msg, events.get(0).getData());
    }
}
