/*
 * Returns the ordinals of ten ColorSpace.Named constants, each being that constant's zero-based
 * position in the platform enum, plus one factory that makes a bitmap in a chosen color space.
 * None of these methods keep state.
 */
package androidx.compose.ui.graphics;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public abstract class ColorSpaceOrdinals {
    /**
     * Uses the platform overload whose first argument is DisplayMetrics, passing null there. For
     * example, (100, 50, ARGB_8888, true, sRGB) yields a 100 by 50 bitmap with alpha in sRGB. The
     * platform throws IllegalArgumentException when the width or height is zero or less.
     */
    public static final Bitmap asAndroidBitmapWithColorSpace(int i, int i2, Bitmap.Config config, boolean z, ColorSpace colorSpace) {
        return Bitmap.createBitmap(null, i, i2, config, z, colorSpace);
    }

    public static final int cieXyzOrdinal() {
        return ColorSpace.Named.CIE_XYZ.ordinal();
    }

    public static final int dciP3Ordinal() {
        return ColorSpace.Named.DCI_P3.ordinal();
    }

    public static final int displayP3Ordinal() {
        return ColorSpace.Named.DISPLAY_P3.ordinal();
    }

    public static final int extendedSrgbOrdinal() {
        return ColorSpace.Named.EXTENDED_SRGB.ordinal();
    }

    public static final int linearExtendedSrgbOrdinal() {
        return ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal();
    }

    public static final int linearSrgbOrdinal() {
        return ColorSpace.Named.LINEAR_SRGB.ordinal();
    }

    public static final int ntsc1953Ordinal() {
        return ColorSpace.Named.NTSC_1953.ordinal();
    }

    public static final int proPhotoRgbOrdinal() {
        return ColorSpace.Named.PRO_PHOTO_RGB.ordinal();
    }

    public static final int smpteCOrdinal() {
        return ColorSpace.Named.SMPTE_C.ordinal();
    }

    public static final int srgbOrdinal() {
        return ColorSpace.Named.SRGB.ordinal();
    }
}
