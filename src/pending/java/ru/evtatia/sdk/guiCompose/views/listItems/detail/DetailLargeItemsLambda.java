/*
 * Bundles the arguments of a large detail list item with a caption, a hint and two painters, and
 * runs the drawing again when invoked. The Composer from the first argument and the int from the
 * second are appended to the stored values and passed to one of three DetailLargeItemsKt
 * functions. The variant given to the constructor picks the function. All three functions receive
 * the same arguments in the same order, so only the chosen rendering differs. Fields are final and
 * set once, so every invoke forwards the same values.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.detail;

public final class DetailLargeItemsLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 goes to renderImageDetailLargeView, 1 to renderVectorFadeDetailLargeView, and anything
     * else to renderVectorPrimaryDetailLargeView. Here the default is the primary version, the
     * reverse of DetailItemsLambda, where 1 is primary and the default is fade.
     */
    public final int variant;
    public final String title;
    public final String subtitle;
    public final androidx.compose.ui.Modifier modifier;
    public final ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType textType;
    public final String caption;
    public final androidx.compose.ui.graphics.Color tint;
    public final String hint;
    public final androidx.compose.ui.graphics.painter.Painter leadingIcon;
    public final boolean isVisible;
    public final boolean isSelected;
    public final ru.evtatia.sdk.guiCompose.views.icons.IconShapeType iconShape;
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.graphics.painter.Painter trailingIcon;
    public final int horizontalSpace;
    public final int verticalSpace;
    public final int maxLines;

    /**
     * title and subtitle come first, then modifier and textType, as in the calls in invoke.
     * caption and hint are both Strings, and the two painters share a type, so their order at call
     * sites is checked only by position.
     */
    public DetailLargeItemsLambda(String title, String subtitle, androidx.compose.ui.Modifier modifier, ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType textType, String caption, androidx.compose.ui.graphics.Color tint, String hint, androidx.compose.ui.graphics.painter.Painter leadingIcon, androidx.compose.ui.graphics.painter.Painter trailingIcon, boolean isEnabled, boolean isSelected, boolean isVisible, ru.evtatia.sdk.guiCompose.views.icons.IconShapeType iconShape, kotlin.jvm.functions.Function0 onClick, int horizontalSpace, int verticalSpace, int maxLines, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.textType = textType;
        this.caption = caption;
        this.tint = tint;
        this.hint = hint;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.isVisible = isVisible;
        this.iconShape = iconShape;
        this.onClick = onClick;
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unboxing p2 fails with NullPointerException when p2 is null and with ClassCastException
        // when it is not an Integer.
        int $dirty = (Integer) p2;
        switch (variant) {
            case 0: {
                return DetailLargeItemsKt.renderImageDetailLargeView(this.title, this.subtitle, this.modifier, this.textType, this.caption, this.tint, this.hint, this.leadingIcon, this.trailingIcon, this.isEnabled, this.isSelected, this.isVisible, this.iconShape, this.onClick, this.horizontalSpace, this.verticalSpace, this.maxLines, (androidx.compose.runtime.Composer)p1, $dirty);
            }
            case 1: {
                return DetailLargeItemsKt.renderVectorFadeDetailLargeView(this.title, this.subtitle, this.modifier, this.textType, this.caption, this.tint, this.hint, this.leadingIcon, this.trailingIcon, this.isEnabled, this.isSelected, this.isVisible, this.iconShape, this.onClick, this.horizontalSpace, this.verticalSpace, this.maxLines, (androidx.compose.runtime.Composer)p1, $dirty);
            }
            // Example: variant 4 draws the same as variant 2 would.
            default: {
                return DetailLargeItemsKt.renderVectorPrimaryDetailLargeView(this.title, this.subtitle, this.modifier, this.textType, this.caption, this.tint, this.hint, this.leadingIcon, this.trailingIcon, this.isEnabled, this.isSelected, this.isVisible, this.iconShape, this.onClick, this.horizontalSpace, this.verticalSpace, this.maxLines, (androidx.compose.runtime.Composer)p1, $dirty);
            }
        }
    }
}
