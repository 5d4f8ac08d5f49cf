/*
 * Declares an empty Component implementation that exposes one shared static instance.
 */
package ru.fp.sdk.corext.global;

public final class QuaternaryComponent implements Component {
    public static final QuaternaryComponent instance = new QuaternaryComponent();
}
