package ru.evtatia.sdk.auth.phone.enter.impl;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationAction;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationStart;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationStatusLoaded;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl.SbpReducer;
import ru.evtatia.sdk.march.Out;

/**
 * A builder callback chosen by {@code caseIndex}: it hands the captured target and argument with
 * the Out.Builder to a static builder. Only the fast payment confirmation's cases are written
 * (23 to 25); the last serves every other index.
 */
public final class KeyboardStateCallback implements Function1 {
    public final int caseIndex;
    public final Object target;
    public final Object argument;

    public KeyboardStateCallback(int caseIndex, Object target, Object argument) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        switch (caseIndex) {
            case 23: return SbpReducer.outputStatus((SbpReducer) target, (SbpConfirmationStatusLoaded) argument, (Out.Builder) input);
            case 24: return SbpReducer.inputStart((SbpReducer) target, (SbpConfirmationStart) argument, (Out.Builder) input);
            default: return SbpReducer.inputAction((SbpReducer) target, (SbpConfirmationAction) argument, (Out.Builder) input);
        }
    }
}
