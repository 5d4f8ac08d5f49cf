/*
 * Shows each emitted BnplSum in the order screen's amount text view, as the formatted sum and its
 * currency filled into the currency pattern string. The binding is fetched from the holder
 * fragment on every emission rather than cached.
 */
package app.spay;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.evtatia.sdk.kassa.payments.R;

import spay.sdk.view.SPayTextView;

public final class AmountCollector implements FlowCollector {

    public final BnplOrderFragment holder;

    public AmountCollector(BnplOrderFragment holder) {
        this.holder = holder;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        BnplSum bnplSum = (BnplSum) value;
        ViewBinding binding = this.holder.getViewBinding();
        // A null binding means the fragment has no view at this point, and the shared
        // ViewBindingException instance is thrown instead of silently dropping the value.
        if (binding == null) {
            throw ViewBindingException.INSTANCE;
        } else {
            SPayTextView amountText = ((BnplOrderBinding) binding).amountTextView;
            // A null currency is passed as an empty string, so the pattern still receives both of
            // its arguments.
            amountText.setText(
                    amountText.getContext().getString(
                            R.string.spay_currency_pattern,
                            PayUtils.formatAmount(bnplSum.sum),
                            bnplSum.currency == null ? "" : bnplSum.currency
                    )
            );
            return Unit.INSTANCE;
        }
    }

}
