/*
 * Holds every argument of the large empty-state composable so that it can be called again later as
 * a two-argument function taking a Composer and an Integer. invoke() adds those two to the stored
 * values and hands them all to EmptyStateLargeViewKt. The selector chooses between the normal and
 * the inverse variant.
 */
package ru.evtatia.sdk.guiCompose.views.emptystates;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EmptyStateLargeContent implements Function2 {

    // picks the composable that invoke() calls
    public final int selector;

    public final Modifier modifier;
    public final Painter painter;
    public final String title;
    public final String description;
    public final String actionText;
    public final boolean hasAction;
    public final boolean hasIcon;
    public final Function0 onAction;
    public final int flagsA, flagsB;

    /**
     * Selector is the last parameter but is assigned first. The other arguments are stored exactly
     * as given, with no null checks.
     */
    public EmptyStateLargeContent(Modifier modifier, Painter painter, String title, String description, String actionText, boolean hasAction, boolean hasIcon, Function0 onAction, int flagsA, int flagsB, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.painter = painter;
        this.title = title;
        this.description = description;
        this.actionText = actionText;
        this.hasAction = hasAction;
        this.hasIcon = hasIcon;
        this.onAction = onAction;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Selector 0 picks the normal view. Every other value, including negatives, falls through
        // to the inverse view, and the callee's result is returned unchanged.
        switch (selector) {
            case 0:
                return EmptyStateLargeViewKt.recomposeEmptyStateLargeView(modifier, painter, title, description, actionText, hasAction, hasIcon, onAction, flagsA, flagsB, (Composer) o, (Integer) o2);
            default:
                return EmptyStateLargeViewKt.recomposeEmptyStateLargeInverseView(modifier, painter, title, description, actionText, hasAction, hasIcon, onAction, flagsA, flagsB, (Composer) o, (Integer) o2);
        }
    }
}
