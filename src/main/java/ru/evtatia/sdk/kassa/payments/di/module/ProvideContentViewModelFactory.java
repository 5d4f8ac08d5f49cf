package ru.evtatia.sdk.kassa.payments.di.module;

import dagger.internal.g;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Creates the repository of the payment's options on each get().
 */
public final class ProvideContentViewModelFactory implements dagger.internal.c {
    public final ViewModelModule module;
    public final dagger.internal.c paymentParametersProvider;
    public final g paymentMethodsProvider;
    public final g ioDispatcherProvider;
    public final g authImplProvider;
    public final g profileProvider;
    public final g errorHandlerProvider;
    public final g mainDispatcherProvider;
    public final g configRepositoryProvider;
    public final dagger.internal.c contextProvider;

    public ProvideContentViewModelFactory(ViewModelModule module, dagger.internal.c paymentParametersProvider, g paymentMethodsProvider, g ioDispatcherProvider, g authImplProvider, g profileProvider, g errorHandlerProvider, g mainDispatcherProvider, g configRepositoryProvider, dagger.internal.c contextProvider) {
        this.module = module;
        this.paymentParametersProvider = paymentParametersProvider;
        this.paymentMethodsProvider = paymentMethodsProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.authImplProvider = authImplProvider;
        this.profileProvider = profileProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Function0 paymentMethods = (Function0) this.paymentMethodsProvider.get();
        CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) this.ioDispatcherProvider.get();
        paymentMethods.getClass();
        ioDispatcher.getClass();
        return this.module.provideContentViewModel(paymentMethods, ioDispatcher);
    }
}
