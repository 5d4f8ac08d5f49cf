/*
 * Holds a text, modifier, click callback and two ints. When invoke(composer, int) runs, it
 * forwards them with the composer and the unboxed int to the clickable text avatar or its
 * alternative, as caseIndex chooses. The fields are final and typed, so each invoke passes the
 * same values without casts.
 */
package ru.evtatia.sdk.guiCompose.views.avatars;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback shared by two avatar composables; caseIndex selects which one is restarted.
public final class AvatarTextComposeLambda implements Function2 {
    /**
     * 0 selects recomposeClickableTextAvatar; every other value goes to the default branch.
     */
    public final int caseIndex;
    public final String text;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;
    public final int changedDefault;

    /**
     * The ints follow the other arguments: i becomes changed, i2 changedDefault and i3 caseIndex.
     */
    public AvatarTextComposeLambda(String text, Modifier modifier, Function0 onClick, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = i;
        this.changedDefault = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                return AvatarsKt.recomposeClickableTextAvatar(this.text, this.modifier, this.onClick, this.changed, this.changedDefault, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                return AvatarsKt.recomposeClickableTextAvatarAlternative(this.text, this.modifier, this.onClick, this.changed, this.changedDefault, composer2, intValue2);
        }
    }
}
