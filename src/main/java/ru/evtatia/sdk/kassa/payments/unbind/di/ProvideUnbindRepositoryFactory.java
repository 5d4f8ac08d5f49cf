package ru.evtatia.sdk.kassa.payments.unbind.di;

import dagger.internal.g;

import ru.evtatia.sdk.kassa.payments.api.PaymentsApi;

/**
 * Creates a new UnbindCardRepository over the API client on each get().
 */
public final class ProvideUnbindRepositoryFactory implements dagger.internal.c {
    public final UnbindCardModule module;
    public final dagger.internal.c testParametersProvider;
    public final g apiClientProvider;

    public ProvideUnbindRepositoryFactory(UnbindCardModule module, dagger.internal.c testParametersProvider, g apiClientProvider) {
        this.module = module;
        this.testParametersProvider = testParametersProvider;
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public final Object get() {
        PaymentsApi api = (PaymentsApi) this.apiClientProvider.get();
        api.getClass();
        return this.module.provideUnbindRepository(api);
    }
}
