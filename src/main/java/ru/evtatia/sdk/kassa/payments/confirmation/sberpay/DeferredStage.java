package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.march.Out;

/**
 * The feature's builder callbacks by stage: 0 shows the loading state and asks the payment's
 * status, 1 shows the error state, any other value opens the bank's app again and waits. The
 * argument must be an Out.Builder.
 */
public final class DeferredStage implements Function1 {
    public final SberPayFeature feature;
    public final int stage;

    public DeferredStage(SberPayFeature feature, int stage) {
        this.feature = feature;
        this.stage = stage;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.stage) {
            case 0:
                return SberPayFeature.configureInputs(this.feature, (Out.Builder) obj);
            case 1:
                return SberPayFeature.configureBuilderInputs(this.feature, (Out.Builder) obj);
            default:
                return SberPayFeature.configureStatedInputs(this.feature, (Out.Builder) obj);
        }
    }
}
