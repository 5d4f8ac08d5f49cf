package ru.fp.sdk.corext;

public abstract class MathUtil {
    public static final int baseValue;
    public static final double scale;


    static {
        baseValue = 0;
        scale = Math.pow(10.0d, (double) 4);
    }

    // Truncates to four decimal places.
    public static double truncate(double d) {
        // The long cast truncates toward zero, so -1.23456 becomes -1.2345. Inputs whose scaled
        // value is beyond the long range clamp to the long limits.
        return ((double) ((long) (d * scale))) / scale;
    }
}
