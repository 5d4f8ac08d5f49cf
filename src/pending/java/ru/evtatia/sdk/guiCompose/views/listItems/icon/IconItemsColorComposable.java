/*
 * Holds every argument of one of two list-item calls so that the call can be made again later with
 * a fresh Composer. Each constructor fixes the selector: the first sets 0 and takes painters for
 * the secondary and end slots, and the second sets 1 and takes strings for them. invoke switches
 * on the selector and casts the two shared Object fields back to the type that branch needs. It
 * also unboxes the Integer argument and forwards everything else unchanged. Nothing changes after
 * construction, so one instance can be invoked any number of times.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.icon;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;
import ru.evtatia.sdk.guiCompose.views.listItems.link.LinkLargeItemsKt;

/**
 * Recompose callback for tinted icon items (selector 0) and large link items with an icon (selector 1).
 */
public final class IconItemsColorComposable implements Function2 {

    /**
     * Painter under selector 0, String under selector 1. invoke casts it by the selector, so a
     * value of the other type fails with ClassCastException; null passes either cast.
     */
    public final Object secondary;
    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    public final Painter icon;
    public final Color iconTint;
    public final Painter extraIcon;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final IconShapeType shapeType;
    public final Function0 onClick;
    /**
     * changed, changedExtra and defaults are captured once and passed through as they are; only
     * the int given to invoke differs between calls.
     */
    public final int changed;
    public final int changedExtra;
    public final int defaults;
    public final int selector;
    public final long color;
    /**
     * Typed the same way as secondary: a Painter for selector 0 and a String for selector 1.
     */
    public final Object endContent;

    /**
     * Selector 0 constructor. Its parameter order follows the tinted icon item function, and the
     * painter-typed secondary and endContent widen into the Object fields.
     */
    public IconItemsColorComposable(String title, Modifier modifier, TextType textType, Painter icon, Color iconTint, Painter extraIcon, Painter secondary, long color, Painter endContent, boolean firstFlag, boolean secondFlag, boolean thirdFlag, IconShapeType shapeType, Function0 onClick, int changed, int changedExtra, int defaults) {
        this.selector = 0;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.icon = icon;
        this.iconTint = iconTint;
        this.extraIcon = extraIcon;
        this.secondary = secondary;
        this.color = color;
        this.endContent = endContent;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.shapeType = shapeType;
        this.onClick = onClick;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaults = defaults;
    }

    /**
     * Selector 1 constructor. Its parameter order follows the large link item function, with
     * secondary and endContent as strings.
     */
    public IconItemsColorComposable(String title, String secondary, Modifier modifier, TextType textType, String endContent, long color, Painter icon, Color iconTint, Painter extraIcon, boolean firstFlag, boolean secondFlag, boolean thirdFlag, IconShapeType shapeType, Function0 onClick, int changed, int changedExtra, int defaults) {
        this.selector = 1;
        this.title = title;
        this.secondary = secondary;
        this.modifier = modifier;
        this.textType = textType;
        this.endContent = endContent;
        this.color = color;
        this.icon = icon;
        this.iconTint = iconTint;
        this.extraIcon = extraIcon;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.shapeType = shapeType;
        this.onClick = onClick;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.selector) {
            case 0:
                return IconItemsKt.recomposeItemColorIconView(this.title, this.modifier, this.textType, this.icon, this.iconTint, this.extraIcon, (Painter)this.secondary, this.color, (Painter)this.endContent, this.firstFlag, this.secondFlag, this.thirdFlag, this.shapeType, this.onClick, this.changed, this.changedExtra, this.defaults, (Composer)composerObj, ((Integer)changedObj).intValue());
            // Any selector but 0 lands here. The constructors only ever set 0 or 1, so this branch
            // serves exactly the selector-1 instances.
            default:
                return LinkLargeItemsKt.recomposeItemIconLinkLargeView(this.title, (String)this.secondary, this.modifier, this.textType, (String)this.endContent, this.color, this.icon, this.iconTint, this.extraIcon, this.firstFlag, this.secondFlag, this.thirdFlag, this.shapeType, this.onClick, this.changed, this.changedExtra, this.defaults, (Composer)composerObj, ((Integer)changedObj).intValue());
        }
    }
}
