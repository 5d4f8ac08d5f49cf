/*
 * Copies each emitted PaymentTextModel onto five text views of a binding: title, subtitle, amount,
 * hint and footer. Every field is set on each emission, so the new model replaces whatever the
 * views showed before.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ViewStateCollector implements FlowCollector {

    public final PaymentTextBinding binding;

    public ViewStateCollector(PaymentTextBinding binding) {
        this.binding = binding;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // A null emission would throw on the first field access, so the flow must emit models.
        PaymentTextModel state = (PaymentTextModel) obj;

        PaymentTextBinding binding = this.binding;
        binding.titleView.setText(state.title);
        binding.subtitleView.setText(state.subtitle);
        binding.amountView.setText(state.amount);
        binding.hintView.setText(state.hint);
        binding.footerView.setText(state.footer);

        return Unit.INSTANCE;
    }
}
