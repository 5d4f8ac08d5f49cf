package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.g;

/**
 * Makes the bank app confirmation's view-model factory for a payment over the graph's interactor.
 */
public final class SberPayViewModelProvider {
    public final g interactorProvider;

    public SberPayViewModelProvider(g interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public final ViewModelProvider.Factory get(String paymentId, String confirmationUrl) {
        return new SberPayModule((SberPayInteractor) this.interactorProvider.get(), paymentId, confirmationUrl);
    }
}
