package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

import androidx.lifecycle.ViewModelProvider;

/**
 * The screens' entry to the bank app confirmation: its view-model factory for a payment and the
 * link that opens the bank's app.
 */
public final class SberPayConfirmationFactory {
    public final SberPayViewModelProvider delegate;

    public SberPayConfirmationFactory(SberPayViewModelProvider delegate) {
        this.delegate = delegate;
    }

    public final ViewModelProvider.Factory create(String paymentId, String confirmationUrl) {
        return this.delegate.get(paymentId, confirmationUrl);
    }
}
