package ru.evtatia.sdk.kassa.payments.di.module;

import dagger.internal.g;
import ru.evtatia.sdk.kassa.payments.config.ConfigRepository;

/**
 * Gives the current configuration on each get().
 */
public final class ProvideConfigViewModelFactory implements dagger.internal.c {
    public final ViewModelModule module;
    public final g configRepositoryProvider;

    public ProvideConfigViewModelFactory(ViewModelModule module, g configRepositoryProvider) {
        this.module = module;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    @Override
    public final Object get() {
        ConfigRepository configRepository = (ConfigRepository) this.configRepositoryProvider.get();
        configRepository.getClass();
        return this.module.provideConfigViewModel(configRepository);
    }
}
