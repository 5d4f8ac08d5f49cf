/*
 * Mutable pair of int counters, with a shared DEFAULT instance that starts both at zero.
 */
package ru.cydatia.sdk;

public final class Counter {
    public int primary;
    public int secondary;

    public static final Counter DEFAULT;
    static {
        DEFAULT = new Counter();
        DEFAULT.primary = 0;
        DEFAULT.secondary = 0;
    }
}
