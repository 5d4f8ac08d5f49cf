/*
 * Shows a modal bottom sheet through YmModalBottomSheet, with a
 * ChangePhoneSuccessBottomSheetContent built from the data and the click callback as its content.
 * onButtonClick is handed both to the sheet as its third argument and to the content object. The
 * three arguments are checked for changes to decide whether the body runs. A restart lambda
 * re-enters through ChangePhoneSuccessBottomSheet$lambda$0 with the captured arguments.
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

public abstract class ChangePhoneSuccessBottomSheetKt {
    public static final void ChangePhoneSuccessBottomSheet(final ChangePhoneSuccessBottomSheetData data, final SheetState sheetState, final Function0 onButtonClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(sheetState, "sheetState");
        Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
        Composer startRestartGroup = composer.startRestartGroup(-1385961636);
        // The slots are data at mask 6, sheetState at 48 and onButtonClick at 384. A zero slot is
        // resolved by asking the composer: equality for data and sheetState, identity for
        // onButtonClick. The result is 4, 32 or 256 when different and 2, 16 or 128 when same; all
        // same with bit 0 clear gives 146.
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
                ComposerKt.traceEventStart(-1385961636, dirty, -1, "ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangePhoneSuccessBottomSheet (ChangePhoneSuccessBottomSheet.kt:46)");
            }
            // sheetState's slot shifts right by 3 into bits 1-3, the callee's first slot.
            // onButtonClick stays in bits 7-9 via dirty & 896, matching the callee's third slot.
            // 3072 marks the content lambda in the fourth slot with value 3, and the trailing 2
            // sets bit 1 for the null second argument. A new content object is built on every run
            // of the body and passed to rememberComposableLambda under its fixed key.
            YmModalBottomSheetKt.YmModalBottomSheet(sheetState, null, onButtonClick, (Function3) ComposableLambdaKt.rememberComposableLambda(1439198903, true, sheetContent(new ChangePhoneSuccessBottomSheetContent(data, onButtonClick)), startRestartGroup, 54), startRestartGroup, ((dirty >> 3) & 14) | 3072 | (dirty & 896), 2);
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
                    Unit ChangePhoneSuccessBottomSheet$lambda$0;
                    ChangePhoneSuccessBottomSheet$lambda$0 = ChangePhoneSuccessBottomSheetKt.ChangePhoneSuccessBottomSheet$lambda$0(data, sheetState, onButtonClick, changed, (Composer) composerArg, ((Integer) forceArg).intValue());
                    return ChangePhoneSuccessBottomSheet$lambda$0;
                }
            });
        }
    }

    /** The sheet's content lambda over the body. */
    private static Function3<ColumnScope, Composer, Integer, Unit> sheetContent(ChangePhoneSuccessBottomSheetContent body) {
        // Wraps the content object as the Function3 the sheet takes, passing scope, composer and
        // flags straight through and returning Unit.INSTANCE to satisfy Function3's return type.
        return (scope, composer, changed) -> {
            body.invoke(scope, composer, changed);
            return Unit.INSTANCE;
        };
    }

    public static final Unit ChangePhoneSuccessBottomSheet$lambda$0(ChangePhoneSuccessBottomSheetData changePhoneSuccessBottomSheetData, SheetState sheetState, Function0 onButtonClick, int changed, Composer composer, int force) {
        // Reuses the original changed value with bit 0 set as the force flag, so slots the caller
        // left at zero are re-checked on restart.
        ChangePhoneSuccessBottomSheet(changePhoneSuccessBottomSheetData, sheetState, onButtonClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
