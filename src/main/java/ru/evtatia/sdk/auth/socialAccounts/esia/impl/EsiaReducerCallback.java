/*
 * Routes a builder to one of four static EsiaReducer handlers by variant. This lets the reducer
 * hand out a single callback type for several transitions.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.impl;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.march.Out;

public final class EsiaReducerCallback implements Function1 {
    public final int variant;
    public final EsiaReducer reducer;

    public EsiaReducerCallback(EsiaReducer esiaReducer, int variant) {
        this.variant = variant;
        this.reducer = esiaReducer;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 is done cancel, 1 is retry and 2 is idle cancel; any other value, such as 3, runs
        // onIdleReturn.
        switch (variant) {
            case 0:
                return EsiaReducer.onDoneCancel(reducer, (Out.Builder) obj);
            case 1:
                return EsiaReducer.onDoneRetry(reducer, (Out.Builder) obj);
            case 2:
                return EsiaReducer.onIdleCancel(reducer, (Out.Builder) obj);
            default:
                return EsiaReducer.onIdleReturn(reducer, (Out.Builder) obj);
        }
    }
}
