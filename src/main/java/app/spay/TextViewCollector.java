/*
 * Flow collector that writes each emitted value into the holder's text view.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class TextViewCollector implements FlowCollector {
    public final FlowSink holder;

    public TextViewCollector(FlowSink flowSink) {
        this.holder = flowSink;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Emitted values must be Strings; any other type throws ClassCastException here.
        this.holder.textView.setText((String) value);
        return Unit.INSTANCE;
    }
}
