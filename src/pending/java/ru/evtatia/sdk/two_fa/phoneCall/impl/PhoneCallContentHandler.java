/*
 * Binds a PhoneCallReducer and one Content state to a Function1; on invoke, lambdaId selects
 * contentEffects, startContentEffects or outputContentEffects, each called with the reducer, that
 * content and the Out.Builder argument.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.march.Out;
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall;

public final class PhoneCallContentHandler implements Function1 {
    // Selects which reducer callback this instance forwards to
    public final int lambdaId;
    public final PhoneCallReducer reducer;
    /**
     * Fixed at construction; invoke passes this same object on every call.
     */
    public final PhoneCall.State.Content content;

    public PhoneCallContentHandler(PhoneCallReducer phoneCallReducer, PhoneCall.State.Content content, int i) {
        this.lambdaId = i;
        this.reducer = phoneCallReducer;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return PhoneCallReducer.contentEffects(this.reducer, this.content, (Out.Builder) obj);
            case 1:
                return PhoneCallReducer.startContentEffects(this.reducer, this.content, (Out.Builder) obj);
            default:
                // Ids other than 0 and 1, such as 2 or 7, call outputContentEffects.
                return PhoneCallReducer.outputContentEffects(this.reducer, this.content, (Out.Builder) obj);
        }
    }
}
