package ru.evtatia.sdk.kassa.payments.di.module;

import dagger.internal.g;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.config.ConfigRepository;

/**
 * Gives where the servers are.
 */
public final class ProvideConfigInteractorFactory implements dagger.internal.c {
    public final HostsModule module;
    public final dagger.internal.c testParametersProvider;
    public final g configRepositoryProvider;

    public ProvideConfigInteractorFactory(HostsModule module, dagger.internal.c testParametersProvider, g configRepositoryProvider) {
        this.module = module;
        this.testParametersProvider = testParametersProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    @Override
    public final Object get() {
        TestParameters testParameters = (TestParameters) this.testParametersProvider.get();
        ConfigRepository configRepository = (ConfigRepository) this.configRepositoryProvider.get();
        testParameters.getClass();
        configRepository.getClass();
        return this.module.provideConfigInteractor(testParameters, configRepository);
    }
}
