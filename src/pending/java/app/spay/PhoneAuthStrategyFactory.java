/*
 * Creates a new PhoneAuthStrategy on each get call from four injected providers.
 */
package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

public final class PhoneAuthStrategyFactory implements c {
    public final Provider sessionHolder;
    public final Provider cardRepository;
    public final Provider walletProvider;
    public final Provider configProvider;

    public PhoneAuthStrategyFactory(Provider sessionHolder, Provider cardRepository, Provider walletProvider, Provider configProvider) {
        this.sessionHolder = sessionHolder;
        this.cardRepository = cardRepository;
        this.walletProvider = walletProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        // By the casts, sessionHolder supplies the FeaturesHandler, cardRepository the
        // TokenMarker, walletProvider the Navigator2, and configProvider the SpayStore. A provider
        // holding another type fails here with ClassCastException.
        return new PhoneAuthStrategy((FeaturesHandler) this.sessionHolder.get(), (TokenMarker) this.cardRepository.get(), (Navigator2) this.walletProvider.get(), (SpayStore) this.configProvider.get());
    }
}
