/*
 * Provider that builds a Host from a logger, the store, a navigator and a session marker, each
 * taken from its own provider.
 */
package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

public final class HostFactory implements c {
   public final EventLoggerFactory eventLoggerFactory;
   public final Provider repositoryProvider;
   public final Provider navigatorProvider;
   public final Provider sessionMarkerProvider;

   public HostFactory(EventLoggerFactory eventLoggerFactory, Provider repositoryProvider, Provider navigatorProvider, Provider sessionMarkerProvider) {
      this.eventLoggerFactory = eventLoggerFactory;
      this.repositoryProvider = repositoryProvider;
      this.navigatorProvider = navigatorProvider;
      this.sessionMarkerProvider = sessionMarkerProvider;
   }

   @Override
   public final Object get() {
      EventLogger eventLogger = (EventLogger) eventLoggerFactory.get();
      // The store casts as SpayStore (Repository2 is its Kotlin alias, which Java does not see).
      SpayStore repository = (SpayStore) repositoryProvider.get();
      Navigator2 navigator = (Navigator2) navigatorProvider.get();
      SessionMarker sessionMarker = (SessionMarker) sessionMarkerProvider.get();
      return new Host(eventLogger, repository, navigator, sessionMarker);
   }
}
