/*
 * Formats each emitted BnplSum into the plan binding's amount view using the spay_currency_pattern
 * resource. The amount goes through PayUtils.formatAmount and the currency is the second argument.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.evtatia.sdk.kassa.payments.R;

import spay.sdk.view.SPayTextView;

public final class BnplSumCollector implements FlowCollector {
    public final BnplPlanBinding binding;

    public BnplSumCollector(BnplPlanBinding bnplPlanBinding) {
        this.binding = bnplPlanBinding;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        BnplSum bnplSum = (BnplSum) obj;
        SPayTextView amountView = this.binding.amountView;
        amountView.getClass();
        long j = bnplSum.sum;
        String currency = bnplSum.currency;
        // A null currency becomes an empty string, so the pattern never receives null.
        String string = amountView.getContext().getString(R.string.spay_currency_pattern, PayUtils.formatAmount(j), currency == null ? "" : currency);
        amountView.setText(string);
        return Unit.INSTANCE;
    }
}
