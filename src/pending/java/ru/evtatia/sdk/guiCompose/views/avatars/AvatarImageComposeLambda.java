/*
 * Captures a painter, label, modifier and two ints. It forwards them, with the composer and the
 * unboxed int given to invoke(composer, int), to one of two image avatar functions. Both targets
 * take the same argument list, so the branches differ only in the function called.
 */
package ru.evtatia.sdk.guiCompose.views.avatars;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function2;

// Recomposition callback shared by two avatar composables; caseIndex selects which one is restarted.
public final class AvatarImageComposeLambda implements Function2 {
    public final int caseIndex;
    public final Painter painter;
    public final String label;
    public final Modifier modifier;
    public final int changed;
    public final int changedDefault;

    /**
     * Selects caseIndex 0. The two constructors take the same values in different orders, and that
     * order alone decides which avatar function is used.
     */
    public AvatarImageComposeLambda(Painter painter, String str, Modifier modifier, int i, int i2) {
        this.caseIndex = 0;
        this.painter = painter;
        this.label = str;
        this.modifier = modifier;
        this.changed = i;
        this.changedDefault = i2;
    }

    /**
     * Selects caseIndex 1, which is reached through the default branch. The string-first order
     * keeps this overload distinct from the painter-first one.
     */
    public AvatarImageComposeLambda(String str, Modifier modifier, Painter painter, int i, int i2) {
        this.caseIndex = 1;
        this.label = str;
        this.modifier = modifier;
        this.painter = painter;
        this.changed = i;
        this.changedDefault = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Fields go out in painter, label, modifier order whichever constructor filled
                // them.
                return AvatarsKt.recomposeImageAvatar(this.painter, this.label, this.modifier, this.changed, this.changedDefault, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                return AvatarsKt.recomposeImageAvatarAlternative(this.painter, this.label, this.modifier, this.changed, this.changedDefault, composer2, intValue2);
        }
    }
}
