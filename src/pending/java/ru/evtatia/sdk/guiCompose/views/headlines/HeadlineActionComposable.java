/*
 * Captures the arguments of a headline with a title, a subtitle and two click actions, and runs it
 * again when called with a Composer and an Integer. The selector chooses between the default-size
 * view in HeadlinesDefaultKt and the large view in HeadlinesLargeKt. Both receive identical
 * arguments.
 */
package ru.evtatia.sdk.guiCompose.views.headlines;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeadlineActionComposable implements Function2 {

    // picks the composable that invoke() calls
    public final int selector;

    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final int flagsA;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int flagsB;
    public final int flagsC;

    /**
     * Selector is the last parameter. All other values, including both Function0 actions, are
     * stored without checks.
     */
    public HeadlineActionComposable(String title, Modifier modifier, String subtitle, int flagsA, Function0 primaryAction, Function0 secondaryAction, int flagsB, int flagsC, int selector) {
        this.selector = selector;

        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.flagsA = flagsA;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Only 0 selects the default-size link-tag view. Any other integer goes to the large one,
        // and whatever the callee returns is passed back.
        switch (selector) {
            case 0:
                return HeadlinesDefaultKt.renderHeadlinePrimaryLinkTagView(title, modifier, subtitle, flagsA, primaryAction, secondaryAction, flagsB, flagsC, (Composer) o, (Integer) o2);
            default:
                return HeadlinesLargeKt.recomposeHeadlinePrimaryLinkTagLargeView(title, modifier, subtitle, flagsA, primaryAction, secondaryAction, flagsB, flagsC, (Composer) o, (Integer) o2);
        }
    }
}
