/*
 * Builds a new AuthContext2 on each get call from a payment marker, an API client, a cards
 * repository, a payment session and a Placeholder created here. The marker is passed on without a
 * null check.
 */
package app.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AuthContext2Factory implements Factory {
    public final PaymentMarkerFactory paymentMarkerFactory;
    public final Provider clientProvider;
    public final Provider cardsRepositoryProvider;
    public final Provider paymentSessionProvider;

    public AuthContext2Factory(PaymentMarkerFactory paymentMarkerFactory, Provider clientProvider, Provider cardsRepositoryProvider, Provider paymentSessionProvider, PlaceholderFactory placeholderFactory) {
        this.paymentMarkerFactory = paymentMarkerFactory;
        this.clientProvider = clientProvider;
        this.cardsRepositoryProvider = cardsRepositoryProvider;
        this.paymentSessionProvider = paymentSessionProvider;
    }

    @Override
    public final Object get() {
        PaymentMarker marker = (PaymentMarker) this.paymentMarkerFactory.get();
        Client apiClient = (Client) this.clientProvider.get();
        CardsRepository cardsRepository = (CardsRepository) this.cardsRepositoryProvider.get();
        PaymentSession paymentSession = (PaymentSession) this.paymentSessionProvider.get();
        // A fresh Placeholder is made for every context, so no two contexts share one.
        Placeholder placeholder = new Placeholder();
        // These checks run after all four sources have been fetched, so every source is called
        // even when an earlier one returned null.
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        Intrinsics.checkNotNullParameter(cardsRepository, "cardsRepository");
        Intrinsics.checkNotNullParameter(paymentSession, "paymentSession");
        return new AuthContext2(marker, apiClient, cardsRepository, paymentSession, placeholder);
    }
}
