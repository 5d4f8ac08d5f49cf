/*
 * Stores the arguments of a detail item whose extra content is either a String value or a
 * composable Function2, and forwards them on invoke to one of two DetailItemsKt functions. Both
 * kinds of content share the single Object field extra. The variant therefore picks both the
 * function and the type extra is cast to, so the two must be set together.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.detail;

public final class DetailItemsTextLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 casts extra to String and calls rerunValueDetailView; any other value casts it to
     * Function2 and calls rerunCustomDetailView. Example: variant 0 with a lambda in extra throws
     * ClassCastException at invoke, not at construction.
     */
    public final int variant;
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    public final ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType textType;
    public final String subtitle;
    public final androidx.compose.ui.graphics.Color tint;
    // String for variant 0, Function2 otherwise
    public final Object extra;
    public final androidx.compose.ui.graphics.painter.Painter icon;
    public final boolean isVisible;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int horizontalSpace;
    public final int verticalSpace;
    public final int maxLines;

    /**
     * extra is typed Object so one constructor serves both variants. Its real type is checked only
     * when invoke casts it. Unlike the other holders, no iconShape is taken.
     */
    public DetailItemsTextLambda(String title, androidx.compose.ui.Modifier modifier, ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType textType, String subtitle, androidx.compose.ui.graphics.Color tint, Object extra, androidx.compose.ui.graphics.painter.Painter icon, boolean isEnabled, boolean isSelected, boolean isVisible, kotlin.jvm.functions.Function0 onClick, int horizontalSpace, int verticalSpace, int maxLines, int variant) {
        this.variant = variant;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.subtitle = subtitle;
        this.tint = tint;
        this.extra = extra;
        this.icon = icon;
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
        // p2 must be a non-null Integer, or unboxing fails. p1 is cast to Composer in either
        // branch.
        int $dirty = (Integer) p2;
        switch (variant) {
            case 0: {
                return DetailItemsKt.rerunValueDetailView(this.title, this.modifier, this.textType, this.subtitle, this.tint, (String)this.extra, this.icon, this.isEnabled, this.isSelected, this.isVisible, this.onClick, this.horizontalSpace, this.verticalSpace, this.maxLines, (androidx.compose.runtime.Composer)p1, $dirty);
            }
            default: {
                // A null extra passes the cast, since casting null always succeeds in Java, and
                // reaches rerunCustomDetailView as null.
                return DetailItemsKt.rerunCustomDetailView(this.title, this.modifier, this.textType, this.subtitle, this.tint, (kotlin.jvm.functions.Function2)this.extra, this.icon, this.isEnabled, this.isSelected, this.isVisible, this.onClick, this.horizontalSpace, this.verticalSpace, this.maxLines, (androidx.compose.runtime.Composer)p1, $dirty);
            }
        }
    }
}
