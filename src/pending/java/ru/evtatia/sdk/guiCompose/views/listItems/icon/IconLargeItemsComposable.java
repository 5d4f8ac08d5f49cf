/*
 * Keeps every argument of a large icon item with a subtitle and a text value, so the item can be
 * recomposed by calling invoke with a new Composer and change value. A selector supplied to the
 * constructor chooses one of two functions with identical parameters. All fields pass through in
 * declaration order without casts, and only the Integer argument is converted, by unboxing.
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
 * Recompose callback for large icon items with a text value; {@code selector} picks the item function.
 */
public final class IconLargeItemsComposable implements Function2 {

    public final String title;
    /**
     * Second line of text, passed between title and modifier in both target calls.
     */
    public final String subtitle;
    public final Modifier modifier;
    public final TextType textType;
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
     * 0 selects the primary large-value function; all other values select the fade one.
     */
    public final int selector;

    public IconLargeItemsComposable(String title, String subtitle, Modifier modifier, TextType textType, String value, Painter icon, Painter secondIcon, long color, Painter endIcon, boolean firstFlag, boolean secondFlag, boolean thirdFlag, IconShapeType shapeType, Function0 onClick, int changed, int changedExtra, int defaults, int selector) {
        this.selector = selector;
        this.title = title;
        this.subtitle = subtitle;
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
                return IconLargeItemsKt.recomposeItemValuePrimaryIconLargeView(this.title, this.subtitle, this.modifier, this.textType, this.value, this.icon, this.secondIcon, this.color, this.endIcon, this.firstFlag, this.secondFlag, this.thirdFlag, this.shapeType, this.onClick, this.changed, this.changedExtra, this.defaults, composer, ((Integer)changedObj).intValue());
            // Covers selector 1 and any other non-zero value.
            default:
                return IconLargeItemsKt.recomposeItemValueFadeIconLargeView(this.title, this.subtitle, this.modifier, this.textType, this.value, this.icon, this.secondIcon, this.color, this.endIcon, this.firstFlag, this.secondFlag, this.thirdFlag, this.shapeType, this.onClick, this.changed, this.changedExtra, this.defaults, composer, ((Integer)changedObj).intValue());
        }
    }
}
