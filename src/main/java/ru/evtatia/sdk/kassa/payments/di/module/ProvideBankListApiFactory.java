package ru.evtatia.sdk.kassa.payments.di.module;

import dagger.internal.g;
import ru.evtatia.sdk.kassa.payments.api.failures.ApiFailureMapper;
import ru.evtatia.sdk.kassa.payments.http.HostResolver;

/**
 * Gives the source of the banks that take a fast payment.
 */
public final class ProvideBankListApiFactory implements dagger.internal.c {
    public final BankListModule module;
    public final g configInteractorProvider;
    public final g endpointProvider;
    public final g appInfoProvider;

    public ProvideBankListApiFactory(BankListModule module, g configInteractorProvider, g endpointProvider, g appInfoProvider) {
        this.module = module;
        this.configInteractorProvider = configInteractorProvider;
        this.endpointProvider = endpointProvider;
        this.appInfoProvider = appInfoProvider;
    }

    @Override
    public final Object get() {
        HostResolver configInteractor = (HostResolver) this.configInteractorProvider.get();
        String endpoint = (String) this.endpointProvider.get();
        ApiFailureMapper appInfo = (ApiFailureMapper) this.appInfoProvider.get();
        configInteractor.getClass();
        endpoint.getClass();
        appInfo.getClass();
        return this.module.provideBankListApi(configInteractor, endpoint, appInfo);
    }
}
