package app.spay;

import io.ktor.util.pipeline.c;

import java.util.LinkedHashMap;

/**
 * Wires the SDK object graph once, in the constructor. It mixes providers taken from the parent
 * SdkComponent with locally built factories and registers view-model factories keyed by class.
 */
public final class AppComponent {
   public final SdkComponent parent;
   public final dagger.internal.g sessionMarkerProvider;
   public final dagger.internal.g repoProvider;
   public final dagger.internal.g viewModelFactoryProvider;

   /**
    * Order matters here: each factory takes providers and factories created above it, so a line
    * can only move below everything it reads.
    */
   public AppComponent(SdkComponent parent) {
      this.parent = parent;
      // This is kept as a field because most factories below share it.
      this.sessionMarkerProvider = dagger.internal.b.a(c.f(new StateHolderFactory()));
      dagger.internal.g sdkConfigProvider = parent.sdkConfigProvider;
      dagger.internal.g repositoryProvider = parent.repositoryProvider;
      EventLoggerFactory eventLoggerFactory = parent.eventLoggerFactory;
      // Needs sessionMarkerProvider, so it comes after it. Most factories below take it.
      repoProvider = dagger.internal.b.a(c.f(new EventSinkFactory(this.sessionMarkerProvider, repositoryProvider, eventLoggerFactory)));
      dagger.internal.g authManagerProvider = parent.authManagerProvider;
      // The screens' router is the navigator.
      dagger.internal.g paymentMethodsFactory = repoProvider;
      SecureRedirectHandlerAltFactory secureRedirectHandlerAltFactory = new SecureRedirectHandlerAltFactory(eventLoggerFactory, repositoryProvider, repoProvider, this.sessionMarkerProvider);
      SecureRedirectHandlerFactory secureRedirectHandlerFactory = new SecureRedirectHandlerFactory(eventLoggerFactory, repositoryProvider, repoProvider, this.sessionMarkerProvider);
      ErrorFactory2 errorFactory = new ErrorFactory2(eventLoggerFactory, repositoryProvider, this.sessionMarkerProvider, repoProvider, sdkConfigProvider);
      SyncableFactory syncableFactory = new SyncableFactory(repositoryProvider, repoProvider, eventLoggerFactory);
      FraudMonViewModel3Factory fraudMonViewModel3Factory = new FraudMonViewModel3Factory(eventLoggerFactory, repositoryProvider, paymentMethodsFactory,
              repoProvider, this.sessionMarkerProvider, parent.featuresHandlerProvider, authManagerProvider);
      FraudMonViewModel2Factory fraudMonViewModel2Factory = new FraudMonViewModel2Factory(eventLoggerFactory, repositoryProvider, paymentMethodsFactory, repoProvider, this.sessionMarkerProvider);
      // The builder's map is later cast to LinkedHashMap, so entries keep the order in which they
      // are put here.
      com.google.firebase.database.core.persistence.d mapBuilder = new com.google.firebase.database.core.persistence.d(10);
      // Each key class pairs with the factory on the same line. The pairing follows the code, not
      // the names: TimerViewModel maps to errorFactory.
      mapBuilder.p(SecureRedirectHandlerAlt.class, c.f(secureRedirectHandlerAltFactory));
      mapBuilder.p(SecureRedirectHandler.class, c.f(secureRedirectHandlerFactory));
      mapBuilder.p(TimerViewModel.class, c.f(errorFactory));
      mapBuilder.p(Syncable.class, c.f(syncableFactory));
      mapBuilder.p(FraudMonViewModel3.class, c.f(fraudMonViewModel3Factory));
      mapBuilder.p(FraudMonViewModel2.class, c.f(fraudMonViewModel2Factory));
      dagger.internal.f viewModelMap = new dagger.internal.f((LinkedHashMap) mapBuilder.b);
      // Wraps the finished map, so it must come after every entry has been put.
      viewModelFactoryProvider = dagger.internal.b.a(c.f(new ViewModelMapFactory(viewModelMap)));
   }
}
