/*
 * Adds an offset to a date-time's hash and scales the sum, with int overflow wrapping silently.
 */
package ru.evtatia.sdk.two_fa.api.model;

import org.threeten.bp.LocalDateTime;

public abstract class HashCombiner {
    public static int combineHash(LocalDateTime localDateTime, int addend, int multiplier) {
        return (localDateTime.hashCode() + addend) * multiplier;
    }
}
