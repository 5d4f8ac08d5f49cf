/*
 * A cold Flow that, when collected, collects the source through a PreferenceKeyMapper2 built from
 * the downstream collector and the stored preference key.
 */
package app.spay;

import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class KeyedPreferenceFlow implements Flow {

    public final Flow source;

    public final Preferences.Key key;

    public KeyedPreferenceFlow(Flow source, Preferences.Key key) {
        this.source = source;
        this.key = key;
    }

    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.source.collect((FlowCollector)(new PreferenceKeyMapper2(collector, this.key)), continuation);
        // The suspension marker is passed through so the caller suspends; any other completion
        // result is reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

}
