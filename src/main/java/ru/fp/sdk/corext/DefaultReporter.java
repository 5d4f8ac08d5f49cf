/*
 * Holds one shared DefaultReporter instance that serves as a Marker5 value.
 */
package ru.fp.sdk.corext;

public final class DefaultReporter implements Marker5 {
    public static final DefaultReporter instance = new DefaultReporter();
}
