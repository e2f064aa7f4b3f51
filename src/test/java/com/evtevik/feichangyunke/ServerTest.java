/*
 * Shared base for Robolectric tests that talk to an in-process server. Before each test it starts
 * the server on a free port, publishes the server's URL in a system property, and resets the app's
 * static login state and ButterKnife's click switch. After each test it cancels pending OkHttp
 * calls before stopping the server. Subclasses call agreed or loggedIn to prepare state, and
 * waitFor to pump the main looper until asynchronous replies have landed.
 */
package com.evtevik.feichangyunke;

import android.content.Context;

import com.evtevik.feichangyunke.utils.FileUtil;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import stub.server.StandInServer;

import static org.junit.Assert.fail;

/**
 * Base of the tests: the backend stand-in runs in-process on a free port and the app's setting points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected StandInServer server;
    protected Context context;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("feichangyunke.server", server.baseUrl());
        context = RuntimeEnvironment.getApplication();
        // the app's process-wide state starts fresh, as in a new process
        MyApplication.TOKEN = "";
        MyApplication.IDS = "0";
        MyApplication.PERIODID = "";
        // ButterKnife re-arms clicks through a runnable posted after each click; a test that ended before it ran
        // would leave clicks off for the next test
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, hence the null receiver passed to setBoolean.
        enabled.setBoolean(null, true);
    }

    @After
    public void stopServer() {
        // requests still on their way must not answer into the next test
        OkGo.getInstance().getOkHttpClient().dispatcher().cancelAll();
        server.stop();
        System.clearProperty("feichangyunke.server");
    }

    /** The agreement was accepted earlier: the app sets up its HTTP client as MyApplication.onCreate would. */
    protected void agreed() {
        FileUtil.saveBoolean(context, "is_read_xy", true);
        MyApplication.getInstance().initConfig();
    }

    /** Agreed and logged in as the seeded user with this phone, as LoginActivity stores it. */
    protected String loggedIn(String phone) {
        agreed();
        // The ids are taken from the user's first school, so every seeded user used here must have
        // at least one school.
        String token = server.store.login(server.store.user(phone));
        String ids = server.store.user(phone).getAsJsonArray("schools").get(0).getAsJsonObject().get("ids").getAsString();
        // Both the preferences and the static fields are set, so code that reads either one sees
        // the same login.
        FileUtil.saveString(context, "token", token);
        FileUtil.saveString(context, "ids", ids);
        MyApplication.TOKEN = token;
        MyApplication.IDS = ids;
        return token;
    }

    /** Runs the main looper (where the HTTP callbacks arrive) until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // The overall limit is 30 s; fail throws an AssertionError that ends the test.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Callbacks are delivered on the main looper, which Robolectric runs only when it is
            // idled. The short sleep gives OkHttp's background threads time to progress.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
