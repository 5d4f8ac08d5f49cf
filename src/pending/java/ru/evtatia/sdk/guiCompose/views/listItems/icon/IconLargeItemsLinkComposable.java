/*
 * Saves the arguments of one of three item calls so the call can be repeated with a fresh
 * Composer: a custom-content large icon item, a value large icon item, or an icon link item. The
 * first constructor takes the selector from the caller and serves the two large-item branches. The
 * second always sets 2 and fills the shared Object fields with a Color and an IconShapeType for
 * the link branch. invoke casts content and endContent to the types its chosen branch needs and
 * forwards everything else unchanged.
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
import ru.evtatia.sdk.guiCompose.views.listItems.link.LinkItemsKt;

/**
 * Recompose callback shared by large icon items and link items; the Object fields hold
 * whatever type the item function chosen by {@code selector} expects.
 */
public final class IconLargeItemsLinkComposable implements Function2 {

    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final TextType textType;
    /**
     * Function2 under selector 0, String under selector 1, Color under selector 2. invoke casts it
     * by the selector, so a mismatch throws ClassCastException unless the value is null.
     */
    public final Object content;
    public final Painter icon;
    public final Painter secondIcon;
    public final long color;
    /**
     * Painter for selectors 0 and 1, IconShapeType for selector 2.
     */
    public final Object endContent;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Function0 onClick;
    public final int changed;
    public final int changedExtra;
    public final int defaults;
    public final int selector;

    /**
     * Takes the selector from the caller. invoke treats content as a Function2 when the selector
     * is 0 and as a String when it is 1; any other value routes to the link branch, which casts
     * content to Color.
     */
    public IconLargeItemsLinkComposable(String title, String subtitle, Modifier modifier, TextType textType, Object content, Painter icon, Painter secondIcon, long color, Painter endContent, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 onClick, int changed, int changedExtra, int defaults, int selector) {
        this.selector = selector;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.textType = textType;
        this.content = content;
        this.icon = icon;
        this.secondIcon = secondIcon;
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
     * Link-item constructor with the selector fixed at 2. The Color goes into content and the
     * IconShapeType into endContent, and the parameter order follows the link item function.
     */
    public IconLargeItemsLinkComposable(String title, Modifier modifier, TextType textType, String subtitle, long color, Painter icon, Color content, Painter secondIcon, boolean firstFlag, boolean secondFlag, boolean thirdFlag, IconShapeType endContent, Function0 onClick, int changed, int changedExtra, int defaults) {
        this.selector = 2;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.subtitle = subtitle;
        this.color = color;
        this.icon = icon;
        this.content = content;
        this.secondIcon = secondIcon;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.endContent = endContent;
        this.onClick = onClick;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.selector) {
            case 0:
                // Example: an instance built with a Function2 as content and selector 0 reaches
                // here, and endContent is cast back to Painter.
                return IconLargeItemsKt.recomposeItemCustomIconLargeView(this.title, this.subtitle, this.modifier, this.textType, (Function2)this.content, this.icon, this.secondIcon, this.color, (Painter)this.endContent, this.firstFlag, this.secondFlag, this.thirdFlag, this.onClick, this.changed, this.changedExtra, this.defaults, (Composer)composerObj, ((Integer)changedObj).intValue());
            case 1:
                return IconLargeItemsKt.recomposeItemValueIconLargeView(this.title, this.subtitle, this.modifier, this.textType, (String)this.content, this.icon, this.secondIcon, this.color, (Painter)this.endContent, this.firstFlag, this.secondFlag, this.thirdFlag, this.onClick, this.changed, this.changedExtra, this.defaults, (Composer)composerObj, ((Integer)changedObj).intValue());
            // Reached by selector 2 from the second constructor. The Color and the IconShapeType
            // are cast back out of content and endContent.
            default:
                return LinkItemsKt.recomposeItemIconLinkView(this.title, this.modifier, this.textType, this.subtitle, this.color, this.icon, (Color)this.content, this.secondIcon, this.firstFlag, this.secondFlag, this.thirdFlag, (IconShapeType)this.endContent, this.onClick, this.changed, this.changedExtra, this.defaults, (Composer)composerObj, ((Integer)changedObj).intValue());
        }
    }
}
