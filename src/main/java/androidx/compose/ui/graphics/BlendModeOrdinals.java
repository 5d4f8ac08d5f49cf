/*
 * Each method returns the ordinal of one of twelve android.graphics.BlendMode constants, meaning
 * that constant's zero-based position in the platform enum's declaration order. A caller can
 * compare a BlendMode's ordinal() against these results instead of against fixed integers. The
 * methods take no input and keep no state.
 */
package androidx.compose.ui.graphics;

/**
 * Declared abstract and given only static methods, so no instance is needed to call any of them.
 */
public abstract class BlendModeOrdinals {
    public static final int clearOrdinal() {
        return android.graphics.BlendMode.CLEAR.ordinal();
    }

    public static final int colorBurnOrdinal() {
        return android.graphics.BlendMode.COLOR_BURN.ordinal();
    }

    public static final int colorDodgeOrdinal() {
        return android.graphics.BlendMode.COLOR_DODGE.ordinal();
    }

    public static final int darkenOrdinal() {
        return android.graphics.BlendMode.DARKEN.ordinal();
    }

    public static final int differenceOrdinal() {
        return android.graphics.BlendMode.DIFFERENCE.ordinal();
    }

    public static final int dstOverOrdinal() {
        return android.graphics.BlendMode.DST_OVER.ordinal();
    }

    public static final int hardLightOrdinal() {
        return android.graphics.BlendMode.HARD_LIGHT.ordinal();
    }

    public static final int lightenOrdinal() {
        return android.graphics.BlendMode.LIGHTEN.ordinal();
    }

    public static final int modulateOrdinal() {
        return android.graphics.BlendMode.MODULATE.ordinal();
    }

    public static final int overlayOrdinal() {
        return android.graphics.BlendMode.OVERLAY.ordinal();
    }

    public static final int screenOrdinal() {
        return android.graphics.BlendMode.SCREEN.ordinal();
    }

    public static final int softLightOrdinal() {
        return android.graphics.BlendMode.SOFT_LIGHT.ordinal();
    }
}
