/*
 * Holds a MutableStateFlow that starts as an empty list, so collectors receive an empty value
 * before any update.
 */
package ru.fp.sdk.corext;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ListState {
    
    public final MutableStateFlow items;

    public ListState() {
        this.items = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    }
}
