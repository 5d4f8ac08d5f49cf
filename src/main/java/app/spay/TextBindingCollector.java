package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Sets each emitted value as the text of the binding's view. A value that is not a String throws
 * ClassCastException.
 */
public final class TextBindingCollector implements FlowCollector {
    public final TextBinding textView;

    public TextBindingCollector(TextBinding textBinding) {
        this.textView = textBinding;
    }

    @Override
    public Object emit(Object messageText, Continuation continuation) {
        this.textView.view.setText((String) messageText);
        return Unit.INSTANCE;
    }
}
