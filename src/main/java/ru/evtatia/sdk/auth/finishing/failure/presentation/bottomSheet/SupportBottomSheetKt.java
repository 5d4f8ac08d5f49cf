/*
 * Shows a support bottom sheet. SupportBottomSheet works out which of its five arguments changed
 * and skips itself when none did. Otherwise it passes the sheet state and the close callback to
 * YmModalBottomSheet, along with a content lambda that sheetContent builds around a new
 * SupportBottomSheetContent. After each run it registers recomposeSupportBottomSheet, which calls
 * SupportBottomSheet again with the force bit added to the caller's flags.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation.bottomSheet;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.guiCompose.theme.bottomSheets.YmModalBottomSheetKt;

public abstract class SupportBottomSheetKt {
    public static final void SupportBottomSheet(
        String phone,
        SheetState bottomSheetState,
        Function0<Unit> onEmailClick,
        Function0<Unit> onPhoneClick,
        Function0<Unit> onCloseBottomSheet,
        Composer $composer,
        int $changed) {
        int i;
        Composer $composer2 = $composer.startRestartGroup(-363502090);
        // Each argument owns a three-bit slot in $changed, masked by 6 for phone, 48 for
        // bottomSheetState and so on in steps of eight. When the caller left a slot empty, the
        // composer is asked, and the slot gets 4 if the value changed or 2 if it did not.
        if (($changed & 6) == 0) {
            i = $changed | ($composer2.changed(phone) ? 4 : 2);
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer2.changed(bottomSheetState) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i |= $composer2.changedInstance(onEmailClick) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            i |= $composer2.changedInstance(onPhoneClick) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            i |= $composer2.changedInstance(onCloseBottomSheet) ? 16384 : 8192;
        }
        // 9363 covers the force bit plus the "same" bit of all five slots (2+16+128+1024+8192 =
        // 9362). So the body is skipped only when every argument is unchanged, no forced run is
        // asked for and the composer allows skipping.
        if ((i & 9363) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-363502090, i, -1, "ru.evtatia.sdk.auth.finishing.failure.presentation.bottomSheet.SupportBottomSheet (SupportBottomSheet.kt:37)");
            }
            // (i >> 3) & 14 moves the sheet-state slot into the callee's first slot, and (i >> 6)
            // & 896 moves the close-callback slot (bits 13 to 15) into its third slot. 3072 fills
            // the content-lambda slot, and the final 2 makes the callee use its default for the
            // second argument, which is passed as null.
            YmModalBottomSheetKt.YmModalBottomSheet(bottomSheetState, null, onCloseBottomSheet, (Function3) ComposableLambdaKt.rememberComposableLambda(-1596154949, true, sheetContent(new SupportBottomSheetContent(onCloseBottomSheet, onEmailClick, phone, onPhoneClick)), $composer2, 54), $composer2, ((i >> 3) & 14) | 3072 | ((i >> 6) & 896), 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, force) -> recomposeSupportBottomSheet(phone, bottomSheetState, onEmailClick, onPhoneClick, onCloseBottomSheet, $changed, composer, force));
        }
    }

    // Runs SupportBottomSheet again when its recompose scope is invalidated.
    public static final Unit recomposeSupportBottomSheet(
        String phone,
        SheetState bottomSheetState,
        Function0<Unit> onEmailClick,
        Function0<Unit> onPhoneClick,
        Function0<Unit> onCloseBottomSheet,
        int $changed,
        Composer $composer,
        int $force) {
        SupportBottomSheet(phone, bottomSheetState, onEmailClick, onPhoneClick, onCloseBottomSheet, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // The sheet's column content: the items of SupportBottomSheetContent.
    private static Function3<ColumnScope, Composer, Integer, Unit> sheetContent(SupportBottomSheetContent content) {
        // The wrapper ignores the flags it receives and always passes 0 to Content.
        return (scope, composer, changed) -> {
            content.Content(scope, composer, 0);
            return Unit.INSTANCE;
        };
    }
}
