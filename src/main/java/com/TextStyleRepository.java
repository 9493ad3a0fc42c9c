package com;

import android.content.Context;

import java.io.IOException;
import java.util.Arrays;

/**
 * The text editor's fonts (the files under assets/fonts/) and its colour palette.
 */
public class TextStyleRepository {
    private static TextStyleRepository instance;

    /**
     * The palette offered by the colour list, as ARGB ints.
     */
    public static int[] colors = {
            0xFF000000, 0xFFFFFFFF, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7,
            0xFF3F51B5, 0xFF2196F3, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A,
            0xFFCDDC39, 0xFFFFEB3B, 0xFFFFC107, 0xFFFF9800, 0xFFFF5722, 0xFF795548,
            0xFF9E9E9E, 0xFF607D8B
    };

    private String[] fontNames;

    public static TextStyleRepository getInstance() {
        if (instance == null) {
            instance = new TextStyleRepository();
        }
        return instance;
    }

    /**
     * The file names under assets/fonts/, sorted by name so that an index always means the same font.
     */
    public String[] getFontNames(Context context) {
        if (fontNames == null) {
            try {
                fontNames = context.getAssets().list("fonts");
            } catch (IOException e) {
                fontNames = new String[0];
            }
            Arrays.sort(fontNames);
        }
        return fontNames;
    }
}
