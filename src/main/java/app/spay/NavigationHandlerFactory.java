package app.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates a NavigationHandler on each get from the navigator its provider
 * returns at that moment, cast to Navigator2.
 */
public final class NavigationHandlerFactory implements Factory {
    public final Provider navigatorProvider;

    public NavigationHandlerFactory(Provider navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @java.lang.Override
    public java.lang.Object get() {
        return new NavigationHandler((Navigator2) navigatorProvider.get());
    }
}
