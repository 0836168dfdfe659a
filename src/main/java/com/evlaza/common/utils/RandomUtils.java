/*
 * Random numbers drawn from one shared java.util.Random.
 */
package com.evlaza.common.utils;

import java.util.Random;

public final class RandomUtils {

    private static final Random RANDOM = new Random();

    /**
     * A number from 0 (included) to 1 (excluded).
     */
    public static double nextDouble() {
        return RANDOM.nextDouble();
    }

    public static int nextInt(int bound) {
        return RANDOM.nextInt(bound);
    }

    public static int nextInt(int origin, int bound) {
        // Gives a value from origin (included) to bound (excluded), e.g. (5, 8) gives 5, 6 or 7;
        // bound must exceed origin or nextInt throws.
        return origin + RANDOM.nextInt(bound - origin);
    }
}
