package ru.evtatia.sdk.kassa.payments.unbind.di;

import dagger.internal.g;

import ru.evtatia.sdk.kassa.payments.metrics.EventReporter;
import ru.evtatia.sdk.kassa.payments.unbind.impl.UnbindCardInteractor;

/**
 * Creates a new unbind-card view model on each get(); PaymentsComponent keys it "UNBIND_CARD".
 */
public final class UnbindCardViewModelFactory implements dagger.internal.c {
    public final UnbindCardModule module;
    public final g reporterProvider;
    public final g unbindInteractorProvider;

    public UnbindCardViewModelFactory(UnbindCardModule module, g reporterProvider, g unbindInteractorProvider) {
        this.module = module;
        this.reporterProvider = reporterProvider;
        this.unbindInteractorProvider = unbindInteractorProvider;
    }

    @Override
    public final Object get() {
        EventReporter reporter = (EventReporter) this.reporterProvider.get();
        UnbindCardInteractor interactor = (UnbindCardInteractor) this.unbindInteractorProvider.get();
        reporter.getClass();
        interactor.getClass();
        return this.module.provideUnbindCardViewModel(reporter, interactor);
    }
}
