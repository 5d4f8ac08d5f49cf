/*
 * Builds a new EventLogger on each get() from the context, features, store and options providers,
 * plus a fresh CardHolder and the app label resolver. The first four provider results are
 * null-checked before the constructor runs.
 */
package app.spay;

import android.content.Context;

import dagger.internal.c;

public final class EventLoggerFactory implements c {

    public final c contextProvider;
    public final javax.inject.a featuresProvider;
    public final javax.inject.a storeProvider;
    public final javax.inject.a optionsProvider;
    public final JsonFactory cardHolderFactory;
    public final ContextBoundFactory appLabelResolverProvider;

    public EventLoggerFactory(c contextProvider, javax.inject.a featuresProvider, javax.inject.a storeProvider, javax.inject.a optionsProvider, JsonFactory jsonFactory, ContextBoundFactory appLabelResolverProvider) {
        this.contextProvider = contextProvider;
        this.featuresProvider = featuresProvider;
        this.storeProvider = storeProvider;
        this.optionsProvider = optionsProvider;
        this.cardHolderFactory = jsonFactory;
        this.appLabelResolverProvider = appLabelResolverProvider;
    }

    @Override
    public final Object get() {
        Object obj = this.contextProvider.get();
        Object obj2 = this.featuresProvider.get();
        Object obj3 = this.storeProvider.get();
        Object obj4 = this.optionsProvider.get();

        // cardHolderFactory is only null-checked here. The CardHolder is created directly, so each
        // logger gets its own instance.
        cardHolderFactory.getClass();
        Object obj5 = new CardHolder();
        Object obj6 = this.appLabelResolverProvider.get();
        // getClass throws NullPointerException on a null provider result before any EventLogger is
        // built. The resolver's result is not checked.
        obj.getClass();
        obj2.getClass();
        obj3.getClass();
        obj4.getClass();
        return new EventLogger((Context) obj, (FeaturesHandler) obj2, (SpayStore) obj3, (PaymentOptions) obj4, (CardHolder) obj5, (AppLabelResolver) obj6);
    }

}
