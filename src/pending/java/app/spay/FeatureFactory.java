/*
 * Builds a new ServiceHolder on each get() from four stored sources: the feature config provider,
 * providers for the session marker and navigator, and the event logger factory. The constructor
 * only stores them. get() resolves them in the order config, session marker, navigator, logger and
 * casts each to the type ServiceHolder expects.
 */
package app.spay;

import dagger.internal.c;

public final class FeatureFactory implements c {
    public final javax.inject.Provider sessionMarkerProvider;
    public final javax.inject.Provider navigatorProvider;
    public final FeatureConfigProvider featureConfigProvider;
    public final EventLoggerFactory eventLoggerProvider;

    public FeatureFactory(FeatureConfigProvider featureConfigProvider, javax.inject.Provider sessionMarkerProvider, javax.inject.Provider navigatorProvider, EventLoggerFactory eventLoggerFactory) {
        this.featureConfigProvider = featureConfigProvider;
        this.sessionMarkerProvider = sessionMarkerProvider;
        this.navigatorProvider = navigatorProvider;
        this.eventLoggerProvider = eventLoggerFactory;
    }

    @Override
    public final Object get() {
        return new ServiceHolder((FeatureConfig) this.featureConfigProvider.get(), (SessionMarker) this.sessionMarkerProvider.get(), (Navigator2) this.navigatorProvider.get(), (EventLogger) this.eventLoggerProvider.get());
    }
}
