/*
 * Holds one process-wide MutableStateFlow of untyped values in a static field; the flow starts at
 * null.
 */
package ru.fp.sdk.corext.state;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class StateHolder {
    public static final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);
}
