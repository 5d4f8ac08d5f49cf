/*
 * Zero-argument function holding a view model and a route and dispatching on a stored kind: 0
 * calls PasswordCreateControllerKt.onBack with both, and any other value calls onResend with both.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.march.RuntimeViewModel;

public final class PasswordCreateLambda implements Function0 {
    public final int kind;
    public final RuntimeViewModel viewModel;
    public final AuthRoute.PasswordCreate route;

    /**
     * The kind is the last argument, after the view model and the route.
     */
    public PasswordCreateLambda(RuntimeViewModel runtimeViewModel, AuthRoute.PasswordCreate passwordCreate, int i) {
        this.kind = i;
        this.viewModel = runtimeViewModel;
        this.route = passwordCreate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PasswordCreateControllerKt.onBack(this.viewModel, this.route);
            // Any kind other than 0, negative values included, resends rather than going back.
            default:
                return PasswordCreateControllerKt.onResend(this.viewModel, this.route);
        }
    }
}
