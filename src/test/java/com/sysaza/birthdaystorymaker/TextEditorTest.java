/*
 * Robolectric tests that open ActivityTextEditor with a starting "text" extra, as the photo
 * editors do, and drive its tool panels: typed text, font list, colour list with alpha bar,
 * background, shadow, border and back handling. Panel buttons choose which tool is open, and a
 * later colour tap applies to that tool only. Done turns the styled preview into PNG bytes in the
 * "overlay" result extra and finishes with RESULT_OK. An empty text or a back press leaves no
 * result data. The helpers click and then idle the main looper, so each check sees the preview
 * after posted updates.
 */
package com.sysaza.birthdaystorymaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.TextStyleRepository;
import com.sysaza.birthdaystorymaker.Activity.ActivityTextEditor;
import com.sysaza.birthdaystorymaker.View.CustomTextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTypeface;

/** The text editor, opened as the photo editors open it. */
@RunWith(RobolectricTestRunner.class)
public class TextEditorTest {

    /**
     * Index in the colour list and in TextStyleRepository.colors; the overlay test counts red
     * border pixels after tapping it.
     */
    static final int RED = 2;

    static ActivityTextEditor open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTextEditor.class);
        // The "text" extra seeds the preview before anything is typed.
        intent.putExtra("text", "Enter text here");
        return Robolectric.buildActivity(ActivityTextEditor.class, intent).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static void tapColour(Activity a, int index) {
        RecyclerView colours = a.findViewById(R.id.Rvcolorlist);
        // Clicks the card inside the colour row at that child index, so the row must already be
        // laid out.
        colours.getChildAt(index).findViewById(R.id.cardfont).performClick();
        idle();
    }

    static CustomTextView preview(Activity a) {
        return a.findViewById(R.id.tvText);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void typedTextIsReturnedAsAnOverlayWithItsBorder() {
        ActivityTextEditor editor = open();
        assertEquals("Enter text here", preview(editor).getText().toString());
        click(editor, R.id.llAddText);
        ((EditText) editor.findViewById(R.id.edttext)).setText("Happy");
        idle();
        assertEquals("Happy", preview(editor).getText().toString());

        // Border width 30 and the red colour are set before done, so the returned bitmap should
        // contain both border and text pixels.
        click(editor, R.id.llborder);
        ((SeekBar) editor.findViewById(R.id.borderSeekbar)).setProgress(30);
        tapColour(editor, RED);
        idle();
        click(editor, R.id.imgdone);

        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        byte[] png = shadowOf(editor).getResultIntent().getByteArrayExtra("overlay");
        Bitmap overlay = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The overlay has the preview's exact size.
        assertEquals(preview(editor).getWidth(), overlay.getWidth());
        assertEquals(preview(editor).getHeight(), overlay.getHeight());
        int red = 0, dark = 0;
        // Opaque pixels with high red and low green count as border; pixels with low red and low
        // green count as the default dark text. More than 20 of each are required.
        for (int x = 0; x < overlay.getWidth(); x++) {
            for (int y = 0; y < overlay.getHeight(); y++) {
                int p = overlay.getPixel(x, y);
                if (Color.alpha(p) > 200 && Color.red(p) > 180 && Color.green(p) < 120) red++;
                if (Color.alpha(p) > 200 && Color.red(p) < 60 && Color.green(p) < 60) dark++;
            }
        }
        assertTrue("border pixels: " + red, red > 20);
        assertTrue("text pixels: " + dark, dark > 20);
    }

    @Test
    public void doneWithEmptyTextReturnsNothingAndStaysOpen() {
        ActivityTextEditor editor = open();
        ((EditText) editor.findViewById(R.id.edttext)).setText("x");
        ((EditText) editor.findViewById(R.id.edttext)).setText("");
        click(editor, R.id.imgdone);
        assertFalse(editor.isFinishing());
        assertNull(shadowOf(editor).getResultIntent());
    }

    @Test
    public void fontTapSetsThatFontAndFontThirteenIsTheDefault() {
        ActivityTextEditor editor = open();
        String[] fonts = TextStyleRepository.getInstance().getFontNames(editor);
        // The default font is fonts[13]. ShadowTypeface records the asset path that created the
        // typeface, so the family name is "fonts/" plus the file name.
        assertTrue(fonts.length >= 14);
        assertEquals("fonts/" + fonts[13], fontOf(preview(editor)));

        click(editor, R.id.llTextstyle);
        RecyclerView list = editor.findViewById(R.id.RvFontlist);
        // Each font row shows the sample "Abc"; tapping row 2 switches the preview to fonts[2].
        TextView item = list.getChildAt(2).findViewById(R.id.app_name);
        assertEquals("Abc", item.getText().toString());
        item.performClick();
        assertEquals("fonts/" + fonts[2], fontOf(preview(editor)));
    }

    static String fontOf(TextView view) {
        return ((ShadowTypeface) Shadow.extract(view.getTypeface())).getFontDescription().getFamilyName();
    }

    @Test
    public void colourTapChangesWhatTheOpenToolEdits() {
        ActivityTextEditor editor = open();
        CustomTextView text = preview(editor);
        int pick = TextStyleRepository.colors[RED];

        // With no tool panel open, a colour tap changes nothing: the text stays opaque black, with
        // no background and no shadow layer.
        editor.onColorClick(RED);
        assertEquals(0xFF000000, text.getCurrentTextColor());
        assertNull(text.getBackground());
        assertTrue(text.shadowLayers.isEmpty());

        click(editor, R.id.llTextColor);
        tapColour(editor, RED);
        assertEquals(pick, text.getCurrentTextColor());
        SeekBar alpha = editor.findViewById(R.id.seekBarColorPicker);
        // The alpha bar removes the given percentage of opacity: progress 40 leaves 255 × 60 / 100
        // = 153. Progress 100 leaves alpha 0, and progress 0 restores full opacity.
        alpha.setProgress(40);
        assertEquals(Color.argb(153, Color.red(pick), Color.green(pick), Color.blue(pick)), text.getCurrentTextColor());
        alpha.setProgress(100);
        assertEquals(pick & 0x00FFFFFF, text.getCurrentTextColor());
        alpha.setProgress(0);
        assertEquals(pick, text.getCurrentTextColor());

        // The background tool colours only the background and leaves the text colour as it was.
        click(editor, R.id.llTextbackground);
        tapColour(editor, RED + 1);
        assertEquals(TextStyleRepository.colors[RED + 1], ((ColorDrawable) text.getBackground()).getColor());
        assertEquals(pick, text.getCurrentTextColor());

        click(editor, R.id.llTextshadow);
        tapColour(editor, RED + 2);
        // The shadow tool sets exactly one shadow layer in the tapped colour.
        assertEquals(1, text.shadowLayers.size());
        assertEquals(TextStyleRepository.colors[RED + 2], text.shadowLayers.get(0).color);
    }

    @Test
    public void shadowBarSegmentsAndBorderBarSetOffsetsAndWidth() {
        ActivityTextEditor editor = open();
        CustomTextView text = preview(editor);
        click(editor, R.id.llTextshadow);
        SeekBar shadow = editor.findViewById(R.id.seekBarshadowcolor);
        // Each case is {progress, dx, dy}: 4 gives (−6, −6), 10 gives (0, 0), 15 gives (−5, 5), 25
        // gives (5, −5) and 35 gives (5, 5). Each step replaces the single layer instead of adding
        // one.
        int[][] cases = {{4, -6, -6}, {10, 0, 0}, {15, -5, 5}, {25, 5, -5}, {35, 5, 5}};
        for (int[] c : cases) {
            shadow.setProgress(c[0]);
            assertEquals(1, text.shadowLayers.size());
            assertEquals("dx at " + c[0], c[1], text.shadowLayers.get(0).dx, 0);
            assertEquals("dy at " + c[0], c[2], text.shadowLayers.get(0).dy, 0);
        }

        click(editor, R.id.llborder);
        ((SeekBar) editor.findViewById(R.id.borderSeekbar)).setProgress(25);
        idle();
        // The stroke width is only read after a draw, so one offscreen draw runs first; progress
        // 25 gives a width of 2.5, a tenth of the progress.
        text.draw(new Canvas(Bitmap.createBitmap(text.getWidth(), text.getHeight(), Bitmap.Config.ARGB_8888)));
        assertEquals(2.5f, text.getPaint().getStrokeWidth(), 0.001f);
    }

    @Test
    public void backClosesTheOpenPanelFirstThenAsksBeforeLeaving() {
        ActivityTextEditor editor = open();
        click(editor, R.id.llTextColor);
        assertEquals(android.view.View.VISIBLE, editor.findViewById(R.id.Llcolor).getVisibility());
        // With a panel open, back only hides that panel. The 500 ms idle lets any delayed hide
        // finish, and no dialog is shown.
        editor.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(android.view.View.GONE, editor.findViewById(R.id.Llcolor).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());

        // With no panel open, the back icon asks "Leave this page ?"; the positive button finishes
        // with RESULT_CANCELED and no result intent.
        click(editor, R.id.Imgback);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Leave this page ?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        assertNull(shadowOf(editor).getResultIntent());
    }
}
