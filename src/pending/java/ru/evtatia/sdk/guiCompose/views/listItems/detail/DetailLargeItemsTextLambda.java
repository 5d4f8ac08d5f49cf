/*
 * Stores the arguments of a large detail item that shows a String value beside its caption and
 * hint. On invoke it forwards them to one of two DetailLargeItemsKt functions, together with the
 * Composer cast from the first argument and the int unboxed from the second. Only the variant set
 * at construction steers the call. Both targets get identical arguments, so changing variant
 * changes only which rendering function draws the item.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.detail;

public final class DetailLargeItemsTextLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects renderValuePrimaryDetailLargeView and every other value selects
     * renderValueFadeDetailLargeView. This is the reverse of DetailItemsIconLambda, where 0 means
     * the fade version.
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
    public final String value;
    public final boolean isVisible;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final ru.evtatia.sdk.guiCompose.views.icons.IconShapeType iconShape;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int horizontalSpace;
    public final int verticalSpace;
    public final int maxLines;

    /**
     * value comes after hint and before leadingIcon, the same slot it takes in both calls below.
     * hint and value are adjacent Strings, so swapping them still compiles; keep the order.
     */
    public DetailLargeItemsTextLambda(String title, String subtitle, androidx.compose.ui.Modifier modifier, ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType textType, String caption, androidx.compose.ui.graphics.Color tint, String hint, String value, androidx.compose.ui.graphics.painter.Painter leadingIcon, boolean isEnabled, boolean isSelected, boolean isVisible, ru.evtatia.sdk.guiCompose.views.icons.IconShapeType iconShape, kotlin.jvm.functions.Function0 onClick, int horizontalSpace, int verticalSpace, int maxLines, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.textType = textType;
        this.caption = caption;
        this.tint = tint;
        this.hint = hint;
        this.value = value;
        this.leadingIcon = leadingIcon;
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
        // The int is passed on as-is; a null p2 throws NullPointerException during unboxing.
        int $dirty = (Integer) p2;
        switch (variant) {
            case 0: {
                return DetailLargeItemsKt.renderValuePrimaryDetailLargeView(this.title, this.subtitle, this.modifier, this.textType, this.caption, this.tint, this.hint, this.value, this.leadingIcon, this.isEnabled, this.isSelected, this.isVisible, this.iconShape, this.onClick, this.horizontalSpace, this.verticalSpace, this.maxLines, (androidx.compose.runtime.Composer)p1, $dirty);
            }
            default: {
                // Reached for any variant except 0, for example 1 or -1.
                return DetailLargeItemsKt.renderValueFadeDetailLargeView(this.title, this.subtitle, this.modifier, this.textType, this.caption, this.tint, this.hint, this.value, this.leadingIcon, this.isEnabled, this.isSelected, this.isVisible, this.iconShape, this.onClick, this.horizontalSpace, this.verticalSpace, this.maxLines, (androidx.compose.runtime.Composer)p1, $dirty);
            }
        }
    }
}
