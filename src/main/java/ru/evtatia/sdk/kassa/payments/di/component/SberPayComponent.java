/*
 * Builds the graph for SBP and SberPay confirmation and for the SBP bank list on top of an
 * AppComponent. It reuses that component's API client, config interactor, endpoint, app info and
 * reporter providers. Each of the three chains runs from a client or API provider to a repository,
 * then a holder or view-model provider, then a factory. The SBP and SberPay factories are stored
 * as fields together with the bank-list interactor and bank-list factory, while the other
 * intermediate providers stay local to the constructor.
 */
package ru.evtatia.sdk.kassa.payments.di.component;

import dagger.internal.d;
import dagger.internal.g;

import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayConfirmationFactory;
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayViewModelProvider;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.ProviderHolder;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationFactory;
import ru.evtatia.sdk.kassa.payments.di.module.BankListModule;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentConfirmationModule;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideBankListApiFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideBankListInteractorFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideBankListRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideSberPayClientFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideSberPayRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideSbpClientFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideSbpRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListFactory;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListViewModelProvider;

public final class SberPayComponent {
    public final AppComponent appComponent;
    public final dagger.internal.c sbpConfirmationFactory;
    public final dagger.internal.c sberPayConfirmationFactory;
    public final g bankListInteractorProvider;
    public final dagger.internal.c bankListFactory;

    public SberPayComponent(AppComponent appComponent, BankListModule bankListModule, PaymentConfirmationModule confirmationModule) {
        this.appComponent = appComponent;
        // The SBP and SberPay chains do not take each other's providers, and both start from the
        // shared API client. Within each chain, the client must be built before the repository
        // that takes it.
        g sbpClientProvider = dagger.internal.b.a(new ProvideSbpClientFactory(confirmationModule, appComponent.apiClientProvider));
        g sbpRepositoryProvider = dagger.internal.b.a(new ProvideSbpRepositoryFactory(confirmationModule, sbpClientProvider));
        ProviderHolder providerHolder = new ProviderHolder(sbpRepositoryProvider);
        this.sbpConfirmationFactory = d.a(new SbpConfirmationFactory(providerHolder));
        g sberPayClientProvider = dagger.internal.b.a(new ProvideSberPayClientFactory(confirmationModule, appComponent.apiClientProvider));
        g sberPayRepositoryProvider = dagger.internal.b.a(new ProvideSberPayRepositoryFactory(confirmationModule, sberPayClientProvider));
        SberPayViewModelProvider sberPayViewModelProvider = new SberPayViewModelProvider(sberPayRepositoryProvider);
        this.sberPayConfirmationFactory = d.a(new SberPayConfirmationFactory(sberPayViewModelProvider));
        // The bank-list API needs the config interactor, endpoint and app info, and its repository
        // also takes the API client directly. The interactor is kept as a field and passed,
        // together with the reporter, to the bank-list view-model provider.
        g bankListApiProvider = dagger.internal.b.a(new ProvideBankListApiFactory(bankListModule, appComponent.configInteractorProvider,
                appComponent.endpointProvider, appComponent.appInfoProvider));
        g bankListRepositoryProvider = dagger.internal.b.a(new ProvideBankListRepositoryFactory(bankListModule, bankListApiProvider, appComponent.apiClientProvider));
        this.bankListInteractorProvider = dagger.internal.b.a(new ProvideBankListInteractorFactory(bankListModule, bankListRepositoryProvider));
        BankListViewModelProvider bankListViewModelProvider = new BankListViewModelProvider(appComponent.reporterProvider, this.bankListInteractorProvider);
        this.bankListFactory = d.a(new BankListFactory(bankListViewModelProvider));
    }
}
