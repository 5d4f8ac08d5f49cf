package ru.evtatia.sdk.kassa.payments.confirmation.sbp;

import androidx.lifecycle.ViewModelProvider;

import ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl.SbpConfirmationInteractor;

/**
 * The screens' entry to the fast payment confirmation: its view-model factory for a payment, over
 * the interactor the holder provides.
 */
public final class SbpConfirmationFactory {
    public final ProviderHolder holder;

    public SbpConfirmationFactory(ProviderHolder holder) {
        this.holder = holder;
    }

    public final ViewModelProvider.Factory create(String paymentId) {
        return new SbpConfirmationModule((SbpConfirmationInteractor) this.holder.provider.get(), paymentId);
    }
}
