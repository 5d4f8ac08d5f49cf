/*
 * Single-argument function that feeds an Out.Builder to one of SbpReducer's static builders:
 * selector 0 runs buildInput and any other selector runs buildOutput. SbpReducer uses 0 after a
 * failure and 1 when a status is FINISHED.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.march.Out;

public final class SbpBuilderAction implements Function1 {
    // Chooses which reducer builder this function delegates to
    public final int selector;
    public final SbpReducer reducer;

    public SbpBuilderAction(SbpReducer sbpReducer, int selector) {
        this.selector = selector;
        this.reducer = sbpReducer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return SbpReducer.buildInput(this.reducer, (Out.Builder) obj);
            default:
                return SbpReducer.buildOutput(this.reducer, (Out.Builder) obj);
        }
    }
}
