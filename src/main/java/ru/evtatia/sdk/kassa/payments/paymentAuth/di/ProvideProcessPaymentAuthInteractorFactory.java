package ru.evtatia.sdk.kassa.payments.paymentAuth.di;

import dagger.internal.g;

import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthClient;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthGateway;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthRepository;

/**
 * Creates the gateway that checks codes and keeps the token in the repository on each get().
 */
public final class ProvideProcessPaymentAuthInteractorFactory implements dagger.internal.c {
    public final PaymentAuthModule module;
    public final g processProvider;
    public final g profileProvider;
    public final g paymentAuthRepositoryProvider;
    public final g userStorageProvider;

    public ProvideProcessPaymentAuthInteractorFactory(PaymentAuthModule module, g processProvider, g profileProvider, g paymentAuthRepositoryProvider, g userStorageProvider) {
        this.module = module;
        this.processProvider = processProvider;
        this.profileProvider = profileProvider;
        this.paymentAuthRepositoryProvider = paymentAuthRepositoryProvider;
        this.userStorageProvider = userStorageProvider;
    }

    @Override
    public final Object get() {
        PaymentAuthClient client = (PaymentAuthClient) this.processProvider.get();
        PaymentAuthRepository repository = (PaymentAuthRepository) this.paymentAuthRepositoryProvider.get();
        client.getClass();
        repository.getClass();
        return new PaymentAuthGateway(client, repository);
    }
}
