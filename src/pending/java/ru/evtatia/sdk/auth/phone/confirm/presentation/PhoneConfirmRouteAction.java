/*
 * Callback bound to a RuntimeViewModel and a PhoneConfirm route. Type 0 calls
 * PhoneConfirmController.requestNewCode, and any other value calls resendCode, each with both
 * captured values.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.router.AuthRoute$PhoneConfirm;
import ru.evtatia.sdk.march.RuntimeViewModel;

public final class PhoneConfirmRouteAction implements Function0 {
    public final int type;
    public final RuntimeViewModel model;
    public final AuthRoute$PhoneConfirm route;

    public PhoneConfirmRouteAction(RuntimeViewModel runtimeViewModel, AuthRoute$PhoneConfirm phoneConfirm, int i) {
        this.type = i;
        this.model = runtimeViewModel;
        this.route = phoneConfirm;
    }

    @Override
    public final Object invoke() {
        // The result of the chosen controller call is returned unchanged, so callers see its value
        // rather than Unit.
        switch (this.type) {
            case 0:
                return PhoneConfirmController.requestNewCode(this.model, this.route);

            default:
                return PhoneConfirmController.resendCode(this.model, this.route);
        }
    }
}
