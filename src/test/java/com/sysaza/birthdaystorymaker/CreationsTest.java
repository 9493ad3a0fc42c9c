/*
 * Robolectric tests drive the app's saved-image screens from the outside: they write files into a
 * storage folder, open the grid through the home screen's button intent, click rows, popup menus
 * and dialogs, and then check started intents, toasts and the files on disk. The viewer gets an
 * "id" extra that indexes the static path list the grid screen fills, so a grid screen is opened
 * before each viewer. The share screen reads static fields of MainActivity, which openShare sets
 * before building it. The rate prompt tests move the main looper clock forward to time when the
 * prompt appears and check a stored preference.
 */
package com.sysaza.birthdaystorymaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.AdItem;
import com.RateDialogFragment;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.sysaza.birthdaystorymaker.Activity.ActivityFullScreenImage;
import com.sysaza.birthdaystorymaker.Activity.ActivityMyCreation;
import com.sysaza.birthdaystorymaker.Activity.ActivityShareImage;
import com.sysaza.birthdaystorymaker.Activity.MainActivity;
import com.sysaza.birthdaystorymaker.Activity.SkipPage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My Creations, the full-screen viewer, the share screen and the rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

    /**
     * Storage folder that every test writes into; setUp creates it before any save call can run.
     */
    File folder;

    @Before
    public void setUp() {
        folder = new File(Environment.getExternalStorageDirectory(), "Birthday Story Maker");
        folder.mkdirs();
        // A static field would carry over from one test to the next, so it is cleared here and the
        // promo card stays hidden unless a test fills the list.
        SkipPage.moreApps = null;
        // FileProvider keeps its roots in a static cache, but each test has its own storage folder
        try {
            // If the private field cannot be found or read, the AssertionError below fails the
            // test at once instead of leaving stale roots in place.
            java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs every task queued on the paused main looper, so posted clicks, popup shows and dialog
     * dismissals take effect before the next assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A real JPEG of a few KB, or {@code bytes} zero bytes when bytes > 0. */
    File save(String name, int bytes) throws IOException {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A positive size writes that many zero bytes, which is not a decodable image; this
            // lets tests check the size and extension filters apart from real images.
            if (bytes > 0) {
                out.write(new byte[bytes]);
            } else {
                Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        }
        return file;
    }

    /**
     * Controller of the most recently opened grid screen, kept so a test can pause and resume it
     * after the viewer deletes an image.
     */
    ActivityController<ActivityMyCreation> gridScreen;

    /**
     * The grid screen is reached through the home button's started intent, which also checks that
     * button's target; setup() takes the new activity through create, start and resume.
     */
    ActivityMyCreation openMyCreations() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btnMyCreation).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityMyCreation.class.getName(), open.getComponent().getClassName());
        gridScreen = Robolectric.buildActivity(ActivityMyCreation.class, open).setup();
        return gridScreen.get();
    }

    /**
     * Reads the file name shown in a laid-out grid child, so row must be the index of a child that
     * already exists.
     */
    static String rowName(GridView grid, int row) {
        return ((TextView) grid.getChildAt(row).findViewById(R.id.path)).getText().toString();
    }

    /** Opens a row's menu and taps the item with that title in the popup that shows. */
    static void tapMenu(GridView grid, int row, String title) {
        grid.getChildAt(row).findViewById(R.id.menu).performClick();
        idle();
        // The popup opens in its own window, and the most recently added root is taken to be that
        // popup, so this has to follow the menu click and idle directly.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        ListView list = findList(windows.getRootView(names[names.length - 1]));
        // Items are matched by their toString and every match is clicked; a title that is not in
        // the menu clicks nothing and does not fail here.
        for (int i = 0; i < list.getCount(); i++) {
            if (title.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
            }
        }
        idle();
    }

    /**
     * Depth-first search that returns the first ListView in child order, or null if there is none.
     */
    static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The chooser's inner send intent, checked to carry the file as a content Uri of our provider. */
    static Intent sharedIntent(Activity activity, File file) {
        // Consumes the next started intent, so an earlier start that no test has read would turn
        // up here instead of the chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertStreams(send, file);
        return send;
    }

    static void assertStreams(Intent send, File file) {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.sysaza.birthdaystorymaker.provider", uri.getAuthority());
        // Only the folder and file name at the end of the path are checked, so the provider's root
        // segment can have any name.
        assertTrue(uri.getPath().endsWith("/Birthday Story Maker/" + file.getName()));
    }

    @Test
    public void myCreationsListsOnlyImagesOverOneKbAndTapOpensViewer() throws IOException {
        // There are three real images with lower-case extensions, a 500-byte jpg, a 2000-byte text
        // file and a 2000-byte upper-case JPG; the expected count of three means the last three
        // must all be left out.
        save("a.jpg", 0);
        save("b.png", 0);
        save("c.jpeg", 0);
        save("tiny.jpg", 500);
        save("notes.txt", 2000);
        save("upper.JPG", 2000);
        ActivityMyCreation screen = openMyCreations();
        GridView grid = screen.findViewById(R.id.gridview);
        assertEquals(3, grid.getAdapter().getCount());
        ArrayList<String> shown = new ArrayList<>();
        // No row order is assumed, so the check covers membership only.
        for (int i = 0; i < 3; i++) shown.add(rowName(grid, i));
        assertTrue(shown.contains("a.jpg") && shown.contains("b.png") && shown.contains("c.jpeg"));

        // Clicks position 1, and the viewer is expected to receive that same position as its "id"
        // extra.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityFullScreenImage.class.getName(), view.getComponent().getClassName());
        assertEquals(1, view.getIntExtra("id", -1));
    }

    @Test
    public void myCreationsMenuSharesAndDeletes() throws IOException {
        save("one.jpg", 0);
        save("two.jpg", 0);
        ActivityMyCreation screen = openMyCreations();
        GridView grid = screen.findViewById(R.id.gridview);
        String first = rowName(grid, 0);
        String second = rowName(grid, 1);

        // Both names are read before any deletion because the remaining rows shift up once one is
        // removed.
        tapMenu(grid, 1, "Share");
        sharedIntent(screen, new File(folder, second));

        tapMenu(grid, 0, "Delete");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.delete_yes).performClick();
        idle();
        assertFalse(confirm.isShowing());
        assertFalse(new File(folder, first).exists());
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(second, rowName(grid, 0));
        // No toast should appear while one image remains; the empty-list toast is expected only
        // after the last delete.
        assertNull(ShadowToast.getTextOfLatestToast());

        tapMenu(grid, 0, "Delete");
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_yes).performClick();
        idle();
        assertFalse(new File(folder, second).exists());
        assertEquals(0, grid.getAdapter().getCount());
        assertEquals("No Image Found..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void promoCardShowsAMoreAppsEntryAndOpensItsStorePage() {
        ActivityMyCreation screen = openMyCreations();
        // While moreApps is null, the promo card stays gone.
        assertEquals(View.GONE, screen.findViewById(R.id.dAdLayout).getVisibility());

        // The list is filled before a fresh grid screen is opened, and that screen is expected to
        // show the single entry's title, description and button text.
        SkipPage.moreApps = new ArrayList<>();
        SkipPage.moreApps.add(new AdItem("Cake Art", R.mipmap.ic_launcher_round, "com.example.cake", "Names on cakes.", "Get it"));
        screen = openMyCreations();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.dAdLayout).getVisibility());
        assertEquals("Cake Art", ((TextView) screen.findViewById(R.id.dAppTitle)).getText().toString());
        assertEquals("Names on cakes.", ((TextView) screen.findViewById(R.id.dAppDesc)).getText().toString());
        assertEquals("Get it", ((TextView) screen.findViewById(R.id.dAppButton)).getText().toString());
        screen.findViewById(R.id.dAppButton).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page Uri is the entry's package name appended to the details path.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.cake", store.getData().toString());
    }

    /**
     * Opening the grid first fills the static path list, and then the viewer is started directly
     * with the index.
     */
    ActivityFullScreenImage openViewer(int id) {
        openMyCreations();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityFullScreenImage.class).putExtra("id", id);
        return Robolectric.buildActivity(ActivityFullScreenImage.class, intent).setup().get();
    }

    @Test
    public void viewerOpensAtIdAndSharesThatImage() throws IOException {
        save("one.jpg", 0);
        save("two.jpg", 0);
        save("three.jpg", 0);
        ActivityFullScreenImage viewer = openViewer(2);
        ViewPager pager = viewer.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // With three images and id 2, the pager starts on its last page.
        assertEquals(2, pager.getCurrentItem());
        viewer.findViewById(R.id.share).performClick();
        // The expected file is whatever path sits at index 2 of the static list, because this test
        // does not fix the list's order.
        sharedIntent(viewer, new File(ActivityMyCreation.imagePaths.get(2)));
    }

    @Test
    public void viewerDeleteConfirmedRemovesFileAndEntryAndCloses() throws IOException {
        save("one.jpg", 0);
        save("two.jpg", 0);
        save("three.jpg", 0);
        ActivityFullScreenImage viewer = openViewer(1);
        // The path is read before deletion because the list shrinks afterwards.
        String path = ActivityMyCreation.imagePaths.get(1);

        viewer.findViewById(R.id.delete).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button cancels, so the file remains and the viewer stays open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(new File(path).exists());
        assertFalse(viewer.isFinishing());

        viewer.findViewById(R.id.delete).performClick();
        idle();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(new File(path).exists());
        // The static list goes from three entries to two, and the deleted path is no longer in it.
        assertEquals(2, ActivityMyCreation.imagePaths.size());
        assertFalse(ActivityMyCreation.imagePaths.contains(path));
        assertTrue(viewer.isFinishing());
        GridView grid = gridScreen.get().findViewById(R.id.gridview);
        // The grid still has three children right after the viewer deletes; only the pause and
        // resume below bring it down to two, so the grid is expected to reload on resume.
        assertEquals(3, grid.getChildCount());
        gridScreen.pause().resume();
        idle();
        assertEquals(2, grid.getChildCount());
    }

    ActivityShareImage openShare() throws IOException {
        // These static fields are read by the share screen and must be set before it is built; the
        // bitmap is blank at the same 320 by 470 size as the saved JPEG.
        MainActivity.imagePath = "20260101_120000.jpeg";
        MainActivity.imageFile = save(MainActivity.imagePath, 0);
        MainActivity.bitmap = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        return Robolectric.buildActivity(ActivityShareImage.class).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void shareScreenShowsTheSavedImageAndTheNativeAd() throws IOException {
        ActivityShareImage share = openShare();
        assertEquals("20260101_120000.jpeg", text(share, R.id.name));
        assertEquals(MainActivity.imageFile.getAbsolutePath(), text(share, R.id.path));
        // Size is shown in whole KB by integer division, so a 3500-byte file shows "3 KB"; kb > 0
        // makes sure the text is not simply "0 KB".
        long kb = MainActivity.imageFile.length() / 1024;
        assertTrue(kb > 0);
        assertEquals(kb + " KB", text(share, R.id.size));

        // After idling, the placeholder should hold exactly one native ad view with its headline,
        // body and call to action set, the icon gone, and price, stars, store and advertiser
        // invisible.
        idle();
        ViewGroup slot = share.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, slot.getChildCount());
        UnifiedNativeAdView ad = (UnifiedNativeAdView) slot.getChildAt(0);
        assertEquals("Birthday Cakes", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_body).getVisibility());
        assertEquals("Install", ((TextView) ad.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_price).getVisibility());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_stars).getVisibility());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_store).getVisibility());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_advertiser).getVisibility());
    }

    @Test
    public void shareButtonsSendToTheirAppOrSayItIsMissing() throws IOException {
        ActivityShareImage share = openShare();
        // With checkActivities on, starting an intent that nothing resolves throws, so only the
        // registered send component can be reached and the other buttons are expected to show
        // toasts.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addActivityIfNotPresent(new ComponentName("com.whatsapp", "com.whatsapp.Send"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForActivity(new ComponentName("com.whatsapp", "com.whatsapp.Send"),
                        newSendFilter());

        share.findViewById(R.id.whatsapp).performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        assertStreams(sent, MainActivity.imageFile);
        assertNull(ShadowToast.getTextOfLatestToast());

        share.findViewById(R.id.facebook).performClick();
        // The toast texts are the app's own wording and are matched as they are.
        assertEquals("Facebook doesn't installed", ShadowToast.getTextOfLatestToast());
        share.findViewById(R.id.instagram).performClick();
        assertEquals("Instagram doesn't installed", ShadowToast.getTextOfLatestToast());
        // Neither missing app caused any activity to start.
        assertNull(shadowOf(share).getNextStartedActivity());

        // Checking is turned off so the chooser for the general share button can start without
        // being resolved.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        share.findViewById(R.id.more_share).performClick();
        sharedIntent(share, MainActivity.imageFile);
    }

    /**
     * Event clock that goes up by 20 ms for each synthetic event, so every later event has a later
     * timestamp.
     */
    long time;

    /**
     * xy holds x,y pairs, one per pointer, and each pointer's id is its pair index; the remaining
     * obtain arguments are down time 0, no meta or button state, precision 1 and zero device, edge
     * flags, source and flags.
     */
    void touch(View view, int action, float... xy) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < props.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        time += 20;
        view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, props.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /** The image's on-screen bounds as the view's matrix places it. */
    static RectF bounds(ImageView view) {
        // The drawable's intrinsic rectangle is mapped through the image matrix to give the
        // image's on-screen rectangle.
        RectF r = new RectF(0, 0, view.getDrawable().getIntrinsicWidth(), view.getDrawable().getIntrinsicHeight());
        view.getImageMatrix().mapRect(r);
        return r;
    }

    @Test
    public void sharedImageFitsThenZoomsWithTwoFingersAndPansWithOne() throws IOException {
        ImageView image = openShare().findViewById(R.id.Imgoutput);
        RectF fit = bounds(image);
        // At first the image fits by height: it fills the view's height and is centred
        // horizontally.
        assertEquals(image.getHeight(), fit.height(), 0.5f);
        assertEquals(image.getWidth() / 2f, fit.centerX(), 0.5f);

        touch(image, MotionEvent.ACTION_DOWN, 100, 20);
        // Shifting by 8 bits puts the pointer index in the action, marking pointer 1 as the one
        // going down.
        touch(image, MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 100, 20, 200, 40);
        for (int i = 1; i <= 5; i++) {
            // Each move spreads the fingers 20 px further on each side, from 100 px apart to 300
            // px apart after five moves; the test only requires the height to grow by more than
            // 1.5 times.
            touch(image, MotionEvent.ACTION_MOVE, 100 - 20 * i, 20, 200 + 20 * i, 40);
        }
        // Lifting pointer 1 leaves a single finger down, so the following moves pan.
        touch(image, MotionEvent.ACTION_POINTER_UP | (1 << 8), 0, 20, 300, 40);
        RectF zoomed = bounds(image);
        assertTrue(zoomed.height() > 1.5f * fit.height());

        // A drag far downward is clamped so the image's top stops at the view's top, and the
        // horizontal shift of 500 leaves the centre where it was.
        touch(image, MotionEvent.ACTION_MOVE, 500, 1000);
        assertEquals(0, bounds(image).top, 0.5f);
        assertEquals(image.getWidth() / 2f, bounds(image).centerX(), 0.5f);
        // A drag far upward is clamped at the bottom edge, and panning keeps the zoomed height
        // unchanged.
        touch(image, MotionEvent.ACTION_MOVE, 500, -1000);
        assertEquals(image.getHeight(), bounds(image).bottom, 0.5f);
        assertEquals(zoomed.height(), bounds(image).height(), 0.5f);
    }

    /**
     * Filter that lets the fake send target match a send intent for any image type.
     */
    static android.content.IntentFilter newSendFilter() {
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("image/*");
        } catch (android.content.IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        return filter;
    }

    /**
     * Advances the main looper clock by millis, running every task that falls due, and then
     * returns the latest dialog, or null if none has been shown since the last reset.
     */
    static Dialog rateDialogAfter(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void ratePromptShowsTwoSecondsAfterShareScreenUntilRated() throws IOException {
        ActivityShareImage share = openShare();
        // No prompt appears after 1500 ms, but one appears by 2100 ms, so it shows within that
        // window.
        assertNull(rateDialogAfter(1500));
        Dialog rate = rateDialogAfter(600);
        assertTrue(rate.isShowing());
        assertNotNull(rate.findViewById(R.id.tv_subtext));
        assertEquals("Later", ((TextView) rate.findViewById(R.id.ll_rate_later)).getText().toString());

        rate.findViewById(R.id.ll_rate_now).performClick();
        idle();
        assertFalse(rate.isShowing());
        Intent store = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.sysaza.birthdaystorymaker", store.getData().toString());
        // Rate now stores false under "checkRateas"; the default of true is what a missing key
        // reads as.
        assertFalse(share.getSharedPreferences("Rate_As", 0).getBoolean("checkRateas", true));

        // The latest dialog is cleared, so a null below means the second share screen showed no
        // new prompt.
        ShadowDialog.reset();
        openShare();
        assertNull(rateDialogAfter(2100));
    }

    @Test
    public void rateNowWithoutNetworkOnlyShowsToast() throws IOException {
        ActivityShareImage share = openShare();
        ConnectivityManager cm = (ConnectivityManager) share.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, rate now should only show a toast, start nothing, and leave the
        // preference at true.
        shadowOf(cm).clearAllNetworks();
        shadowOf(cm).setActiveNetworkInfo(null);
        Dialog rate = rateDialogAfter(2100);
        rate.findViewById(R.id.ll_rate_now).performClick();
        idle();
        assertFalse(rate.isShowing());
        assertEquals("Please check your internet connection ...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(share).getNextStartedActivity());
        assertTrue(share.getSharedPreferences("Rate_As", 0).getBoolean("checkRateas", true));
    }

    @Test
    public void rateLaterDismissesAndWithExitAlsoFinishes() throws IOException {
        ActivityShareImage share = openShare();
        Dialog rate = rateDialogAfter(2100);
        rate.findViewById(R.id.ll_rate_later).performClick();
        idle();
        assertFalse(rate.isShowing());
        assertFalse(share.isFinishing());

        // This prompt is built by hand with "exitboolean" set, and its Later button is expected to
        // finish the share activity as well; it uses the platform fragment manager.
        RateDialogFragment exitPrompt = new RateDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("exitboolean", true);
        exitPrompt.setArguments(args);
        exitPrompt.show(share.getFragmentManager(), "");
        idle();
        rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.ll_rate_later).performClick();
        idle();
        assertFalse(rate.isShowing());
        assertTrue(share.isFinishing());
    }
}
