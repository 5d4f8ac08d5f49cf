/*
 * Flow collector that writes each emitted String into the success binding's local session id view
 * and then sets that view's visibility. The string is first passed through
 * PayUtils.nullIfMinusOne. A null or empty result hides the view, and any other result shows it.
 * Each emission does the whole update again.
 */
package app.spay;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Sets the success screen's local session id text and hides the view when there is nothing to show.
 */
public final class HintTextCollector implements FlowCollector {
    public final PaymentSuccessBinding owner;

    public HintTextCollector(PaymentSuccessBinding paymentSuccessBinding) {
        this.owner = paymentSuccessBinding;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String str = (String) obj;
        PaymentSuccessBinding paymentSuccessBinding = this.owner;
        paymentSuccessBinding.getLocalSessionId().setText(str);
        View view = paymentSuccessBinding.getLocalSessionId();
        view.getClass();
        String nullIfMinusOne = PayUtils.INSTANCE.nullIfMinusOne(str);
        // 8 is View.GONE and 0 is View.VISIBLE. The text was already set above, so a hidden view
        // still holds the emitted string.
        view.setVisibility((nullIfMinusOne == null || nullIfMinusOne.length() == 0) ? 8 : 0);
        return Unit.INSTANCE;
    }
}
