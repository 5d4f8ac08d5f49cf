/*
 * Declares an empty, final implementation of the Component marker interface.
 */
package ru.fp.sdk.corext.global;

public final class TertiaryComponent implements Component {
}
