package ru.evtatia.sdk.kassa.payments.di.module;

import dagger.internal.g;
import ru.evtatia.sdk.kassa.payments.api.PaymentsApi;

/**
 * Gives the fast payment confirmation's source of payment details.
 */
public final class ProvideSbpClientFactory implements dagger.internal.c {
    public final PaymentConfirmationModule module;
    public final g apiClientProvider;

    public ProvideSbpClientFactory(PaymentConfirmationModule module, g apiClientProvider) {
        this.module = module;
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public final Object get() {
        PaymentsApi apiClient = (PaymentsApi) this.apiClientProvider.get();
        apiClient.getClass();
        return this.module.provideSbpClient(apiClient);
    }
}
