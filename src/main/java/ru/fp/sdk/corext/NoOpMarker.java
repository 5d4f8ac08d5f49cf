/*
 * One shared NoOpMarker instance used as a Marker6 value; it holds no state.
 */
package ru.fp.sdk.corext;

public final class NoOpMarker implements Marker6 {
    public static final NoOpMarker instance = new NoOpMarker();
}
