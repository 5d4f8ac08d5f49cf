/*
 * Flow collector bound to one ButtonBinding and one Context for the whole collection.
 */
package app.spay;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ButtonTextCollector implements FlowCollector {

    public final ButtonBinding binding;
    public final Context context;

    public ButtonTextCollector(ButtonBinding buttonBinding, Context context) {
        this.binding = buttonBinding;
        this.context = context;
    }

    /**
     * Each emitted String is shown as the pay button's text.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A non-String emission throws ClassCastException; null passes the cast and is handed to
        // setText as is.
        String text = (String) obj;
        this.binding.payButton.setText(text);
        return Unit.INSTANCE;
    }

}
