/*
 * Holds the full argument set of a detail list item with a leading and a trailing painter, and
 * replays it on invoke. invoke casts its first argument to a Composer, unboxes the second to an
 * int, and passes both after the stored fields to one of three DetailItemsKt functions. The
 * variant chosen at construction decides which function runs. Nothing is recomputed, so each call
 * forwards identical values. Every call uses the same argument order: leadingIcon before
 * trailingIcon, then the flags in enabled, selected, visible order.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.detail;

public final class DetailItemsLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects rerunImageDetailView, 1 selects rerunVectorPrimaryDetailView, and any other value
     * selects rerunVectorFadeDetailView. For example, variant 2 and variant -1 both end in the
     * fade version.
     */
    public final int variant;
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    public final ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType textType;
    public final String subtitle;
    public final androidx.compose.ui.graphics.Color tint;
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
     * Both painters share the Painter type, so swapping leadingIcon and trailingIcon at a call
     * site still compiles. Keep the order leading, then trailing.
     */
    public DetailItemsLambda(String title, androidx.compose.ui.Modifier modifier, ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType textType, String subtitle, androidx.compose.ui.graphics.Color tint, androidx.compose.ui.graphics.painter.Painter leadingIcon, androidx.compose.ui.graphics.painter.Painter trailingIcon, boolean isEnabled, boolean isSelected, boolean isVisible, ru.evtatia.sdk.guiCompose.views.icons.IconShapeType iconShape, kotlin.jvm.functions.Function0 onClick, int horizontalSpace, int verticalSpace, int maxLines, int variant) {
        this.variant = variant;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.subtitle = subtitle;
        this.tint = tint;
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
        // The int taken from p2 is not inspected here; it is passed straight through as the final
        // argument. A null p2 fails the unboxing with NullPointerException.
        int $dirty = (Integer) p2;
        switch (variant) {
            case 0: {
                return DetailItemsKt.rerunImageDetailView(this.title, this.modifier, this.textType, this.subtitle, this.tint, this.leadingIcon, this.trailingIcon, this.isEnabled, this.isSelected, this.isVisible, this.iconShape, this.onClick, this.horizontalSpace, this.verticalSpace, this.maxLines, (androidx.compose.runtime.Composer)p1, $dirty);
            }
            case 1: {
                return DetailItemsKt.rerunVectorPrimaryDetailView(this.title, this.modifier, this.textType, this.subtitle, this.tint, this.leadingIcon, this.trailingIcon, this.isEnabled, this.isSelected, this.isVisible, this.iconShape, this.onClick, this.horizontalSpace, this.verticalSpace, this.maxLines, (androidx.compose.runtime.Composer)p1, $dirty);
            }
            // Reached for every variant other than 0 and 1.
            default: {
                return DetailItemsKt.rerunVectorFadeDetailView(this.title, this.modifier, this.textType, this.subtitle, this.tint, this.leadingIcon, this.trailingIcon, this.isEnabled, this.isSelected, this.isVisible, this.iconShape, this.onClick, this.horizontalSpace, this.verticalSpace, this.maxLines, (androidx.compose.runtime.Composer)p1, $dirty);
            }
        }
    }
}
