package ru.evtatia.sdk.kassa.payments.contract.di;

import dagger.internal.g;

import ru.evtatia.sdk.auth.api.account.AccountRepository;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.contract.ContractInteractor;
import ru.evtatia.sdk.kassa.payments.payment.AuthFlagStorage;
import ru.evtatia.sdk.kassa.payments.payment.PaymentCallbackStorage;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListRepository;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;

/**
 * Creates a new ContractInteractor on each get() from six dependencies.
 */
public final class ContractInteractorProvider implements dagger.internal.c {
    public final g paymentCallbackProvider;
    public final g authFlagProvider;
    public final g accountRepositoryProvider;
    public final g paymentMethodInteractorProvider;
    public final g paymentOptionListRepositoryProvider;
    public final dagger.internal.c parametersProvider;

    public ContractInteractorProvider(ContractModule contractModuleModule, g paymentCallbackProvider, g authFlagProvider, g accountRepositoryProvider, g paymentMethodInteractorProvider, g paymentOptionListRepositoryProvider, dagger.internal.c parametersProvider) {
        this.paymentCallbackProvider = paymentCallbackProvider;
        this.authFlagProvider = authFlagProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.paymentMethodInteractorProvider = paymentMethodInteractorProvider;
        this.paymentOptionListRepositoryProvider = paymentOptionListRepositoryProvider;
        this.parametersProvider = parametersProvider;
    }

    @Override
    public final Object get() {
        PaymentCallbackStorage paymentCallbackApi = (PaymentCallbackStorage) paymentCallbackProvider.get();
        AuthFlagStorage authFlag = (AuthFlagStorage) authFlagProvider.get();
        AccountRepository accountRepository = (AccountRepository) accountRepositoryProvider.get();
        // This provider's value is cast to SecureStorage. The cast, not the variable name, decides
        // the type passed on.
        SecureStorage paymentMethodInteractor = (SecureStorage) paymentMethodInteractorProvider.get();
        PaymentOptionListRepository paymentOptionListRepository = (PaymentOptionListRepository) paymentOptionListRepositoryProvider.get();
        PaymentParameters parameters = (PaymentParameters) parametersProvider.get();
        // The null checks run only after every provider has been resolved. Any null throws
        // NullPointerException before construction.
        paymentCallbackApi.getClass();
        authFlag.getClass();
        accountRepository.getClass();
        paymentMethodInteractor.getClass();
        paymentOptionListRepository.getClass();
        parameters.getClass();
        // Argument order must follow the ContractInteractor constructor's parameter list.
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
