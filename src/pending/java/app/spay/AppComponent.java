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
   public final dagger.internal.g stateProvider;
   public final dagger.internal.g repoProvider;
   public final dagger.internal.g handlerProvider;
   public final dagger.internal.g receiptProvider;
   public final dagger.internal.g bankLauncherProvider;
   public final dagger.internal.g viewModelFactoryProvider;

   /**
    * Order matters here: each factory takes providers and factories created above it, so a line
    * can only move below everything it reads. For example, timerProvider must exist before
    * orderFlowFactory, countdownFactory, uploadSessionContinuation and
    * phoneNumberViewModelFactory.
    */
   public AppComponent(SdkComponent parent) {
      this.parent = parent;
      // This is kept as a field because buildHost reads it and most factories below share it.
      this.sessionMarkerProvider = dagger.internal.b.a(c.f(new SessionMarkerFactory()));
      // configProvider feeds both configRepositoryProvider and paymentFactory.
      dagger.internal.g configProvider = dagger.internal.b.a(c.f(new ConfigFactory()));
      dagger.internal.g storageProvider = parent.secureStoreProvider;
      dagger.internal.g sdkConfigProvider = parent.sdkConfigProvider;
      dagger.internal.g configRepositoryProvider = dagger.internal.b.a(c.f(new ConfigRepositoryFactory(configProvider, storageProvider, sdkConfigProvider)));
      // A single ClockSource instance is handed to both StateFactory and RevokeFactory.
      ClockSource clockSource = new ClockSource();
      dagger.internal.d contextFactory = parent.contextFactory;
      stateProvider = dagger.internal.b.a(c.f(new StateFactory(contextFactory, configRepositoryProvider, clockSource, sdkConfigProvider)));
      dagger.internal.g repositoryProvider = parent.repositoryProvider;
      EventLoggerFactory eventLoggerFactory = parent.eventLoggerFactory;
      ResolveState resolveState = parent.resolveState;
      // This is the common base for every use-case factory below. It needs stateProvider, so it
      // must follow it.
      UseCaseFactory useCaseFactory = new UseCaseFactory(stateProvider, repositoryProvider, sdkConfigProvider, eventLoggerFactory, resolveState);
      // Needs sessionMarkerProvider, so it comes after it. Most factories below take it.
      repoProvider = dagger.internal.b.a(c.f(new RepoFactory(this.sessionMarkerProvider, repositoryProvider, eventLoggerFactory)));
      IdentityFactory identityFactory = new IdentityFactory(contextFactory);
      HeadersFactory headersFactory = parent.headersFactory;
      // The HTTP client provider stays local and reaches other code only through handlerProvider.
      dagger.internal.g httpClientProvider = dagger.internal.b.a(c.f(new HttpClientFactory(identityFactory, headersFactory)));
      dagger.internal.g defaultPreferencesProvider = parent.defaultPreferencesProvider;
      // handlerProvider is shared by the session, token, event, checkout, details and several
      // view-model factories.
      this.handlerProvider = dagger.internal.b.a(c.f(new HandlerFactory(httpClientProvider, defaultPreferencesProvider)));
      SessionUseCaseFactory sessionUseCaseFactory = new SessionUseCaseFactory(useCaseFactory, headersFactory, repoProvider, repositoryProvider, sdkConfigProvider, this.handlerProvider);
      // One errorMapperFactory instance is shared by the cards, payment, auth and confirm use
      // cases.
      ErrorMapperFactory errorMapperFactory = new ErrorMapperFactory();
      CardsUseCaseFactory cardsUseCaseFactory = new CardsUseCaseFactory(useCaseFactory, repoProvider, errorMapperFactory, sdkConfigProvider);
      ProfileUseCaseFactory profileUseCaseFactory = new ProfileUseCaseFactory(useCaseFactory, repoProvider, sdkConfigProvider);
      PaymentUseCaseFactory paymentUseCaseFactory = new PaymentUseCaseFactory(useCaseFactory, repoProvider, repositoryProvider, this.sessionMarkerProvider, sdkConfigProvider, errorMapperFactory);
      MerchantDataSource merchantDataSource = parent.merchantDataSource;
      MerchantInfoFactory merchantInfoFactory = new MerchantInfoFactory(merchantDataSource, this.sessionMarkerProvider, repoProvider, eventLoggerFactory);
      MerchantSettingsFactory merchantSettingsFactory = new MerchantSettingsFactory(merchantDataSource, repositoryProvider);
      LocaleFactory localeFactory = new LocaleFactory(repositoryProvider);
      OrderUseCaseFactory orderUseCaseFactory = new OrderUseCaseFactory(useCaseFactory, repositoryProvider);
      BnplUseCaseFactory bnplUseCaseFactory = new BnplUseCaseFactory(useCaseFactory, repositoryProvider);
      OtpUseCaseFactory otpUseCaseFactory = new OtpUseCaseFactory(useCaseFactory, repositoryProvider);
      ListCardsUseCaseFactory listCardsUseCaseFactory = new ListCardsUseCaseFactory(useCaseFactory, repoProvider, sdkConfigProvider);
      dagger.internal.g dispatcherProvider = parent.dispatcherProvider;
      // The timer is shared: every consumer below gets this same provider object.
      dagger.internal.g timerProvider = dagger.internal.b.a(c.f(new TimerFactory(sdkConfigProvider, repositoryProvider, this.sessionMarkerProvider, dispatcherProvider)));
      OrderFlowFactory orderFlowFactory = new OrderFlowFactory(orderUseCaseFactory, bnplUseCaseFactory, otpUseCaseFactory, listCardsUseCaseFactory, repositoryProvider, this.sessionMarkerProvider, timerProvider, dispatcherProvider);
      // Kept as a field; receiptProvider feeds paymentFactory and checkoutFactory.
      receiptProvider = dagger.internal.b.a(c.f(new ReceiptFactory(repoProvider)));
      dagger.internal.g authManagerProvider = parent.authManagerProvider;
      dagger.internal.g deviceInfoProvider = parent.deviceInfoProvider;
      AuthUseCaseFactory authUseCaseFactory = new AuthUseCaseFactory(useCaseFactory, repoProvider, authManagerProvider, deviceInfoProvider, errorMapperFactory);
      FeatureUseCaseFactory featureUseCaseFactory = new FeatureUseCaseFactory(useCaseFactory);
      // Kept as a field because buildHost reads bankLauncherProvider too.
      bankLauncherProvider = dagger.internal.b.a(c.f(new BankLauncherFactory(contextFactory)));
      TokenUseCaseFactory tokenUseCaseFactory = new TokenUseCaseFactory(useCaseFactory, headersFactory, repoProvider, sdkConfigProvider, this.handlerProvider);
      ConfirmUseCaseFactory confirmUseCaseFactory = new ConfirmUseCaseFactory(useCaseFactory, repoProvider, sdkConfigProvider, repositoryProvider, merchantSettingsFactory, errorMapperFactory);
      CancelUseCaseFactory cancelUseCaseFactory = new CancelUseCaseFactory(useCaseFactory, repoProvider);
      HistoryUseCaseFactory historyUseCaseFactory = new HistoryUseCaseFactory(useCaseFactory, repoProvider);
      LimitsUseCaseFactory limitsUseCaseFactory = new LimitsUseCaseFactory(useCaseFactory, repoProvider);
      StatusUseCaseFactory statusUseCaseFactory = new StatusUseCaseFactory(useCaseFactory, repoProvider);
      DeviceIdFactory deviceIdFactory = new DeviceIdFactory(contextFactory);
      dagger.internal.g loggerProvider = parent.loggingContractProvider;
      // Takes 31 arguments in a fixed order. Many share the same provider type, so swapping two
      // may still compile while wiring the wrong dependency.
      PaymentFactory paymentFactory = new PaymentFactory(this.sessionMarkerProvider, repositoryProvider, sessionUseCaseFactory, cardsUseCaseFactory,
              profileUseCaseFactory, paymentUseCaseFactory, merchantInfoFactory, merchantSettingsFactory, localeFactory, orderFlowFactory,
              sdkConfigProvider, receiptProvider, repoProvider, authUseCaseFactory, authManagerProvider, featureUseCaseFactory,
              this.handlerProvider, identityFactory, eventLoggerFactory, configProvider, configRepositoryProvider, dispatcherProvider,
              bankLauncherProvider, tokenUseCaseFactory, confirmUseCaseFactory, cancelUseCaseFactory, historyUseCaseFactory,
              limitsUseCaseFactory, statusUseCaseFactory, loggerProvider, deviceIdFactory);
      BnplWebViewModelFactory bnplWebViewModelFactory = new BnplWebViewModelFactory(eventLoggerFactory, repositoryProvider, repoProvider, this.sessionMarkerProvider);
      ConfigUseCaseFactory configUseCaseFactory = new ConfigUseCaseFactory(configRepositoryProvider, repositoryProvider);
      BindingFactory bindingFactory = new BindingFactory(eventLoggerFactory, repositoryProvider, this.sessionMarkerProvider, repoProvider, sdkConfigProvider, configUseCaseFactory);
      PaymentPlanViewModelFactory paymentPlanViewModelFactory = new PaymentPlanViewModelFactory(eventLoggerFactory, repositoryProvider, this.sessionMarkerProvider, repoProvider, sdkConfigProvider, authManagerProvider, configUseCaseFactory);
      // flowStateProvider is shared by eventFactory and bankSelectionFactory.
      dagger.internal.g flowStateProvider = dagger.internal.b.a(c.f(new FlowStateFactory(this.sessionMarkerProvider, sdkConfigProvider)));
      CountdownFactory countdownFactory = new CountdownFactory(sdkConfigProvider, repositoryProvider, this.sessionMarkerProvider, timerProvider, dispatcherProvider);
      EventFactory eventFactory = new EventFactory(eventLoggerFactory, repositoryProvider, sdkConfigProvider, this.sessionMarkerProvider, repoProvider,
              authManagerProvider, timerProvider, this.handlerProvider, flowStateProvider, countdownFactory);
      CardListViewModelFactory cardListViewModelFactory = new CardListViewModelFactory(eventLoggerFactory, repositoryProvider, this.sessionMarkerProvider, repoProvider, sdkConfigProvider);
      PaymentResultViewModelFactory paymentResultViewModelFactory = new PaymentResultViewModelFactory(eventLoggerFactory, repositoryProvider, this.sessionMarkerProvider, repoProvider);
      SecureRedirectHandlerAltFactory secureRedirectHandlerAltFactory = new SecureRedirectHandlerAltFactory(eventLoggerFactory, repositoryProvider, repoProvider, this.sessionMarkerProvider);
      SecureRedirectHandlerFactory secureRedirectHandlerFactory = new SecureRedirectHandlerFactory(eventLoggerFactory, repositoryProvider, repoProvider, this.sessionMarkerProvider);
      PayBindingErrorViewModelFactory payBindingErrorViewModelFactory = new PayBindingErrorViewModelFactory(eventLoggerFactory, repositoryProvider, repoProvider, this.sessionMarkerProvider);
      PaymentWebFactory paymentWebFactory = new PaymentWebFactory(eventLoggerFactory, repositoryProvider, repoProvider, this.handlerProvider);
      ErrorFactory2 errorFactory = new ErrorFactory2(eventLoggerFactory, repositoryProvider, this.sessionMarkerProvider, repoProvider, sdkConfigProvider);
      ContextHolderFactory contextHolderFactory = new ContextHolderFactory(contextFactory);
      StateViewModelFactory stateViewModelFactory = new StateViewModelFactory(eventLoggerFactory, repositoryProvider, repoProvider, this.sessionMarkerProvider, contextHolderFactory);
      HelpersFactory helpersFactory = new HelpersFactory(repositoryProvider);
      SpayFactory2 spayFactory = new SpayFactory2(eventLoggerFactory, repositoryProvider, helpersFactory, repoProvider);
      // Feeds detailsViewModelFactory and the state, fraud-monitoring and phone-number factories
      // below.
      PaymentMethodsFactory paymentMethodsFactory = new PaymentMethodsFactory(repositoryProvider, this.sessionMarkerProvider, sdkConfigProvider,
              authManagerProvider, deviceInfoProvider, bankLauncherProvider, eventLoggerFactory, useCaseFactory);
      BankListUseCaseFactory bankListUseCaseFactory = new BankListUseCaseFactory(useCaseFactory);
      BankSelectionFactory bankSelectionFactory = new BankSelectionFactory(orderUseCaseFactory, repoProvider, repositoryProvider, bankListUseCaseFactory,
              sdkConfigProvider, flowStateProvider, this.sessionMarkerProvider);
      FeatureToggles featureToggles = parent.featureToggles;
      CheckoutFactory checkoutFactory = new CheckoutFactory(repositoryProvider, eventLoggerFactory, receiptProvider, authManagerProvider, repoProvider,
              this.handlerProvider, featureToggles);
      // Store, logger, merchant payload, sign-in token, navigator, config holder and parser, in the
      // factory's order.
      AuthStateFactory authStateFactory = new AuthStateFactory(repositoryProvider, eventLoggerFactory, parent.merchantOptionsRepository,
              authManagerProvider, repoProvider, configRepositoryProvider, new AuthResultParserFactory(new AuthParserModule()));
      RedirectFactory redirectFactory = new RedirectFactory(sdkConfigProvider, authManagerProvider, repoProvider, repositoryProvider);
      LinkUseCaseFactory linkUseCaseFactory = new LinkUseCaseFactory(useCaseFactory, repoProvider);
      dagger.internal.g settingsProvider = parent.settingsProvider;
      DetailsViewModelFactory detailsViewModelFactory = new DetailsViewModelFactory(this.sessionMarkerProvider, repositoryProvider, repoProvider,
              eventLoggerFactory, paymentMethodsFactory, authManagerProvider, bankSelectionFactory, checkoutFactory, authStateFactory,
              redirectFactory, linkUseCaseFactory, identityFactory, deviceIdFactory, merchantSettingsFactory, sdkConfigProvider,
              dispatcherProvider, this.handlerProvider, settingsProvider);
      UnbindUseCaseFactory unbindUseCaseFactory = new UnbindUseCaseFactory(useCaseFactory, repoProvider);
      RefreshUseCaseFactory refreshUseCaseFactory = new RefreshUseCaseFactory(useCaseFactory, repoProvider);
      RevokeFactory revokeFactory = new RevokeFactory(eventLoggerFactory, repositoryProvider, repoProvider, this.sessionMarkerProvider,
              unbindUseCaseFactory, linkUseCaseFactory, cancelUseCaseFactory, refreshUseCaseFactory, clockSource);
      BindingUseCaseFactory bindingUseCaseFactory = new BindingUseCaseFactory(useCaseFactory, this.sessionMarkerProvider, repoProvider, repositoryProvider);
      PaymentViewModel4Factory paymentViewModel4Factory = new PaymentViewModel4Factory(eventLoggerFactory, repositoryProvider, repoProvider,
              this.sessionMarkerProvider, authManagerProvider, bindingUseCaseFactory, deviceInfoProvider, this.handlerProvider);
      PaymentFactory2 paymentFactory2 = new PaymentFactory2(eventLoggerFactory, repositoryProvider, repoProvider, this.handlerProvider);
      SyncableFactory syncableFactory = new SyncableFactory(repositoryProvider, repoProvider, eventLoggerFactory);
      StateViewModel2Factory stateViewModel2Factory = new StateViewModel2Factory(eventLoggerFactory, repositoryProvider, paymentMethodsFactory, repoProvider, this.sessionMarkerProvider);
      FraudMonViewModel3Factory fraudMonViewModel3Factory = new FraudMonViewModel3Factory(eventLoggerFactory, repositoryProvider, paymentMethodsFactory,
              repoProvider, this.sessionMarkerProvider, sdkConfigProvider, authManagerProvider);
      UseCaseProviderFactory useCaseProviderFactory = new UseCaseProviderFactory(eventLoggerFactory, repositoryProvider, paymentMethodsFactory, repoProvider, this.sessionMarkerProvider);
      FraudMonViewModelFactory fraudMonViewModelFactory = new FraudMonViewModelFactory(eventLoggerFactory, repositoryProvider, paymentMethodsFactory, repoProvider, this.sessionMarkerProvider);
      FraudMonViewModel2Factory fraudMonViewModel2Factory = new FraudMonViewModel2Factory(eventLoggerFactory, repositoryProvider, paymentMethodsFactory, repoProvider, this.sessionMarkerProvider);
      UploadSessionContinuation uploadSessionContinuation = new UploadSessionContinuation(eventLoggerFactory, repositoryProvider, paymentMethodsFactory,
              repoProvider, this.sessionMarkerProvider, timerProvider);
      PhoneNumberViewModelFactory phoneNumberViewModelFactory = new PhoneNumberViewModelFactory(eventLoggerFactory, repositoryProvider, paymentMethodsFactory,
              repoProvider, this.sessionMarkerProvider, timerProvider, this.handlerProvider, sdkConfigProvider);
      PaymentViewModel2Factory paymentViewModel2Factory = new PaymentViewModel2Factory(eventLoggerFactory, repositoryProvider, repoProvider, timerProvider,
              sdkConfigProvider, this.sessionMarkerProvider, this.handlerProvider);
      SummaryViewModelFactory summaryViewModelFactory = new SummaryViewModelFactory(eventLoggerFactory, repositoryProvider, repoProvider, this.sessionMarkerProvider);
      PaymentFactory3 paymentFactory3 = new PaymentFactory3(eventLoggerFactory, repositoryProvider, repoProvider, this.handlerProvider);
      ErrorAwareHandlerFactory errorAwareHandlerFactory = new ErrorAwareHandlerFactory(repositoryProvider, repoProvider, eventLoggerFactory);
      SettingsViewModelFactory settingsViewModelFactory = new SettingsViewModelFactory(eventLoggerFactory, repositoryProvider, repoProvider, this.handlerProvider);
      PaymentScreenStateFactory paymentScreenStateFactory = new PaymentScreenStateFactory(eventLoggerFactory, repositoryProvider, repoProvider, this.sessionMarkerProvider, authManagerProvider);
      HostFactory hostFactory = new HostFactory(eventLoggerFactory, repositoryProvider, repoProvider, this.sessionMarkerProvider);
      AgreementViewModelFactory agreementViewModelFactory = new AgreementViewModelFactory(eventLoggerFactory, repositoryProvider, repoProvider, this.sessionMarkerProvider, this.handlerProvider);
      SpayViewModelFactory spayViewModelFactory = new SpayViewModelFactory(eventLoggerFactory, repositoryProvider, repoProvider, this.handlerProvider, identityFactory);
      // The builder's map is later cast to LinkedHashMap, so entries keep the order in which they
      // are put here.
      com.google.firebase.database.core.persistence.d mapBuilder = new com.google.firebase.database.core.persistence.d(10);
      // Each key class pairs with the factory on the same line. The pairing follows the code, not
      // the names: AuthInteractor maps to paymentFactory and TimerViewModel to errorFactory. Each
      // of the 35 classes appears once.
      mapBuilder.p(AuthInteractor.class, c.f(paymentFactory));
      mapBuilder.p(BnplWebViewModel.class, c.f(bnplWebViewModelFactory));
      mapBuilder.p(BnplViewModel.class, c.f(bindingFactory));
      mapBuilder.p(PaymentPlanViewModel.class, c.f(paymentPlanViewModelFactory));
      mapBuilder.p(PaymentContext.class, c.f(eventFactory));
      mapBuilder.p(CardListViewModel.class, c.f(cardListViewModelFactory));
      mapBuilder.p(PaymentResultViewModel.class, c.f(paymentResultViewModelFactory));
      mapBuilder.p(SecureRedirectHandlerAlt.class, c.f(secureRedirectHandlerAltFactory));
      mapBuilder.p(SecureRedirectHandler.class, c.f(secureRedirectHandlerFactory));
      mapBuilder.p(PayBindingErrorViewModel.class, c.f(payBindingErrorViewModelFactory));
      mapBuilder.p(PayViewModel.class, c.f(paymentWebFactory));
      mapBuilder.p(TimerViewModel.class, c.f(errorFactory));
      mapBuilder.p(StateViewModel.class, c.f(stateViewModelFactory));
      mapBuilder.p(ResendCodeTimerViewModel.class, c.f(spayFactory));
      mapBuilder.p(DetailsViewModel.class, c.f(detailsViewModelFactory));
      mapBuilder.p(BindingController.class, c.f(revokeFactory));
      mapBuilder.p(PaymentViewModel4.class, c.f(paymentViewModel4Factory));
      mapBuilder.p(LogoutViewModel.class, c.f(paymentFactory2));
      mapBuilder.p(Syncable.class, c.f(syncableFactory));
      mapBuilder.p(StateViewModel2.class, c.f(stateViewModel2Factory));
      mapBuilder.p(FraudMonViewModel3.class, c.f(fraudMonViewModel3Factory));
      mapBuilder.p(UseCase.class, c.f(useCaseProviderFactory));
      mapBuilder.p(FraudMonViewModel.class, c.f(fraudMonViewModelFactory));
      mapBuilder.p(FraudMonViewModel2.class, c.f(fraudMonViewModel2Factory));
      mapBuilder.p(NoMatchingCardsViewModel.class, c.f(uploadSessionContinuation));
      mapBuilder.p(PhoneNumberViewModel.class, c.f(phoneNumberViewModelFactory));
      mapBuilder.p(PaymentViewModel2.class, c.f(paymentViewModel2Factory));
      mapBuilder.p(SummaryViewModel.class, c.f(summaryViewModelFactory));
      mapBuilder.p(PaymentViewModel3.class, c.f(paymentFactory3));
      mapBuilder.p(ErrorAwareHandler.class, c.f(errorAwareHandlerFactory));
      mapBuilder.p(SettingsViewModel.class, c.f(settingsViewModelFactory));
      mapBuilder.p(PaymentScreenState.class, c.f(paymentScreenStateFactory));
      mapBuilder.p(Host.class, c.f(hostFactory));
      mapBuilder.p(AgreementViewModel.class, c.f(agreementViewModelFactory));
      mapBuilder.p(SpayViewModel.class, c.f(spayViewModelFactory));
      dagger.internal.f viewModelMap = new dagger.internal.f((LinkedHashMap) mapBuilder.b);
      // Wraps the finished map, so it must come after every entry has been put.
      viewModelFactoryProvider = dagger.internal.b.a(c.f(new ViewModelMapFactory(viewModelMap)));
   }

   /**
    * Assembles a new SdkHost on each call. Its SessionController always gets freshly created
    * Debouncers and Throttler, so no two hosts share those helpers.
    */
   public final SdkHost buildHost() {
      SdkComponent parent = this.parent;
      Repository2 repository = (Repository2) parent.repositoryProvider.get();
      SessionMarker sessionMarker = (SessionMarker) sessionMarkerProvider.get();
      javax.inject.Provider sdkConfigProvider = parent.sdkConfigProvider;
      SdkConfig sdkConfig = (SdkConfig) sdkConfigProvider.get();
      AuthManager authManager = (AuthManager) parent.authManagerProvider.get();
      DeviceInfo deviceInfo = (DeviceInfo) parent.deviceInfoProvider.get();
      BankLauncher bankLauncher = (BankLauncher) bankLauncherProvider.get();
      EventLogger eventLogger = parent.createEventLogger();
      StateStore stateStore = (StateStore) stateProvider.get();
      // Repository, config and logger are read a second time for the controller. Whether these
      // match the instances above depends on their providers.
      Repository2 sessionRepository = (Repository2) parent.repositoryProvider.get();
      SdkConfig sessionConfig = (SdkConfig) sdkConfigProvider.get();
      EventLogger sessionLogger = parent.createEventLogger();
      // The argument order passed to SessionController decides which debouncer is first and which
      // is second.
      Debouncer firstDebouncer = new Debouncer();
      Debouncer secondDebouncer = new Debouncer();
      Throttler throttler = new Throttler();
      SessionController sessionController = new SessionController(stateStore, sessionRepository, sessionConfig, sessionLogger, firstDebouncer, secondDebouncer, throttler);
      return new SdkHost(repository, sessionMarker, sdkConfig, authManager, deviceInfo, bankLauncher, eventLogger, sessionController);
   }
}
