/*
 * Wraps a scroll state in a no-argument function that reports whether it is scrolled, using one of
 * four screen-specific checks chosen by type. The boolean result is boxed on return.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmContentKt;
import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpBodyKt;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmUi;

// Evaluates a scroll state check; the type selects which screen's check runs.
public final class ScrollStateCheck implements Function0 {
    public final int type;
    public final ScrollState scrollState;

    public ScrollStateCheck(ScrollState state, int type) {
        this.type = type;
        scrollState = state;
    }

    @Override
    public final Object invoke() {
        boolean result;
        // Types 0 to 2 choose a specific screen's check; every other value, including negatives,
        // uses the SMS confirmation check. The scroll state is passed as stored, with no null
        // check here.
        switch (this.type) {
            case 0:
                result = ConfirmationHelpKt.isScrolled(scrollState);
                break;
            case 1:
                result = PhoneConfirmContentKt.isScrolled(scrollState);
                break;
            case 2:
                result = ConfirmationHelpBodyKt.isScrolled(scrollState);
                break;
            default:
                result = SmsConfirmUi.isScrolled(scrollState);
                break;
        }
        return result;
    }
}
