package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

/**
 * Builds a new BnplWebViewModel on every get(), reading each dependency from its provider at
 * that moment.
 */
public final class BnplWebViewModelFactory implements c {
   public final EventLoggerFactory eventLoggerFactory;
   public final Provider repositoryProvider;
   public final Provider navigatorProvider;
   public final Provider sessionMarkerProvider;

   public BnplWebViewModelFactory(EventLoggerFactory eventLoggerFactory, Provider repositoryProvider, Provider navigatorProvider, Provider sessionMarkerProvider) {
      this.eventLoggerFactory = eventLoggerFactory;
      this.repositoryProvider = repositoryProvider;
      this.navigatorProvider = navigatorProvider;
      this.sessionMarkerProvider = sessionMarkerProvider;
   }

   @Override
   public final Object get() {
      EventLogger eventLogger = (EventLogger) eventLoggerFactory.get();
      SpayStore repository = (SpayStore) repositoryProvider.get();
      Navigator2 navigator = (Navigator2) navigatorProvider.get();
      SessionMarker sessionMarker = (SessionMarker) sessionMarkerProvider.get();
      return new BnplWebViewModel(eventLogger, repository, navigator, sessionMarker);
   }
}
