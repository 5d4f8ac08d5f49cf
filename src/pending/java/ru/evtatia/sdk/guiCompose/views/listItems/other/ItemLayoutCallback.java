/*
 * Forwards layout coordinates, together with a stored float and a MutableState, to a positioning
 * handler of one item view. kind 0 goes to the text view's title handler, 1 to the progress view's
 * subtitle handler, 2 to the progress view's title handler, and any other value to the detail
 * secondary view's title handler. The handler's result is returned as is.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

// Layout callback of the item views; kind selects which view handles the new coordinates.
public final class ItemLayoutCallback implements Function1 {
    public final int kind;
    /**
     * value and state are passed unchanged to whichever handler kind selects. This class neither
     * reads nor writes state itself.
     */
    public final float value;
    public final MutableState state;

    public ItemLayoutCallback(float value, MutableState state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke(Object coordinatesValue) {
        switch (kind) {
            case 0:
                {
                    MutableState state = this.state;
                    // The single argument is cast to LayoutCoordinates. Any other type throws
                    // ClassCastException before the handler runs.
                    LayoutCoordinates coordinates = (LayoutCoordinates) coordinatesValue;
                    return ItemDataViewKt$ItemTextView$2.onTitlePositioned(value, state, coordinates);
                }
            case 1:
                {
                    MutableState state = this.state;
                    LayoutCoordinates coordinates = (LayoutCoordinates) coordinatesValue;
                    return ItemDetailProgressViewKt$ItemProgressView$2.onSubtitlePositioned(value, state, coordinates);
                }
            // Kinds 1 and 2 call into the same progress view but reach different handlers: 1 for
            // the subtitle and 2 for the title.
            case 2:
                {
                    MutableState state = this.state;
                    LayoutCoordinates coordinates = (LayoutCoordinates) coordinatesValue;
                    return ItemDetailProgressViewKt$ItemProgressView$2.onTitlePositioned(value, state, coordinates);
                }
            // Example: kind 3 or kind 9 reaches this branch and calls the detail secondary view's
            // title handler.
            default:
                {
                    MutableState state = this.state;
                    LayoutCoordinates coordinates = (LayoutCoordinates) coordinatesValue;
                    return ItemDetailSecondaryViewKt$ItemDetailSecondaryView$2.onTitlePositioned(value, state,
                            coordinates);
                }
        }
    }
}
