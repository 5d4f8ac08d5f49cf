/*
 * Keeps a text, a modifier and two ints. On invoke(composer, int), it forwards them with the
 * composer and the unboxed int either to a text avatar or to a form paragraph, depending on
 * caseIndex.
 */
package ru.evtatia.sdk.guiCompose.views.avatars;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.form.FormParagraphKt;

// Recomposition callback shared by two text composables; caseIndex selects which one is restarted.
public final class AvatarParagraphComposeLambda implements Function2 {
    public final int caseIndex;
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int changedDefault;

    /**
     * The ints come first and the string last: i is stored as changed, i2 as changedDefault and i3
     * as caseIndex. Swapping them would send the call to the wrong target or exchange the two
     * forwarded ints.
     */
    public AvatarParagraphComposeLambda(int i, int i2, int i3, Modifier modifier, String str) {
        this.caseIndex = i3;
        this.text = str;
        this.modifier = modifier;
        this.changed = i;
        this.changedDefault = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0 picks the text avatar; any other value picks FormParagraphKt, which lives outside the
        // avatars package.
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                return AvatarsKt.recomposeTextAvatar(this.text, this.modifier, this.changed, this.changedDefault, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                return FormParagraphKt.recomposeFormParagraph(this.text, this.modifier, this.changed, this.changedDefault, composer2, intValue2);
        }
    }
}
