/*
 * Defers a received deeplink to the reducer's builder step. When invoked with an Out.Builder, it
 * passes the stored reducer and event to the done or idle deeplink handler chosen by variant.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.impl;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.socialAccounts.esia.DeeplinkReceived;
import ru.evtatia.sdk.march.Out;

public final class EsiaEventCallback implements Function1 {
    /**
     * 0 selects the done handler and any other value the idle one. EsiaReducer passes 0 from
     * reduceDone and 1 from reduceIdle.
     */
    public final int variant;
    public final EsiaReducer reducer;
    public final DeeplinkReceived event;

    public EsiaEventCallback(EsiaReducer esiaReducer, DeeplinkReceived deeplinkReceived, int variant) {
        this.variant = variant;
        this.reducer = esiaReducer;
        this.event = deeplinkReceived;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                {
                    DeeplinkReceived event = this.event;
                    Out.Builder builder = (Out.Builder) obj;
                    return EsiaReducer.onDoneDeeplink(reducer, event, builder);
                }
            default:
                {
                    DeeplinkReceived event = this.event;
                    Out.Builder builder = (Out.Builder) obj;
                    return EsiaReducer.onIdleDeeplink(reducer, event, builder);
                }
        }
    }
}
