/*
 * Assembles a new PaymentScreenState on each get call from five dependencies, fetched in
 * constructor order. The event logger comes from its factory; the store, navigator client, session
 * marker and cards repository come from providers. No instance is cached here, and each cast
 * throws ClassCastException if a provider supplies a different type.
 */
package app.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentScreenStateFactory implements Factory {
    public final EventLoggerFactory eventLoggerFactory;
    public final Provider spayStoreProvider;
    public final Provider clientProvider;
    public final Provider sessionMarkerProvider;
    public final Provider cardsRepositoryProvider;

    public PaymentScreenStateFactory(EventLoggerFactory eventLoggerFactory, Provider spayStoreProvider, Provider clientProvider, Provider sessionMarkerProvider, Provider cardsRepositoryProvider) {
        this.eventLoggerFactory = eventLoggerFactory;
        this.spayStoreProvider = spayStoreProvider;
        this.clientProvider = clientProvider;
        this.sessionMarkerProvider = sessionMarkerProvider;
        this.cardsRepositoryProvider = cardsRepositoryProvider;
    }

    @Override
    public final Object get() {
        EventLogger eventLogger = (EventLogger) this.eventLoggerFactory.get();
        SpayStore spayStore = (SpayStore) this.spayStoreProvider.get();
        // The client is the navigator (the other first-commit factories' Client casts are Navigator2).
        Navigator2 apiClient = (Navigator2) this.clientProvider.get();
        SessionMarker sessionStore = (SessionMarker) this.sessionMarkerProvider.get();
        CardsRepository cardsRepository = (CardsRepository) this.cardsRepositoryProvider.get();

        // Nothing is null-checked here, so null dependencies go straight to the constructor.
        return new PaymentScreenState(eventLogger, spayStore, apiClient, sessionStore, cardsRepository);
    }
}
