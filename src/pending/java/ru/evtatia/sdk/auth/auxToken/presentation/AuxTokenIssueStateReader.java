/*
 * Zero-argument function that applies one of twenty-nine state actions to a captured MutableState
 * and returns the action's result unchanged. The index fixed at construction picks the action, so
 * one class stands in for many small lambdas across the authentication screens. Every case works
 * on the same state field, and the class makes no check of its own that the state holds the kind
 * of value the chosen action expects.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.email.confirm.presentation.EmailConfirmControllerKt;
import ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterController;
import ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureController;
import ru.evtatia.sdk.auth.finishing.success.presentation.AuthFinishingSuccessControllerKt;
import ru.evtatia.sdk.auth.login.presentation.LoginEnterControllerKt;
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileControllerKt;
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateControllerKt;
import ru.evtatia.sdk.auth.password.enter.presentation.PasswordEnterControllerKt;
import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmController;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterControllerKt;
import ru.evtatia.sdk.auth.select.presentation.SelectAccountController;
import ru.evtatia.sdk.auth.ui.compose.DateInputView;

public final class AuxTokenIssueStateReader implements Function0 {
    public final MutableState state;
    public final int index;

    public AuxTokenIssueStateReader(int index, MutableState state) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final java.lang.Object invoke() {
        // Indexes 0 and 1 show and hide the aux token access dialog through
        // AuxTokenIssueControllerKt.
        switch (index) {
            case 0:
                return AuxTokenIssueControllerKt.showAccessDialog(state);
            case 1:
                return AuxTokenIssueControllerKt.hideAccessDialog(state);
            // Indexes 2 to 5 reset email confirm and email entry state; 6 and 7 act on the
            // finishing failure and success screens.
            case 2:
                return EmailConfirmControllerKt.clearState(state);
            case 3:
                return EmailConfirmControllerKt.resetFlag(state);
            case 4:
                return EmailEnterController.clearPendingState(state);
            case 5:
                return EmailEnterController.clearFlag(state);
            case 6:
                return AuthFinishingFailureController.hideSheet(state);
            case 7:
                return AuthFinishingSuccessControllerKt.showAllowAccessDialog(state);
            // Indexes 8 to 10 act on login entry state.
            case 8:
                return LoginEnterControllerKt.hideFlag(state);
            case 9:
                return LoginEnterControllerKt.hideDialogFlag(state);
            case 10:
                return LoginEnterControllerKt.clearWaitConfirmState(state);
            // Indexes 11 to 19 clear or hide individual passport profile values and alert flags.
            // Each index maps to a different one, so they are not interchangeable.
            case 11:
                return PassportProfileControllerKt.clearFirstStateValue(state);
            case 12:
                return PassportProfileControllerKt.hideFirstAlertFlag(state);
            case 13:
                return PassportProfileControllerKt.hideSecondAlertFlag(state);
            case 14:
                return PassportProfileControllerKt.hideThirdAlertFlag(state);
            case 15:
                return PassportProfileControllerKt.clearFirstAlertValue(state);
            case 16:
                return PassportProfileControllerKt.clearThirdStateValue(state);
            case 17:
                return PassportProfileControllerKt.clearSecondAlertValue(state);
            case 18:
                return PassportProfileControllerKt.clearSecondStateValue(state);
            case 19:
                return PassportProfileControllerKt.clearStateValue(state);
            // Indexes 20 to 26 reset password create, password enter, phone confirm and phone
            // entry state.
            case 20:
                return PasswordCreateControllerKt.resetState(state);
            case 21:
                return PasswordEnterControllerKt.resetNoticeFlag(state);
            case 22:
                return PhoneConfirmController.clearValue(state);
            case 23:
                return PhoneConfirmController.resetFlag(state);
            case 24:
                return PhoneEnterControllerKt.resetState(state);
            case 25:
                return PhoneEnterControllerKt.clearState(state);
            case 26:
                return PhoneEnterControllerKt.resetFalseState(state);
            // Index 27 hides the account selection dialog.
            case 27:
                return SelectAccountController.hideDialog(state);
            // Any index above 27, and any negative one, falls through to the date input reset.
            default:
                return DateInputView.resetState(state);
        }
    }
}
