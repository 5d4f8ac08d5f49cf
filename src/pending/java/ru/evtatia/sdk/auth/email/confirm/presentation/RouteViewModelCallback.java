/*
 * Function0 that binds a RuntimeViewModel and an email-confirm route to one of three
 * EmailConfirmController handlers, chosen by id. It returns whatever that handler returns.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.router.AuthRoute$EmailConfirm;
import ru.evtatia.sdk.march.RuntimeViewModel;

public final class RouteViewModelCallback implements Function0 {
    public final int id;
    public final RuntimeViewModel $viewModel;
    public final AuthRoute$EmailConfirm $route;

    /**
     * The id comes last in the argument list, although it is the first field assigned.
     */
    public RouteViewModelCallback(RuntimeViewModel viewModel, AuthRoute$EmailConfirm route, int id) {
        this.id = id;
        this.$viewModel = viewModel;
        this.$route = route;
    }

    // Shared callback class; id selects which route handler runs
    @Override
    public Object invoke() {
        // Id 0 calls onConfirmClick and 1 calls onChangeEmailClick; any other value, e.g. 2 or 7,
        // calls onSendCodeClick.
        switch (this.id) {
            case 0:
                return EmailConfirmController.onConfirmClick(this.$viewModel, this.$route);
            case 1:
                return EmailConfirmController.onChangeEmailClick(this.$viewModel, this.$route);
            default:
                return EmailConfirmController.onSendCodeClick(this.$viewModel, this.$route);
        }
    }
}
