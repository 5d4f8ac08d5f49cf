/*
 * Adapts SelectFeature's reset and dismiss helpers to the Function1 builder callback that
 * Out.Companion.invoke takes. outFor creates it with kind 0 for ResetAction and kind 1 for
 * DismissAction.
 */
package ru.evtatia.sdk.auth.select.impl;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.march.Out;

public final class SelectOutBuilderAction implements Function1 {
    /**
     * Fixed at construction; outFor passes only 0 or 1.
     */
    public final int kind;
    public final SelectFeature feature;

    public SelectOutBuilderAction(SelectFeature selectFeature, int i) {
        this.kind = i;
        this.feature = selectFeature;
    }

    // Kind 0 emits the reset event, any other kind emits the dismiss event.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object wrapWithEffect) {
        switch (this.kind) {
            case 0:
                return SelectFeature.invoke$emitResetEvent(this.feature, (Out.Builder) wrapWithEffect);
            default:
                return SelectFeature.invoke$emitDismissEvent(this.feature, (Out.Builder) wrapWithEffect);
        }
    }
}
