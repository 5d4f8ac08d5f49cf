/*
 * Copies the title, subtitle and description of each emitted PaymentTextModel into the matching
 * text views of the payment details binding.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DetailsCollector implements FlowCollector {

    public final PaymentDetailsBinding binding;

    public DetailsCollector(PaymentDetailsBinding binding) {
        this.binding = binding;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // A value of another type fails this cast with ClassCastException before any view is
        // changed.
        PaymentTextModel textModel = (PaymentTextModel) value;
        PaymentDetailsBinding binding = this.binding;
        binding.titleTextView.setText(textModel.title);
        binding.subtitleTextView.setText(textModel.subtitle);
        binding.descriptionTextView.setText(textModel.description);
        return Unit.INSTANCE;
    }

}
