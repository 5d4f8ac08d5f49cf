package ru.evtatia.sdk.kassa.payments.di.module;

import dagger.internal.g;
import ru.evtatia.sdk.kassa.payments.api.PaymentsApi;
import ru.evtatia.sdk.kassa.payments.api.SbpBanksApi;

/**
 * Gives the bank list's repository: the banks and the payment's details.
 */
public final class ProvideBankListRepositoryFactory implements dagger.internal.c {
    public final BankListModule module;
    public final g bankListApiProvider;
    public final g apiClientProvider;

    public ProvideBankListRepositoryFactory(BankListModule module, g bankListApiProvider, g apiClientProvider) {
        this.module = module;
        this.bankListApiProvider = bankListApiProvider;
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public final Object get() {
        SbpBanksApi bankListApi = (SbpBanksApi) this.bankListApiProvider.get();
        PaymentsApi apiClient = (PaymentsApi) this.apiClientProvider.get();
        bankListApi.getClass();
        apiClient.getClass();
        return this.module.provideBankListRepository(bankListApi, apiClient);
    }
}
