package ru.evtatia.sdk.auth.utils;

import java.security.SecureRandom;

/**
 * Generates a random integer within a specified range ([from], [until]).
 *
 * @param from The inclusive lower bound of the random integer range.
 * @param until The exclusive upper bound of the random integer range.
 *
 * @return A random integer between [from] and [until] (exclusive).
 *
 * @throws IllegalArgumentException If [until] is less than or equal to [from].
 */
public abstract class SecureRandomUtils {
    /**
     * For example, from 0 until 10 yields 0 to 9. until - from must fit in an int, otherwise it
     * overflows and nextInt throws.
     */
    public static final int nextIntInRange(SecureRandom random, int from, int until) {
        if (until > from) {
            return random.nextInt(until - from) + from;
        } else {
            okhttp3.a.u(new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ")."));
            // Reached only for an empty range, if the call above returns.
            return 0;
        }
    }
}
