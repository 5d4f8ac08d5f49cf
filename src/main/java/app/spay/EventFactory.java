package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

/**
 * Builds a new order screen's view model (PaymentContext, the written SpayOrderViewModel) on every
 * get(), reading each dependency from its provider at that moment.
 */
public final class EventFactory implements c {
   public final EventLoggerFactory eventLoggerFactory;
   public final Provider repositoryProvider;
   public final Provider featuresHandlerProvider;
   public final Provider navigatorProvider;

   public EventFactory(EventLoggerFactory eventLoggerFactory, Provider repositoryProvider, Provider featuresHandlerProvider, Provider navigatorProvider) {
      this.eventLoggerFactory = eventLoggerFactory;
      this.repositoryProvider = repositoryProvider;
      this.featuresHandlerProvider = featuresHandlerProvider;
      this.navigatorProvider = navigatorProvider;
   }

   @Override
   public final Object get() {
      EventLogger eventLogger = (EventLogger) eventLoggerFactory.get();
      SpayStore repository = (SpayStore) repositoryProvider.get();
      FeaturesHandler features = (FeaturesHandler) featuresHandlerProvider.get();
      Navigator2 navigator = (Navigator2) navigatorProvider.get();
      return new SpayOrderViewModel(eventLogger, repository, navigator, features);
   }
}
