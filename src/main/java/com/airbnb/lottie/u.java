package com.airbnb.lottie;

/**
 * Outlined enum helpers.
 */
public final class u {

    /** The ordinal of a 1-based type code. */
    public static int c(int type) {
        return type - 1;
    }
}
