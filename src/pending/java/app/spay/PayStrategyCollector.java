package app.spay;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import spay.sdk.domain.model.PayStrategy;

/**
 * Flow collector that passes each emitted PayStrategy to the value view's setPayStrategy on the
 * phone number screen. The fragment's binding is read for every value, and a null binding throws
 * ViewBindingException.INSTANCE.
 */
public final class PayStrategyCollector implements FlowCollector {
    public final PhoneNumberFragment owner;

    public PayStrategyCollector(PhoneNumberFragment phoneNumberFragment) {
        this.owner = phoneNumberFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PayStrategy payStrategy = (PayStrategy) obj;
        ViewBinding viewBinding = this.owner.binding;
        if (viewBinding != null) {
            ((PhoneNumberBinding) viewBinding).valueView.setPayStrategy(payStrategy);
            return Unit.INSTANCE;
        }
        throw ViewBindingException.INSTANCE;
    }
}
