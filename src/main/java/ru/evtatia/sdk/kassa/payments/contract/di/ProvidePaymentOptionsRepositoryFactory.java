package ru.evtatia.sdk.kassa.payments.contract.di;

import dagger.internal.g;
import ru.evtatia.sdk.kassa.payments.payment.PaymentRepository;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthRepository;
import ru.evtatia.sdk.kassa.payments.secure.SecureAuthStorage;

/**
 * Creates what the payment's options depend on for the contract screen on each get().
 */
public final class ProvidePaymentOptionsRepositoryFactory implements dagger.internal.c {
    public final ContractModule module;
    public final dagger.internal.c contextProvider;
    public final g configInteractorProvider;
    public final g profileProvider;
    public final g sessionProvider;
    public final g paymentAuthRepositoryProvider;
    public final g paymentStateProvider;
    public final dagger.internal.c paymentParametersProvider;
    public final g tokenClientProvider;
    public final g tokenRepositoryProvider;
    public final g tokenStorageProvider;
    public final g tokenValidatorProvider;
    public final g errorHandlerProvider;

    public ProvidePaymentOptionsRepositoryFactory(ContractModule module, dagger.internal.c contextProvider, g configInteractorProvider, g profileProvider, g sessionProvider, g paymentAuthRepositoryProvider, g paymentStateProvider, dagger.internal.c paymentParametersProvider, g tokenClientProvider, g tokenRepositoryProvider, g tokenStorageProvider, g tokenValidatorProvider, g errorHandlerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configInteractorProvider = configInteractorProvider;
        this.profileProvider = profileProvider;
        this.sessionProvider = sessionProvider;
        this.paymentAuthRepositoryProvider = paymentAuthRepositoryProvider;
        this.paymentStateProvider = paymentStateProvider;
        this.paymentParametersProvider = paymentParametersProvider;
        this.tokenClientProvider = tokenClientProvider;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
        this.tokenStorageProvider = tokenStorageProvider;
        this.tokenValidatorProvider = tokenValidatorProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public final Object get() {
        PaymentRepository profile = (PaymentRepository) this.profileProvider.get();
        SecureAuthStorage session = (SecureAuthStorage) this.sessionProvider.get();
        PaymentAuthRepository paymentAuthRepository = (PaymentAuthRepository) this.paymentAuthRepositoryProvider.get();
        profile.getClass();
        session.getClass();
        paymentAuthRepository.getClass();
        return this.module.providePaymentOptionsRepository(profile, session, paymentAuthRepository);
    }
}
