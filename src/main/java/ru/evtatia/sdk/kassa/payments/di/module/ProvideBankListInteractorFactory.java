package ru.evtatia.sdk.kassa.payments.di.module;

import dagger.internal.g;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListRepository;

/**
 * Gives the bank list's interactor.
 */
public final class ProvideBankListInteractorFactory implements dagger.internal.c {
    public final BankListModule module;
    public final g repositoryProvider;

    public ProvideBankListInteractorFactory(BankListModule module, g repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        BankListRepository repository = (BankListRepository) this.repositoryProvider.get();
        repository.getClass();
        return this.module.provideBankListInteractor(repository);
    }
}
