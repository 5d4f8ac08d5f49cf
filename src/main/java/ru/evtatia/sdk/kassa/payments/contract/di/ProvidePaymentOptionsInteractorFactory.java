package ru.evtatia.sdk.kassa.payments.contract.di;

import dagger.internal.g;
import ru.evtatia.sdk.kassa.payments.contract.PaymentOptionsRepository;

/**
 * Gives what the payment's options depend on to the contract screen.
 */
public final class ProvidePaymentOptionsInteractorFactory implements dagger.internal.c {
    public final ContractModule module;
    public final g paymentOptionsRepositoryProvider;

    public ProvidePaymentOptionsInteractorFactory(ContractModule module, g paymentOptionsRepositoryProvider) {
        this.module = module;
        this.paymentOptionsRepositoryProvider = paymentOptionsRepositoryProvider;
    }

    @Override
    public final Object get() {
        PaymentOptionsRepository paymentOptionsRepository = (PaymentOptionsRepository) this.paymentOptionsRepositoryProvider.get();
        paymentOptionsRepository.getClass();
        return this.module.providePaymentOptionsInteractor(paymentOptionsRepository);
    }
}
