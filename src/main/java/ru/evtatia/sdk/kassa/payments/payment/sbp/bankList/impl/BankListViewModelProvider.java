package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.g;

import ru.evtatia.sdk.kassa.payments.metrics.EventReporter;

/**
 * Makes the bank list's view-model factory for a payment over the graph's reporter and
 * interactor.
 */
public final class BankListViewModelProvider {
    public final g reporterProvider;
    public final g interactorProvider;

    public BankListViewModelProvider(g reporterProvider, g interactorProvider) {
        this.reporterProvider = reporterProvider;
        this.interactorProvider = interactorProvider;
    }

    public final ViewModelProvider.Factory get(String paymentId, String confirmationUrl) {
        return new BankListViewModelFactory((EventReporter) this.reporterProvider.get(),
                (BankListInteractor) this.interactorProvider.get(), new BankListConfig(paymentId, confirmationUrl));
    }
}
