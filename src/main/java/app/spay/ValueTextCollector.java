package app.spay;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collector that sets each emitted String as the text of the phone number screen's value
 * view. The fragment's binding is read for every value, and a null binding throws
 * ViewBindingException.INSTANCE instead of dropping the text.
 */
public final class ValueTextCollector implements FlowCollector {
    public final PhoneNumberFragment owner;

    public ValueTextCollector(PhoneNumberFragment phoneNumberFragment) {
        this.owner = phoneNumberFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String str = (String) obj;
        ViewBinding viewBinding = this.owner.getViewBinding();
        if (viewBinding != null) {
            ((PhoneNumberBinding) viewBinding).valueView.setText(str);
            return Unit.INSTANCE;
        }
        throw ViewBindingException.INSTANCE;
    }
}
