/*
 * Lets a toggle, a selection right element or the unbind item be run again through
 * invoke(composer, int) from one class. argument holds a Modifier for variants 0 and 1 and a
 * String for any other variant. flag and changed are passed to each target, and the target's
 * result is returned.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.kassa.payments.unbind.ui.UnbindComposables;

// Recomposes a right element or the unbind item; argument is a Modifier or a String depending on variant.
public final class ListItemRightLambda implements Function2 {
    /**
     * 0 selects toggleRightElement, 1 selects selectionRightElement, and anything else selects
     * unbindItem.
     */
    public final int variant;
    public final boolean flag;
    public final Object argument;
    public final int changed;

    /**
     * Always sets variant 2, so the text reaches UnbindComposables.unbindItem, which takes flag,
     * text and changed in the reverse of this constructor's parameter order.
     */
    public ListItemRightLambda(int changed, String text, boolean flag) {
        variant = 2;
        this.flag = flag;
        this.argument = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.argument;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return ListItemsRightElementsKt.toggleRightElement(modifier, flag, changed, composer, intValue);
                }
            case 1:
                {
                    Modifier modifier = (Modifier) this.argument;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return ListItemsRightElementsKt.selectionRightElement(modifier, flag, changed, composer, intValue);
                }
            default:
                {
                    // A String or null passes this cast; any other object throws
                    // ClassCastException.
                    String text = (String) this.argument;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return UnbindComposables.unbindItem(flag, text, changed, composer, intValue);
                }
        }
    }

    /**
     * The modifier goes into argument, so variant should be 0 or 1; any other value sends a
     * non-null Modifier to the String cast in the default branch.
     */
    public ListItemRightLambda(Modifier modifier, boolean flag, int changed, int variant) {
        this.variant = variant;
        argument = modifier;
        this.flag = flag;
        this.changed = changed;
    }
}
