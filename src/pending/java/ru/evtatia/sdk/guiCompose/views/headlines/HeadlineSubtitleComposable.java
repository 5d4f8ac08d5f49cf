/*
 * Runs one of three composables again: the primary link headline in default or large size, or the
 * small empty-state view. The two constructors decide what content holds, either a Function0 click
 * handler or a Painter. invoke() casts it back according to the selector, then adds the Composer
 * and Integer it receives.
 */
package ru.evtatia.sdk.guiCompose.views.headlines;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateSmallViewKt;

public final class HeadlineSubtitleComposable implements Function2 {

    // picks the composable that invoke() calls; 2 means content is a Painter
    public final int selector;

    public final String title;
    public final Modifier modifier;
    /**
     * Typed as Object because its class depends on which constructor was used. invoke() casts it
     * to Function0 for selectors 0 and 1 and to Painter for any other value.
     */
    public final Object content;
    public final int flagsA, flagsB, flagsC;

    public HeadlineSubtitleComposable(String title, Modifier modifier, Painter painter, int flagsA, int flagsB, int flagsC) {
        this.selector = 2;
        this.title = title;
        this.modifier = modifier;
        this.content = painter;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    /**
     * Intended for selectors 0 and 1. With any other value, invoke() casts the stored Function0 to
     * Painter, which throws ClassCastException.
     */
    public HeadlineSubtitleComposable(String title, Modifier modifier, int flagsA, Function0 function0, int flagsB, int flagsC, int selector) {
        this.selector = selector;
        this.title = title;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.content = function0;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The empty-state branch passes all three flags together after the Painter, whereas the
        // headline branches put the click handler between flagsA and flagsB.
        switch (selector) {
            case 0:
                return HeadlinesDefaultKt.renderHeadlinePrimaryLinkView(title, modifier, flagsA, (Function0) content, flagsB, flagsC, (Composer) o, (Integer) o2);
            case 1:
                return HeadlinesLargeKt.recomposeHeadlinePrimaryLinkLargeView(title, modifier, flagsA, (Function0) content, flagsB, flagsC, (Composer) o, (Integer) o2);
            default:
                return EmptyStateSmallViewKt.recomposeEmptyStateSmallView(title, modifier, (Painter) content, flagsA, flagsB, flagsC, (Composer) o, (Integer) o2);
        }
    }
}
