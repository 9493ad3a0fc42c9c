/*
 * Robolectric runner that lays out the launcher screen at 360 by 640 dp, saves it as a PNG and
 * prints every visible text, so that the start screen can be looked at outside a device.
 */
package com.sysaza.birthdaystorymaker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysaza.birthdaystorymaker.Activity.SkipPage;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app: runs the launcher activity in Robolectric, writes the screen to
 * target/start-screen.png and prints the texts it shows. Not part of the test run;
 * start it with: mvn -q test -Dtest=StartScreen
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartScreen {

    @Test
    public void start() throws Exception {
        // visible() attaches the window, so the decor view has been measured and laid out; without
        // it the width and height would be zero and createBitmap would throw.
        SkipPage activity = Robolectric.buildActivity(SkipPage.class).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/start-screen.png; it shows:");
        printTexts(root);
    }

    /**
     * Depth-first walk over the view tree. Buttons count as TextViews too. isShown() skips any
     * text whose view or ancestor is not visible.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
