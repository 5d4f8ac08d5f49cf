/*
 * Returns the ordinals of six ColorSpace.Named constants and the value range of a color space's
 * first component. The min and max helpers pass component index 0, so for CIE Lab they report the
 * lightness range, not the a or b channel.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

public abstract class ColorSpaceExtras {
    public static final int acesCgOrdinal() {
        return ColorSpace.Named.ACESCG.ordinal();
    }

    public static final int acesOrdinal() {
        return ColorSpace.Named.ACES.ordinal();
    }

    public static final int adobeRgbOrdinal() {
        return ColorSpace.Named.ADOBE_RGB.ordinal();
    }

    public static final int bt2020Ordinal() {
        return ColorSpace.Named.BT2020.ordinal();
    }

    public static final int bt709Ordinal() {
        return ColorSpace.Named.BT709.ordinal();
    }

    public static final int cieLabOrdinal() {
        return ColorSpace.Named.CIE_LAB.ordinal();
    }

    public static final float getColorSpaceMaxValue(ColorSpace colorSpace) {
        return colorSpace.getMaxValue(0);
    }

    public static final float getColorSpaceMinValue(ColorSpace colorSpace) {
        return colorSpace.getMinValue(0);
    }
}
