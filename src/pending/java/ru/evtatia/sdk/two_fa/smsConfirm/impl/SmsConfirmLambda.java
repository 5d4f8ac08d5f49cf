/*
 * Binds a SmsConfirmReducer to one of its static builders, chosen by caseId, and runs it on the
 * Out.Builder given to invoke. Values 0 to 5 pick the init, empty, input, content-input, close and
 * resend builders in that order, and any other value picks the resend-error builder.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.march.Out;

public final class SmsConfirmLambda implements Function1 {
    public final int caseId;
    /**
     * Passed as the first argument to every builder, so each call works against this one reducer.
     */
    public final SmsConfirmReducer reducer;

    public SmsConfirmLambda(SmsConfirmReducer smsConfirmReducer, int i) {
        this.caseId = i;
        this.reducer = smsConfirmReducer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return SmsConfirmReducer.buildInitOut(this.reducer, (Out.Builder) obj);
            case 1:
                return SmsConfirmReducer.buildEmptyOut(this.reducer, (Out.Builder) obj);
            case 2:
                return SmsConfirmReducer.buildInputOut(this.reducer, (Out.Builder) obj);
            case 3:
                return SmsConfirmReducer.buildContentInputOut(this.reducer, (Out.Builder) obj);
            case 4:
                return SmsConfirmReducer.buildCloseOut(this.reducer, (Out.Builder) obj);
            case 5:
                return SmsConfirmReducer.buildResendOut(this.reducer, (Out.Builder) obj);
            default:
                return SmsConfirmReducer.buildResendErrorOut(this.reducer, (Out.Builder) obj);
        }
    }
}
