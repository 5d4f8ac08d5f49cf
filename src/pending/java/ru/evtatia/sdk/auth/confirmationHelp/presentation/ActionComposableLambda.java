/*
 * Wraps one callback and a change-flag value into a composable function whose type field picks
 * which of seven content composables to call. invoke casts its arguments to the composer and an
 * int and forwards the callback and both flag values unchanged.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.identification.presentation.IdentificationScreenKt;
import ru.evtatia.sdk.auth.oauth.failure.presentation.OauthFailureScreenKt;
import ru.evtatia.sdk.auth.passport.presentation.PassportScreenKt;
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaScreenKt;
import ru.evtatia.sdk.auth.socialAccounts.sberId.presentation.SberIdScreenKt;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallContentView;

// Shared composable lambda taking a callback; the type selects the composable.
public final class ActionComposableLambda implements Function2 {
    /**
     * Values 0 through 5 pick a specific screen; any other value, including negatives, falls
     * through to the phone call content.
     */
    public final int type;
    public final Function0 $onAction;
    /**
     * Passed through as-is alongside the int from invoke; neither value is inspected here.
     */
    public final int $$changed;

    public ActionComposableLambda(int changed, int type, Function0 onAction) {
        this.type = type;
        this.$onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int type = this.type;
        Composer composer = (Composer) o;
        // Unboxing throws NullPointerException if the second argument is null, and the cast throws
        // ClassCastException if it is not an Integer.
        int intValue = (Integer) o1;
        switch (type) {
            case 0:
                return ConfirmationHelpKt.WaitingState($onAction, $$changed, composer, intValue);
            case 1:
                return IdentificationScreenKt.IdentificationContent($onAction, $$changed, composer, intValue);
            case 2:
                return OauthFailureScreenKt.OauthFailureContent($onAction, $$changed, composer, intValue);
            case 3:
                return PassportScreenKt.PassportContent($onAction, $$changed, composer, intValue);
            case 4:
                return EsiaScreenKt.EsiaContent($onAction, $$changed, composer, intValue);
            case 5:
                return SberIdScreenKt.SberIdContent($onAction, $$changed, composer, intValue);
            default:
                return PhoneCallContentView.PhoneCallContent($onAction, $$changed, composer, intValue);
        }
    }
}
