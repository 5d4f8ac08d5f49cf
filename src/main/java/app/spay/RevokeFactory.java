package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

/**
 * Builds a new BindingController (the one-time code screen's view model) on every get(), reading
 * each dependency from its provider at that moment; the code's request and the phone it went to
 * are the store's, where the payment's flow put them when it asked for the code.
 */
public final class RevokeFactory implements c {
   public final EventLoggerFactory eventLoggerFactory;
   public final Provider repositoryProvider;
   public final Provider navigatorProvider;
   public final Provider unbindUseCaseFactory;
   public final Provider linkUseCaseFactory;

   public RevokeFactory(EventLoggerFactory eventLoggerFactory, Provider repositoryProvider, Provider navigatorProvider,
           Provider unbindUseCaseFactory, Provider linkUseCaseFactory) {
      this.eventLoggerFactory = eventLoggerFactory;
      this.repositoryProvider = repositoryProvider;
      this.navigatorProvider = navigatorProvider;
      this.unbindUseCaseFactory = unbindUseCaseFactory;
      this.linkUseCaseFactory = linkUseCaseFactory;
   }

   @Override
   public final Object get() {
      EventLogger eventLogger = (EventLogger) eventLoggerFactory.get();
      SpayStore repository = (SpayStore) repositoryProvider.get();
      Navigator2 navigator = (Navigator2) navigatorProvider.get();
      ActionDispatcher actionDispatcher = (ActionDispatcher) unbindUseCaseFactory.get();
      ContextualRunner jobRunner = (ContextualRunner) linkUseCaseFactory.get();
      return new BindingController(eventLogger, repository, navigator, actionDispatcher, jobRunner, repository.getCodeRequest(), repository.getCodeSentTo());
   }
}
