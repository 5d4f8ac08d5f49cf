/*
 * Holds a PhoneCallReducer and one Error state so a reducer callback can be passed where a
 * Function1 of Out.Builder is expected; lambdaId picks errorEffects, outputErrorEffects or
 * showErrorEffects.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.march.Out;
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall;

public final class PhoneCallErrorHandler implements Function1 {
    // Selects which reducer callback this instance forwards to
    public final int lambdaId;
    public final PhoneCallReducer reducer;
    public final PhoneCall.State.Error error;

    public PhoneCallErrorHandler(PhoneCallReducer phoneCallReducer, PhoneCall.State.Error error, int i) {
        this.lambdaId = i;
        this.reducer = phoneCallReducer;
        this.error = error;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 and 1 are matched exactly; any other id, negative ones included, falls to
        // showErrorEffects.
        switch (this.lambdaId) {
            case 0:
                return PhoneCallReducer.errorEffects(this.reducer, this.error, (Out.Builder) obj);
            case 1:
                return PhoneCallReducer.outputErrorEffects(this.reducer, this.error, (Out.Builder) obj);
            default:
                return PhoneCallReducer.showErrorEffects(this.reducer, this.error, (Out.Builder) obj);
        }
    }
}
