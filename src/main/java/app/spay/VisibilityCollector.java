package app.spay;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collector that maps each emitted Boolean to a visibility for the phone number screen's
 * loading view and applies it through the fragment's current binding. A null binding throws
 * ViewBindingException.INSTANCE.
 */
public final class VisibilityCollector implements FlowCollector {
    public final PhoneNumberFragment owner;

    public VisibilityCollector(PhoneNumberFragment phoneNumberFragment) {
        this.owner = phoneNumberFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i;
        // The view is hidden while the flag is set
        if (((Boolean) obj).booleanValue()) {
            // 4 is View.INVISIBLE, which keeps the view's layout space, unlike GONE. A false value
            // gives 0, which is VISIBLE.
            i = 4;
        } else {
            i = 0;
        }
        ViewBinding viewBinding = this.owner.getViewBinding();
        if (viewBinding != null) {
            ((PhoneNumberBinding) viewBinding).loadingView.setVisibility(i);
            return Unit.INSTANCE;
        }
        throw ViewBindingException.INSTANCE;
    }
}
