/*
 * Carries the arguments of one of four item calls so the chosen call can be repeated with a new
 * Composer: value or custom-content icon items, and value or custom-content large link items. Two
 * constructors fill the same fields in different parameter orders. The first matches the icon item
 * functions and the second the large link functions, and both take the selector from the caller.
 * invoke switches on the selector, casts the three Object fields to what its branch expects and
 * forwards the rest unchanged.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.icon;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;
import ru.evtatia.sdk.guiCompose.views.listItems.link.LinkLargeItemsKt;

/**
 * Recompose callback shared by icon items and large link items; the Object fields hold
 * whatever type the item function chosen by {@code selector} expects.
 */
public final class LinkLargeItemsComposable implements Function2 {

    /**
     * Painter for selectors 0 and 1, String for 2, and Function2 for 3 and above.
     */
    public final Object endContent;
    public final String title;
    public final Modifier modifier;
    public final Painter icon;
    public final TextType textType;
    /**
     * String for selectors 0, 2 and 3; Function2 for selector 1.
     */
    public final Object secondaryContent;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final long color;
    public final Function0 onClick;
    public final int changed;
    public final int changedExtra;
    public final int defaults;
    /**
     * Painter for selectors 0 and 1; String for the large link selectors, 2 and above.
     */
    public final Object extraContent;
    public final int selector;

    /**
     * Icon-item constructor: extraContent and endContent arrive as painters. invoke reads
     * secondaryContent as a String under selector 0 and as a Function2 under selector 1.
     */
    public LinkLargeItemsComposable(String title, Modifier modifier, TextType textType, Object secondaryContent, Painter icon, Painter extraContent, long color, Painter endContent, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 onClick, int changed, int changedExtra, int defaults, int selector) {
        this.selector = selector;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.secondaryContent = secondaryContent;
        this.icon = icon;
        this.extraContent = extraContent;
        this.color = color;
        this.endContent = endContent;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.onClick = onClick;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaults = defaults;
    }

    /**
     * Large link constructor: secondaryContent and extraContent are strings. invoke reads
     * endContent as a String under selector 2 and as a Function2 under any higher selector.
     */
    public LinkLargeItemsComposable(String title, String secondaryContent, Modifier modifier, TextType textType, String extraContent, long color, Object endContent, Painter icon, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 onClick, int changed, int changedExtra, int defaults, int selector) {
        this.selector = selector;
        this.title = title;
        this.secondaryContent = secondaryContent;
        this.modifier = modifier;
        this.textType = textType;
        this.extraContent = extraContent;
        this.color = color;
        this.endContent = endContent;
        this.icon = icon;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.onClick = onClick;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.selector) {
            case 0:
                return IconItemsKt.recomposeItemValueIconView(this.title, this.modifier, this.textType, (String)this.secondaryContent, this.icon, (Painter)this.extraContent, this.color, (Painter)this.endContent, this.firstFlag, this.secondFlag, this.thirdFlag, this.onClick, this.changed, this.changedExtra, this.defaults, (Composer)composerObj, ((Integer)changedObj).intValue());
            case 1:
                // Same argument layout as case 0, except that secondaryContent is cast to
                // Function2.
                return IconItemsKt.recomposeItemCustomIconView(this.title, this.modifier, this.textType, (Function2)this.secondaryContent, this.icon, (Painter)this.extraContent, this.color, (Painter)this.endContent, this.firstFlag, this.secondFlag, this.thirdFlag, this.onClick, this.changed, this.changedExtra, this.defaults, (Composer)composerObj, ((Integer)changedObj).intValue());
            case 2:
                return LinkLargeItemsKt.recomposeItemValueLinkLargeView(this.title, (String)this.secondaryContent, this.modifier, this.textType, (String)this.extraContent, this.color, (String)this.endContent, this.icon, this.firstFlag, this.secondFlag, this.thirdFlag, this.onClick, this.changed, this.changedExtra, this.defaults, (Composer)composerObj, ((Integer)changedObj).intValue());
            // Any selector other than 0, 1 or 2 lands here, for example 3, and endContent must
            // then be a Function2 or null.
            default:
                return LinkLargeItemsKt.recomposeItemCustomLinkLargeView(this.title, (String)this.secondaryContent, this.modifier, this.textType, (String)this.extraContent, this.color, (Function2)this.endContent, this.icon, this.firstFlag, this.secondFlag, this.thirdFlag, this.onClick, this.changed, this.changedExtra, this.defaults, (Composer)composerObj, ((Integer)changedObj).intValue());
        }
    }
}
