/*
 * Receives LayoutCoordinates as the single argument of a Function1 and forwards them to
 * HeadlinesCommonKt.onHeadlinePositioned, together with the captured offset and callback. It then
 * returns Unit.INSTANCE.
 */
package ru.evtatia.sdk.guiCompose.views.headlines;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HeadlinePositionHandler implements Function1 {

    public final Function1 onPositioned;
    public final float offset;

    public HeadlinePositionHandler(float offset, Function1 onPositioned) {
        this.onPositioned = onPositioned;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object o) {
        HeadlinesCommonKt.onHeadlinePositioned(onPositioned, offset, (LayoutCoordinates) o);
        return Unit.INSTANCE;
    }
}
