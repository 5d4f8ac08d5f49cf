package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

/**
 * Builds a new PaymentPlanViewModel on every get(), reading each dependency from its provider at
 * that moment.
 */
public final class PaymentPlanViewModelFactory implements c {
   public final EventLoggerFactory eventLoggerFactory;
   public final Provider repositoryProvider;
   public final Provider sessionMarkerProvider;
   public final Provider navigatorProvider;
   public final Provider featuresHandlerProvider;
   public final Provider tokenMarkerProvider;

   public PaymentPlanViewModelFactory(EventLoggerFactory eventLoggerFactory, Provider repositoryProvider, Provider sessionMarkerProvider, Provider navigatorProvider,
           Provider featuresHandlerProvider, Provider tokenMarkerProvider) {
      this.eventLoggerFactory = eventLoggerFactory;
      this.repositoryProvider = repositoryProvider;
      this.sessionMarkerProvider = sessionMarkerProvider;
      this.navigatorProvider = navigatorProvider;
      this.featuresHandlerProvider = featuresHandlerProvider;
      this.tokenMarkerProvider = tokenMarkerProvider;
   }

   @Override
   public final Object get() {
      EventLogger eventLogger = (EventLogger) eventLoggerFactory.get();
      SpayStore repository = (SpayStore) repositoryProvider.get();
      SessionMarker sessionMarker = (SessionMarker) sessionMarkerProvider.get();
      Navigator2 navigator = (Navigator2) navigatorProvider.get();
      FeaturesHandler featuresHandler = (FeaturesHandler) featuresHandlerProvider.get();
      TokenMarker tokenMarker = (TokenMarker) tokenMarkerProvider.get();
      return new PaymentPlanViewModel(eventLogger, repository, sessionMarker, navigator, featuresHandler, tokenMarker);
   }
}
