/*
 * Creates the user auth view model by pulling eight dependencies from their providers and handing
 * them to UserAuthComponent.provideUserAuthViewModel. Each get call resolves every provider again,
 * and this factory keeps no cached model of its own.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di;

import com.google.firestore.v1.c1;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideContentViewModelFactory;
import ru.evtatia.sdk.kassa.payments.metrics.EventReporter;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListRepository;
import ru.evtatia.sdk.march.RuntimeViewModel;

public final class UserAuthViewModelFactory implements dagger.internal.Factory {
    /**
     * Supplies the EventReporter passed as the first argument.
     */
    public final dagger.internal.Provider metricsLoggerProvider;
    public final dagger.internal.Factory paymentParametersProvider;
    public final dagger.internal.Provider tmxProvider;
    public final dagger.internal.Provider paymentProvider;
    public final dagger.internal.Provider secureProvider;
    /**
     * Unlike the other fields this is a concrete module factory, but it is read the same way,
     * through get.
     */
    public final ProvideContentViewModelFactory paymentOptionListModule;
    public final dagger.internal.Provider userAuthProvider;
    public final dagger.internal.Provider paymentDataProvider;

    public UserAuthViewModelFactory(UserAuthComponent userAuthComponent, dagger.internal.Provider metricsLoggerProvider, dagger.internal.Factory paymentParametersProvider, dagger.internal.Provider tmxProvider, dagger.internal.Provider paymentProvider, dagger.internal.Provider secureProvider, ProvideContentViewModelFactory paymentOptionListModule, dagger.internal.Provider userAuthProvider, dagger.internal.Provider paymentDataProvider) {
        this.metricsLoggerProvider = metricsLoggerProvider;
        this.paymentParametersProvider = paymentParametersProvider;
        this.tmxProvider = tmxProvider;
        this.paymentProvider = paymentProvider;
        this.secureProvider = secureProvider;
        this.paymentOptionListModule = paymentOptionListModule;
        this.userAuthProvider = userAuthProvider;
        this.paymentDataProvider = paymentDataProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates arguments left to right, so the providers are queried in parameter order.
        // Each result is cast to its parameter type, and a provider returning another type fails
        // here with ClassCastException. The provider stored as paymentDataProvider supplies the
        // CoroutineExceptionHandler argument.
        RuntimeViewModel model = UserAuthComponent.provideUserAuthViewModel((EventReporter) metricsLoggerProvider.get(), (PaymentParameters) paymentParametersProvider.get(), (ru.evtatia.sdk.kassa.payments.tmx.TmxProfiler) tmxProvider.get(), (ru.evtatia.sdk.kassa.payments.payment.PaymentRepository) paymentProvider.get(), (ru.evtatia.sdk.kassa.payments.secure.SecureAuthStorage) secureProvider.get(), (PaymentOptionListRepository) paymentOptionListModule.get(), (ru.evtatia.sdk.kassa.payments.userAuth.UserAuthRepository) userAuthProvider.get(), (kotlinx.coroutines.CoroutineExceptionHandler) paymentDataProvider.get());
        c1.j(model);
        return model;
    }
}
