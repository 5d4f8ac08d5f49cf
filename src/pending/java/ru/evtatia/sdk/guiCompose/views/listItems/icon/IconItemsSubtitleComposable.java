/*
 * Stores the arguments of an icon list item that shows a text value, so the same call can be
 * repeated with a new Composer. The selector from the constructor picks between two item functions
 * that share a parameter list. invoke casts the Composer, unboxes the change value and forwards
 * the fields in that order. The object is never changed after construction.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.icon;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

/**
 * Recompose callback for icon list items with a text value; {@code selector} picks the item function.
 */
public final class IconItemsSubtitleComposable implements Function2 {

    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    /**
     * The text value, placed right after textType to match the argument order of both target
     * functions.
     */
    public final String value;
    public final Painter icon;
    public final Painter secondIcon;
    public final long color;
    public final Painter endIcon;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final IconShapeType shapeType;
    public final Function0 onClick;
    public final int changed;
    public final int changedExtra;
    public final int defaults;
    /**
     * 0 picks the primary variant; every other value picks the fade variant.
     */
    public final int selector;

    public IconItemsSubtitleComposable(String title, Modifier modifier, TextType textType, String value, Painter icon, Painter secondIcon, long color, Painter endIcon, boolean firstFlag, boolean secondFlag, boolean thirdFlag, IconShapeType shapeType, Function0 onClick, int changed, int changedExtra, int defaults, int selector) {
        this.selector = selector;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.value = value;
        this.icon = icon;
        this.secondIcon = secondIcon;
        this.color = color;
        this.endIcon = endIcon;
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
        int variant = this.selector;
        Composer composer = (Composer)composerObj;
        switch (variant) {
            case 0:
                return IconItemsKt.recomposeItemValuePrimaryIconView(this.title, this.modifier, this.textType, this.value, this.icon, this.secondIcon, this.color, this.endIcon, this.firstFlag, this.secondFlag, this.thirdFlag, this.shapeType, this.onClick, this.changed, this.changedExtra, this.defaults, composer, ((Integer)changedObj).intValue());
            // Reached for selector 1 and also for any other non-zero value, such as -1.
            default:
                return IconItemsKt.recomposeItemValueFadeIconView(this.title, this.modifier, this.textType, this.value, this.icon, this.secondIcon, this.color, this.endIcon, this.firstFlag, this.secondFlag, this.thirdFlag, this.shapeType, this.onClick, this.changed, this.changedExtra, this.defaults, composer, ((Integer)changedObj).intValue());
        }
    }
}
