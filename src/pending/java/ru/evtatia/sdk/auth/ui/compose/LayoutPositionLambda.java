/*
 * Forwards a layout callback's LayoutCoordinates, together with a stored float and state object,
 * to one of two position handlers chosen by classId. Every id except 0 casts the state to
 * MutableFloatState, so for those ids the state passed in must be of that type.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemsConstructorKt;

public final class LayoutPositionLambda implements Function1 {
    // Selects which callback is invoked
    public final int classId;
    public final float offset;
    public final MutableState state;

    public LayoutPositionLambda(float f, MutableState mutableState, int i) {
        this.classId = i;
        this.offset = f;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return ListItemPositionTracker.trackPosition$lambda$0(this.offset, this.state, (LayoutCoordinates) obj);
            default:
                return ListItemsConstructorKt.g(this.offset, (MutableFloatState) this.state, (LayoutCoordinates) obj);
        }
    }
}
