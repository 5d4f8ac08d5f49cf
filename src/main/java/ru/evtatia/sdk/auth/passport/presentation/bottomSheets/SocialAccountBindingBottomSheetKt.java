/*
 * Shows a modal bottom sheet through YmModalBottomSheet, with a
 * SocialAccountBindingBottomSheetContent built from the binding state and the bind callback as its
 * content. onBindClick goes to both the sheet, as its third argument, and the content object.
 * Change tracking on the three arguments decides whether the body runs. A restart lambda re-enters
 * through SocialAccountBindingBottomSheet$lambda$0 with the captured arguments.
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

public abstract class SocialAccountBindingBottomSheetKt {
    public static final void SocialAccountBindingBottomSheet(final SocialAccountBindingState bindingState, final SheetState sheetState, final Function0 onBindClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(bindingState, "bindingState");
        Intrinsics.checkNotNullParameter(sheetState, "sheetState");
        Intrinsics.checkNotNullParameter(onBindClick, "onBindClick");
        Composer startRestartGroup = composer.startRestartGroup(412220860);
        // bindingState takes mask 6, sheetState 48 and onBindClick 384. Writing changed before or
        // after the or gives the same value. bindingState and sheetState are compared by equality
        // and onBindClick by identity. Example: if only bindingState is different, dirty is
        // 4|16|128 = 148, and 148 & 147 = 144, not 146, so the body runs.
        if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.changed(bindingState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(sheetState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(onBindClick) ? 256 : 128;
        }
        // Skip the body when none of the arguments changed
        if ((dirty & 147) != 146 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(412220860, dirty, -1, "ru.evtatia.sdk.auth.passport.presentation.bottomSheets.SocialAccountBindingBottomSheet (SocialAccountBindingBottomSheet.kt:39)");
            }
            // (dirty >> 3) & 14 moves sheetState into the callee's first slot, and dirty & 896
            // keeps onBindClick in bits 7-9, the callee's third slot. 3072 gives the content
            // lambda value 3 in the fourth slot, and the trailing 2 sets bit 1 for the null second
            // argument. A new content object is created each time the body runs and passed to
            // rememberComposableLambda under a fixed key.
            YmModalBottomSheetKt.YmModalBottomSheet(sheetState, null, onBindClick, (Function3) ComposableLambdaKt.rememberComposableLambda(487347415, true, sheetContent(new SocialAccountBindingBottomSheetContent(bindingState, onBindClick)), startRestartGroup, 54), startRestartGroup, ((dirty >> 3) & 14) | 3072 | (dirty & 896), 2);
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
                    Unit SocialAccountBindingBottomSheet$lambda$0;
                    SocialAccountBindingBottomSheet$lambda$0 = SocialAccountBindingBottomSheetKt.SocialAccountBindingBottomSheet$lambda$0(bindingState, sheetState, onBindClick, changed, (Composer) composerArg, ((Integer) forceArg).intValue());
                    return SocialAccountBindingBottomSheet$lambda$0;
                }
            });
        }
    }

    /** The sheet's content lambda over the body. */
    private static Function3<ColumnScope, Composer, Integer, Unit> sheetContent(SocialAccountBindingBottomSheetContent body) {
        // Turns the content object into the Function3 the sheet takes, passing scope, composer and
        // flags through unchanged and returning Unit.INSTANCE as Function3 requires.
        return (scope, composer, changed) -> {
            body.invoke(scope, composer, changed);
            return Unit.INSTANCE;
        };
    }

    public static final Unit SocialAccountBindingBottomSheet$lambda$0(SocialAccountBindingState socialAccountBindingState, SheetState sheetState, Function0 onBindClick, int changed, Composer composer, int force) {
        // The saved changed value gets bit 0 set as the force flag, so the restarted call
        // re-checks against the composer any slots the caller left at zero.
        SocialAccountBindingBottomSheet(socialAccountBindingState, sheetState, onBindClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
