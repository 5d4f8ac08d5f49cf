/*
 * Writes error text into one of two screens, and the constructor used picks which one. With a
 * PaymentSuccessBinding and a Context, each emitted SpayMarker is resolved through PayUtils into
 * the binding's local session id view. With a PaymentFailureFragment, each emitted String goes
 * into the failure layout's view, whose visibility then depends on PayUtils.nullIfMinusOne.
 */
package app.spay;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import spay.sdk.view.SPayTextView;

public final class ErrorTextCollector implements FlowCollector {

    /**
     * Set only by the success-screen constructor, and null whenever fragment is set, so exactly
     * one of the two paths has its fields.
     */
    public final PaymentSuccessBinding binding;
    public final Context context;
    public final PaymentFailureFragment fragment;

    public ErrorTextCollector(PaymentSuccessBinding paymentSuccessBinding, Context context) {
        this.binding = paymentSuccessBinding;
        this.context = context;
        this.fragment = null;
    }

    public ErrorTextCollector(PaymentFailureFragment paymentFailureFragment) {
        this.binding = null;
        this.context = null;
        this.fragment = paymentFailureFragment;
    }

    /**
     * Each emitted SpayMarker is resolved to text against the stored context and shown as the
     * error text; on the failure screen each emitted String is its message.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A non-null fragment selects the failure path; the success path below then relies on
        // binding and context being set.
        if (this.fragment != null) {
            return emitFailureText(obj);
        }
        // Any emission that is not a SpayMarker throws ClassCastException here.
        SpayMarker spayMarker = (SpayMarker) obj;
        this.binding.getLocalSessionId().setText(PayUtils.INSTANCE.resolveText(spayMarker, this.context));
        return Unit.INSTANCE;
    }

    private Object emitFailureText(Object String) {
        String errorText = (String) String;
        // The binding is read at emit time rather than stored. A null binding throws
        // ViewBindingException and updates nothing.
        ViewBinding viewBinding = fragment.getBinding();
        if (viewBinding != null) {
            SPayTextView textView = ((SpayLayoutFailurePaymentBinding) viewBinding).getLocalSessionIdView();
            textView.setText(errorText);
            // The text is always written, but the view stays VISIBLE only when nullIfMinusOne
            // returns a non-null, non-empty string; otherwise it is GONE.
            String nullableText = PayUtils.INSTANCE.nullIfMinusOne(errorText);
            boolean nullableTextNonNull = nullableText != null && (nullableText.length() != 0);
            textView.setVisibility(nullableTextNonNull ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        } else {
            throw ViewBindingException.INSTANCE;
        }
    }
}
