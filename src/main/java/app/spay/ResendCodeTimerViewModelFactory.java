package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

/**
 * Builds a new ResendCodeTimerViewModel on every get(), reading each dependency from its provider
 * at that moment.
 */
public final class ResendCodeTimerViewModelFactory implements c {
   public final EventLoggerFactory eventLoggerFactory;
   public final Provider repositoryProvider;
   public final HelpersFactory helpersFactory;
   public final Provider navigatorProvider;

   public ResendCodeTimerViewModelFactory(EventLoggerFactory eventLoggerFactory, Provider repositoryProvider, HelpersFactory helpersFactory, Provider navigatorProvider) {
      this.eventLoggerFactory = eventLoggerFactory;
      this.repositoryProvider = repositoryProvider;
      this.helpersFactory = helpersFactory;
      this.navigatorProvider = navigatorProvider;
   }

   @Override
   public final Object get() {
      EventLogger eventLogger = (EventLogger) eventLoggerFactory.get();
      SpayStore repository = (SpayStore) repositoryProvider.get();
      ResendCodeScope sessionIdUseCase = (ResendCodeScope) helpersFactory.get();
      Navigator2 navigator = (Navigator2) navigatorProvider.get();
      return new ResendCodeTimerViewModel(eventLogger, repository, sessionIdUseCase, navigator);
   }
}
