package ru.fp.sdk.corext;

/** A hidden name of the stored preferences (their value column); its value is not given here. */
public final class PrefConstants {
    public static String valueColumn;

    private PrefConstants() {
    }
}
