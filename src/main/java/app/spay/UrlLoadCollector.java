/*
 * Loads each URL emitted by a flow into the web view of the BnplAgreementFragment's current view
 * binding.
 */
package app.spay;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class UrlLoadCollector implements FlowCollector {
    public final BnplAgreementFragment fragment;

    public UrlLoadCollector(BnplAgreementFragment bnplAgreementFragment) {
        this.fragment = bnplAgreementFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String url = (String) obj;
        ViewBinding viewBinding = this.fragment.getViewBinding();
        // An emission after the binding is gone throws the shared ViewBindingException instead of
        // loading.
        if (viewBinding == null) {
            throw ViewBindingException.INSTANCE;
        }
        // The binding must be a ReceiverContinuation, or this cast throws ClassCastException.
        ReceiverContinuation receiverContinuation = (ReceiverContinuation) viewBinding;
        receiverContinuation.webView.loadUrl(url);
        return Unit.INSTANCE;
    }
}
