/*
 * Runs one of ten headline composables again; all ten take a title, a modifier, a subtitle, flags,
 * a click handler, two more flags, a Composer and an Integer. The constructor captures everything
 * except the last two, and invoke() supplies those. The selector sends the call to
 * HeadlinesDefaultKt for 0–3, HeadlinesLargeKt for 4–7 and HeadlinesSmallKt for 8 and above.
 */
package ru.evtatia.sdk.guiCompose.views.headlines;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeadlineContentComposable implements Function2 {

    /**
     * Fixed at construction. Values above 8 and negative values all reach the small primary action
     * view in the default branch.
     */
    public final int selector;

    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final int flagsA;
    public final Function0 onClick;
    public final int flagsB;
    public final int flagsC;

    /**
     * {@code selector} chooses which headline composable {@link #invoke} calls.
     */
    public HeadlineContentComposable(String title, Modifier modifier, String subtitle, int flags, Function0 onClick, int flags2, int flags3, int selector) {
        this.selector = selector;
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        // Constructor parameters flags, flags2 and flags3 become flagsA, flagsB and flagsC, and
        // invoke() passes them back in that same order.
        this.flagsA = flags;
        this.onClick = onClick;
        this.flagsB = flags2;
        this.flagsC = flags3;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Both invoke arguments are cast before the call, so a first argument that is not a
        // Composer, or a second that is not an Integer, throws ClassCastException. The callee's
        // return value is returned as it is.
        switch (selector) {
            case 0:
                return HeadlinesDefaultKt.renderHeadlinePrimaryActionView(title, modifier, subtitle, flagsA, onClick, flagsB, flagsC, (Composer) composer, (Integer) flags);
            case 1:
                return HeadlinesDefaultKt.renderHeadlinePrimaryActionInverseView(title, modifier, subtitle, flagsA, onClick, flagsB, flagsC, (Composer) composer, (Integer) flags);
            case 2:
                return HeadlinesDefaultKt.renderHeadlineSecondaryActionView(title, modifier, subtitle, flagsA, onClick, flagsB, flagsC, (Composer) composer, (Integer) flags);
            case 3:
                return HeadlinesDefaultKt.renderHeadlineSecondaryActionInverseView(title, modifier, subtitle, flagsA, onClick, flagsB, flagsC, (Composer) composer, (Integer) flags);
            // The large variants do not follow the order of the default group. 4 and 7 are primary
            // (inverse, then plain) and 5 and 6 are secondary, so the number alone does not tell
            // the variant.
            case 4:
                return HeadlinesLargeKt.recomposeHeadlinePrimaryActionInverseLargeView(title, modifier, subtitle, flagsA, onClick, flagsB, flagsC, (Composer) composer, (Integer) flags);
            case 5:
                return HeadlinesLargeKt.recomposeHeadlineSecondaryActionInverseLargeView(title, modifier, subtitle, flagsA, onClick, flagsB, flagsC, (Composer) composer, (Integer) flags);
            case 6:
                return HeadlinesLargeKt.recomposeHeadlineSecondaryActionLargeView(title, modifier, subtitle, flagsA, onClick, flagsB, flagsC, (Composer) composer, (Integer) flags);
            case 7:
                return HeadlinesLargeKt.recomposeHeadlinePrimaryActionLargeView(title, modifier, subtitle, flagsA, onClick, flagsB, flagsC, (Composer) composer, (Integer) flags);
            case 8:
                return HeadlinesSmallKt.recomposeHeadlinePrimaryActionInverseSmallView(title, modifier, subtitle, flagsA, onClick, flagsB, flagsC, (Composer) composer, (Integer) flags);
            default:
                return HeadlinesSmallKt.recomposeHeadlinePrimaryActionSmallView(title, modifier, subtitle, flagsA, onClick, flagsB, flagsC, (Composer) composer, (Integer) flags);
        }
    }
}
