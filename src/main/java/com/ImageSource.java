/*
 * Integer constants for the two image sources, 1 and 2. values() returns a copy, so callers cannot
 * change the shared array.
 */
package com;

public final class ImageSource {

    public static final int CAMERA = 1;
    public static final int GALLERY = 2;

    private static final int[] values = {CAMERA, GALLERY};

    public static int[] values() {
        return values.clone();
    }

    protected ImageSource() {
    }
}
