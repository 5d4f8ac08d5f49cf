/*
 * Stores a painter, modifier, click callback and two ints. On invoke(composer, int), it passes
 * them with the composer and the unboxed int to one of two clickable painter avatar functions. The
 * caller sets caseIndex, and both targets take the same argument list.
 */
package ru.evtatia.sdk.guiCompose.views.avatars;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback shared by two avatar composables; caseIndex selects which one is restarted.
public final class AvatarPainterComposeLambda implements Function2 {
    /**
     * 0 selects recomposeClickablePainterAvatar; any other value, not only 1, selects the
     * alternative.
     */
    public final int caseIndex;
    public final Painter painter;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;
    public final int changedDefault;

    /**
     * The last int is the branch selector and the two before it are forwarded unchanged as changed
     * and changedDefault.
     */
    public AvatarPainterComposeLambda(Painter painter, Modifier modifier, Function0 function0, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.painter = painter;
        this.modifier = modifier;
        this.onClick = function0;
        this.changed = i;
        this.changedDefault = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                // obj2 is the boxed int from the caller of invoke; casting to Number and calling
                // intValue unboxes it.
                int intValue = ((Number) obj2).intValue();
                return AvatarsKt.recomposeClickablePainterAvatar(this.painter, this.modifier, this.onClick, this.changed, this.changedDefault, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                return AvatarsKt.recomposeClickablePainterAvatarAlternative(this.painter, this.modifier, this.onClick, this.changed, this.changedDefault, composer2, intValue2);
        }
    }
}
