package com;

import java.util.Random;

/**
 * Picks a random list index.
 */
public final class IndexPicker {

    /** A random index from 0 to max inclusive. */
    public static int pick(int max) {
        return new Random().nextInt(max + 1);
    }
}
