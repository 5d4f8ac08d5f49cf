/*
 * Flow collector that writes each emitted PaymentTextModel into the holder's view binding, setting
 * the title, the message and both button labels.
 */
package app.spay;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ViewBindingCollector implements FlowCollector {
    public final LifecycleOwnerHolder holder;

    public ViewBindingCollector(LifecycleOwnerHolder lifecycleOwnerHolder) {
        this.holder = lifecycleOwnerHolder;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        PaymentTextModel paymentTextModel = (PaymentTextModel) value;
        ViewBinding viewBinding = this.holder.binding;
        // If an emission arrives while the holder has no binding, it throws the shared NOT_BOUND
        // exception and no view is touched.
        if (viewBinding == null) {
            throw ViewBindingException.NOT_BOUND;
        }
        // This cast assumes the holder's binding is a PaymentBinding; any other binding type
        // throws ClassCastException here.
        PaymentBinding paymentBinding = (PaymentBinding) viewBinding;
        paymentBinding.titleView.setText(paymentTextModel.title);
        paymentBinding.messageView.setText(paymentTextModel.message);
        paymentBinding.primaryButton.setText(paymentTextModel.primaryButtonText);
        paymentBinding.secondaryButton.setText(paymentTextModel.secondaryButtonText);
        return Unit.INSTANCE;
    }
}
