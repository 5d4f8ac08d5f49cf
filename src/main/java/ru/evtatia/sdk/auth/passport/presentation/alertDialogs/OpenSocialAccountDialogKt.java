/*
 * Composable dialog about a social account. It turns the OauthServiceProvider into a display name
 * from string resources, formats the title resource with that name and passes it, the two button
 * texts and both callbacks to YmAlertDialog. The body runs in a restart group with three 3-bit
 * change slots. Afterwards it registers a lambda that reruns the dialog through
 * restartOpenSocialAccountDialog with the caller's original flags.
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
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;
import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialogKt;

public abstract class OpenSocialAccountDialogKt {

    public static final void OpenSocialAccountDialog(OauthServiceProvider socialAccount, Function0 onConfirmClick, Function0 onDeclineClick, Composer $composer, int $changed) {
        // The getClass calls reject null arguments before any group is started.
        socialAccount.getClass();
        onConfirmClick.getClass();
        onDeclineClick.getClass();
        Composer $composer2 = $composer.startRestartGroup(1075173526);
        int $dirty = $changed;
        // The slots are: socialAccount in bits 1-3, compared by value with changed; onConfirmClick
        // in bits 4-6; and onDeclineClick in bits 7-9, both compared by instance. Slots the caller
        // already filled are kept.
        if (($changed & 6) == 0) {
            $dirty |= ($composer2.changed(socialAccount) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onConfirmClick) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onDeclineClick) ? 256 : 128;
        }
        // Mask 147 is bit 0 plus the low bit of each slot (1 + 2 + 16 + 128). A result of 146 = 2
        // + 16 + 128 means all three arguments are the same and nothing is forced, so the dialog
        // is skipped when allowed.
        if (((($dirty & 147) == 146) && $composer2.getSkipping())) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1075173526, $dirty, -1, "ru.evtatia.sdk.auth.passport.presentation.alertDialogs.OpenSocialAccountDialog (OpenSocialAccountDialog.kt:27)");
            }
            int titleRes = R.string.auth_social_account_dialog_title;
            // The 14 mask keeps only socialAccount's slot (bits 1-3), which is handed to the
            // name-lookup trace.
            int nameChanged = $dirty & 14;
            // Resolves the display name of the social account provider.
            $composer2.startReplaceGroup(1817367417);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1817367417, nameChanged, -1, "ru.evtatia.sdk.auth.passport.presentation.alertDialogs.toSocialAccountName (OpenSocialAccountDialog.kt:40)");
            }
            String accountName;
            // Each known provider reads its name inside its own replace group, so a change of
            // provider swaps that group's contents instead of misaligning later slots. For
            // example, VK reads auth_social_account_vk.
            switch (socialAccount) {
                case SBER:
                    $composer2.startReplaceGroup(235979184);
                    accountName = StringResources_androidKt.stringResource(R.string.auth_social_account_sber, $composer2, 0);
                    $composer2.endReplaceGroup();
                    break;
                case VK:
                    $composer2.startReplaceGroup(235981902);
                    accountName = StringResources_androidKt.stringResource(R.string.auth_social_account_vk, $composer2, 0);
                    $composer2.endReplaceGroup();
                    break;
                case ESIA:
                    $composer2.startReplaceGroup(235984624);
                    accountName = StringResources_androidKt.stringResource(R.string.auth_social_account_esia, $composer2, 0);
                    $composer2.endReplaceGroup();
                    break;
                // A provider outside SBER, VK and ESIA still opens and closes an empty group, so
                // the group structure stays balanced. It gets an empty name, so the title is
                // formatted with an empty string.
                default:
                    $composer2.startReplaceGroup(-1274347233);
                    $composer2.endReplaceGroup();
                    accountName = "";
                    break;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer2.endReplaceGroup();
            // Position 1 is null and position 2 takes the title resource formatted with
            // accountName. The shifts of 18 and 21 move onConfirmClick's slot (bits 4-6) and
            // onDeclineClick's slot (bits 7-9) to bits 22-24 and 28-30, the slots of positions 7
            // and 9. 1572864 sets bits 19 and 20 in position 6's slot, where the literal true is
            // passed, and 291 marks positions 0, 1, 5 and 8.
            YmAlertDialogKt.YmAlertDialog(null, null,
                    StringResources_androidKt.stringResource(
                            titleRes,
                            new Object[]{accountName},
                            $composer2, 0),
                    StringResources_androidKt.stringResource(
                            R.string.auth_social_account_dialog_positive_button,
                            $composer2, 0),
                    StringResources_androidKt.stringResource(
                            R.string.auth_social_account_dialog_negative_button,
                            $composer2, 0),
                    false,
                    true, onConfirmClick, null, onDeclineClick, $composer2,
                    ($dirty << 18 & 29360128) |
                            (1879048192 & $dirty << 21) | 1572864,
                    291);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the original $changed rather than $dirty, so the rerun
            // recomputes every slot from scratch.
            endRestartGroup.updateScope((restartComposer, force) -> restartOpenSocialAccountDialog(socialAccount, onConfirmClick, onDeclineClick, $changed, restartComposer, force));
        }
    }

    // Re-runs the dialog from its recompose scope with the original flags.
    public static final Unit restartOpenSocialAccountDialog(OauthServiceProvider socialAccount, Function0 onConfirmClick, Function0 onDeclineClick, int $changed, Composer $composer, int $force) {
        // $changed | 1 sets bit 0, so (dirty & 147) can no longer equal 146 and the rerun always
        // draws. updateChangedFlags adjusts the other bits first.
        OpenSocialAccountDialog(socialAccount, onConfirmClick, onDeclineClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

}
