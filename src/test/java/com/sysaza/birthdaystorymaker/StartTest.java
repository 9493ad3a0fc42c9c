/*
 * Robolectric tests for the launcher, the home screen, the exit screen and the ExitAdapter2 row
 * adapter. Each test builds an activity, clicks its views and checks the started intents, list
 * contents and dialogs. The expected list contents come from AdStore.getAds with the key
 * "service", which is the same data the screens show.
 */
package com.sysaza.birthdaystorymaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.AdItem;
import com.AdStore;
import com.ExitAdapter2;
import com.sysaza.birthdaystorymaker.Activity.ExitActivity;
import com.sysaza.birthdaystorymaker.Activity.MainActivity;
import com.sysaza.birthdaystorymaker.Activity.SkipPage;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The launcher, the home screen and the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs every task queued on the main looper so that dialogs and posted work are in place
     * before checks.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the name of the child at that index, so only rows that the RecyclerView has laid out
     * can be read.
     */
    static String rowName(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.txtName)).getText().toString();
    }

    @Test
    public void launcherLoadsHouseAdsAndOpensHome() {
        SkipPage skip = Robolectric.buildActivity(SkipPage.class).setup().get();
        // The launcher fills the static moreApps list during setup, before any click.
        assertFalse(SkipPage.moreApps.isEmpty());
        skip.findViewById(R.id.btnStart).performClick();
        Intent next = shadowOf(skip).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void homeShowsAtMostSixAdsAndOpensTheirStorePage() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recAds);
        ArrayList<AdItem> ads = AdStore.getAds(home, "service");
        // More than six ads exist, but home caps its list at six and keeps their order, so row 5
        // shows ad 5.
        assertTrue(ads.size() > 6);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(ads.get(5).name, rowName(list, 5));
        android.widget.ImageView icon = list.getChildAt(0).findViewById(R.id.imgIcon);
        // Icons load asynchronously, so this polls up to 100 times at 20 ms, idling the looper
        // between tries; an interrupt is ignored and polling simply continues.
        for (int i = 0; i < 100 && icon.getDrawable() == null; i++) {
            try { Thread.sleep(20); } catch (InterruptedException e) { }
            idle();
        }
        assertNotNull(icon.getDrawable());
        list.getChildAt(2).performClick();
        // A row click opens a VIEW intent on the store details page for that ad's package; row 2
        // must carry ads.get(2).packageName.
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + ads.get(2).packageName,
                store.getData().toString());

        // Back on home opens the exit screen.
        home.onBackPressed();
        assertEquals(ExitActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitScreenListsAllAdsAndAsksBeforeLeaving() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        RecyclerView list = exit.findViewById(R.id.recAds);
        int count = list.getAdapter().getItemCount();
        // Unlike home, the exit screen lists every ad.
        assertEquals(AdStore.getAds(exit, "service").size(), count);
        String name = rowName(list, 0);
        list.getChildAt(0).performClick();
        Intent store = shadowOf(exit).getNextStartedActivity();
        // The package is found by matching the row's shown name. If names repeat, the last match
        // wins; if none matches, pkg stays null and the expected text ends in "null".
        String pkg = null;
        for (AdItem ad : AdStore.getAds(exit, "service")) {
            if (ad.name.equals(name)) pkg = ad.packageName;
        }
        assertEquals("https://play.google.com/store/apps/details?id=" + pkg, store.getData().toString());

        exit.onBackPressed();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // "No" closes the dialog and brings MainActivity back with FLAG_ACTIVITY_CLEAR_TOP, while
        // the exit screen itself is not finished.
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        Intent home = shadowOf(exit).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertFalse(exit.isFinishing());

        exit.onBackPressed();
        idle();
        // "Yes" finishes the exit screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void exitAdapter2BindsRowsInTurnAndReportsClicks() {
        ArrayList<AdItem> ads = AdStore.getAds(RuntimeEnvironment.getApplication(), "service");
        final int[] clicked = {-1};
        ExitAdapter2 adapter = new ExitAdapter2(RuntimeEnvironment.getApplication(), ads,
                new ExitAdapter2.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        clicked[0] = position;
                    }
                });
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        // The holder is created and bound directly, with no layout pass; position 6 must show ad 6
        // and use the exit2 background.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 6);
        View row = holder.itemView;
        assertEquals(ads.get(6).name, ((TextView) row.findViewById(R.id.txtName)).getText().toString());
        assertEquals(shadowOf(RuntimeEnvironment.getApplication().getDrawable(R.drawable.exit2)).getCreatedFromResId(),
                shadowOf(row.findViewById(R.id.background).getBackground()).getCreatedFromResId());
        // A row click reports its bound position, 6, to the listener.
        row.performClick();
        assertEquals(6, clicked[0]);
        assertNotNull(row.findViewById(R.id.imgIcon));
    }
}
