/*
 * Captures every argument of a detail list item as final fields so the item can be drawn again
 * later. invoke hands the stored values to one of two static DetailItemsKt functions, followed by
 * the first argument cast to a Composer and the int unboxed from the second. The variant field is
 * fixed at construction and is the only field that steers control. Every other field is passed
 * through unchanged, so repeated calls forward the same values each time.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.detail;

public final class DetailItemsIconLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the target in invoke. Variant 0 goes to rerunValueFadeDetailView, and every other
     * value, negatives included, goes to rerunValuePrimaryDetailView.
     */
    public final int variant;
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    public final ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType textType;
    public final String subtitle;
    public final androidx.compose.ui.graphics.Color tint;
    public final String value;
    public final androidx.compose.ui.graphics.painter.Painter icon;
    public final boolean isVisible;
    public final boolean isSelected;
    public final ru.evtatia.sdk.guiCompose.views.icons.IconShapeType iconShape;
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int horizontalSpace;
    public final int verticalSpace;
    public final int maxLines;

    /**
     * The parameter order differs from the field order, and variant comes last. Values are stored
     * as given with no null or range checks, so a null here reaches the rendering function
     * unchanged.
     */
    public DetailItemsIconLambda(String title, androidx.compose.ui.Modifier modifier, ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType textType, String subtitle, androidx.compose.ui.graphics.Color tint, String value, androidx.compose.ui.graphics.painter.Painter icon, boolean isEnabled, boolean isSelected, boolean isVisible, ru.evtatia.sdk.guiCompose.views.icons.IconShapeType iconShape, kotlin.jvm.functions.Function0 onClick, int horizontalSpace, int verticalSpace, int maxLines, int variant) {
        this.variant = variant;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.subtitle = subtitle;
        this.tint = tint;
        this.value = value;
        this.icon = icon;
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
        // Unboxing p2 throws NullPointerException when p2 is null and ClassCastException when it
        // is not an Integer. The resulting int goes on, unchanged, as the last argument.
        int $dirty = (Integer) p2;
        switch (variant) {
            case 0: {
                return DetailItemsKt.rerunValueFadeDetailView(this.title, this.modifier, this.textType, this.subtitle, this.tint, this.value, this.icon, this.isEnabled, this.isSelected, this.isVisible, this.iconShape, this.onClick, this.horizontalSpace, this.verticalSpace, this.maxLines, (androidx.compose.runtime.Composer)p1, $dirty);
            }
            // Example: variant 3 lands here just as variant 1 would.
            default: {
                return DetailItemsKt.rerunValuePrimaryDetailView(this.title, this.modifier, this.textType, this.subtitle, this.tint, this.value, this.icon, this.isEnabled, this.isSelected, this.isVisible, this.iconShape, this.onClick, this.horizontalSpace, this.verticalSpace, this.maxLines, (androidx.compose.runtime.Composer)p1, $dirty);
            }
        }
    }
}
