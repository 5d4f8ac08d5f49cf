/*
 * Shows the BNPL commission message when an emitted commission is non-zero. The value goes through
 * integer division by 100 before it is put into the string resource, so 12550 shows as 125 and the
 * remainder is dropped.
 */
package app.spay;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.evtatia.sdk.kassa.payments.R;

import spay.sdk.view.SPayTextView;

public final class TextAmountCollector implements FlowCollector {

    public final BnplPlanFragment binding;

    public TextAmountCollector(BnplPlanFragment binding) {
        this.binding = binding;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        int commission = ((Number) obj).intValue();

        BnplPlanFragment fragment = this.binding;
        // A zero commission leaves the view untouched; it is never hidden here, so a message shown
        // earlier stays visible.
        if (commission != 0) {
            ViewBinding viewBinding = fragment.binding;
            if (viewBinding == null) {
                throw ViewBindingException.INSTANCE;
            }
            SPayTextView spayTextView = ((BnplPlanBinding) viewBinding).commissionView;
            // 0 is View.VISIBLE.
            spayTextView.setVisibility(0);
            Resource textContainer = new Resource(R.string.spay_bnpl_commission_message, ArraysKt.toList(new Object[]{commission / 100}));
            Context requireContext = fragment.requireContext();
            // The resource is resolved against the fragment's context, and requireContext throws
            // if the fragment is not attached.
            spayTextView.setText(PayUtils.resolveText(textContainer, requireContext));
        }
        return Unit.INSTANCE;
    }
}
