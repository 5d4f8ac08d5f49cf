/*
 * Composable confirmation dialog for changing the email. It reads title, text, accept and decline
 * strings from resources and hands them with both callbacks to YmAlertDialog. The body runs in a
 * restart group, and afterwards a DialogContentLambda built from the same callbacks, the caller's
 * flags and tag 1 is stored as the block to rerun. restartChangeEmailConfirmDialog re-enters the
 * function with those saved flags.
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

public abstract class ChangeEmailConfirmDialogKt {

    public static final void ChangeEmailConfirmDialog(Function0 onConfirmClick, Function0 onDeclineClick, Composer $composer, int $changed) {
        // The getClass calls throw NullPointerException on a null callback before any group is
        // opened, so the group stack stays balanced.
        onConfirmClick.getClass();
        onDeclineClick.getClass();
        Composer $composer2 = $composer.startRestartGroup(-1858532859);
        int $dirty2 = $changed;
        // Each parameter owns 3 bits of $changed: bits 1-3 for onConfirmClick and bits 4-6 for
        // onDeclineClick. When the caller left a slot at 0, the composer compares the instance and
        // records 4 for changed or 2 for same.
        if (($changed & 6) == 0) {
            $dirty2 |= ($composer2.changedInstance(onConfirmClick) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty2 |= $composer2.changedInstance(onDeclineClick) ? 32 : 16;
        }
        // Mask 19 covers bit 0 and the low bit of each slot. A value of 18, for example 2 | 16,
        // means both callbacks are the same and nothing forces a redraw, so the dialog keeps its
        // previous output.
        if (((($dirty2 & 19) == 18) && $composer2.getSkipping())) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1858532859, $dirty2, -1, "ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangeEmailConfirmDialog (ChangeEmailConfirmDialog.kt:25)");
            }
            // Shifting $dirty2 left 21 moves onConfirmClick's slot (bits 1-3) to bits 22-24.
            // Shifting left 24 moves onDeclineClick's slot (bits 4-6) to bits 28-30, which are the
            // slots of positions 7 and 9 where the callbacks are passed. The trailing 353 has bits
            // 0, 5, 6 and 8 set, matching the null and false arguments.
            YmAlertDialogKt.YmAlertDialog(null,
                    StringResources_androidKt.stringResource(
                            R.string.auth_change_email_confirmation_dialog_title,
                            $composer2, 0),
                    StringResources_androidKt.stringResource(
                            R.string.auth_change_email_confirmation_dialog_text,
                            $composer2, 0),
                    StringResources_androidKt.stringResource(
                            R.string.auth_change_email_confirmation_dialog_accept,
                            $composer2, 0),
                    StringResources_androidKt.stringResource(
                            R.string.auth_change_email_confirmation_dialog_decline,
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
        // A null result means there is no scope to restart, so no rerun block is stored.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DialogContentLambda(onConfirmClick, onDeclineClick, $changed, 1));
        }
    }

    // Re-runs the dialog from its recompose scope with the original flags.
    public static final Unit restartChangeEmailConfirmDialog(Function0 onConfirmClick, Function0 onDeclineClick, int $changed, Composer $composer, int $force) {
        // $changed | 1 sets bit 0, which makes the skip test fail, so the rerun always draws.
        // updateChangedFlags adjusts the saved slot bits before they are used again.
        ChangeEmailConfirmDialog(onConfirmClick, onDeclineClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

}
