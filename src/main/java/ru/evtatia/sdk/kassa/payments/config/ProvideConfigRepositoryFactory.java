package ru.evtatia.sdk.kassa.payments.config;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.g;
import ru.evtatia.sdk.kassa.payments.api.failures.ApiFailureMapper;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.HostParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;

/**
 * Gives the checkout's configuration.
 */
public final class ProvideConfigRepositoryFactory implements dagger.internal.c {
    public final ConfigModule module;
    public final dagger.internal.c contextProvider;
    public final g configStorageProvider;
    public final dagger.internal.c testParametersProvider;
    public final g hostProvider;
    public final g appInfoProvider;

    public ProvideConfigRepositoryFactory(ConfigModule module, dagger.internal.c contextProvider, g configStorageProvider, dagger.internal.c testParametersProvider, g hostProvider, g appInfoProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configStorageProvider = configStorageProvider;
        this.testParametersProvider = testParametersProvider;
        this.hostProvider = hostProvider;
        this.appInfoProvider = appInfoProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        SharedPreferences configStorage = (SharedPreferences) this.configStorageProvider.get();
        TestParameters testParameters = (TestParameters) this.testParametersProvider.get();
        HostParameters host = (HostParameters) this.hostProvider.get();
        ApiFailureMapper appInfo = (ApiFailureMapper) this.appInfoProvider.get();
        context.getClass();
        configStorage.getClass();
        testParameters.getClass();
        host.getClass();
        appInfo.getClass();
        return this.module.provideConfigRepository(context, configStorage, testParameters, host, appInfo);
    }
}
