package com.evtevik.feichangyunke.web;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ServerTest;
import com.evtevik.feichangyunke.ui.activity.FilePerviewActivity;
import com.tencent.smtt.sdk.TbsReaderView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WebTest extends ServerTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void previewShowsLocalDocumentInReader() throws Exception {
        File doc = File.createTempFile("lesson", ".pdf");
        Intent intent = new Intent(context, FilePerviewActivity.class).putExtra("filePath", doc.getPath());
        FilePerviewActivity a = Robolectric.buildActivity(FilePerviewActivity.class, intent).setup().get();
        assertEquals("预览", text(a, R.id.topbar_title));
        assertTrue(((LinearLayout) a.findViewById(R.id.forum_context)).getChildAt(0) instanceof TbsReaderView);
    }
}
