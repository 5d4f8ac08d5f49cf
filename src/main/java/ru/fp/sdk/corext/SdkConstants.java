package ru.fp.sdk.corext;

/** A hidden string of the profiler's reports (the header's separator); its value is not given here. */
public final class SdkConstants {
    public static String keyValue;

    private SdkConstants() {
    }
}
