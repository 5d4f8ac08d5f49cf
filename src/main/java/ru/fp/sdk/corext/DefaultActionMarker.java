/*
 * Stateless ActionMarker implementation shared through the single INSTANCE field.
 */
package ru.fp.sdk.corext;

public final class DefaultActionMarker implements ActionMarker {
    public static final DefaultActionMarker INSTANCE = new DefaultActionMarker();
}
