/*
 * Flow that wraps an upstream flow and, on each collect, collects the upstream again into a
 * PreferenceKeyMapper built from the downstream collector and the stored preferences key. If
 * upstream collection suspends, the COROUTINE_SUSPENDED marker is returned so the caller suspends
 * as well. Otherwise the upstream's result is replaced by Unit.
 */
package app.spay;

import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PreferenceFlow implements Flow {
    public final Preferences.Key key;
    public final Flow upstream;

    public PreferenceFlow(Flow flow, Preferences.Key key) {
        this.upstream = flow;
        this.key = key;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new PreferenceKeyMapper(flowCollector, this.key), continuation);
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
