/*
 * Builds a new OrderScreenViewModel on each get call from eight dependencies. Six come from
 * providers, then an event logger and a payment marker come from their concrete factories. All
 * eight are fetched in field order before any check, so every source runs even if an early one
 * returns null. Only the first six are null-checked; the logger and the marker reach the
 * constructor unchecked.
 */
package app.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class OrderScreenViewModelFactory implements Factory {
    public final Provider spayStoreProvider;
    public final Provider sessionMarkerProvider;
    public final Provider settingsProvider;
    public final Provider cardsRepositoryProvider;
    public final Provider paymentSessionProvider;
    public final Provider appTokenCheckerProvider;
    public final EventLoggerFactory eventLoggerFactory;
    public final PaymentMarkerFactory paymentMarkerFactory;

    public OrderScreenViewModelFactory(Provider spayStoreProvider, Provider sessionMarkerProvider, Provider settingsProvider, Provider cardsRepositoryProvider, Provider paymentSessionProvider, Provider appTokenCheckerProvider, EventLoggerFactory eventLoggerFactory, PaymentMarkerFactory paymentMarkerFactory) {
        this.spayStoreProvider = spayStoreProvider;
        this.sessionMarkerProvider = sessionMarkerProvider;
        this.settingsProvider = settingsProvider;
        this.cardsRepositoryProvider = cardsRepositoryProvider;
        this.paymentSessionProvider = paymentSessionProvider;
        this.appTokenCheckerProvider = appTokenCheckerProvider;
        this.eventLoggerFactory = eventLoggerFactory;
        this.paymentMarkerFactory = paymentMarkerFactory;
    }

    @Override
    public final Object get() {
        // Each cast runs as its value is fetched, so a wrong type from a provider throws
        // ClassCastException before any later provider is called.
        SpayStore spayStore = (SpayStore) this.spayStoreProvider.get();
        SessionMarker sessionStore = (SessionMarker) this.sessionMarkerProvider.get();
        SettingsStore settingsStore = (SettingsStore) this.settingsProvider.get();
        CardsRepository cardsRepository = (CardsRepository) this.cardsRepositoryProvider.get();
        PaymentSession paymentSession = (PaymentSession) this.paymentSessionProvider.get();
        AppTokenChecker appTokenChecker = (AppTokenChecker) this.appTokenCheckerProvider.get();
        EventLogger eventLogger = (EventLogger) this.eventLoggerFactory.get();
        PaymentMarker paymentMarker = (PaymentMarker) this.paymentMarkerFactory.get();
        // Kotlin's null checks throw with the parameter name, such as spayStore, so the exception
        // identifies which dependency was null.
        Intrinsics.checkNotNullParameter(spayStore, "spayStore");
        Intrinsics.checkNotNullParameter(sessionStore, "sessionStore");
        Intrinsics.checkNotNullParameter(settingsStore, "settingsStore");
        Intrinsics.checkNotNullParameter(cardsRepository, "cardsRepository");
        Intrinsics.checkNotNullParameter(paymentSession, "paymentSession");
        Intrinsics.checkNotNullParameter(appTokenChecker, "appTokenChecker");
        // Arguments follow field order, with the logger and marker last, matching the
        // constructor's parameter order.
        return new OrderScreenViewModel(spayStore, sessionStore, settingsStore, cardsRepository, paymentSession, appTokenChecker, eventLogger, paymentMarker);
    }
}
