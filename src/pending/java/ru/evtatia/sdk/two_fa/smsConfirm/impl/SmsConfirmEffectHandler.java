/*
 * Stands for seven SmsConfirmReducer callbacks through one Function1 class: invoke passes the
 * stored reducer and the Out.Builder argument to the static method that lambdaId selects, and
 * returns what it returns.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.march.Out;

public final class SmsConfirmEffectHandler implements Function1 {
    // Selects which reducer callback this instance forwards to
    public final int lambdaId;
    /**
     * The same reducer is passed to whichever binding lambdaId picks.
     */
    public final SmsConfirmReducer reducer;

    public SmsConfirmEffectHandler(SmsConfirmReducer smsConfirmReducer, int i) {
        this.lambdaId = i;
        this.reducer = smsConfirmReducer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                // The argument must be an Out.Builder; another type throws ClassCastException at
                // the cast.
                return SmsConfirmReducer.bindCodeInput(this.reducer, (Out.Builder) obj);
            case 1:
                return SmsConfirmReducer.bindDefaultOutput(this.reducer, (Out.Builder) obj);
            case 2:
                return SmsConfirmReducer.bindHelpInput(this.reducer, (Out.Builder) obj);
            case 3:
                return SmsConfirmReducer.bindResendInput(this.reducer, (Out.Builder) obj);
            case 4:
                return SmsConfirmReducer.bindRestartOutput(this.reducer, (Out.Builder) obj);
            case 5:
                return SmsConfirmReducer.bindSkipOutput(this.reducer, (Out.Builder) obj);
            default:
                // Ids 0 to 5 are matched one by one; any other value, such as 6 or 42, calls
                // bindTimerInput.
                return SmsConfirmReducer.bindTimerInput(this.reducer, (Out.Builder) obj);
        }
    }
}
