package ru.evtatia.sdk.kassa.payments.di.module;

import dagger.internal.g;
import ru.evtatia.sdk.kassa.payments.api.PaymentsApi;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;

/**
 * Gives whether the money-account sign-in is the real one.
 */
public final class ProvideAuthImplFactory implements dagger.internal.c {
    public final AuthImplModule module;
    public final g apiClientProvider;
    public final dagger.internal.c testParametersProvider;

    public ProvideAuthImplFactory(AuthImplModule module, g apiClientProvider, dagger.internal.c testParametersProvider) {
        this.module = module;
        this.apiClientProvider = apiClientProvider;
        this.testParametersProvider = testParametersProvider;
    }

    @Override
    public final Object get() {
        PaymentsApi apiClient = (PaymentsApi) this.apiClientProvider.get();
        TestParameters testParameters = (TestParameters) this.testParametersProvider.get();
        apiClient.getClass();
        testParameters.getClass();
        return this.module.provideAuthImpl(apiClient, testParameters);
    }
}
