/*
 * Shows a confirm dialog for unbinding a social account by passing the caller's title and two
 * click callbacks to YmAlertDialog, along with a message and two button labels read from string
 * resources. UnbindSocialAccountDialog records in the composer which arguments changed and runs
 * the dialog only when something changed or skipping is off. It then registers a restart lambda
 * that re-enters through UnbindSocialAccountDialog$lambda$0 with the same arguments.
 */
package ru.evtatia.sdk.auth.passport.presentation.alertDialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ru.evtatia.sdk.auth.R;
import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialogKt;

public abstract class UnbindSocialAccountDialogKt {
    public static final void UnbindSocialAccountDialog(final String title, final Function0 onPositiveClick, final Function0 onNegativeClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onPositiveClick, "onPositiveClick");
        Intrinsics.checkNotNullParameter(onNegativeClick, "onNegativeClick");
        Composer startRestartGroup = composer.startRestartGroup(-471206604);
        // Each argument owns a 3-bit slot of changed: title uses mask 6, onPositiveClick uses 48
        // and onNegativeClick uses 384. A zero slot means the caller did not know, so the composer
        // is asked and adds 4, 32 or 256 for different, or 2, 16 or 128 for same. The callbacks
        // are compared by identity through changedInstance. Example: if all three are same, dirty
        // is 2|16|128 = 146, and with bit 0 clear, dirty & 147 equals 146.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(onPositiveClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(onNegativeClick) ? 256 : 128;
        }
        // Skip the body when none of the arguments changed
        if ((dirty & 147) != 146 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-471206604, dirty, -1, "ru.evtatia.sdk.auth.passport.presentation.alertDialogs.UnbindSocialAccountDialog (UnbindSocialAccountDialog.kt:26)");
            }
            // The flags move each slot into the callee's position. Title shifts by 3 into mask
            // 112, the second argument. onPositiveClick shifts by 18 into bits 22-24, the eighth.
            // onNegativeClick shifts by 21 into bits 28-30, the tenth. 196608 puts value 3 in the
            // sixth slot for the literal true. The trailing 321 sets bits 0, 6 and 8, the
            // positions of the two nulls and the false.
            YmAlertDialogKt.YmAlertDialog(null, title, StringResources_androidKt.stringResource(R.string.auth_unbind_social_account_dialog_message, startRestartGroup, 0), StringResources_androidKt.stringResource(R.string.auth_unbind_social_account_dialog_action_positive, startRestartGroup, 0), StringResources_androidKt.stringResource(R.string.auth_unbind_social_account_dialog_action_negative, startRestartGroup, 0), true, false, onPositiveClick, null, onNegativeClick, startRestartGroup, ((dirty << 3) & 112) | 196608 | ((dirty << 18) & 29360128) | ((dirty << 21) & 1879048192), 321);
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
                    Unit UnbindSocialAccountDialog$lambda$0;
                    // The captured original changed value is reused, not dirty, so slots the
                    // caller left at zero are checked against the composer again on restart.
                    UnbindSocialAccountDialog$lambda$0 = UnbindSocialAccountDialogKt.UnbindSocialAccountDialog$lambda$0(title, onPositiveClick, onNegativeClick, changed, (Composer) composerArg, ((Integer) forceArg).intValue());
                    return UnbindSocialAccountDialog$lambda$0;
                }
            });
        }
    }

    public static final Unit UnbindSocialAccountDialog$lambda$0(String title, Function0 onPositiveClick, Function0 onNegativeClick, int changed, Composer composer, int force) {
        // Or-ing 1 sets bit 0, the force flag, on the value handed to the restarted call.
        UnbindSocialAccountDialog(title, onPositiveClick, onNegativeClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
