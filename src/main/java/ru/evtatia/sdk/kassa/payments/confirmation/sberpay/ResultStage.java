package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.march.Out;

/**
 * The builder callback for the payment's status: hands it to the screen and waits for the next
 * action. The argument must be an Out.Builder.
 */
public final class ResultStage implements Function1 {
    public final SberPayFeature feature;
    public final SberPayResultAction result;

    public ResultStage(SberPayFeature feature, SberPayResultAction result) {
        this.feature = feature;
        this.result = result;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SberPayFeature.configureStateInputs(this.feature, this.result, (Out.Builder) obj);
    }
}
