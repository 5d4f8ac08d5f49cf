/*
 * Builds the SDK object graph once, in the constructor. The context and config are wrapped first;
 * then preferences, feature handling, dispatchers, the event logger factory, the secure session
 * store, the interceptor chain, the HTTP client, the image loader and the payment API are wired,
 * each from pieces assigned before it. The finished providers back injectApp, which fills an
 * SPaySdkApp's fields, as well as createCoilHolder and createEventLogger. Statement order in the
 * constructor matters, since each factory is handed providers that must already be assigned.
 */
package app.spay;

import android.content.Context;

import io.ktor.util.pipeline.c;

import spay.sdk.SPaySdkApp;

public final class SdkComponent implements AppInjector {
    public final SdkComponent self;
    public final IpAddressApiFactory bindingRepositoryFactory;
    public final dagger.internal.g merchantOptionsRepository;
    public final dagger.internal.g securePreferencesProvider;
    public final dagger.internal.g defaultPreferencesProvider;
    public final dagger.internal.g loggingContractProvider;
    public final Context context;
    public final dagger.internal.g featuresHandlerProvider;
    public final dagger.internal.g repositoryProvider;
    public final dagger.internal.g paymentOptionsProvider;
    public final EventLoggerFactory eventLoggerFactory;
    public final dagger.internal.g secureStoreProvider;
    public final dagger.internal.g paymentSessionProvider;
    public final dagger.internal.g loggingInterceptorProvider;
    public final dagger.internal.g authInterceptorProvider;
    public final dagger.internal.g imageLoaderProvider;
    public final dagger.internal.d contextFactory;
    public final dagger.internal.d sdkConfigProvider;
    public final dagger.internal.g dispatcherProvider;
    public final dagger.internal.g authManagerProvider;
    /**
     * The only field typed as a standard Provider: ServiceFactory fills it, and
     * bindingRepositoryFactory is built over it.
     */
    public final javax.inject.Provider<SpayApi> spayApiProvider;

    public SdkComponent(
            SdkModule sdkModule,
            ErrorMapperModule scopedModule,
            SdkConfig sdkConfig,
            Context context
    ) {
        this.self = this;
        this.context = context;
        // The merchant options come from a PayloadData factory that takes no other provider, so
        // they can be set up first.
        this.merchantOptionsRepository = dagger.internal.b.a(c.f(new PayloadData()));
        // The constructor's context and config are wrapped so that later factories can take them
        // like any other provider.
        this.contextFactory = dagger.internal.d.a(context);
        this.sdkConfigProvider = dagger.internal.d.a(sdkConfig);
        // Both preference readers take only contextFactory, which must be assigned before them.
        this.securePreferencesProvider =
                dagger.internal.b.a(c.f(new PreferenceReaderFactory(contextFactory)));
        this.defaultPreferencesProvider =
                dagger.internal.b.a(c.f(new RequestFactory(contextFactory)));
        this.loggingContractProvider =
                dagger.internal.b.a(c.f(new LoggingContractFactory()));
        this.featuresHandlerProvider = dagger.internal.b.a(c.f(new FeaturesHandlerFactory()));
        // The sign-in's auth manager (its biometric toggles), which AppComponent's factories take.
        this.authManagerProvider = dagger.internal.b.a(c.f(
                () -> new BiometricToggleController(context, (FeaturesHandler) featuresHandlerProvider.get())));
        // The ScopeFactory result is held in a local and stored as dispatcherProvider, because the
        // repository and payment options providers just below are built on it.
        dagger.internal.g computation = dagger.internal.b.a(c.f(new ScopeFactory(sdkModule)));
        this.dispatcherProvider = computation;
        this.repositoryProvider = dagger.internal.b.a(c.f(new ScopeFactory2(computation)));
        this.paymentOptionsProvider = dagger.internal.b.a(c.f(new SessionIdStoreFactory(defaultPreferencesProvider, computation)));
        JsonFactory configHolder = new JsonFactory();
        ContextBoundFactory contextBoundFactory = new ContextBoundFactory(contextFactory);
        // The event logger factory takes six inputs in this order. It is kept as a field because
        // the secure store and the binding repository factory below both take it.
        eventLoggerFactory = new EventLoggerFactory(contextFactory, featuresHandlerProvider, repositoryProvider, paymentOptionsProvider, configHolder, contextBoundFactory);
        // The secure store takes the secure preference reader and the event logger factory, so
        // both must be set up first.
        this.secureStoreProvider = dagger.internal.b.a(c.f(new PaymentSessionFactory(securePreferencesProvider, eventLoggerFactory)));
        // The session that signs the gateway requests is the secure store's token session.
        this.paymentSessionProvider = secureStoreProvider;
        SpayUtilsFactory cardRepositoryHelper = new SpayUtilsFactory();
        // The card repository factory reads paymentSessionProvider, so it must come after that
        // field is assigned.
        CardRepositoryFactory cardRepositoryFactory = new CardRepositoryFactory(paymentSessionProvider, cardRepositoryHelper);
        this.loggingInterceptorProvider = dagger.internal.b.a(c.f(new LoggingInterceptorFactory(loggingContractProvider, merchantOptionsRepository)));
        dagger.internal.g handlerProvider = dagger.internal.b.a(c.f(new InterceptorHandlerFactory()));
        // The auth interceptor combines the card repository factory, the logging interceptor and
        // the handler. The HTTP client provider is then built from sdkConfig and this interceptor,
        // and both the image loader and Retrofit use that one client provider.
        this.authInterceptorProvider = dagger.internal.b.a(c.f(new AuthInterceptorFactory(cardRepositoryFactory, loggingInterceptorProvider, handlerProvider)));
        dagger.internal.g okHttpClientProvider = dagger.internal.b.a(c.f(new OkHttpClientProvider(sdkConfig, authInterceptorProvider)));
        this.imageLoaderProvider = dagger.internal.b.a(c.f(new SpayImageLoaderFactory(contextFactory, okHttpClientProvider)));
        RetrofitFactory retrofitFactory = new RetrofitFactory(okHttpClientProvider);
        // The gateway service factory sits on Retrofit, which sits on the shared HTTP client
        // provider.
        SpayApiServiceFactory apiServiceFactory = new SpayApiServiceFactory(retrofitFactory);
        // The payment-flow API: the holder keeps the built gateway interface, and ServiceFactory
        // builds over it PaymentApiDelegate (the SpayApi the repository calls), which sends each call
        // through it; built on each get(), as the gateway interface is.
        SPayApiHolderFactory apiHolderFactory = new SPayApiHolderFactory(new PinningVerifierFactory(), authInterceptorProvider, featuresHandlerProvider);
        // setPaymentFlowSPayApi runs before the holder leaves this lambda, so ServiceFactory never
        // gets a holder without its payment-flow API.
        javax.inject.Provider<SPayApiHolder> apiHolderProvider = () -> {
            SPayApiHolder apiHolder = (SPayApiHolder) apiHolderFactory.get();
            apiHolder.setPaymentFlowSPayApi((SdkGatewayApi) apiServiceFactory.get());
            return apiHolder;
        };
        this.spayApiProvider = new ServiceFactory(contextFactory, apiHolderProvider, new ServiceModule(), featuresHandlerProvider);
        ScopedFactory scopedFactory = new ScopedFactory(scopedModule);
        // Pulls together the payment API, the scoped module's factory, the repository and the
        // event logger factory. IpAddressApiFactory is also the type that SdkConfigSourceFactory
        // and PaymentPresenterFactory take as their binding repository source.
        bindingRepositoryFactory = new IpAddressApiFactory(spayApiProvider, scopedFactory, repositoryProvider, eventLoggerFactory);
    }

    /**
     * Returns a new holder on each call, pairing the component's context with whatever
     * imageLoaderProvider yields at that moment.
     */
    public final ImageLoaderHolder createCoilHolder() {
        // The cast throws ClassCastException if the provider yields anything other than coil.ImageLoader.
        return new ImageLoaderHolder(context, (coil.ImageLoader) imageLoaderProvider.get());
    }

    /**
     * Sets five fields on the app instance. The logging contract provider is read twice: once for
     * the contract field, and once to wrap in an AuthParamsHolder that becomes the logger.
     */
    public final void injectApp(SPaySdkApp instance) {
        instance.sPaySdkMerchantOptionsRepository = (PaymentFeeCalculator) merchantOptionsRepository.get();
        instance.securePreferences = (SpayConstants) securePreferencesProvider.get();
        instance.defaultPreferences = (PreferencesRepository) defaultPreferencesProvider.get();
        instance.loggingContract = (LoggingContract) loggingContractProvider.get();
        instance.logger = new AuthParamsHolder((LoggingContract) loggingContractProvider.get());
    }

    /**
     * Builds a fresh EventLogger on each call from the providers' current values, creating a new
     * CardHolder and an AppLabelResolver for the component's context right here.
     */
    public final EventLogger createEventLogger() {
        return new EventLogger(
                context,
                (FeaturesHandler) featuresHandlerProvider.get(),
                (SpayStore) repositoryProvider.get(),
                (PaymentOptions) paymentOptionsProvider.get(),
                new CardHolder(),
                new AppLabelResolver(context)
        );
    }
}
