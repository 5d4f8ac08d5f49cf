/*
 * Static helpers that wrap single platform or java.time calls. Most return the ordinal of a
 * ColorSpace.Named constant, an int fixed by that enum's declaration order in the platform. The
 * rest build a deferred OutputConfiguration, fetch a localized short date pattern, make a
 * first-of-month LocalDate, and return the UTC zone. None of them keeps state, and they can be
 * called in any order.
 */
package androidx.camera.camera2.pipe;

import android.graphics.ColorSpace;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.chrono.Chronology;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.util.Locale;

public abstract class a {
    public static int A() {
        // The ordinal comes from the platform enum, so the same constant can map to a different
        // int if that enum's order differs.
        return ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal();
    }

    public static int B() {
        return ColorSpace.Named.BT709.ordinal();
    }

    public static int C() {
        return ColorSpace.Named.BT2020.ordinal();
    }

    public static int D() {
        return ColorSpace.Named.DCI_P3.ordinal();
    }

    public static int a() {
        return ColorSpace.Named.ACESCG.ordinal();
    }

    /**
     * Uses the constructor that takes a size and a surface class instead of a Surface, so the
     * surface can be attached later; the platform accepts only certain surface classes and throws
     * IllegalArgumentException for others.
     */
    public static OutputConfiguration d(Size size, Class klass) {
        return new OutputConfiguration(size, klass);
    }

    public static String g(Chronology chronology, Locale locale) {
        // A SHORT date style with a null time style yields a date-only pattern for the given
        // chronology and locale.
        return DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.SHORT, null, chronology, locale);
    }

    public static LocalDate h(int year, int month) {
        // Day is fixed at 1, so h(y, 2) gives the first of February; a month outside 1 to 12
        // throws DateTimeException.
        return LocalDate.of(year, month, 1);
    }

    public static ZoneId i() {
        // Returns a region-based id named "UTC", which does not compare equal to ZoneOffset.UTC
        // even though its rules use a zero offset.
        return ZoneId.of("UTC");
    }

    public static int p() {
        return ColorSpace.Named.SRGB.ordinal();
    }

    public static int q() {
        return ColorSpace.Named.DISPLAY_P3.ordinal();
    }

    public static int r() {
        return ColorSpace.Named.NTSC_1953.ordinal();
    }

    public static int s() {
        return ColorSpace.Named.SMPTE_C.ordinal();
    }

    public static int t() {
        return ColorSpace.Named.ADOBE_RGB.ordinal();
    }

    public static int u() {
        return ColorSpace.Named.PRO_PHOTO_RGB.ordinal();
    }

    public static int v() {
        return ColorSpace.Named.ACES.ordinal();
    }

    public static int w() {
        return ColorSpace.Named.CIE_XYZ.ordinal();
    }

    public static int x() {
        return ColorSpace.Named.CIE_LAB.ordinal();
    }

    public static int y() {
        return ColorSpace.Named.LINEAR_SRGB.ordinal();
    }

    public static int z() {
        return ColorSpace.Named.EXTENDED_SRGB.ordinal();
    }
}
