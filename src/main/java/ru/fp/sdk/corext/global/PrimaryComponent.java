/*
 * Declares an empty Component implementation that exposes one shared static instance.
 */
package ru.fp.sdk.corext.global;

public final class PrimaryComponent implements Component {
    public static final PrimaryComponent instance = new PrimaryComponent();
}
