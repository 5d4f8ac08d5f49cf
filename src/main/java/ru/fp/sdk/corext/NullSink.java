/*
 * A Marker6 implementation with no members, offered as a shared instance through INSTANCE.
 */
package ru.fp.sdk.corext;

public final class NullSink implements Marker6 {
    public static final NullSink INSTANCE = new NullSink();

}
