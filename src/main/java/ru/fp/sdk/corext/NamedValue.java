/*
 * Holds one final name and implements Marker5.
 */
package ru.fp.sdk.corext;

public final class NamedValue implements Marker5 {
    public final String name;

    public NamedValue(String name) {
        this.name = name;
    }
}
