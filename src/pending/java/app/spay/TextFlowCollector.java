/*
 * Shows each emitted string in the payment details message view, and hides the view when
 * nullIfMinusOne turns the text into null or empty.
 */
package app.spay;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import spay.sdk.view.SPayTextView;

public final class TextFlowCollector implements FlowCollector {

    public final PaymentDetailsBinding binding;

    public TextFlowCollector(PaymentDetailsBinding binding) {
        this.binding = binding;
    }

    public Object emit(Object value, Continuation continuation) {
        String text = (String) value;
        SPayTextView payTextView = this.binding.messageTextView;
        payTextView.setText(text);
        // The original string is displayed first; only the visibility check uses the result of
        // nullIfMinusOne, and GONE also removes the view's space from the layout.
        text = PayUtils.nullIfMinusOne(text);
        payTextView.setVisibility(text != null && text.length() != 0 ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

}
