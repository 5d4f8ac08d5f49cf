/*
 * Applies each emitted merchant logo data to the client view of an order fragment and attaches a
 * click handler built from that fragment. The binding is checked before each use, and a null
 * binding throws the shared ViewBindingException.
 */
package app.spay;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ClientDataCollector implements FlowCollector {

    public final SpayOrderFragment binding;

    public ClientDataCollector(SpayOrderFragment binding) {
        this.binding = binding;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        MerchantLogo client = (MerchantLogo) obj;

        SpayOrderFragment fragment = this.binding;
        ViewBinding viewBinding = fragment.binding;
        if (viewBinding == null) {
            throw ViewBindingException.INSTANCE;
        }
        ((BnplBinding) viewBinding).clientView.setClientData(client);
        ViewBinding viewBinding2 = fragment.binding;
        if (viewBinding2 == null) {
            throw ViewBindingException.INSTANCE;
        }
        ((BnplBinding) viewBinding2).clientView.setOnClickListener(new ConfirmClickHandler(fragment));
        return Unit.INSTANCE;
    }
}
