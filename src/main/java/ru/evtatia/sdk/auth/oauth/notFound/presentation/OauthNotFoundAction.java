/*
 * Wraps one of two navigation actions as a no-argument callback. On invocation it sends the stored
 * view model and route either to registration or to login, chosen by actionType.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.march.RuntimeViewModel;

public final class OauthNotFoundAction implements Function0 {
    // 0 starts registration, any other value starts login
    public final int actionType;
    public final RuntimeViewModel $viewModel;
    public final AuthRoute.OauthNotFound $route;

    /**
     * Stores its arguments unchanged, so one class can serve both buttons and differ only in
     * actionType; for example, 0 gives the registration callback and 1 gives the login callback.
     */
    public OauthNotFoundAction(RuntimeViewModel runtimeViewModel, AuthRoute.OauthNotFound authRoute$OauthNotFound, int actionType) {
        this.actionType = actionType;
        this.$viewModel = runtimeViewModel;
        this.$route = authRoute$OauthNotFound;
    }

    @Override
    public final Object invoke() {
        // The view model and route are passed on as given.
        switch (this.actionType) {
            case 0:
                OauthNotFoundRoute.startRegistration(this.$viewModel, this.$route);
                // Returns Unit.INSTANCE because the callback interface requires a returned object
                // even though nothing is produced.
                return Unit.INSTANCE;
            default:
                OauthNotFoundRoute.startLogin(this.$viewModel, this.$route);
                return Unit.INSTANCE;
        }
    }
}
