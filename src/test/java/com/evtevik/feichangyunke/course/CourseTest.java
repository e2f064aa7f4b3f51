package com.evtevik.feichangyunke.course;

import com.evtevik.feichangyunke.ServerTest;

import org.junit.Before;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife re-enables clicks through a runnable posted after each click; a test that ends before it runs
 * leaves the static flag off for the next tests of the JVM, so it is set back here.
 */
public abstract class CourseTest extends ServerTest {
    @Before
    public void clicksEnabled() throws Exception {
        Field f = DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
    }
}
