/*
 * Declares an empty Component implementation that exposes one shared static instance.
 */
package ru.fp.sdk.corext.global;

public final class SecondaryComponent implements Component {
    public static final SecondaryComponent instance = new SecondaryComponent();
}
