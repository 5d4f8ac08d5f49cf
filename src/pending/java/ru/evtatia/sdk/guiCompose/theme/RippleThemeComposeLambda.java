/*
 * Bundles the arguments of one composable call so that the call can be replayed. The constructor
 * stores two arguments and the changed and changedDefault ints. invoke(composer, int) then casts
 * the arguments back and forwards them, with the composer and the unboxed second argument, to the
 * target that caseIndex picks. All fields are final, so each call to invoke replays the same
 * captured arguments and returns whatever the target returns.
 */
package ru.evtatia.sdk.guiCompose.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.avatars.AvatarsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemContent;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemsConstructorKt;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.BankListActions;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.BankListItem;

// Recomposition callback shared by several composables; caseIndex selects which one is restarted.
public final class RippleThemeComposeLambda implements Function2 {
    /**
     * Values 0, 1 and 2 select the ripple theme, painter avatar and list item targets. Any other
     * value, such as the 3 set by the bank item constructor, falls to the bank list item branch.
     */
    public final int caseIndex;
    /**
     * Held as Object so one class serves every case. The real type is checked only by the casts in
     * invoke, so a pairing that doesn't match caseIndex throws ClassCastException on the first
     * invoke, not at construction.
     */
    public final Object first;
    public final Object second;
    public final int changed;
    public final int changedDefault;

    /**
     * General constructor: the caller must pass first and second in the types that its caseIndex
     * expects, for example a RippleType and a Function2 for 0.
     */
    public RippleThemeComposeLambda(Object obj, Object obj2, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
        this.changedDefault = i2;
    }

    /**
     * Fixes caseIndex at 3, which reaches the default branch. i is stored as changed and i2 as
     * changedDefault, even though they are split around the callback in the parameter list.
     */
    public RippleThemeComposeLambda(BankListItem item, int i, Function1 function1, int i2) {
        this.caseIndex = 3;
        this.first = item;
        this.changed = i;
        this.second = function1;
        this.changedDefault = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                RippleType rippleType = (RippleType) this.first;
                Function2 function2 = (Function2) this.second;
                Composer composer = (Composer) obj;
                // The second argument arrives boxed; casting to Number and taking intValue accepts
                // any numeric wrapper.
                int intValue = ((Number) obj2).intValue();
                return RippleThemeKt.recomposeRippleTheme(rippleType, function2, this.changed, this.changedDefault, composer, intValue);
            case 1:
                Painter painter = (Painter) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                return AvatarsKt.recomposePainterAvatar(painter, modifier, this.changed, this.changedDefault, composer2, intValue2);
            case 2:
                ListItemContent listItemContent = (ListItemContent) this.first;
                Modifier modifier2 = (Modifier) this.second;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                return ListItemsConstructorKt.invokeListItem(listItemContent, modifier2, this.changed, this.changedDefault, composer3, intValue3);
            default:
                BankListItem item = (BankListItem) this.first;
                Function1 function1 = (Function1) this.second;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                // This target takes changed before the callback and changedDefault after it,
                // unlike the other three, so the fields are passed in a different order from the
                // one they are held in.
                return BankListActions.recomposeBankListItem(item, this.changed, function1, this.changedDefault, composer4, intValue4);
        }
    }
}
