/*
 * Click callback whose type selects the action: 0 calls finishWithResult on the activity, and any
 * other value calls AuthRouter2.startAuth.
 */
package ru.evtatia.sdk.auth.password.finish.presentation;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.router.auth.AuthRouter2;

public final class PasswordFinishNavigationAction implements Function0 {
    public final int type;
    public final Activity activity;

    public PasswordFinishNavigationAction(Activity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // invoke returns whatever the chosen call returns.
        switch (this.type) {
            case 0:
                return PasswordFinishControllerKt.finishWithResult(this.activity);
            default:
                return AuthRouter2.startAuth(this.activity);
        }
    }
}
