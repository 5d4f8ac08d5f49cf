/*
 * Flow collector that calls RedirectActivity.a on the bound activity for each emitted true; false
 * emissions do nothing.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import spay.sdk.RedirectActivity;

public final class RedirectCollector2 implements FlowCollector {

    public final RedirectActivity activity;

    public RedirectCollector2(RedirectActivity redirectActivity) {
        this.activity = redirectActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The emission is cast and unboxed, so null or a non-Boolean value throws.
        if (((Boolean) obj).booleanValue()) {
            RedirectActivity.a(this.activity);
        }
        return Unit.INSTANCE;
    }

}
