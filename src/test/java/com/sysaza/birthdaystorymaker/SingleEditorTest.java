/*
 * Robolectric tests that drive the template list and the single-photo editor through real views,
 * clicks and synthetic touch events, using native graphics so that drawn pixels can be read back.
 * Shared helpers open the editor on a template position, drain the main looper, feed a photo
 * through the rximagepicker hidden activity and build down, move and up events. Each test then
 * checks views, the shown fragment, started intents, dialogs or the saved file. The picker
 * singleton is cleared before every test. Within a test, most checks come after idle(), so that
 * work posted by a click has already run.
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
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ImagePicker;
import com.SingleFragment;
import com.StickerView;
import com.mlsdev.rximagepicker.HiddenActivity;
import com.sysaza.birthdaystorymaker.Activity.ActivityListOfStory;
import com.sysaza.birthdaystorymaker.Activity.ActivityShareImage;
import com.sysaza.birthdaystorymaker.Activity.ActivitySingleStoryEditor;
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

/** The template list and the single-photo editor: photo, layout, stickers, text and save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SingleEditorTest {

    /**
     * Runs every task queued on the main looper, so that posted work, fragment transactions and
     * result callbacks started by a click have taken effect before the next assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picker is a process-wide singleton on the application; each test has a new one. */
    @Before
    public void newPicker() throws Exception {
        // Writing a static field through reflection takes null as the target object; here the
        // field's value is also set to null.
        Field instance = ImagePicker.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The template fragment that the editor shows. */
    static SingleFragment shown(ActivitySingleStoryEditor editor) {
        // Reads whatever fragment is attached to R.id.container; the cast throws
        // ClassCastException if some other fragment type is there.
        return (SingleFragment) editor.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static ActivitySingleStoryEditor editor(int position) {
        // The "position" extra picks the template. The list test shows position 4 opening
        // single_5, so the index counts from zero while the drawable names count from one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitySingleStoryEditor.class)
                .putExtra("position", position);
        // setup() runs create, start, post-create, resume and visible; idle() then runs what those
        // callbacks posted.
        ActivitySingleStoryEditor editor = Robolectric.buildActivity(ActivitySingleStoryEditor.class, intent).setup().get();
        idle();
        return editor;
    }

    static int resOf(ImageView view) {
        // The drawable's shadow records the resource id it was inflated from, so tests compare
        // images by id rather than by pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static void touch(View view, int action, float x, float y) {
        // Both the down time and the event time are zero, and the meta state is zero; the event is
        // recycled once dispatch returns.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    /**
     * A drag is one down, a single move straight to the target, then an up at the target.
     */
    static void drag(View view, float x, float y, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    /** Clicks a button that opens the picker, then answers the gallery pick with a photo. */
    static Uri pickPhoto(View button) throws Exception {
        // The click starts HiddenActivity from the application context, so its intent is read from
        // the application's shadow and not from the editor's.
        button.performClick();
        Intent hidden = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HiddenActivity.class.getName(), hidden.getComponent().getClassName());
        // Once set up, the hidden activity starts the gallery pick for a result; the test checks
        // that it is ACTION_PICK and that the same intent is also the next plainly started one.
        HiddenActivity picker = Robolectric.buildActivity(HiddenActivity.class, hidden).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(pick.intent, shadowOf(picker).getNextStartedActivity());
        // A real 60 by 40 PNG in the cache directory gives the pick a readable file URI to return.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(file);
        // Answering with RESULT_OK and the URI as data makes the picker finish; the URI is
        // returned so that callers can compare it with what the editor stored.
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertTrue(picker.isFinishing());
        return uri;
    }

    /** The colour the view draws at (x, y): its delete handle is red, in edit mode only. */
    static int pixel(View view, float x, float y) {
        // Draws the whole view into an offscreen bitmap of the same size and reads one pixel, with
        // x and y truncated to int. Real pixels are only drawn because the class runs in NATIVE
        // graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel((int) x, (int) y);
    }

    @Test
    public void listTapOpensTheEditorOnThatTemplate() throws Exception {
        // The home button starts the list, which is built from the intent that home started.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btnSingleStories).performClick();
        ActivityListOfStory list = Robolectric.buildActivity(ActivityListOfStory.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView grid = list.findViewById(R.id.rvStories);
        // The grid holds 34 templates; clicking the child at index 4 must send position 4 to the
        // editor.
        assertEquals(34, grid.getAdapter().getItemCount());
        grid.getChildAt(4).performClick();
        Intent toEditor = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivitySingleStoryEditor.class.getName(), toEditor.getComponent().getClassName());
        assertEquals(4, toEditor.getIntExtra("position", -1));

        ActivitySingleStoryEditor editor = Robolectric.buildActivity(ActivitySingleStoryEditor.class, toEditor).setup().get();
        idle();
        assertEquals(R.drawable.single_5, resOf(shown(editor).previewImage));
        ImageView template = editor.findViewById(R.id.imgframe);
        // The template image arrives asynchronously, so this polls up to 100 times with a 20 ms
        // sleep (about two seconds), idling the looper each time so the load callback can post its
        // result.
        for (int i = 0; i < 100 && template.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(template.getDrawable());
        assertEquals(View.GONE, editor.findViewById(R.id.progress).getVisibility());
        // Half a second later, on the next draw, the frame takes the template's size.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // After the delayed pass, the template image is hidden and the frame's layout params copy
        // its measured width and height.
        assertEquals(View.INVISIBLE, template.getVisibility());
        assertEquals(template.getMeasuredWidth(), editor.findViewById(R.id.frame).getLayoutParams().width);
        assertEquals(template.getMeasuredHeight(), editor.findViewById(R.id.frame).getLayoutParams().height);
        // The native ad fills its placeholder.
        TextView headline = editor.findViewById(R.id.fl_adplaceholder).findViewById(R.id.ad_headline);
        // A non-empty headline shows that the native ad view was inflated and bound inside the
        // placeholder.
        assertFalse(headline.getText().toString().isEmpty());
    }

    @Test
    public void pickedPhotoLandsInTheFrameFromPlusPickerAndBackground() throws Exception {
        ActivitySingleStoryEditor editor = editor(0);
        View plus = editor.findViewById(R.id.imgplus);
        Uri uri = pickPhoto(plus);
        // The plus button is hidden once a photo fills the frame.
        assertEquals(uri, editor.selectedImageUri);
        assertNotNull(shown(editor).singleImage.getDrawable());
        assertEquals(View.GONE, plus.getVisibility());

        // The URI and the drawable are cleared between picks, so the next checks prove that this
        // second button set them again.
        editor.selectedImageUri = null;
        shown(editor).singleImage.setImageDrawable(null);
        assertEquals(uri, pickPhoto(editor.findViewById(R.id.imgPicker)));
        assertEquals(uri, editor.selectedImageUri);
        assertNotNull(shown(editor).singleImage.getDrawable());

        editor.selectedImageUri = null;
        // The background button also stores the picked URI; the drawable is not checked on this
        // path.
        pickPhoto(editor.findViewById(R.id.llbackground));
        assertEquals(uri, editor.selectedImageUri);
    }

    @Test
    public void pickerCancelledLeavesTheFrameEmpty() {
        ActivitySingleStoryEditor editor = editor(0);
        editor.findViewById(R.id.imgplus).performClick();
        HiddenActivity picker = Robolectric.buildActivity(HiddenActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(picker).getNextStartedActivityForResult();
        // A cancel with null data finishes the picker and leaves the editor untouched: no URI, no
        // photo, and the plus button still visible.
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertTrue(picker.isFinishing());
        assertNull(editor.selectedImageUri);
        assertNull(shown(editor).singleImage.getDrawable());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.imgplus).getVisibility());
    }

    @Test
    public void photoDragsAndPinchZooms() {
        ImageView photo = shown(editor(0)).singleImage;
        // The photo starts as a 60 by 40 bitmap. A drag switches the view to a MATRIX scale type
        // and leaves a non-zero x translation. The scale is saved for comparison with the pinch.
        photo.setImageBitmap(Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888));
        drag(photo, 10, 10, 40, 30);
        assertEquals(ImageView.ScaleType.MATRIX, photo.getScaleType());
        float[] values = new float[9];
        photo.getImageMatrix().getValues(values);
        float scale = values[Matrix.MSCALE_X];
        assertTrue(values[Matrix.MTRANS_X] != 0);

        // The second pointer gets id 1; the first keeps the default id 0.
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        // The two pointers start 20 px apart (50 and 70), and the move then puts the second at 90,
        // making the gap 40 px. Doubling the distance should double the scale, within 0.01.
        at[0].x = 50; at[0].y = 50; at[1].x = 70; at[1].y = 50;
        touch(photo, MotionEvent.ACTION_DOWN, 50, 50);
        // The pointer index 1 is shifted into the action's index bits. The trailing arguments are
        // meta state, button state, x and y precision (1), device id, edge flags, source and
        // flags.
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, props, at, 0, 0, 1, 1, 0, 0, 0, 0));
        at[1].x = 90;
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2, props, at, 0, 0, 1, 1, 0, 0, 0, 0));
        photo.getImageMatrix().getValues(values);
        assertEquals(2 * scale, values[Matrix.MSCALE_X], 0.01f);
    }

    @Test
    public void layoutStripReplacesTheFragmentAndBarsShapeTheFrame() {
        ActivitySingleStoryEditor editor = editor(0);
        // The layout button shows the thumbnail strip, which lists all 34 templates after idle.
        editor.findViewById(R.id.llframe).performClick();
        RecyclerView strip = editor.findViewById(R.id.Rvthumbnails);
        assertEquals(View.VISIBLE, strip.getVisibility());
        idle();
        assertEquals(34, strip.getAdapter().getItemCount());
        View third = strip.getChildAt(2);
        // The tap goes through the strip at the third child's centre so that the strip's touch
        // handling picks the row; index 2 gives single_3 in a new fragment.
        tap(strip, third.getLeft() + third.getWidth() / 2f, third.getTop() + third.getHeight() / 2f);
        idle();
        assertEquals(R.drawable.single_3, resOf(shown(editor).previewImage));

        CardView frame = editor.findViewById(R.id.frame);
        ((SeekBar) editor.findViewById(R.id.sbborder)).setProgress(12);
        // Border progress 12 becomes content padding 12, checked here on the left and bottom.
        assertEquals(12, frame.getContentPaddingLeft());
        assertEquals(12, frame.getContentPaddingBottom());
        ((SeekBar) editor.findViewById(R.id.sbcorner)).setProgress(30);
        // Corner progress 30 becomes a card radius of 30 px.
        assertEquals(30f, frame.getRadius(), 0f);
    }

    @Test
    public void stickersAddSelectComeToFrontAndGoByTheirHandles() {
        ActivitySingleStoryEditor editor = editor(0);
        CardView frame = editor.findViewById(R.id.frame);
        // New stickers are appended after the frame's existing children, so this count gives the
        // index of the first sticker.
        int children = frame.getChildCount();
        editor.findViewById(R.id.llemoji).performClick();
        View strip = editor.findViewById(R.id.stickerhlv);
        assertEquals(View.VISIBLE, strip.getVisibility());
        ((ViewGroup) strip).getChildAt(0).performClick();
        ((ViewGroup) strip).getChildAt(1).performClick();
        idle();
        StickerView first = (StickerView) frame.getChildAt(children);
        StickerView second = (StickerView) frame.getChildAt(children + 1);
        // d, the intrinsic width of sticky1, is used as the sticker's side. (left, top) is then
        // the top-left corner of a sticker centred in its view, which is where the red delete
        // handle is drawn.
        int d = editor.getResources().getDrawable(R.drawable.sticky1).getIntrinsicWidth();
        float left = (first.getWidth() - d) / 2f, top = (first.getHeight() - d) / 2f;
        // Only the newest sticker shows its handles.
        assertEquals(Color.TRANSPARENT, pixel(first, left, top));
        assertEquals(Color.RED, pixel(second, left, top));
        // Drag the second one down, then tap the first: it is selected, and its top-right
        // handle brings it to the front.
        drag(frame, left + d / 2f, top + d / 2f, left + d / 2f, top + d / 2f + 80);
        tap(frame, left + d / 2f, top + d / 2f);
        assertEquals(Color.RED, pixel(first, left, top));
        assertEquals(Color.TRANSPARENT, pixel(second, left, top + 80));
        // (left + d, top) is the top-right corner, so the first sticker becomes the frame's last
        // child and is drawn on top.
        tap(frame, left + d, top);
        assertEquals(first, frame.getChildAt(frame.getChildCount() - 1));

        // Its bottom-right handle doubles it about its centre; the delete handle, now at the
        // new top-left corner, removes it.
        drag(frame, left + d, top + d, left + 1.5f * d, top + 1.5f * d);
        tap(frame, left - d / 2f, top - d / 2f);
        assertEquals(-1, frame.indexOfChild(first));

        // The dragged one: select it, then remove it by its delete handle.
        tap(frame, left + d / 2f, top + d / 2f + 80);
        tap(frame, left, top + 80);
        assertEquals(children, frame.getChildCount());
    }

    @Test
    public void textEditorResultAddsAnOverlayOverTheFrame() {
        ActivitySingleStoryEditor editor = editor(0);
        editor.findViewById(R.id.lltexteditor).performClick();
        // The text tool opens ActivityTextEditor for a result with request code 123.
        ShadowActivity.IntentForResult toText = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(ActivityTextEditor.class.getName(), toText.intent.getComponent().getClassName());
        assertEquals(123, toText.requestCode);

        CardView frame = editor.findViewById(R.id.frame);
        int children = frame.getChildCount();
        // A blank 80 by 30 PNG is passed as the "overlay" bytes; a RESULT_OK answer appends it to
        // the frame as a new StickerView.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(80, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(editor).receiveResult(toText.intent, Activity.RESULT_OK,
                new Intent().putExtra("overlay", png.toByteArray()));
        assertEquals(children + 1, frame.getChildCount());
        assertTrue(frame.getChildAt(children) instanceof StickerView);
        idle();
        View overlay = frame.getChildAt(children);
        // The overlay is centred in its view, so its top-left corner is ((width − 80) / 2, (height
        // − 30) / 2); a red pixel there shows that the new overlay is selected with its handles.
        assertEquals(Color.RED, pixel(overlay, (overlay.getWidth() - 80) / 2f, (overlay.getHeight() - 30) / 2f));

        // A cancelled result adds no child.
        shadowOf(editor).receiveResult(toText.intent, Activity.RESULT_CANCELED, null);
        assertEquals(children + 1, frame.getChildCount());
    }

    @Test
    public void saveNeedsAPhotoThenWritesAJpegAndOpensTheShareScreen() throws Exception {
        ActivitySingleStoryEditor editor = editor(0);
        // With no photo picked, done only shows a toast.
        editor.findViewById(R.id.imgdone).performClick();
        assertEquals("Please fill frames ", ShadowToast.getTextOfLatestToast());

        pickPhoto(editor.findViewById(R.id.imgplus));
        idle();
        editor.findViewById(R.id.imgdone).performClick();
        idle();
        // With a photo, done opens a confirmation dialog; the positive button saves.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        // The saved file is imagePath inside a "Birthday Story Maker" folder under external
        // storage.
        File folder = new File(Environment.getExternalStorageDirectory(), "Birthday Story Maker");
        assertEquals(new File(folder, MainActivity.imagePath), MainActivity.imageFile);
        assertTrue(MainActivity.imagePath.endsWith(".jpeg"));
        assertNotNull(MainActivity.bitmap);
        try (FileInputStream in = new FileInputStream(MainActivity.imageFile)) {
            // JPEG data starts with the bytes FF D8, so the first two bytes prove that the file
            // was written as JPEG.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        // The interstitial was loaded: it shows, and its close opens the share screen.
        assertEquals(ActivityShareImage.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // Saving finishes the editor once the share screen has been started.
        assertTrue(editor.isFinishing());

        // Once shown it is no longer loaded, so another save opens the share screen straight away.
        editor.findViewById(R.id.imgdone).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(ActivityShareImage.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveDialogNoKeepsTheEditorOpen() throws Exception {
        ActivitySingleStoryEditor editor = editor(0);
        pickPhoto(editor.findViewById(R.id.imgplus));
        // The negative button closes the dialog without saving: nothing is started and the editor
        // stays open.
        editor.findViewById(R.id.imgdone).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertFalse(editor.isFinishing());
    }
}
