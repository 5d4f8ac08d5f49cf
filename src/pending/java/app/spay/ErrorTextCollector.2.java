package app.spay;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import spay.sdk.view.SPayTextView;

public final class ErrorTextCollector implements FlowCollector {

    public final PaymentFailureFragment fragment;

    public ErrorTextCollector(PaymentFailureFragment paymentFailureFragment) {
        this.fragment = paymentFailureFragment;
    }
    @Override
    public Object emit(Object String, Continuation continuation) {
        String errorText = (String) String;
        ViewBinding viewBinding = fragment.binding;
        // A null binding makes every emission throw ViewBindingException instead of being dropped.
        if (viewBinding != null) {
            SPayTextView textView = ((FailureBinding) viewBinding).messageText;
            textView.setText(errorText);
            // The text is set first. If nullIfMinusOne yields null or empty, the view is hidden
            // but keeps that text.
            String nullableText = PayUtils.nullIfMinusOne(errorText);
            boolean nullableTextNonNull = nullableText != null && (nullableText.length() != 0);
            textView.setVisibility(nullableTextNonNull ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        } else {
            throw ViewBindingException.INSTANCE;
        }
    }
}
