/*
 * Launches the app's launcher activity against the test server and records what it shows. start
 * resolves and builds the activity; show prints a view tree built by dump and renders the root
 * view into a PNG. A visible latest dialog gets the same treatment under a name ending in -dialog.
 */
package com.evtevik.feichangyunke;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (mvn -B -q test -Dtest=StartApp): with the backend stand-in running and the app pointed at
 * it, starts the manifest's MAIN/LAUNCHER activity as Android would, prints the screen's view tree (ids, texts) and writes
 * target/screenshots/&lt;Activity&gt;.png (and &lt;Activity&gt;-dialog.png for a dialog on top).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ServerTest {

    @Test
    public void start() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent names the activity only by class name, so loading it by reflection
        // follows whatever activity the manifest declares.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the decor view is laid out
        // before it is drawn.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // Idling runs work posted during start-up, such as a dialog that is shown from a posted
        // runnable.
        ShadowLooper.idleMainLooper();
        show(activity.getWindow().getDecorView(), cls.getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            show(dialog.getWindow().getDecorView(), cls.getSimpleName() + "-dialog");
        }
    }

    private static void show(View root, String name) throws Exception {
        StringBuilder tree = new StringBuilder("== " + name + "\n");
        dump(root, "", tree);
        System.out.print(tree);
        // The bitmap takes the laid-out size; a root that was never measured has zero size, and
        // createBitmap rejects that.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode is what makes this draw real pixels.
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File png = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void dump(View v, String indent, StringBuilder sb) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        sb.append(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            // An id with no resource entry, such as a generated one, makes getResourceEntryName
            // throw; the id is then left out of the line.
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Exception ignored) {
            }
        }
        if (v instanceof TextView) {
            // A resulting line looks like a TextView #tv_title entry followed by its quoted text,
            // indented two spaces per tree level.
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        sb.append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ", sb);
            }
        }
    }
}
