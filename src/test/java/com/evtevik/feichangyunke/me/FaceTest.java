/*
 * Covers the face photo screen from picking to removal. A picked photo for slot 1 is compressed
 * and uploaded, then saving stores it in the faces list. Reopened, the slot previews the photo,
 * and delete followed by save removes it. open waits for the loading dialog to close, save waits
 * for the activity to finish, and noisyJpeg builds a file large enough to need compression.
 */
package com.evtevik.feichangyunke.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.me.FaceActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Random;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode makes Bitmap.compress write real JPEG bytes, so file sizes can be compared.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceTest extends MeAreaTest {

    /** Pick a photo for slot 1: it is compressed, uploaded and saved; reopened it previews, and delete + save removes it. */
    @Test
    public void pickCompressUploadSavePreviewDelete() throws Exception {
        loggedIn("13800000001");
        FaceActivity a = open();
        click(a.findViewById(R.id.iv_1));
        // The picker is started for a result and returns its paths under "select_result".
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        File photo = noisyJpeg();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        // The upload is recorded and the progress dialog closes before the sizes are compared.
        waitFor(() -> server.store.list("uploads").size() == 1 && !ShadowDialog.getLatestDialog().isShowing());
        JsonObject upload = server.store.list("uploads").get(0).getAsJsonObject();
        // The uploaded size being smaller than the source file shows that the photo was compressed
        // before upload.
        assertTrue(upload.get("bytes").getAsLong() < photo.length());
        save(a);
        JsonArray faces = server.store.list("faces");
        assertEquals(1, faces.size());
        assertEquals(1, faces.get(0).getAsJsonObject().get("facePosition").getAsInt());
        // The saved face keeps slot 1, and its URL ends with the uploaded path.
        assertTrue(faces.get(0).getAsJsonObject().get("photoUrl").getAsString().endsWith(upload.get("path").getAsString()));

        FaceActivity b = open();
        click(b.findViewById(R.id.iv_1));
        // With a photo already in the slot, tapping it previews the photo instead of picking a new
        // one.
        assertEquals(BGAPhotoPickerPreviewActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
        // iv_code_1 deletes slot 1. After saving, the server holds no faces.
        click(b.findViewById(R.id.iv_code_1));
        save(b);
        assertEquals(0, server.store.list("faces").size());
    }

    private FaceActivity open() {
        FaceActivity a = Robolectric.buildActivity(FaceActivity.class).setup().get();
        // Returns only after the loading dialog has closed, so taps land on a filled screen.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return a;
    }

    private void save(FaceActivity a) {
        click(a.findViewById(R.id.topbar_right_text));
        // The save is complete once the activity finishes.
        waitFor(a::isFinishing);
    }

    /** A photo over Luban's 500 KB threshold: random pixels at full JPEG quality. */
    private File noisyJpeg() throws Exception {
        int w = 1000, h = 1000;
        int[] px = new int[w * h];
        // Seed 1 gives the same noise on every run. Random pixels resist JPEG compression, so at
        // quality 100 a 1000 × 1000 image stays above 500 × 1024 = 512000 bytes.
        Random r = new Random(1);
        // OR-ing in 0xFF000000 makes every pixel opaque, and nextInt(0xFFFFFF) gives each RGB
        // value from 0 to 0xFFFFFE.
        for (int i = 0; i < px.length; i++) px[i] = 0xFF000000 | r.nextInt(0xFFFFFF);
        File f = new File(context.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        assertTrue(f.length() > 500 * 1024);
        return f;
    }
}
