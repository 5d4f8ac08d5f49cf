/*
 * Function0 that calls one of eleven sheet-hiding helpers, picked by id, across the email, login,
 * passport, phone and finishing controllers. Every branch receives the same three captured values:
 * the SheetState, the CoroutineScope and the MutableState for visibility. Invoke returns the
 * chosen helper's result. The id is set once in the constructor, so an instance always targets the
 * same helper.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterController;
import ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureController;
import ru.evtatia.sdk.auth.login.presentation.LoginEnterControllerKt;
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileControllerKt;
import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmController;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterControllerKt;

public final class SheetCallback implements Function0 {
    public final int id;
    public final SheetState sheetState;
    /**
     * These values are passed unchanged to every branch, and the helper picked by id decides how
     * it uses them.
     */
    public final CoroutineScope coroutineScope;
    public final MutableState sheetVisibleState;

    /**
     * The id is the last constructor argument, although it is the first field assigned.
     */
    public SheetCallback(SheetState sheetState, CoroutineScope coroutineScope, MutableState sheetVisibleState, int id) {
        this.id = id;
        this.sheetState = sheetState;
        this.coroutineScope = coroutineScope;
        this.sheetVisibleState = sheetVisibleState;
    }

    // Shared callback class; id selects which sheet is hidden
    @Override
    public Object invoke() {
        // Ids 0 to 9 map to named cases; any other id, e.g. 10 or -1, calls
        // PhoneEnterControllerKt.hideCountrySheet.
        switch (this.id) {
            case 0:
                return EmailConfirmController.hideBottomSheet(this.sheetState, this.coroutineScope, this.sheetVisibleState);
            case 1:
                return EmailEnterController.hideBottomSheet(this.sheetState, this.coroutineScope, this.sheetVisibleState);
            case 2:
                return AuthFinishingFailureController.hideBottomSheet(this.sheetState, this.coroutineScope, this.sheetVisibleState);
            case 3:
                return LoginEnterControllerKt.hideBottomSheet(this.sheetState, this.coroutineScope, this.sheetVisibleState);
            // Ids 4 to 7 all route to PassportProfileControllerKt, but to four separate hide
            // helpers.
            case 4:
                return PassportProfileControllerKt.hideLogoutSheet(this.sheetState, this.coroutineScope, this.sheetVisibleState);
            case 5:
                return PassportProfileControllerKt.hideDeleteSheet(this.sheetState, this.coroutineScope, this.sheetVisibleState);
            case 6:
                return PassportProfileControllerKt.hideEmailSheet(this.sheetState, this.coroutineScope, this.sheetVisibleState);
            case 7:
                return PassportProfileControllerKt.hidePhoneSheet(this.sheetState, this.coroutineScope, this.sheetVisibleState);
            case 8:
                return PhoneConfirmController.hideBottomSheet(this.sheetState, this.coroutineScope, this.sheetVisibleState);
            // Id 9 and the default both use PhoneEnterControllerKt, yet they call different
            // helpers.
            case 9:
                return PhoneEnterControllerKt.hideBottomSheet(this.sheetState, this.coroutineScope, this.sheetVisibleState);
            default:
                return PhoneEnterControllerKt.hideCountrySheet(this.sheetState, this.coroutineScope, this.sheetVisibleState);
        }
    }
}
