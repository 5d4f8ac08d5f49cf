/*
 * Shows an alert dialog that asks the user to restart an authentication process, with a message
 * chosen by process type. ExpireDialog reads the title and action label through Compose string
 * resources and takes the message from the provider's Android context. It hands onConfirm and
 * onDismiss to YmAlertDialog. After drawing, it registers recomposeExpireDialog with the restart
 * scope so Compose can rerun it with the same four arguments.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.R;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider;
import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialogKt;

public abstract class ExpireDialogKt {

    /**
     * Each parameter's changed state sits in a three-bit slot of i starting at bit 1:
     * errorMessageProvider 0x6, type 0x30, onConfirm 0x180 and onDismiss 0xc00.
     */
    public static final void ExpireDialog(ErrorMessageProvider errorMessageProvider, ProcessType type, Function0 onConfirm, Function0 onDismiss, Composer composer, int i) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-459879782);
        int dirty;
        // If the caller left a slot's low two bits at 0, the composer is asked whether the
        // parameter changed; 4 means changed and 2 means the same, with later slots shifted left
        // by three bits.
        if ((i & 6) == 0) {
            dirty = (composerStartRestartGroup.changedInstance(errorMessageProvider) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerStartRestartGroup.changed(type) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onConfirm) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onDismiss) ? 2048 : 1024;
        }
        // Mask 0x493 keeps bit 0 plus each parameter's "same" bit. 1170 (0x492) means all four
        // parameters are unchanged and nothing is forced, so the dialog is skipped if the composer
        // allows.
        if ((dirty & 0x493) == 1170 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-459879782, dirty, -1, "ru.evtatia.sdk.auth.ui.compose.ExpireDialog (ExpireDialog.kt:15)");
            }
            String strStringResource = StringResources_androidKt.stringResource(R.string.auth_reset_process_dialog_title, composerStartRestartGroup, 0);
            String message;
            // The message follows the enum order. Ordinals 0 and 1 share the enrollment text, 2
            // uses the login text, and any other ordinal uses the generic text, so reordering
            // ProcessType changes which message appears.
            switch (type.ordinal()) {
                case 0:
                case 1:
                    message = errorMessageProvider.context.getString(R.string.auth_reset_process_dialog_message_enrollment);
                    break;
                case 2:
                    message = errorMessageProvider.context.getString(R.string.auth_reset_process_dialog_message_login);
                    break;
                default:
                    message = errorMessageProvider.context.getString(R.string.auth_reset_process_dialog_message_other);
                    break;
            }
            String strStringResource2 = StringResources_androidKt.stringResource(R.string.auth_reset_process_dialog_action, composerStartRestartGroup, 0);
            // Shifting by 15 moves onConfirm's slot (bits 7–9) to YmAlertDialog's parameter 7, and
            // shifting by 18 moves onDismiss's slot (bits 10–12) to parameter 9. Default mask 369
            // covers parameters 0, 4, 5, 6 and 8, the literals passed here.
            YmAlertDialogKt.YmAlertDialog(null, strStringResource, message, strStringResource2, null, false, false, onConfirm, null, onDismiss, composerStartRestartGroup, dirty << 15 & 0x1c00000 | dirty << 18 & 0x70000000, 369);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is no scope to restart; in that case no rerun
        // lambda is registered.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((restartComposer, force) -> recomposeExpireDialog(errorMessageProvider, type, onConfirm, onDismiss, i, restartComposer, force));
        }
    }

    /**
     * Rerun entry for the restart scope. Setting bit 0 with i | 1 forces the body past the skip
     * check, because (dirty & 0x493) can then no longer equal 0x492.
     */
    public static final Unit recomposeExpireDialog(ErrorMessageProvider errorMessageProvider, ProcessType type, Function0 onConfirm, Function0 onDismiss, int i, Composer composer, int i1) {
        ExpireDialog(errorMessageProvider, type, onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
