/*
 * Runs one of ten icon headline composables again; all ten take a title, a modifier, a Painter,
 * flags, a click handler, two more flags, a Composer and an Integer. The constructor captures the
 * first seven, and invoke() supplies the Composer and Integer. The selector sends the call to
 * HeadlinesDefaultKt for 0–3, HeadlinesLargeKt for 4–7 and HeadlinesSmallKt otherwise.
 */
package ru.evtatia.sdk.guiCompose.views.headlines;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeadlinePainterComposable implements Function2 {

    /**
     * Read only inside invoke(). Any value outside 0 to 8 selects the small primary icon view.
     */
    public final int selector;

    public final String title;
    public final Modifier modifier;
    public final Painter painter;
    public final int flagsA;
    public final Function0 onClick;
    public final int flagsB;
    public final int flagsC;

    /**
     * {@code selector} chooses which headline composable {@link #invoke} calls.
     */
    public HeadlinePainterComposable(String title, Modifier modifier, Painter painter, int flags, Function0 onClick, int flags2, int flags3, int selector) {
        this.selector = selector;
        this.title = title;
        this.modifier = modifier;
        this.painter = painter;
        // flags, flags2 and flags3 become flagsA, flagsB and flagsC. The Painter takes the
        // position where HeadlineContentComposable keeps its subtitle.
        this.flagsA = flags;
        this.onClick = onClick;
        this.flagsB = flags2;
        this.flagsC = flags3;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // In the default size, even selectors are the plain views and odd ones the inverse views,
        // with secondary before primary. The large and small groups do not keep that pairing.
        switch (selector) {
            case 0:
                return HeadlinesDefaultKt.renderHeadlineSecondaryIconView(title, modifier, painter, flagsA, onClick, flagsB, flagsC, (Composer) composer, (Integer) flags);
            case 1:
                return HeadlinesDefaultKt.renderHeadlineSecondaryIconInverseView(title, modifier, painter, flagsA, onClick, flagsB, flagsC, (Composer) composer, (Integer) flags);
            case 2:
                return HeadlinesDefaultKt.renderHeadlinePrimaryIconView(title, modifier, painter, flagsA, onClick, flagsB, flagsC, (Composer) composer, (Integer) flags);
            case 3:
                return HeadlinesDefaultKt.renderHeadlinePrimaryIconInverseView(title, modifier, painter, flagsA, onClick, flagsB, flagsC, (Composer) composer, (Integer) flags);
            // The large group runs 4 primary, 5 secondary, 6 secondary inverse, 7 primary inverse.
            case 4:
                return HeadlinesLargeKt.recomposePrimaryIconLargeView(title, modifier, painter, flagsA, onClick, flagsB, flagsC, (Composer) composer, (Integer) flags);
            case 5:
                return HeadlinesLargeKt.recomposeHeadlineSecondaryIconLargeView(title, modifier, painter, flagsA, onClick, flagsB, flagsC, (Composer) composer, (Integer) flags);
            case 6:
                return HeadlinesLargeKt.recomposeHeadlineSecondaryIconInverseLargeView(title, modifier, painter, flagsA, onClick, flagsB, flagsC, (Composer) composer, (Integer) flags);
            case 7:
                return HeadlinesLargeKt.recomposeHeadlinePrimaryIconInverseLargeView(title, modifier, painter, flagsA, onClick, flagsB, flagsC, (Composer) composer, (Integer) flags);
            case 8:
                return HeadlinesSmallKt.recomposeHeadlinePrimaryIconInverseSmallView(title, modifier, painter, flagsA, onClick, flagsB, flagsC, (Composer) composer, (Integer) flags);
            default:
                return HeadlinesSmallKt.recomposeHeadlinePrimaryIconSmallView(title, modifier, painter, flagsA, onClick, flagsB, flagsC, (Composer) composer, (Integer) flags);
        }
    }
}
