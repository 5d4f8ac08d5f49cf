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
     * Each emitted SpayMarker is resolved to text against the stored context and shown as the
     * button text.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        SpayMarker spayMarker = (SpayMarker) obj;
        this.binding.payButton.setText(PayUtils.resolveText(spayMarker, this.context));
        return Unit.INSTANCE;
    }

}
