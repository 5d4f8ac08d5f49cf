package ru.fp.sdk.corext;

/** A hidden string the profiler's messages end with; its value is not given here. */
public final class CommonText {
    public static String text;

    private CommonText() {
    }
}
