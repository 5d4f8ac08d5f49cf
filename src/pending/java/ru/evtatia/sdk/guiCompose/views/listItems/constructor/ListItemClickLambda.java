/*
 * Wraps one click callback in a no-argument Function0. invoke hands the stored onClick to one of
 * three static helpers picked by variant (0, 1, or anything else) and returns what that helper
 * returns.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor;

import kotlin.jvm.functions.Function0;

// Forwards a list item click; variant selects the handler.
public final class ListItemClickLambda implements Function0 {
    public final int variant;
    public final Function0 onClick;

    public ListItemClickLambda(Function0 onClick, int variant) {
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return ListItemsConstructorKt$ListItem$2.invokeOptionalClick(onClick);
            case 1:
                return ListItemsConstructorKt.invokeItemClick(onClick);
            default:
                return ListItemsConstructorKt.invokeRightElementClick(onClick);
        }
    }
}
