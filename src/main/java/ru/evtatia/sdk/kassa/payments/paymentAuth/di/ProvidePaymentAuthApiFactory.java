package ru.evtatia.sdk.kassa.payments.paymentAuth.di;

import dagger.internal.g;

import okhttp3.OkHttpClient;

import ru.evtatia.sdk.kassa.payments.api.failures.ApiFailureMapper;
import ru.evtatia.sdk.kassa.payments.http.HostResolver;

/**
 * Creates the payment authorization API over the host, the HTTP client and the failure mapper.
 */
public final class ProvidePaymentAuthApiFactory implements dagger.internal.c {
    public final PaymentAuthModule module;
    public final g configInteractorProvider;
    public final g authApiProvider;
    public final g appInfoProvider;

    public ProvidePaymentAuthApiFactory(PaymentAuthModule module, g configInteractorProvider, g authApiProvider, g appInfoProvider) {
        this.module = module;
        this.configInteractorProvider = configInteractorProvider;
        this.authApiProvider = authApiProvider;
        this.appInfoProvider = appInfoProvider;
    }

    @Override
    public final Object get() {
        HostResolver hostResolver = (HostResolver) this.configInteractorProvider.get();
        OkHttpClient okHttpClient = (OkHttpClient) this.authApiProvider.get();
        ApiFailureMapper failureMapper = (ApiFailureMapper) this.appInfoProvider.get();
        hostResolver.getClass();
        okHttpClient.getClass();
        failureMapper.getClass();
        return this.module.createApi(hostResolver, okHttpClient, failureMapper);
    }
}
