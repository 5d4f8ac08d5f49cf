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
   public final dagger.internal.g handlerProvider;
   // A field (a local in the first commit) as RedirectActivity builds the order's interactor over it.
   public final dagger.internal.g timerProvider;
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
      // The first commit's IdentityFactory and HttpClientFactory(identityFactory, parent.headersFactory):
      // the SDK config's source over the gateway repository.
      ConfigContextFactory identityFactory = new ConfigContextFactory(parent.contextFactory);
      dagger.internal.g httpClientProvider = dagger.internal.b.a(c.f(new SdkConfigSourceFactory(identityFactory, parent.bindingRepositoryFactory)));
      // handlerProvider (the payment's SDK config holder) is shared by the log-out, success and
      // no-card view-model factories.
      this.handlerProvider = dagger.internal.b.a(c.f(new HandlerFactory(httpClientProvider)));
      // The payment-tool resolver is shared: every consumer below gets this same provider object.
      this.timerProvider = dagger.internal.b.a(c.f(PaymentIpResolver::new));
      dagger.internal.g authManagerProvider = parent.authManagerProvider;
      // The screens' router is the navigator.
      dagger.internal.g paymentMethodsFactory = repoProvider;
      SecureRedirectHandlerAltFactory secureRedirectHandlerAltFactory = new SecureRedirectHandlerAltFactory(eventLoggerFactory, repositoryProvider, repoProvider, this.sessionMarkerProvider);
      SecureRedirectHandlerFactory secureRedirectHandlerFactory = new SecureRedirectHandlerFactory(eventLoggerFactory, repositoryProvider, repoProvider, this.sessionMarkerProvider);
      ContextHolderFactory contextHolderFactory = new ContextHolderFactory(parent.contextFactory);
      LoggerViewModelFactory stateViewModelFactory = new LoggerViewModelFactory(eventLoggerFactory, repositoryProvider, repoProvider, this.sessionMarkerProvider, contextHolderFactory);
      HelpersFactory helpersFactory = new HelpersFactory(repositoryProvider);
      ResendCodeTimerViewModelFactory resendCodeTimerViewModelFactory = new ResendCodeTimerViewModelFactory(eventLoggerFactory, repositoryProvider, helpersFactory, repoProvider);
      TimerViewModelFactory timerViewModelFactory = new TimerViewModelFactory(eventLoggerFactory, repositoryProvider, this.sessionMarkerProvider, repoProvider, sdkConfigProvider);
      SyncableFactory syncableFactory = new SyncableFactory(repositoryProvider, repoProvider, eventLoggerFactory);
      FraudReviewHintViewModelFactory fraudReviewHintViewModelFactory = new FraudReviewHintViewModelFactory(eventLoggerFactory, repositoryProvider, paymentMethodsFactory,
              repoProvider, this.sessionMarkerProvider, parent.featuresHandlerProvider, authManagerProvider);
      LogoutViewModelFactory logoutViewModelFactory = new LogoutViewModelFactory(eventLoggerFactory, repositoryProvider, repoProvider, this.handlerProvider);
      FraudDenyBlockViewModelFactory fraudDenyBlockViewModelFactory = new FraudDenyBlockViewModelFactory(eventLoggerFactory, repositoryProvider, paymentMethodsFactory, repoProvider, this.sessionMarkerProvider);
      FraudReviewViewModelFactory stateViewModel2Factory = new FraudReviewViewModelFactory(eventLoggerFactory, repositoryProvider, paymentMethodsFactory, repoProvider, this.sessionMarkerProvider);
      ErrorAwareHandlerFactory errorAwareHandlerFactory = new ErrorAwareHandlerFactory(repositoryProvider, repoProvider, eventLoggerFactory);
      PaymentWebFactory paymentWebFactory = new PaymentWebFactory(eventLoggerFactory, repositoryProvider, repoProvider, this.handlerProvider);
      // The first-commit line's sessionMarkerProvider, authManagerProvider, timerProvider, handlerProvider, flowStateProvider
      // (FlowStateFactory) and countdownFactory (CountdownFactory; neither has a file) are not passed: the order screen's view
      // model reads the payment from the store and takes none of them. Its sdkConfigProvider slot takes the feature switches.
      EventFactory eventFactory = new EventFactory(eventLoggerFactory, repositoryProvider, parent.featuresHandlerProvider, repoProvider);
      // Its feature-switch slot takes featuresHandlerProvider, where the line passed the SDK config.
      CardListViewModelFactory cardListViewModelFactory = new CardListViewModelFactory(eventLoggerFactory, repositoryProvider, this.sessionMarkerProvider, repoProvider, parent.featuresHandlerProvider);
      ProcessingPaymentViewModelFactory processingPaymentViewModelFactory = new ProcessingPaymentViewModelFactory(eventLoggerFactory, repositoryProvider, repoProvider, this.handlerProvider);
      PhoneNumberViewModelFactory phoneNumberViewModelFactory = new PhoneNumberViewModelFactory(eventLoggerFactory, repositoryProvider, paymentMethodsFactory,
              repoProvider, this.sessionMarkerProvider, timerProvider, this.handlerProvider, sdkConfigProvider);
      PaymentSuccessViewModelFactory paymentSuccessViewModelFactory = new PaymentSuccessViewModelFactory(eventLoggerFactory, repositoryProvider, repoProvider, timerProvider,
              parent.featuresHandlerProvider, this.sessionMarkerProvider, this.handlerProvider);
      // The first commit's LinkUseCaseFactory (the code check) and UnbindUseCaseFactory (the code request, ActionDispatcherFactory);
      // their useCaseFactory slot takes the gateway repository's factory.
      LinkUseCaseFactory linkUseCaseFactory = new LinkUseCaseFactory(parent.bindingRepositoryFactory, repoProvider);
      ActionDispatcherFactory unbindUseCaseFactory = new ActionDispatcherFactory(parent.bindingRepositoryFactory, repoProvider);
      // BindingController takes the line's first two use cases and no session state, cancel/refresh use cases or clock (ClockSource), which the line also passed.
      RevokeFactory revokeFactory = new RevokeFactory(eventLoggerFactory, repositoryProvider, repoProvider, unbindUseCaseFactory, linkUseCaseFactory);
      // The first commit's BindingUseCaseFactory (the revoke use case) and PaymentViewModel4Factory lines; the
      // use case's useCaseFactory slot takes the gateway repository's factory, deviceInfoProvider the token session.
      DispatchedEventHandlerFactory bindingUseCaseFactory = new DispatchedEventHandlerFactory(parent.bindingRepositoryFactory, this.sessionMarkerProvider, repoProvider, repositoryProvider);
      UserProfileViewModelFactory userProfileViewModelFactory = new UserProfileViewModelFactory(eventLoggerFactory, repositoryProvider, repoProvider,
              this.sessionMarkerProvider, authManagerProvider, bindingUseCaseFactory, parent.paymentSessionProvider, this.handlerProvider);
      // The cards repository slot takes the gateway repository (the line passed authManagerProvider, the biometric toggles).
      PaymentScreenStateFactory paymentScreenStateFactory = new PaymentScreenStateFactory(eventLoggerFactory, repositoryProvider, repoProvider, this.sessionMarkerProvider, parent.bindingRepositoryFactory);
      HostFactory hostFactory = new HostFactory(eventLoggerFactory, repositoryProvider, repoProvider, this.sessionMarkerProvider);
      BnplWebViewModelFactory bnplWebViewModelFactory = new BnplWebViewModelFactory(eventLoggerFactory, repositoryProvider, repoProvider, this.sessionMarkerProvider);
      // The sdkConfigProvider slot takes the feature switches; configUseCaseFactory (the pending PageTitleFetcher's) went with the view model's input.
      PaymentPlanViewModelFactory paymentPlanViewModelFactory = new PaymentPlanViewModelFactory(eventLoggerFactory, repositoryProvider, this.sessionMarkerProvider, repoProvider, parent.featuresHandlerProvider, authManagerProvider);
      PayBindingErrorViewModelFactory payBindingErrorViewModelFactory = new PayBindingErrorViewModelFactory(eventLoggerFactory, repositoryProvider, repoProvider, this.sessionMarkerProvider);
      // The builder's map is later cast to LinkedHashMap, so entries keep the order in which they
      // are put here.
      com.google.firebase.database.core.persistence.d mapBuilder = new com.google.firebase.database.core.persistence.d(10);
      // Each key class pairs with the factory on the same line. The pairing follows the code, not
      // the names: PayViewModel maps to paymentWebFactory.
      mapBuilder.p(SecureRedirectHandlerAlt.class, c.f(secureRedirectHandlerAltFactory));
      mapBuilder.p(SecureRedirectHandler.class, c.f(secureRedirectHandlerFactory));
      mapBuilder.p(TimerViewModel.class, c.f(timerViewModelFactory));
      mapBuilder.p(LoggerViewModel.class, c.f(stateViewModelFactory));
      mapBuilder.p(ResendCodeTimerViewModel.class, c.f(resendCodeTimerViewModelFactory));
      mapBuilder.p(LogoutViewModel.class, c.f(logoutViewModelFactory));
      mapBuilder.p(Syncable.class, c.f(syncableFactory));
      mapBuilder.p(FraudReviewHintViewModel.class, c.f(fraudReviewHintViewModelFactory));
      mapBuilder.p(FraudDenyBlockViewModel.class, c.f(fraudDenyBlockViewModelFactory));
      mapBuilder.p(FraudReviewViewModel.class, c.f(stateViewModel2Factory));
      mapBuilder.p(PhoneNumberViewModel.class, c.f(phoneNumberViewModelFactory));
      mapBuilder.p(PaymentSuccessViewModel.class, c.f(paymentSuccessViewModelFactory));
      mapBuilder.p(ErrorAwareHandler.class, c.f(errorAwareHandlerFactory));
      mapBuilder.p(BnplWebViewModel.class, c.f(bnplWebViewModelFactory));
      mapBuilder.p(PayBindingErrorViewModel.class, c.f(payBindingErrorViewModelFactory));
      mapBuilder.p(PayViewModel.class, c.f(paymentWebFactory));
      mapBuilder.p(PaymentScreenState.class, c.f(paymentScreenStateFactory));
      mapBuilder.p(Host.class, c.f(hostFactory));
      // The first-commit line's sdkConfigProvider slot takes the feature switches (BnplViewModel's FeaturesHandler).
      mapBuilder.p(BnplViewModel.class, c.f(new BnplViewModelFactory(eventLoggerFactory, repositoryProvider, this.sessionMarkerProvider, repoProvider, parent.featuresHandlerProvider)));
      mapBuilder.p(PaymentPlanViewModel.class, c.f(paymentPlanViewModelFactory));
      // The first-commit key PaymentContext is SpayOrderViewModel's Kotlin alias, which Java does not see.
      mapBuilder.p(SpayOrderViewModel.class, c.f(eventFactory));
      mapBuilder.p(CardListViewModel.class, c.f(cardListViewModelFactory));
      mapBuilder.p(ProcessingPaymentViewModel.class, c.f(processingPaymentViewModelFactory));
      mapBuilder.p(NoMatchingCardsViewModel.class, c.f(new UploadSessionContinuation(eventLoggerFactory, repositoryProvider, repoProvider)));
      mapBuilder.p(PaymentResultViewModel.class, c.f(new PaymentResultViewModelFactory(eventLoggerFactory, repositoryProvider, this.sessionMarkerProvider, repoProvider)));
      // The first-commit line's SpayViewModelFactory(eventLoggerFactory, repositoryProvider, repoProvider, handlerProvider, identityFactory):
      // that name is the map's factory, so the line builds the view model itself from the same five.
      mapBuilder.p(SpayViewModel.class, c.f(() -> new SpayViewModel((EventLogger) eventLoggerFactory.get(), (SpayStore) repositoryProvider.get(),
              (Navigator2) repoProvider.get(), (ContinuationTarget) this.handlerProvider.get(), (ConfigContext) identityFactory.get())));
      mapBuilder.p(BankRedirectHandler.class, c.f(new BankRedirectHandlerFactory(eventLoggerFactory, repositoryProvider, repoProvider, this.sessionMarkerProvider, this.handlerProvider)));
      mapBuilder.p(BindingController.class, c.f(revokeFactory));
      mapBuilder.p(UserProfileViewModel.class, c.f(userProfileViewModelFactory));
      dagger.internal.f viewModelMap = new dagger.internal.f((LinkedHashMap) mapBuilder.b);
      // Wraps the finished map, so it must come after every entry has been put.
      viewModelFactoryProvider = dagger.internal.b.a(c.f(new ViewModelMapFactory(viewModelMap)));
   }
}
