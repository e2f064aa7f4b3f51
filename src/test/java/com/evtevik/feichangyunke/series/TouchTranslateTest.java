/*
 * Taps one word in the touch-translate screen's text and checks the translation popup. Text is
 * measured with native graphics, so the layout gives real character positions to aim at. The tap
 * point is worked out from the Layout, sent as a down and up pair, and the latest dialog is then
 * checked for the translated text and for a window position at the word's end.
 */
package com.evtevik.feichangyunke.series;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ServerTest;
import com.evtevik.feichangyunke.ui.activity.TouchDialogActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

/** Real text measuring, so a tap lands on the word it is aimed at. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TouchTranslateTest extends ServerTest {

    /** Tapping "mind" in the English text shows its translation (from the stand-in's word list) at the word's end. */
    @Test
    public void tapWordShowsTranslation() {
        agreed();
        TouchDialogActivity a = Robolectric.buildActivity(TouchDialogActivity.class, new Intent()).setup().get();
        ShadowLooper.idleMainLooper();
        TextView tv = a.findViewById(R.id.tvContent);
        Layout layout = tv.getLayout();
        // The offset of "mind" in the activity's text is also its offset in the TextView's layout,
        // and end is one past its last letter, at start + 4.
        int start = a.getText().indexOf("mind"), end = start + 4;
        int line = layout.getLineForOffset(start);
        // Aims between the first letter's left edge and the fourth letter's left edge, inside the
        // word. Adding the total left padding turns layout coordinates into view coordinates.
        float x = (layout.getPrimaryHorizontal(start) + layout.getPrimaryHorizontal(start + 3)) / 2 + tv.getTotalPaddingLeft();
        // Aims at the vertical middle of the word's line, shifted by the top padding in the same
        // way.
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + tv.getTotalPaddingTop();
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap, not a long press or a drag.
        tv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        tv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));

        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView result = dialog.findViewById(R.id.tvGavinTranslate);
        // The translation comes back asynchronously, so the dialog's text is polled.
        waitFor(() -> "头脑".contentEquals(result.getText()));
        WindowManager.LayoutParams at = dialog.getWindow().getAttributes();
        // The dialog's x is the horizontal position just after the word, cut to an int, and its y
        // is the bottom of the word's line, both in layout coordinates.
        assertEquals((int) layout.getPrimaryHorizontal(end), at.x);
        assertEquals(layout.getLineBottom(line), at.y);
    }
}
