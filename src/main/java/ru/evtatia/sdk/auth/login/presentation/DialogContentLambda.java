/*
 * Recomposition callback that re-runs one of four dialog composables with the same two callbacks.
 * It receives a Composer and an int at each invoke, and the constructor fixes which dialog is
 * drawn. The stored int and the int argument reach the selected function in the same order for
 * every variant.
 */
package ru.evtatia.sdk.auth.login.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangeEmailConfirmDialogKt;
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangePasswordConfirmDialogKt;
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangePhoneConfirmDialogKt;

public final class DialogContentLambda implements Function2 {
    public final int variant;
    public final int changed;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    /**
     * Parameter order differs from field order: both callbacks come first, then the stored change
     * flags, then the variant number.
     */
    public DialogContentLambda(Function0 function0, Function0 function02, int i, int i2) {
        this.variant = i2;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing cast: a null argument throws NullPointerException, and a non-Integer argument
        // throws ClassCastException.
        int intValue = (Integer) obj2;
        Function0 function0 = this.primaryAction;
        Function0 function02 = this.secondaryAction;
        int i = this.changed;
        // variant selects which dialog is recomposed
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                return LoginEnterControllerKt.PasswordRecoverySuccessDialogRecompose(function0, function02, i, composer, intValue);
            case 1:
                return ChangeEmailConfirmDialogKt.restartChangeEmailConfirmDialog(function0, function02, i, (Composer) obj, intValue);
            case 2:
                return ChangePasswordConfirmDialogKt.restartChangePasswordConfirmDialog(function0, function02, i, (Composer) obj, intValue);
            // Every variant other than 0, 1 and 2, including 3 or any negative value, falls
            // through to the phone confirmation dialog.
            default:
                return ChangePhoneConfirmDialogKt.restartChangePhoneConfirmDialog(function0, function02, i, (Composer) obj, intValue);
        }
    }
}
