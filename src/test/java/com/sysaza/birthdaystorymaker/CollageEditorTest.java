/*
 * Robolectric tests that drive the collage flow: home screen to collage list, list to editor at a
 * position, and then the editor's two-slot photo choice, layout strip, border and corner bars,
 * stickers, text overlay and saving. Native graphics mode lets drawables be rendered, so shown
 * images are checked by comparing pixels with the decoded template resources. Photo picks go
 * through the picker library's HiddenActivity with a faked gallery result. The main looper is
 * idled by hand after each step that posts work, and ImagePicker's static instance is cleared
 * before every test.
 */
package com.sysaza.birthdaystorymaker;

import static com.sysaza.birthdaystorymaker.SingleEditorTest.drag;
import static com.sysaza.birthdaystorymaker.SingleEditorTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.CollageThumbAdapter;
import com.ImagePicker;
import com.StickerView;
import com.mlsdev.rximagepicker.HiddenActivity;
import com.sysaza.birthdaystorymaker.Activity.ActivityCollageStoryEditor;
import com.sysaza.birthdaystorymaker.Activity.ActivityListOfStory;
import com.sysaza.birthdaystorymaker.Activity.ActivityShareImage;
import com.sysaza.birthdaystorymaker.Activity.ActivityTextEditor;
import com.sysaza.birthdaystorymaker.Activity.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The collage template list and the two-photo collage editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageEditorTest {

    /** ImagePicker keeps the first Application it saw; each test has a new one. */
    @Before
    public void freshPicker() throws Exception {
        // Clears the private static singleton by reflection; without this, a later test would pick
        // through the Application of an earlier one.
        Field instance = ImagePicker.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static void idle() {
        // Robolectric's paused looper runs posted work only when asked; this runs everything due
        // now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ActivityCollageStoryEditor open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCollageStoryEditor.class)
                .putExtra("position", position);
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // layout exists before the looper is idled.
        ActivityCollageStoryEditor editor = Robolectric.buildActivity(ActivityCollageStoryEditor.class, intent).setup().get();
        idle();
        return editor;
    }

    /** The centre pixel of what an image view shows. */
    static int centre(Drawable drawable) {
        // Renders at intrinsic size so the result doesn't depend on how the view scales it; e.g. a
        // 40×30 drawable is read at (20, 15).
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    static int templateColour(int position) {
        Bitmap template = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(),
                ActivityCollageStoryEditor.doubleImageIds.get(position));
        // Uses the top-left pixel, so the checks assume each template has the same colour at its
        // corner and at its centre.
        return template.getPixel(0, 0);
    }

    static Uri photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // One known colour fills the photo, so a slot's centre pixel shows which photo it holds.
        bitmap.eraseColor(0xFF3366CC);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // A file URI in the cache directory, which the faked gallery result carries back as its
        // data.
        return Uri.fromFile(file);
    }

    /** Plus, then the dialog's first or second image, then the gallery hands back the photo. */
    static void pick(ActivityCollageStoryEditor editor, int choice, Uri uri) {
        editor.findViewById(R.id.imgplus).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(choice).performClick();
        assertFalse(dialog.isShowing());
        // The choice starts HiddenActivity through the application, so it is read from the
        // application's started activities rather than the editor's.
        Intent hidden = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HiddenActivity.class.getName(), hidden.getComponent().getClassName());
        // Building HiddenActivity makes it send ACTION_PICK, and answering that with RESULT_OK and
        // the URI plays the gallery's part.
        HiddenActivity picker = Robolectric.buildActivity(HiddenActivity.class, hidden).setup().get();
        Intent gallery = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(uri));
        // Lets the work that follows the result reach the editor before the caller checks the
        // slots.
        idle();
    }

    @Test
    public void collageTapOpensEditorOnThatTemplateAndLayout() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btnCollageStories).performClick();
        Intent toList = shadowOf(home).getNextStartedActivity();
        ActivityListOfStory list = Robolectric.buildActivity(ActivityListOfStory.class, toList).setup().get();
        idle();
        assertEquals("Two photo collages", ((TextView) list.findViewById(R.id.txtStoriesTitle)).getText().toString());
        RecyclerView grid = list.findViewById(R.id.rvStories);
        // 24 collage templates, the size of the editor's own list.
        assertEquals(24, grid.getAdapter().getItemCount());
        // Child 5 is the sixth thumbnail, and its click must send position 5.
        grid.getChildAt(5).performClick();
        Intent toEditor = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityCollageStoryEditor.class.getName(), toEditor.getComponent().getClassName());
        assertEquals(5, toEditor.getIntExtra("position", -1));

        ActivityCollageStoryEditor editor = Robolectric.buildActivity(ActivityCollageStoryEditor.class, toEditor).setup().get();
        ImageView template = editor.findViewById(R.id.imgframe);
        // The template appears only later, so this polls up to 100 times at 20 ms, about 2 s in
        // all, idling the looper each round.
        for (int i = 0; i < 100 && template.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(templateColour(5), centre(template.getDrawable()));
        assertEquals(View.GONE, editor.findViewById(R.id.progress).getVisibility());
        // fragmentcollage6 shows the sixth template under its two photo slots
        assertEquals(templateColour(5), centre(editor.pageFragment.previewImage.getDrawable()));
        assertNull(editor.pageFragment.collageImage1.getDrawable());
        assertNull(editor.pageFragment.collageImage2.getDrawable());
        // after 500 ms the card takes the template's measured size
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        CardView card = editor.findViewById(R.id.frame);
        assertEquals(template.getMeasuredWidth(), card.getLayoutParams().width);
        assertEquals(template.getMeasuredHeight(), card.getLayoutParams().height);
    }

    @Test
    public void eachDialogImageFillsOnlyItsOwnSlot() throws Exception {
        ActivityCollageStoryEditor editor = open(0);
        pick(editor, R.id.imgselect1, photo("one.png"));
        assertNotNull(editor.pageFragment.collageImage1.getDrawable());
        assertNull(editor.pageFragment.collageImage2.getDrawable());
        // Kept so that the test can later prove that picking the second slot leaves this same
        // drawable object in the first.
        Drawable first = editor.pageFragment.collageImage1.getDrawable();

        // the toolbar's picker forwards to plus: the choice dialog names each slot
        Dialog used = ShadowDialog.getLatestDialog();
        // used is the dialog from the first pick, so assertNotSame shows that this click opened a
        // fresh dialog.
        editor.findViewById(R.id.imgPicker).performClick();
        idle();
        Dialog choice = ShadowDialog.getLatestDialog();
        assertNotSame(used, choice);
        assertTrue(choice.isShowing());
        // Walks up from the first choice's image to the row holding both choices; the second child
        // of each choice is its label.
        ViewGroup words = (ViewGroup) choice.findViewById(R.id.imgselect1).getParent().getParent();
        assertEquals("First photo", ((TextView) ((ViewGroup) words.getChildAt(0)).getChildAt(1)).getText().toString());
        assertEquals("Second photo", ((TextView) ((ViewGroup) words.getChildAt(1)).getChildAt(1)).getText().toString());
        choice.dismiss();
        // the second image fills the second slot only
        pick(editor, R.id.imgselect2, photo("two.png"));
        assertNotNull(editor.pageFragment.collageImage2.getDrawable());
        assertSame(first, editor.pageFragment.collageImage1.getDrawable());
        assertEquals(0xFF3366CC, centre(editor.pageFragment.collageImage2.getDrawable()));
    }

    @Test
    public void layoutStripSwapsLayoutKeepingPhotosAndBarsShapeTheCard() throws Exception {
        ActivityCollageStoryEditor editor = open(0);
        pick(editor, R.id.imgselect1, photo("one.png"));
        // The frame button shows the layout strip.
        editor.findViewById(R.id.llframe).performClick();
        RecyclerView strip = editor.findViewById(R.id.Rvthumbnails);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertTrue(strip.getAdapter() instanceof CollageThumbAdapter);
        assertEquals(24, strip.getAdapter().getItemCount());
        // Gives the strip 100 ms to lay out its children before one is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View third = strip.getChildAt(3);
        // Targets the centre of child 3, the fourth thumbnail, whose template the preview should
        // then show.
        tap(strip, third.getLeft() + third.getWidth() / 2f, third.getTop() + third.getHeight() / 2f);
        idle();
        assertEquals(templateColour(3), centre(editor.pageFragment.previewImage.getDrawable()));
        // the new layout shows the photo already chosen for the first slot
        assertNotNull(editor.pageFragment.collageImage1.getDrawable());
        assertNull(editor.pageFragment.collageImage2.getDrawable());

        CardView card = editor.findViewById(R.id.frame);
        ((SeekBar) editor.findViewById(R.id.sbborder)).setProgress(10);
        assertEquals(10, card.getContentPaddingLeft());
        assertEquals(10, card.getContentPaddingBottom());
        ((SeekBar) editor.findViewById(R.id.sbcorner)).setProgress(20);
        assertEquals(20f, card.getRadius(), 0f);
    }

    @Test
    public void stickersAddSelectComeToFrontAndGo() {
        ActivityCollageStoryEditor editor = open(0);
        ViewGroup card = editor.findViewById(R.id.frame);
        int before = card.getChildCount();
        // The emoji button shows the sticker strip, and each strip click adds one StickerView
        // after the card's existing children.
        editor.findViewById(R.id.llemoji).performClick();
        ViewGroup strip = editor.findViewById(R.id.stickerhlv);
        assertEquals(View.VISIBLE, strip.getVisibility());
        strip.getChildAt(0).performClick();
        strip.getChildAt(1).performClick();
        idle();
        assertEquals(before + 2, card.getChildCount());
        StickerView first = (StickerView) card.getChildAt(before);
        StickerView second = (StickerView) card.getChildAt(before + 1);
        // both start centred: the sticker's top-left corner
        float side = 48 * editor.getResources().getDisplayMetrics().density;
        float left = (card.getWidth() - side) / 2, top = (card.getHeight() - side) / 2;
        // drag the second (selected) sticker off the first
        drag(card, left + side / 2, top + side / 2, left + side * 2.5f, top + side / 2);
        // the first left edit mode when the second came: its delete corner only selects it
        tap(card, left, top);
        assertSame(first, card.getChildAt(before));
        // now selected, its front corner brings it to the top
        tap(card, left + side, top);
        assertSame(first, card.getChildAt(card.getChildCount() - 1));
        // and its delete corner removes it
        tap(card, left, top);
        assertEquals(before + 1, card.getChildCount());
        assertSame(second, card.getChildAt(card.getChildCount() - 1));
    }

    @Test
    public void textEditorResultBecomesAnOverlay() {
        ActivityCollageStoryEditor editor = open(0);
        editor.findViewById(R.id.lltexteditor).performClick();
        ShadowActivity.IntentForResult text = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(ActivityTextEditor.class.getName(), text.intent.getComponent().getClassName());
        assertEquals(123, text.requestCode);
        assertEquals("Enter text here", text.intent.getStringExtra("text"));
        ViewGroup card = editor.findViewById(R.id.frame);
        int before = card.getChildCount();

        // A cancelled result adds nothing to the card.
        shadowOf(editor).receiveResult(text.intent, Activity.RESULT_CANCELED, null);
        assertEquals(before, card.getChildCount());

        // A blank 60×20 bitmap sent as PNG bytes in extra "overlay", the form of a text editor
        // result.
        Bitmap overlay = Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        overlay.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(editor).receiveResult(text.intent, Activity.RESULT_OK,
                new Intent().putExtra("overlay", png.toByteArray()));
        assertEquals(before + 1, card.getChildCount());
        assertTrue(card.getChildAt(before) instanceof StickerView);
    }

    @Test
    public void saveNeedsBothPhotosThenWritesJpegAndOpensShareScreen() throws Exception {
        ActivityCollageStoryEditor editor = open(2);
        // With no photos, done shows only a toast and opens no dialog.
        editor.findViewById(R.id.imgdone).performClick();
        assertEquals("Please fill both frames ", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // one photo is not enough either
        pick(editor, R.id.imgselect2, photo("two.png"));
        // Remembered to show that the second refused save opens no new dialog, while the toast
        // count reaches 2.
        Dialog choice = ShadowDialog.getLatestDialog();
        editor.findViewById(R.id.imgdone).performClick();
        idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Please fill both frames ", ShadowToast.getTextOfLatestToast());
        assertSame(choice, ShadowDialog.getLatestDialog());

        pick(editor, R.id.imgselect1, photo("one.png"));
        editor.findViewById(R.id.imgdone).performClick();
        idle();
        androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure want to save this image ?",
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // After the negative answer the dialog closes and no activity is started.
        ask.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertNull(shadowOf(editor).getNextStartedActivity());

        editor.findViewById(R.id.imgdone).performClick();
        idle();
        ask = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The saved file is published through MainActivity's statics, where the share screen reads
        // it.
        File saved = MainActivity.imageFile;
        // The file goes into a folder named after the app in external storage, and imagePath keeps
        // only its name.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Birthday Story Maker"), saved.getParentFile());
        assertEquals(saved.getName(), MainActivity.imagePath);
        assertTrue(saved.getName().endsWith(".jpeg"));
        byte[] head = new byte[2];
        FileInputStream in = new FileInputStream(saved);
        in.read(head);
        in.close();
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the file holds JPEG data and doesn't
        // merely carry the extension.
        assertEquals((byte) 0xFF, head[0]);
        assertEquals((byte) 0xD8, head[1]);
        assertNotNull(MainActivity.bitmap);
        // the interstitial was loaded: it shows, and its close opens the share screen
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ActivityShareImage.class.getName(), share.getComponent().getClassName());
        // The editor finishes itself once the share screen starts.
        assertTrue(editor.isFinishing());
    }
}
