/*
 * Wraps a Function0 source so that calling this object hands the source to one of two static
 * helpers, the first when kind is 0 and the second for any other kind, and returns that helper's
 * result.
 */
package ru.evtatia.sdk.guiCompose.views.informers;

import kotlin.jvm.functions.Function0;

public final class LargeInformerThunk implements Function0 {
    public final int kind;
    public final Function0 source;

    public LargeInformerThunk(Function0 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function0 source = this.source;
        switch (kind) {
            case 0:
                return InformersKt$LargeInformerView$1.invokeFirstCallback(source);
            default:
                return InformersKt$LargeInformerView$1.invokeSecondCallback(source);
        }
    }
}
