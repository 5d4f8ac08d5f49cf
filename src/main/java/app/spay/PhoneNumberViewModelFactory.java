package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

/**
 * Builds a new PhoneNumberViewModel on every get(), reading each dependency from its provider at
 * that moment. It takes its AppComponent line's eight inputs; the view model takes the logger, the
 * store and the navigator, so the router, session state, payment-tool resolver, SDK config holder
 * and SDK config are kept but not read.
 */
public final class PhoneNumberViewModelFactory implements c {
   public final EventLoggerFactory eventLoggerFactory;
   public final Provider repositoryProvider;
   public final Provider routerProvider;
   public final Provider navigatorProvider;
   public final Provider sessionMarkerProvider;
   public final Provider resolverProvider;
   public final Provider targetProvider;
   public final Provider sdkConfigProvider;

   public PhoneNumberViewModelFactory(EventLoggerFactory eventLoggerFactory, Provider repositoryProvider, Provider routerProvider, Provider navigatorProvider,
           Provider sessionMarkerProvider, Provider resolverProvider, Provider targetProvider, Provider sdkConfigProvider) {
      this.eventLoggerFactory = eventLoggerFactory;
      this.repositoryProvider = repositoryProvider;
      this.routerProvider = routerProvider;
      this.navigatorProvider = navigatorProvider;
      this.sessionMarkerProvider = sessionMarkerProvider;
      this.resolverProvider = resolverProvider;
      this.targetProvider = targetProvider;
      this.sdkConfigProvider = sdkConfigProvider;
   }

   @Override
   public final Object get() {
      EventLogger eventLogger = (EventLogger) eventLoggerFactory.get();
      SpayStore repository = (SpayStore) repositoryProvider.get();
      Navigator2 navigator = (Navigator2) navigatorProvider.get();
      return new PhoneNumberViewModel(eventLogger, repository, navigator);
   }
}
