package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl;

import androidx.lifecycle.ViewModelProvider;

/**
 * The screens' entry to the fast payment bank list: its view-model factory for a payment and its
 * confirmation link.
 */
public final class BankListFactory {
    public final BankListViewModelProvider delegate;

    public BankListFactory(BankListViewModelProvider delegate) {
        this.delegate = delegate;
    }

    public final ViewModelProvider.Factory create(String paymentId, String confirmationUrl) {
        return this.delegate.get(paymentId, confirmationUrl);
    }
}
