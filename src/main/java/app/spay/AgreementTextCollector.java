/*
 * Pushes each string emitted by a flow into the agreement text view of the fragment's current
 * binding. If there is no binding at that moment, emitting throws instead of silently skipping the
 * update.
 */
package app.spay;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AgreementTextCollector implements FlowCollector {
    public final BnplAgreementFragment fragment;

    public AgreementTextCollector(BnplAgreementFragment bnplAgreementFragment) {
        this.fragment = bnplAgreementFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String it = (String) obj;
        BnplAgreementFragment bnplAgreementFragment = this.fragment;
        ViewBinding viewBinding = bnplAgreementFragment.getViewBinding();
        // With no binding there is no view to write to, so the shared ViewBindingException
        // instance is thrown and the text is left unchanged.
        if (viewBinding == null) {
            throw ViewBindingException.INSTANCE;
        }

        TextView textView = ((ReceiverContinuation) viewBinding).agreementText;
        textView.setText(it);
        return Unit.INSTANCE;
    }
}
