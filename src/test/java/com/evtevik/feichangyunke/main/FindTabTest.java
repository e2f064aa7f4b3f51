/*
 * Checks the Find tab of MainActivity. The server's category grid and recommendation cards must
 * appear with their counts. Grid items and cards, and two fixed entries, start
 * WeiNiTuijianActivity with a type extra and further extras. Grid item 2 instead switches to the
 * Study tab and starts nothing. opened consumes and checks each started Intent, and item waits
 * until a position is bound before returning its view.
 */
package com.evtevik.feichangyunke.main;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.ui.activity.MainActivity;
import com.evtevik.feichangyunke.ui.activity.study.WeiNiTuijianActivity;
import com.evtevik.feichangyunke.ui.fragment.StudyFrg;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Find tab: the server's categories and recommendation categories open the recommended list; 雏凤清音 opens the Growth tab. */
public class FindTabTest extends MainBase {

    @Test
    public void categoriesOpenRecommendedListsOrGrowthTab() {
        loggedIn("13800000001");
        MainActivity main = startMain();
        main.findViewById(R.id.main_tab_find).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView grid = main.findViewById(R.id.find_recycler_data), cards = main.findViewById(R.id.find_recycle_tj);
        // The grid holds five categories in two columns and the card list holds four
        // recommendation categories.
        waitFor(() -> grid.getAdapter().getItemCount() == 5 && cards.getAdapter().getItemCount() == 4);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("家庭教育", ((TextView) item(grid, 1).findViewById(R.id.find_tvx)).getText().toString());

        item(grid, 1).performClick();
        // A grid category opens the list with type "2" and passes the category's id and name.
        Intent i = opened(main, "2");
        assertEquals("2", i.getStringExtra("sonType"));
        assertEquals("家庭教育", i.getStringExtra("sonTypeName"));

        assertEquals("数学", ((TextView) item(cards, 1).findViewById(R.id.find_tv)).getText().toString());
        item(cards, 1).performClick();
        // A recommendation card opens the list with type "0", keyed by category_id.
        assertEquals("2", opened(main, "0").getStringExtra("category_id"));

        // The two fixed entries open the list with type "0" (find_wntj) and type "2"
        // (find_study_image).
        main.findViewById(R.id.find_wntj).performClick();
        opened(main, "0");
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.find_study_image).performClick();
        opened(main, "2");

        item(grid, 2).performClick();
        ShadowLooper.idleMainLooper();
        // Grid item 2 starts no activity. It shows tab 2, a StudyFrg, instead.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertShown(main, 2, StudyFrg.class);
    }

    private static Intent opened(MainActivity main, String type) {
        // getNextStartedActivity consumes the Intent, so each opened call checks a different
        // click.
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(WeiNiTuijianActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(type, i.getStringExtra("type"));
        return i;
    }

    private static View item(RecyclerView rv, int pos) {
        // findViewHolderForAdapterPosition returns null until that position is bound. Each poll
        // advances the main looper by one 16 ms frame so layout can run.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            return rv.findViewHolderForAdapterPosition(pos) != null;
        });
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }
}
