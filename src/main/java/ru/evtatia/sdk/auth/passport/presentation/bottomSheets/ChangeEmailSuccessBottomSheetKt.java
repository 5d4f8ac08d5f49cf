/*
 * Shows a modal bottom sheet through YmModalBottomSheet, with a
 * ChangeEmailSuccessBottomSheetContent built from the data and the click callback as its content.
 * The same onButtonClick goes both to the sheet as its third argument and into the content object.
 * Change tracking on the three arguments decides whether the body runs. A restart lambda re-enters
 * through ChangeEmailSuccessBottomSheet$lambda$0 with the captured arguments.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ru.evtatia.sdk.guiCompose.theme.bottomSheets.YmModalBottomSheetKt;

public abstract class ChangeEmailSuccessBottomSheetKt {
    public static final void ChangeEmailSuccessBottomSheet(final ChangeEmailSuccessBottomSheetData data, final SheetState sheetState, final Function0 onButtonClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(sheetState, "sheetState");
        Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
        Composer startRestartGroup = composer.startRestartGroup(593050314);
        // The slots are data at mask 6, sheetState at 48 and onButtonClick at 384. data and
        // sheetState are compared by equality through changed, while onButtonClick is compared by
        // identity through changedInstance, so a new lambda with equal behaviour still counts as
        // different.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(sheetState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(onButtonClick) ? 256 : 128;
        }
        // Skip the body when none of the arguments changed
        if ((dirty & 147) != 146 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(593050314, dirty, -1, "ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangeEmailSuccessBottomSheet (ChangeEmailSuccessBottomSheet.kt:47)");
            }
            // (dirty >> 3) & 14 moves sheetState from bits 4-6 down to bits 1-3, the callee's
            // first slot. dirty & 896 keeps onButtonClick in bits 7-9, which is also the callee's
            // third slot. 3072 puts value 3 in the fourth slot for the content lambda, and the
            // trailing 2 sets bit 1, the position of the null. Each time the body runs, a new
            // content object is made and handed to rememberComposableLambda under the fixed key.
            YmModalBottomSheetKt.YmModalBottomSheet(sheetState, null, onButtonClick, (Function3) ComposableLambdaKt.rememberComposableLambda(-876756443, true, sheetContent(new ChangeEmailSuccessBottomSheetContent(data, onButtonClick)), startRestartGroup, 54), startRestartGroup, ((dirty >> 3) & 14) | 3072 | (dirty & 896), 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes this composable when the scope is recomposed
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object forceArg) {
                    Unit ChangeEmailSuccessBottomSheet$lambda$0;
                    ChangeEmailSuccessBottomSheet$lambda$0 = ChangeEmailSuccessBottomSheetKt.ChangeEmailSuccessBottomSheet$lambda$0(data, sheetState, onButtonClick, changed, (Composer) composerArg, ((Integer) forceArg).intValue());
                    return ChangeEmailSuccessBottomSheet$lambda$0;
                }
            });
        }
    }

    /** The sheet's content lambda over the body. */
    private static Function3<ColumnScope, Composer, Integer, Unit> sheetContent(ChangeEmailSuccessBottomSheetContent body) {
        // Adapts the content object to the Function3 the sheet expects, forwarding scope, composer
        // and flags unchanged and returning Unit.INSTANCE because Function3 must return a value.
        return (scope, composer, changed) -> {
            body.invoke(scope, composer, changed);
            return Unit.INSTANCE;
        };
    }

    public static final Unit ChangeEmailSuccessBottomSheet$lambda$0(ChangeEmailSuccessBottomSheetData changeEmailSuccessBottomSheetData, SheetState sheetState, Function0 onButtonClick, int changed, Composer composer, int force) {
        // The saved changed value is reused with bit 0 set, so the restarted call carries the
        // force flag while unknown slots are re-checked against the composer.
        ChangeEmailSuccessBottomSheet(changeEmailSuccessBottomSheetData, sheetState, onButtonClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
