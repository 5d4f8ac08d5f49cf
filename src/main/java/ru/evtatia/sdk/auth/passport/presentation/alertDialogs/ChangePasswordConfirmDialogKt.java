/*
 * Composable confirmation dialog for changing the password. Title, text, accept and decline come
 * from string resources and go with the two callbacks to YmAlertDialog. It runs in a restart group
 * and, after drawing, stores a DialogContentLambda with the same callbacks, the caller's flags and
 * tag 2 as the rerun block. restartChangePasswordConfirmDialog re-enters the function with those
 * flags.
 */
package ru.evtatia.sdk.auth.passport.presentation.alertDialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.R;
import ru.evtatia.sdk.auth.login.presentation.DialogContentLambda;
import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialogKt;

public abstract class ChangePasswordConfirmDialogKt {

    public static final void ChangePasswordConfirmDialog(Function0 onConfirmClick, Function0 onDeclineClick, Composer $composer, int $changed) {
        // Null callbacks fail here through getClass, before startRestartGroup, so no group is left
        // open.
        onConfirmClick.getClass();
        onDeclineClick.getClass();
        Composer $composer2 = $composer.startRestartGroup(359404555);
        int $dirty2 = $changed;
        // The slots are 3 bits each: bits 1-3 hold onConfirmClick and bits 4-6 hold
        // onDeclineClick. A slot the caller left at 0 is filled by an instance comparison, giving
        // 4 when changed or 2 when the same.
        if (($changed & 6) == 0) {
            $dirty2 |= ($composer2.changedInstance(onConfirmClick) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty2 |= $composer2.changedInstance(onDeclineClick) ? 32 : 16;
        }
        // Mask 19 checks bit 0 plus the low bit of both slots. A result of 18 (2 + 16) means no
        // force and no changed callback, so drawing is skipped when the composer allows it.
        if (((($dirty2 & 19) == 18) && $composer2.getSkipping())) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(359404555, $dirty2, -1, "ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangePasswordConfirmDialog (ChangePasswordConfirmDialog.kt:25)");
            }
            // The shifts of 21 and 24 carry the two callback slots from bits 1-3 and 4-6 into bits
            // 22-24 and 28-30, the slots of argument positions 7 and 9. The bits of 353 sit at
            // positions 0, 5, 6 and 8, where null and false are passed.
            YmAlertDialogKt.YmAlertDialog(null,
                    StringResources_androidKt.stringResource(
                            R.string.auth_change_password_confirmation_dialog_title,
                            $composer2, 0),
                    StringResources_androidKt.stringResource(
                            R.string.auth_change_password_confirmation_dialog_text,
                            $composer2, 0),
                    StringResources_androidKt.stringResource(
                            R.string.auth_change_password_confirmation_dialog_accept,
                            $composer2, 0),
                    StringResources_androidKt.stringResource(
                            R.string.auth_change_password_confirmation_dialog_decline,
                            $composer2, 0),
                    false,
                    false, onConfirmClick, null, onDeclineClick, $composer2,
                    ($dirty2 << 21 & 29360128) |
                            (1879048192 & $dirty2 << 24),
                    353);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When endRestartGroup yields null there is nothing to restart, and no block is
        // registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DialogContentLambda(onConfirmClick, onDeclineClick, $changed, 2));
        }
    }

    // Re-runs the dialog from its recompose scope with the original flags.
    public static final Unit restartChangePasswordConfirmDialog(Function0 onConfirmClick, Function0 onDeclineClick, int $changed, Composer $composer, int $force) {
        // OR-ing in 1 sets the force bit, so the skip condition cannot hold on the rerun.
        // updateChangedFlags adjusts the saved flags for reuse.
        ChangePasswordConfirmDialog(onConfirmClick, onDeclineClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

}
