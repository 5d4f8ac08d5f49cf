/*
 * Replays one of four composable calls, each of which takes only a boolean, a Function0 and an
 * int, plus the Composer and int given to invoke. The argument order differs between targets:
 * branch 2 passes enabled before onClick, and the other branches pass onClick first.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.kassa.payments.threeDS.ThreeDsContentKt;
import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpBodyKt;
import ru.evtatia.sdk.two_fa.utils.NavigationIconKt;

public final class HelpContentLambda implements Function2 {
    // Selects which composable is invoked
    public final int classId;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    /**
     * Fixed to branch 2, the only target that takes enabled ahead of onClick.
     */
    public HelpContentLambda(boolean z, int i, Function0 function0) {
        this.classId = 2;
        this.enabled = z;
        this.onClick = function0;
        this.changed = i;
    }

    /**
     * i2 chooses the branch. The fields are cast nowhere, so any id is accepted: 0 and 1 pick
     * their own targets, and any other value, such as 3, reaches the default branch.
     */
    public HelpContentLambda(boolean z, Function0 function0, int i, int i2) {
        this.classId = i2;
        this.onClick = function0;
        this.enabled = z;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return ActionButtonKt.actionButton$lambda$1(this.onClick, this.enabled, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ThreeDsContentKt.restartThreeDsContent(this.onClick, this.enabled, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ConfirmationHelpBodyKt.confirmationHelpBody$lambda$0(this.enabled, this.onClick, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return NavigationIconKt.navigationIcon$lambda$2(this.onClick, this.enabled, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
