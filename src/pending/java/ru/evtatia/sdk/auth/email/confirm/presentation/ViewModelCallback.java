/*
 * Function0 that forwards a captured RuntimeViewModel to one of thirty controller handlers and
 * returns that handler's result. The handler is chosen by the id fixed at construction. Handlers
 * span email confirm and enter, auth finishing failure, loading, login, oauth failure, passport
 * profile, password create, enter and finish, phone confirm and enter, and QR failure. No other
 * state is held, so any effect of a call comes from the handler and the view model.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterController;
import ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureController;
import ru.evtatia.sdk.auth.loading.presentation.LoadingFunctions;
import ru.evtatia.sdk.auth.login.presentation.LoginEnterControllerKt;
import ru.evtatia.sdk.auth.oauth.failure.presentation.OauthFailureController;
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileControllerKt;
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateControllerKt;
import ru.evtatia.sdk.auth.password.enter.presentation.PasswordEnterControllerKt;
import ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishControllerKt;
import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmController;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterControllerKt;
import ru.evtatia.sdk.auth.qrAuth.failure.presentation.FailureControllerKt;
import ru.evtatia.sdk.march.RuntimeViewModel;

public final class ViewModelCallback implements Function0 {
    public final int id;
    public final RuntimeViewModel $viewModel;

    /**
     * Takes the view model first and the id second, unlike the route variant, which adds the route
     * between them.
     */
    public ViewModelCallback(RuntimeViewModel viewModel, int id) {
        this.id = id;
        this.$viewModel = viewModel;
    }

    // Shared callback class; id selects which view model handler runs
    @Override
    public Object invoke() {
        // Ids 0 to 28 are named cases; any other id, e.g. 29 or -1, calls
        // FailureControllerKt.onCloseClick.
        switch (this.id) {
            // Ids 0 to 2 are the EmailConfirmController handlers for back, help and resend.
            case 0:
                return EmailConfirmController.onBackClick(this.$viewModel);
            case 1:
                return EmailConfirmController.onHelpClick(this.$viewModel);
            case 2:
                return EmailConfirmController.onResendClick(this.$viewModel);
            case 3:
                return EmailEnterController.onBackClick(this.$viewModel);
            // Ids 4 to 7 cover four AuthFinishingFailureController handlers, in the order back,
            // retry, help and close.
            case 4:
                return AuthFinishingFailureController.onBackClick(this.$viewModel);
            case 5:
                return AuthFinishingFailureController.onRetryClick(this.$viewModel);
            case 6:
                return AuthFinishingFailureController.onHelpClick(this.$viewModel);
            case 7:
                return AuthFinishingFailureController.onCloseClick(this.$viewModel);
            case 8:
                return LoadingFunctions.onRetryClick(this.$viewModel);
            case 9:
                return LoginEnterControllerKt.onBackClick(this.$viewModel);
            case 10:
                return LoginEnterControllerKt.onHelpClick(this.$viewModel);
            case 11:
                return OauthFailureController.onBackClick(this.$viewModel);
            // Ids 12 to 18 all route to PassportProfileControllerKt, one handler for each id.
            case 12:
                return PassportProfileControllerKt.onBackClick(this.$viewModel);
            case 13:
                return PassportProfileControllerKt.onLogoutClick(this.$viewModel);
            case 14:
                return PassportProfileControllerKt.onHelpClick(this.$viewModel);
            case 15:
                return PassportProfileControllerKt.onEmailClick(this.$viewModel);
            case 16:
                return PassportProfileControllerKt.onPhoneClick(this.$viewModel);
            case 17:
                return PassportProfileControllerKt.onPasswordClick(this.$viewModel);
            case 18:
                return PassportProfileControllerKt.onDeleteClick(this.$viewModel);
            case 19:
                return PasswordCreateControllerKt.onBackClick(this.$viewModel);
            case 20:
                return PasswordEnterControllerKt.onBackClick(this.$viewModel);
            case 21:
                return PasswordEnterControllerKt.onForgotPasswordClick(this.$viewModel);
            case 22:
                return PasswordFinishControllerKt.onBackClick(this.$viewModel);
            case 23:
                return PhoneConfirmController.onBackClick(this.$viewModel);
            case 24:
                return PhoneConfirmController.onHelpClick(this.$viewModel);
            case 25:
                return PhoneEnterControllerKt.onBackClick(this.$viewModel);
            case 26:
                return PhoneEnterControllerKt.onHelpClick(this.$viewModel);
            // Ids 27 and 28, together with the default, form the FailureControllerKt group of
            // back, retry and close.
            case 27:
                return FailureControllerKt.onBackClick(this.$viewModel);
            case 28:
                return FailureControllerKt.onRetryClick(this.$viewModel);
            default:
                return FailureControllerKt.onCloseClick(this.$viewModel);
        }
    }
}
