package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

/**
 * Builds the loading screen's TimerViewModel on every get(), from the logger, the store, the
 * session's state and the navigator (written from AppComponent's call).
 */
public final class TimerViewModelFactory implements c {
    public final EventLoggerFactory eventLoggerFactory;
    public final Provider storeProvider;
    public final Provider sessionMarkerProvider;
    public final Provider navigatorProvider;

    public TimerViewModelFactory(EventLoggerFactory eventLoggerFactory, Provider storeProvider, Provider sessionMarkerProvider, Provider navigatorProvider, Provider sdkConfigProvider) {
        this.eventLoggerFactory = eventLoggerFactory;
        this.storeProvider = storeProvider;
        this.sessionMarkerProvider = sessionMarkerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public final Object get() {
        return new TimerViewModel((EventLogger) this.eventLoggerFactory.get(), (SpayStore) this.storeProvider.get(), (ConfigHolder) this.sessionMarkerProvider.get(), (Navigator2) this.navigatorProvider.get());
    }
}
