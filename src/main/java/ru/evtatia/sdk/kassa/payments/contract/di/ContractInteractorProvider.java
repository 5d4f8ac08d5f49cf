/*
 * Builds a ContractInteractor on demand from six injected providers. get() reads each provider,
 * casts its value to the type the interactor takes, null-checks all six and passes them on in a
 * fixed order. Each call constructs a new interactor.
 */
package ru.evtatia.sdk.kassa.payments.contract.di;

import dagger.internal.g;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.contract.ContractInteractor;
import ru.evtatia.sdk.kassa.payments.payment.PaymentAuthRepository;
import ru.evtatia.sdk.kassa.payments.secure.SecureAuthStorage;

public final class ContractInteractorProvider implements dagger.internal.c {
    public final g paymentCallbackProvider;
    public final g authFlagProvider;
    public final g accountRepositoryProvider;
    public final g paymentMethodInteractorProvider;
    public final g paymentOptionListRepositoryProvider;
    public final dagger.internal.c parametersProvider;

    public ContractInteractorProvider(ContractModule contractModuleModule, g paymentCallbackProvider, g authFlagProvider, g accountRepositoryProvider, g paymentMethodInteractorProvider, g paymentOptionListRepositoryProvider, dagger.internal.c parametersProvider) {
        // The constructor only stores the providers; no value is read until get() is called.
        this.paymentCallbackProvider = paymentCallbackProvider;
        this.authFlagProvider = authFlagProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.paymentMethodInteractorProvider = paymentMethodInteractorProvider;
        this.paymentOptionListRepositoryProvider = paymentOptionListRepositoryProvider;
        this.parametersProvider = parametersProvider;
    }

    @Override
    public final Object get() {
        // All six providers are read before any null check, so each is asked for its value even
        // when an earlier one returned null; a value of another type throws ClassCastException at
        // its cast.
        CoroutineExceptionHandler paymentCallbackApi = (CoroutineExceptionHandler) paymentCallbackProvider.get();
        PaymentAuthRepository authFlag = (PaymentAuthRepository) authFlagProvider.get();
        Config accountRepository = (Config) accountRepositoryProvider.get();
        // This provider's value is cast to SecureAuthStorage. The cast, not the variable name, decides
        // the type passed on.
        SecureAuthStorage paymentMethodInteractor = (SecureAuthStorage) paymentMethodInteractorProvider.get();
        CoroutineDispatcher paymentOptionListRepository = (CoroutineDispatcher) paymentOptionListRepositoryProvider.get();
        PaymentParameters parameters = (PaymentParameters) parametersProvider.get();
        // getClass() throws NullPointerException for a null value, so no ContractInteractor is
        // built with a null dependency.
        paymentCallbackApi.getClass();
        authFlag.getClass();
        accountRepository.getClass();
        paymentMethodInteractor.getClass();
        paymentOptionListRepository.getClass();
        parameters.getClass();
        // Arguments are positional and follow the order the values were read; that order must
        // match the ContractInteractor constructor's parameters.
        return new ContractInteractor(
                paymentCallbackApi,
                authFlag,
                accountRepository,
                paymentMethodInteractor,
                paymentOptionListRepository,
                parameters
        );
    }
}
