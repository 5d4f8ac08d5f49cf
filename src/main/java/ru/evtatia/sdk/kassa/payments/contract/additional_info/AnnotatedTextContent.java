/*
 * Compose function that draws one annotated string, as title text when the selector is 0 and as
 * body text for any other selector, passing on the stored flags and the composer's change flags.
 */
package ru.evtatia.sdk.kassa.payments.contract.additional_info;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnnotatedTextContent implements Function2 {
    // Chooses which text composable this function delegates to
    public final int selector;
    public final AnnotatedString text;
    public final int flags;

    public AnnotatedTextContent(AnnotatedString text, int flags, int selector) {
        this.selector = selector;
        this.text = text;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.selector;
        Composer composer = (Composer) obj;
        // The second argument is unboxed as an Integer; a null or non-Integer value throws before
        // any text is drawn.
        int intValue = (Integer) obj2;
        switch (selector) {
            case 0:
                AdditionalInfoTexts.titleText(text, flags, composer, intValue);
                break;
            default:
                AdditionalInfoTexts.bodyText(text, flags, composer, intValue);
        }
        return Unit.INSTANCE;
    }
}
