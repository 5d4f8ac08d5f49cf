/*
 * Captures the arguments for either a progress button or a large list item content row and
 * forwards them, when invoked with a Composer and an Integer flag word, to the matching recompose
 * function. The constructor used decides variant. Three Object fields take different types per
 * variant, while modifier, both flags, onClick and the masks keep one meaning in both. invoke
 * casts the shared slots back, so a mismatch shows up only as a ClassCastException at invocation.
 */
package ru.evtatia.sdk.guiCompose.views.buttons;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.theme.RippleType;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemsConstructorKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement;

// Recompose callback shared by the progress button and the large list item content.
public final class ListItemRowLambda implements Function2 {
    /**
     * A String label in variant 0, a RowScope in variant 1.
     */
    public final Object textOrScope;
    /**
     * ButtonColors in variant 0, a ContentElement.Large in variant 1.
     */
    public final Object colorsOrContent;
    /**
     * A RippleType in variant 0, a RightElement in variant 1.
     */
    public final Object rippleOrRightElement;
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Typed Function0 in both variants, so unlike the Object slots it needs no cast in invoke.
     */
    public final Function0 onClick;
    public final int changed;
    public final int defaultMask;
    public final int variant;

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        int composeFlags = ((Integer) flagsObject).intValue();
        // Only the two constructors set variant, to 0 or 1. Any value other than 0 therefore means
        // the large text content.
        switch (variant) {
            case 0:
                // The progress button takes its colors before the two flags and its ripple type
                // after them.
                return ProgressButtonKt.invokeProgressButton((String) this.textOrScope, this.modifier, (ButtonColors) this.colorsOrContent, this.firstFlag, this.secondFlag, (RippleType) this.rippleOrRightElement, this.onClick, this.changed, this.defaultMask, composer, composeFlags);
            default:
                // The list item target instead takes scope, content and right element first, then
                // modifier. The same fields are therefore passed in a different order than in case
                // 0.
                return ListItemsConstructorKt.invokeLargeTextContent((RowScope) this.textOrScope, (ContentElement.Large) this.colorsOrContent, (RightElement) this.rippleOrRightElement, this.modifier, this.firstFlag, this.secondFlag, this.onClick, this.changed, this.defaultMask, composer, composeFlags);
        }
    }

    /**
     * Sets variant 0 for the progress button, placing text, colors and ripple type into the shared
     * slots.
     */
    public ListItemRowLambda(String text, Modifier modifier, ButtonColors buttonColors, boolean firstFlag, boolean secondFlag, RippleType rippleType, Function0 onClick, int changed, int defaultMask) {
        this.variant = 0;
        this.textOrScope = text;
        this.modifier = modifier;
        this.colorsOrContent = buttonColors;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.rippleOrRightElement = rippleType;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Sets variant 1, placing the row scope, content and right element into the same three slots.
     */
    public ListItemRowLambda(RowScope rowScope, ContentElement.Large content, RightElement rightElement, Modifier modifier, boolean firstFlag, boolean secondFlag, Function0 onClick, int changed, int defaultMask) {
        this.variant = 1;
        this.textOrScope = rowScope;
        this.colorsOrContent = content;
        this.rippleOrRightElement = rightElement;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }
}
