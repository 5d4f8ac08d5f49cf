package ru.evtatia.sdk.kassa.payments.di.module;

import android.content.Context;
import dagger.internal.g;
import ru.evtatia.sdk.kassa.payments.api.PaymentsApi;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.config.ConfigRepository;
import ru.evtatia.sdk.kassa.payments.secure.UserStorage;

/**
 * Gives how the payment's options are loaded.
 */
public final class ProvidePaymentMethodsFactory implements dagger.internal.c {
    public final PaymentMethodsModule module;
    public final dagger.internal.c contextProvider;
    public final dagger.internal.c paymentParametersProvider;
    public final dagger.internal.c testParametersProvider;
    public final g userStorageProvider;
    public final g configRepositoryProvider;
    public final g apiClientProvider;

    public ProvidePaymentMethodsFactory(PaymentMethodsModule module, dagger.internal.c contextProvider, dagger.internal.c paymentParametersProvider, dagger.internal.c testParametersProvider, g userStorageProvider, g configRepositoryProvider, g apiClientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.paymentParametersProvider = paymentParametersProvider;
        this.testParametersProvider = testParametersProvider;
        this.userStorageProvider = userStorageProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        PaymentParameters paymentParameters = (PaymentParameters) this.paymentParametersProvider.get();
        TestParameters testParameters = (TestParameters) this.testParametersProvider.get();
        UserStorage userStorage = (UserStorage) this.userStorageProvider.get();
        ConfigRepository configRepository = (ConfigRepository) this.configRepositoryProvider.get();
        PaymentsApi apiClient = (PaymentsApi) this.apiClientProvider.get();
        context.getClass();
        paymentParameters.getClass();
        testParameters.getClass();
        userStorage.getClass();
        configRepository.getClass();
        apiClient.getClass();
        return this.module.providePaymentMethods(context, paymentParameters, testParameters, userStorage, configRepository, apiClient);
    }
}
