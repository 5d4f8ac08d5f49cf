package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

/** Gives the interceptor that signs each gateway request with the session's token. */
public final class CardRepositoryFactory implements c {
    public final Provider sessionProvider;
    public final Provider helperProvider;

    public CardRepositoryFactory(Provider sessionProvider, Provider helperProvider) {
        this.sessionProvider = sessionProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public final Object get() {
        return new PaymentInterceptor((TokenProvider) sessionProvider.get(), (SpayUtils) helperProvider.get());
    }
}
