/*
 * Dagger factory that builds a new SessionUseCase on each get, from a session marker and a
 * features handler. Each untyped provider's value is cast to its parameter type when get runs, so
 * a wrong binding fails only then.
 */
package app.spay;

import dagger.internal.c;

public final class SessionUseCaseFactory implements c {
    public final javax.inject.a sessionMarkerProvider;
    public final javax.inject.a featuresHandlerProvider;

    public SessionUseCaseFactory(
            javax.inject.a sessionMarkerProvider,
            javax.inject.a featuresHandlerProvider
    ) {
        this.sessionMarkerProvider = sessionMarkerProvider;
        this.featuresHandlerProvider = featuresHandlerProvider;
    }

    @Override
    public final Object get() {
        return new SessionUseCase(
                (SessionMarker) sessionMarkerProvider.get(),
                (FeaturesHandler) featuresHandlerProvider.get()
        );
    }
}
