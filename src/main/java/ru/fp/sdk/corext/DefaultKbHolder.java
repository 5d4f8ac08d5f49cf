/*
 * Stateless Marker5 implementation shared through the single INSTANCE field.
 */
package ru.fp.sdk.corext;

public final class DefaultKbHolder implements Marker5 {
    public static final DefaultKbHolder INSTANCE = new DefaultKbHolder();
}
