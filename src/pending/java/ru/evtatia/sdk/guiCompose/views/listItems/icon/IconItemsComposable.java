/*
 * Captures the full argument list of an icon list item so the item can be called again with a new
 * Composer and change value. The selector passed to the constructor picks which of three item
 * functions is called back. All three take the same parameters in the same order, so every field
 * is forwarded without a cast. invoke only casts the Composer and unboxes the Integer before
 * dispatching.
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
 * Recompose callback for icon list items; {@code selector} picks the item function that is invoked again.
 */
public final class IconItemsComposable implements Function2 {

    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    public final Painter icon;
    public final Painter secondIcon;
    public final Painter thirdIcon;
    public final long color;
    public final Painter endIcon;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final IconShapeType shapeType;
    public final Function0 onClick;
    /**
     * Captured at construction and forwarded unchanged on every invoke; only the int passed into
     * invoke varies between calls.
     */
    public final int changed;
    public final int changedExtra;
    public final int defaults;
    /**
     * Values 0 and 1 choose specific functions. Any other value, negative ones included, falls to
     * the image variant in invoke.
     */
    public final int selector;

    public IconItemsComposable(String title, Modifier modifier, TextType textType, Painter icon, Painter secondIcon, Painter thirdIcon, long color, Painter endIcon, boolean firstFlag, boolean secondFlag, boolean thirdFlag, IconShapeType shapeType, Function0 onClick, int changed, int changedExtra, int defaults, int selector) {
        this.selector = selector;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.icon = icon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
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
        // Cast once here and shared by all three branches.
        Composer composer = (Composer)composerObj;
        switch (variant) {
            case 0:
                return IconItemsKt.recomposeItemVectorPrimaryIconView(this.title, this.modifier, this.textType, this.icon, this.secondIcon, this.thirdIcon, this.color, this.endIcon, this.firstFlag, this.secondFlag, this.thirdFlag, this.shapeType, this.onClick, this.changed, this.changedExtra, this.defaults, composer, ((Integer)changedObj).intValue());
            case 1:
                return IconItemsKt.recomposeItemVectorFadeIconView(this.title, this.modifier, this.textType, this.icon, this.secondIcon, this.thirdIcon, this.color, this.endIcon, this.firstFlag, this.secondFlag, this.thirdFlag, this.shapeType, this.onClick, this.changed, this.changedExtra, this.defaults, composer, ((Integer)changedObj).intValue());
            // Example: a selector of 2, or of 7, reaches this branch and calls the image item
            // function.
            default:
                return IconItemsKt.recomposeItemImageIconView(this.title, this.modifier, this.textType, this.icon, this.secondIcon, this.thirdIcon, this.color, this.endIcon, this.firstFlag, this.secondFlag, this.thirdFlag, this.shapeType, this.onClick, this.changed, this.changedExtra, this.defaults, composer, ((Integer)changedObj).intValue());
        }
    }
}
