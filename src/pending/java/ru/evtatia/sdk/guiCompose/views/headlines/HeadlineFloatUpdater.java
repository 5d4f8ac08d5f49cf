/*
 * Receives a Float and passes it, together with the MutableFloatState held in floatState, to one
 * of twelve helpers. The helpers live in HeadlinesDefaultKt (0–4), HeadlinesLargeKt (5–9) and
 * HeadlinesSmallKt (10 and above). The selector fixed at construction picks one, and that helper's
 * return value is returned.
 */
package ru.evtatia.sdk.guiCompose.views.headlines;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function1;

public final class HeadlineFloatUpdater implements Function1 {

    // picks the updater that invoke() calls
    public final int selector;

    public final MutableFloatState floatState;

    /**
     * floatState keeps a reference to the caller's state object rather than a copy, so every
     * helper works on that same instance.
     */
    public HeadlineFloatUpdater(MutableFloatState floatState, int selector) {
        this.selector = selector;
        this.floatState = floatState;
    }

    @Override
    public final Object invoke(Object o) {
        // Every branch unboxes the argument with ((Float) o).floatValue(). A null argument throws
        // NullPointerException, and any non-Float, such as a Double, throws ClassCastException.
        switch (selector) {
            case 0:
                return HeadlinesDefaultKt.updatePrimaryActionWidth(floatState, ((Float) o).floatValue());
            case 1:
                return HeadlinesDefaultKt.updatePrimaryActionInverseWidth(floatState, ((Float) o).floatValue());
            case 2:
                return HeadlinesDefaultKt.updateSecondaryActionWidth(floatState, ((Float) o).floatValue());
            case 3:
                return HeadlinesDefaultKt.updatePrimaryLinkTagWidth(floatState, ((Float) o).floatValue());
            case 4:
                return HeadlinesDefaultKt.updateSecondaryActionInverseWidth(floatState, ((Float) o).floatValue());
            case 5:
                return HeadlinesLargeKt.setPrimaryActionInverseWidth(floatState, ((Float) o).floatValue());
            case 6:
                return HeadlinesLargeKt.setPrimaryLinkTagWidth(floatState, ((Float) o).floatValue());
            case 7:
                return HeadlinesLargeKt.setSecondaryActionInverseWidth(floatState, ((Float) o).floatValue());
            case 8:
                return HeadlinesLargeKt.setSecondaryActionLargeWidth(floatState, ((Float) o).floatValue());
            case 9:
                return HeadlinesLargeKt.setPrimaryActionWidth(floatState, ((Float) o).floatValue());
            case 10:
                return HeadlinesSmallKt.setActionInverseSmallMaxWidth(floatState, ((Float) o).floatValue());
            // Selector 11 and every other unmatched value, for example 12 or -1, end up here.
            default:
                return HeadlinesSmallKt.setActionSmallMaxWidth(floatState, ((Float) o).floatValue());
        }
    }
}
