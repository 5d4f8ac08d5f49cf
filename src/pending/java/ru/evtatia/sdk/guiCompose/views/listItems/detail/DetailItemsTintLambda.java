/*
 * Carries the arguments of three different detail item layouts in one class and replays them on
 * invoke. Variant 0 calls DetailItemsKt.rerunVectorDetailView, variant 1 calls
 * DetailLargeItemsKt.renderValueDetailLargeView, and any other value calls
 * renderCustomDetailLargeView. Three fields are typed Object so each can hold a different type per
 * variant, and each branch casts them back before its call. The two constructors fill those fields
 * with different types. The second stores a Color, a Painter and an IconShapeType and always sets
 * variant 0; the first stores Strings and an Object and takes variant from its caller. In every
 * branch, the Composer cast from the first argument and the int unboxed from the second follow the
 * stored values.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.detail;

public final class DetailItemsTintLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Decides both which function runs and which types the three Object fields are cast to; the
     * comments on those fields give the mapping.
     */
    public final int variant;
    public final String title;
    public final String subtitle;
    public final androidx.compose.ui.Modifier modifier;
    public final ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType textType;
    public final androidx.compose.ui.graphics.Color tint;
    public final androidx.compose.ui.graphics.painter.Painter leadingIcon;
    public final boolean isVisible;
    public final boolean isSelected;
    // IconShapeType for variant 0, String for variant 1, Function2 otherwise
    public final Object iconShape;
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function0 onClick;
    // Color for variant 0, String otherwise
    public final Object tintOverride;
    // Painter for variant 0, String otherwise
    public final Object iconOverlay;
    public final int horizontalSpace;
    public final int verticalSpace;
    public final int maxLines;

    /**
     * Here tintOverride and iconOverlay are Strings, and iconShape stays an Object. Branch 1 and
     * the default cast tintOverride and iconOverlay to String, and iconShape to String or
     * Function2 respectively. Case 0 casts the first two to Color and Painter, so values stored
     * through this constructor only cast cleanly for variant 0 when they are null.
     */
    public DetailItemsTintLambda(String title, String subtitle, androidx.compose.ui.Modifier modifier, ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType textType, String tintOverride, androidx.compose.ui.graphics.Color tint, String iconOverlay, Object iconShape, androidx.compose.ui.graphics.painter.Painter leadingIcon, boolean isEnabled, boolean isSelected, boolean isVisible, kotlin.jvm.functions.Function0 onClick, int horizontalSpace, int verticalSpace, int maxLines, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.textType = textType;
        this.tintOverride = tintOverride;
        this.tint = tint;
        this.iconOverlay = iconOverlay;
        this.iconShape = iconShape;
        this.leadingIcon = leadingIcon;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.isVisible = isVisible;
        this.onClick = onClick;
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unboxing p2 throws NullPointerException if it is null. The casts below run only inside
        // the chosen branch, so a field typed for another variant is never touched.
        int $dirty = (Integer) p2;
        switch (variant) {
            case 0: {
                // This call passes subtitle after textType and places the tint override and
                // overlay right after leadingIcon. That order differs from the two large-view
                // calls below.
                return DetailItemsKt.rerunVectorDetailView(this.title, this.modifier, this.textType, this.subtitle, this.tint, this.leadingIcon, (androidx.compose.ui.graphics.Color)this.tintOverride, (androidx.compose.ui.graphics.painter.Painter)this.iconOverlay, this.isEnabled, this.isSelected, this.isVisible, (ru.evtatia.sdk.guiCompose.views.icons.IconShapeType)this.iconShape, this.onClick, this.horizontalSpace, this.verticalSpace, this.maxLines, (androidx.compose.runtime.Composer)p1, $dirty);
            }
            case 1: {
                // The large-view calls take title and subtitle first, then modifier and textType,
                // matching the parameter order of the first constructor.
                return DetailLargeItemsKt.renderValueDetailLargeView(this.title, this.subtitle, this.modifier, this.textType, (String)this.tintOverride, this.tint, (String)this.iconOverlay, (String)this.iconShape, this.leadingIcon, this.isEnabled, this.isSelected, this.isVisible, this.onClick, this.horizontalSpace, this.verticalSpace, this.maxLines, (androidx.compose.runtime.Composer)p1, $dirty);
            }
            default: {
                // Any variant besides 0 and 1 comes here, for example 5. iconShape must then hold
                // a Function2 or null.
                return DetailLargeItemsKt.renderCustomDetailLargeView(this.title, this.subtitle, this.modifier, this.textType, (String)this.tintOverride, this.tint, (String)this.iconOverlay, (kotlin.jvm.functions.Function2)this.iconShape, this.leadingIcon, this.isEnabled, this.isSelected, this.isVisible, this.onClick, this.horizontalSpace, this.verticalSpace, this.maxLines, (androidx.compose.runtime.Composer)p1, $dirty);
            }
        }
    }

    /**
     * Fixes variant at 0 so the typed parameters line up with the casts in case 0. The parameter
     * order follows the rerunVectorDetailView call rather than the first constructor.
     */
    public DetailItemsTintLambda(String title, androidx.compose.ui.Modifier modifier, ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType textType, String subtitle, androidx.compose.ui.graphics.Color tint, androidx.compose.ui.graphics.painter.Painter leadingIcon, androidx.compose.ui.graphics.Color tintOverride, androidx.compose.ui.graphics.painter.Painter iconOverlay, boolean isEnabled, boolean isSelected, boolean isVisible, ru.evtatia.sdk.guiCompose.views.icons.IconShapeType iconShape, kotlin.jvm.functions.Function0 onClick, int horizontalSpace, int verticalSpace, int maxLines) {
        this.variant = 0;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.subtitle = subtitle;
        this.tint = tint;
        this.leadingIcon = leadingIcon;
        this.tintOverride = tintOverride;
        this.iconOverlay = iconOverlay;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.isVisible = isVisible;
        this.iconShape = iconShape;
        this.onClick = onClick;
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.maxLines = maxLines;
    }
}
