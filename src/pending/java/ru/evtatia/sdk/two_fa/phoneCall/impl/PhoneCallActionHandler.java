/*
 * Lets one Function1 class stand for several phone-call reducer callbacks: the lambdaId chosen at
 * construction picks which static PhoneCallReducer method invoke calls with the stored reducer and
 * the Out.Builder argument, and that method's result is returned unchanged.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.march.Out;

public final class PhoneCallActionHandler implements Function1 {
    // Selects which reducer callback this instance forwards to
    public final int lambdaId;
    public final PhoneCallReducer reducer;

    public PhoneCallActionHandler(PhoneCallReducer phoneCallReducer, int i) {
        this.lambdaId = i;
        this.reducer = phoneCallReducer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                // The argument is cast to Out.Builder, so any other type throws ClassCastException
                // here.
                return PhoneCallReducer.code1Effects(this.reducer, (Out.Builder) obj);
            case 1:
                return PhoneCallReducer.code2Effects(this.reducer, (Out.Builder) obj);
            case 2:
                return PhoneCallReducer.timerEffects(this.reducer, (Out.Builder) obj);
            case 3:
                return PhoneCallReducer.code3Effects(this.reducer, (Out.Builder) obj);
            default:
                // Every id outside 0 to 3, such as 4 or -1, lands here.
                return PhoneCallReducer.testActionEffects(this.reducer, (Out.Builder) obj);
        }
    }
}
