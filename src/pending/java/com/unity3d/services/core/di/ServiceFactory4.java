/*
 * Builds one of 30 SDK objects on demand, chosen by an integer fixed when the factory is
 * constructed, and resolves every constructor argument from a shared services registry. Lookups
 * use a ServiceKey made of a name string and a Kotlin class, so one type can have several
 * registrations told apart by name. Three of the cases assemble a CoroutineScope instead of
 * calling a constructor, combining a shared job, a dispatcher, a coroutine name and an exception
 * handler. No lookup happens until invoke runs, so the registry only needs to hold the
 * dependencies by the time the factory is called.
 */
package com.unity3d.services.core.di;

import com.unity3d.ads.adplayer.probe.AndroidWebViewProbe;
import com.unity3d.ads.adplayer.probe.ProbeListener;
import com.unity3d.ads.core.configuration.GameServerIdReader;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;
import com.unity3d.ads.core.data.datasource.ConfigDataSource;
import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource;
import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource;
import com.unity3d.ads.core.data.datasource.SessionDataSource;
import com.unity3d.ads.core.data.datasource.WebViewDataSource;
import com.unity3d.ads.core.data.manager.ProductEventHandler;
import com.unity3d.ads.core.data.manager.SubscriptionEventHandler;
import com.unity3d.ads.core.data.manager.TransactionEventManager;
import com.unity3d.ads.core.data.manager.TransactionStateHandler;
import com.unity3d.ads.core.data.repository.AccelerometerRepository;
import com.unity3d.ads.core.data.repository.CacheStateRepository;
import com.unity3d.ads.core.data.repository.OperativeEventRepository;
import com.unity3d.ads.core.data.repository.DiagnosticSourceRepository;
import com.unity3d.ads.core.data.repository.DiagnosticStateRepository;
import com.unity3d.ads.core.data.repository.ClientRepository;
import com.unity3d.ads.core.data.repository.ExposureRepository;
import com.unity3d.ads.core.data.repository.LifecycleRepository;
import com.unity3d.ads.core.domain.AndroidDeliverModuleConfigs;
import com.unity3d.ads.core.domain.AndroidGetInitModuleListeners;
import com.unity3d.ads.core.domain.AndroidGetIsModulesInitEnabled;
import com.unity3d.ads.core.domain.AndroidHandleFocusCounters;
import com.unity3d.ads.core.domain.AndroidHandleGatewayInitializationResponse;
import com.unity3d.ads.core.domain.AndroidHandleGatewayUniversalResponse;
import com.unity3d.ads.core.domain.AndroidInitializeBoldSDK;
import com.unity3d.ads.core.domain.AndroidSendDiagnosticEvent;
import com.unity3d.ads.core.domain.AndroidSendWebViewClientErrorDiagnostics;
import com.unity3d.ads.core.domain.AndroidShow;
import com.unity3d.ads.core.domain.AndroidTriggerInitializationCompletedRequest;
import com.unity3d.ads.core.domain.GetInitRequestPolicy;
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration;
import com.unity3d.ads.core.domain.GetOperativeEventRequestPolicy;
import com.unity3d.ads.core.domain.GetOtherRequestPolicy;
import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest;
import com.unity3d.ads.core.domain.HandleDebugSettings;
import com.unity3d.ads.core.domain.LegacyShowUseCase;
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest;
import com.unity3d.ads.core.domain.TriggerInitializeListener;
import com.unity3d.ads.core.domain.ValidateExtrasSize;
import com.unity3d.ads.core.domain.TransactionDataProvider;
import com.unity3d.ads.core.domain.adquality.AdQualityConfigHandler;
import com.unity3d.ads.core.domain.adquality.AdQualityResponseHandler;
import com.unity3d.ads.core.domain.adquality.AndroidUpdateAdQualitySessionToken;
import com.unity3d.ads.core.domain.coherence.CoherenceProvider;
import com.unity3d.ads.core.domain.InitRequestSender;
import com.unity3d.ads.core.domain.events.AdRevenueEventSender;
import com.unity3d.ads.core.domain.events.AdRevenueObserver;
import com.unity3d.ads.core.domain.events.AndroidGetTransactionData;
import com.unity3d.ads.core.domain.events.CommonGetTransactionRequest;
import com.unity3d.ads.core.domain.events.DiagnosticEventObserver;
import com.unity3d.ads.core.domain.events.EventObservers;
import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest;
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest;
import com.unity3d.ads.core.domain.events.GetOperativeEventApi;
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest;
import com.unity3d.ads.core.domain.events.HandleAdRevenueEvent;
import com.unity3d.ads.core.domain.events.LifecycleEventObserver;
import com.unity3d.ads.core.domain.events.MaxAdRevenueObserver;
import com.unity3d.ads.core.domain.events.OperativeEventObserver;
import com.unity3d.ads.core.domain.events.TransactionEventObserver;
import com.unity3d.ads.core.domain.events.UniversalRequestEventSender;
import com.unity3d.ads.core.domain.InitializationStateReporter;
import com.unity3d.ads.core.domain.DiagnosticEventMetadata;
import com.unity3d.ads.core.domain.ModuleConfigSource;
import com.unity3d.ads.core.domain.ConfigurationFetcher;
import com.unity3d.ads.core.domain.InitializationCompletedRequestBuilder;
import com.unity3d.ads.core.domain.ShowResultHandler;
import com.unity3d.ads.core.domain.SessionInitializer;
import com.unity3d.ads.core.domain.ShowEventHandler;
import com.unity3d.ads.core.domain.AdPlayerProvider;
import com.unity3d.ads.core.domain.InitModuleHandler;
import com.unity3d.ads.core.domain.SendDiagnosticEvent;
import com.unity3d.ads.core.domain.RequestPolicyProvider;
import com.unity3d.ads.core.domain.SdkStateHandler;
import com.unity3d.ads.core.domain.InitializationStateHandler;
import com.unity3d.ads.core.domain.ShowAdHandler;
import com.unity3d.ads.core.domain.DiagnosticPayloadBuilder;
import com.unity3d.ads.core.domain.GatewayResponseHandler;
import com.unity3d.ads.core.domain.om.OmidInitializer;
import com.unity3d.ads.core.domain.work.BackgroundWorker;
import com.unity3d.ads.core.domain.work.WorkManagerFallback;
import com.unity3d.ads.core.domain.UniversalRequestBuilder;
import com.unity3d.ads.core.domain.DeviceInfoCollector;
import com.unity3d.ads.core.log.Logger;
import com.unity3d.ads.gatewayclient.GatewayClient;
import com.unity3d.services.core.domain.ConnectionFactory;
import com.unity3d.services.core.domain.SDKDispatchers;
import com.unity3d.services.core.properties.ApplicationContextProvider;

import quasavel.v1.GatewayConfiguration;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

// Creates, on each invocation, the service selected by the index given at construction,
// resolving its dependencies from the registry
public final class ServiceFactory4 implements Function0 {

    /**
     * Chooses the switch branch in invoke for the whole life of this instance, so one factory
     * always builds the same kind of object; 0 to 28 map to their own cases and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Registry used for every dependency lookup in invoke; it is only stored here and is not
     * consulted until invoke runs.
     */
    public final ServicesRegistry registry;

    /**
     * Only stores both values and resolves nothing, so the factory can be built before any of its
     * dependencies are registered.
     */
    public ServiceFactory4(ServicesRegistry registry, int caseIndex) {
        this.caseIndex = caseIndex;
        this.registry = registry;
    }

    /**
     * Each call builds a new object. It never reuses a result from an earlier call, because every
     * branch calls a constructor or CoroutineScope. Whether the dependencies passed in are shared
     * instances depends on what the registry returns. The raw Function0 return type is Object, so
     * the caller must cast to the type the index builds; a mismatched index shows up as a
     * ClassCastException there, not here.
     */
    @Override
    public final Object invoke() {
        // Java evaluates constructor arguments left to right, so each branch resolves its
        // dependencies in parameter order. If a lookup throws, the later lookups in that branch
        // are skipped and no object is created. The casts must follow the target constructor's
        // parameter order. Swapping two arguments of the same type, such as two dispatchers or two
        // scopes, still compiles but hands each one to the wrong parameter.
        switch (caseIndex) {
            // Index 0 builds the diagnostic event sender from five dependencies; its
            // GetDiagnosticEventRequest argument is the type index 28 constructs.
            case 0: {
                return new AndroidSendDiagnosticEvent((ClientRepository) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(ClientRepository.class))),
                        (GetDiagnosticEventRequest) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(GetDiagnosticEventRequest.class))),
                        (SessionDataSource) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(SessionDataSource.class))),
                        (ExposureRepository) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(ExposureRepository.class))),
                        (DiagnosticEventMetadata) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(DiagnosticEventMetadata.class))));
            }
            // Index 1 needs only the lifecycle repository. Indexes 3, 4 and 8 have the same single
            // dependency, so all four take the same lookup.
            case 1: {
                return new GetInitRequestPolicy((LifecycleRepository) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleRepository.class))));
            }
            // Index 2 wraps the webview configuration data source and needs no other dependency.
            case 2: {
                return new GetLatestWebViewConfiguration((WebviewConfigurationDataSource) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(WebviewConfigurationDataSource.class))));
            }
            // Index 3 builds the operative-event request policy. It differs from index 1 only in
            // the class constructed, not in what it is given.
            case 3: {
                return new GetOperativeEventRequestPolicy((LifecycleRepository) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleRepository.class))));
            }
            // Index 4 builds the policy for other requests, again from the lifecycle repository
            // alone.
            case 4: {
                return new GetOtherRequestPolicy((LifecycleRepository) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleRepository.class))));
            }
            // Index 5 returns a CoroutineScope rather than a service object. Indexes 17 and 27
            // follow the same recipe and differ only in the dispatcher picked and the coroutine
            // name.
            case 5: {
                // The object registered under the ConnectionFactory class is cast to
                // SDKDispatchers below to reach its dispatcher fields. If it is any other
                // implementation, the cast throws ClassCastException and no scope is built.
                ConnectionFactory dispatchers = (ConnectionFactory) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(ConnectionFactory.class)));
                // The handler is looked up under the name "sdk". A handler registered under the
                // class alone with another name would not be found by this key.
                CoroutineExceptionHandler handler = (CoroutineExceptionHandler) this.registry.getService(
                        new ServiceKey("sdk", Reflection.getOrCreateKotlinClass(CoroutineExceptionHandler.class)));
                // Job is a CoroutineContext element, so it can be held as a CoroutineContext and
                // combined with plus. All three scope cases look up the same "public_job" key, so
                // if the registry returns one instance, cancelling it cancels coroutines started
                // in every scope built that way.
                CoroutineContext job = (Job) this.registry.getService(
                        new ServiceKey("public_job", Reflection.getOrCreateKotlinClass(Job.class)));
                // Each plus merges context elements and replaces any element with the same key, so
                // the result holds this job, the IO dispatcher, the name "offerwall_scope" and the
                // "sdk" handler. CoroutineScope adds a new Job only when the context has none;
                // here it has one, so the registered job becomes the scope's job.
                return CoroutineScopeKt.CoroutineScope(job.plus(((SDKDispatchers) dispatchers).ioDispatcher)
                        .plus(new CoroutineName("offerwall_scope")).plus(handler));
            }
            // Index 6 builds the privacy update request from the universal request builder. Index
            // 18 takes this same type as its first dependency.
            case 6: {
                return new GetPrivacyUpdateRequest((UniversalRequestBuilder) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(UniversalRequestBuilder.class))));
            }
            // Index 7 calls Kotlin's default-argument constructor. The mask 4 (binary 100) marks
            // the third parameter as omitted, so the null given for it is ignored and its declared
            // default is used. The trailing null fills the marker parameter that this constructor
            // form requires.
            case 7: {
                return new AndroidGetInitModuleListeners((SendDiagnosticEvent) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(SendDiagnosticEvent.class))),
                        (Logger) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(Logger.class))),
                        null, 4, null);
            }
            // Index 8 decides whether module initialization is enabled, and its only input is the
            // lifecycle repository.
            case 8: {
                return new AndroidGetIsModulesInitEnabled((LifecycleRepository) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleRepository.class))));
            }
            // Index 9 takes both a scope named "init_scope" and a dispatcher named
            // "io_dispatcher". The names pick particular registrations among several
            // CoroutineScope and CoroutineDispatcher entries; changing a name string silently
            // selects a different instance, or fails if none is registered under it.
            case 9: {
                return new AndroidDeliverModuleConfigs((ModuleConfigSource) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(ModuleConfigSource.class))),
                        (LifecycleRepository) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleRepository.class))),
                        (SendDiagnosticEvent) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(SendDiagnosticEvent.class))),
                        (CoroutineScope) this.registry.getService(
                                new ServiceKey("init_scope", Reflection.getOrCreateKotlinClass(CoroutineScope.class))),
                        (CoroutineDispatcher) this.registry.getService(
                                new ServiceKey("io_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))),
                        (InitModuleHandler) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(InitModuleHandler.class))));
            }
            // Index 10 has 14 dependencies, including two CoroutineScope values: "init_scope" in
            // seventh position and "coherence_scope" last. Because both have the same type, only
            // the key names and their positions keep them apart. The GatewayConfiguration is
            // looked up like any other service, so one must be registered before this branch runs.
            case 10: {
                return new AndroidHandleGatewayInitializationResponse((TransactionEventManager) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(TransactionEventManager.class))),
                        (AdRevenueObserver) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(AdRevenueObserver.class))),
                        (MaxAdRevenueObserver) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(MaxAdRevenueObserver.class))),
                        (LifecycleEventObserver) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleEventObserver.class))),
                        (GatewayResponseHandler) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(GatewayResponseHandler.class))),
                        (LifecycleRepository) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleRepository.class))),
                        (CoroutineScope) this.registry.getService(
                                new ServiceKey("init_scope", Reflection.getOrCreateKotlinClass(CoroutineScope.class))),
                        (HandleDebugSettings) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(HandleDebugSettings.class))),
                        (InitializationStateHandler) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(InitializationStateHandler.class))),
                        (GatewayConfiguration) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(GatewayConfiguration.class))),
                        (AdQualityConfigHandler) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(AdQualityConfigHandler.class))),
                        (SdkStateHandler) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(SdkStateHandler.class))),
                        (CoherenceProvider) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(CoherenceProvider.class))),
                        (CoroutineScope) this.registry.getService(
                                new ServiceKey("coherence_scope", Reflection.getOrCreateKotlinClass(CoroutineScope.class))));
            }
            // Index 11 reports webview client errors and needs only the diagnostic event sender.
            case 11: {
                return new AndroidSendWebViewClientErrorDiagnostics((SendDiagnosticEvent) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(SendDiagnosticEvent.class))));
            }
            // Index 12 takes a logger and the config data source, in that order.
            case 12: {
                return new AndroidUpdateAdQualitySessionToken((Logger) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(Logger.class))),
                        (ConfigDataSource) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(ConfigDataSource.class))));
            }
            // Index 13 handles universal gateway responses with four dependencies. Its
            // DiagnosticSourceRepository is the same type indexes 25 and 26 request.
            case 13: {
                return new AndroidHandleGatewayUniversalResponse((LifecycleRepository) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleRepository.class))),
                        (DiagnosticSourceRepository) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(DiagnosticSourceRepository.class))),
                        (AndroidAppSetIdDataSource) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(AndroidAppSetIdDataSource.class))),
                        (AdQualityResponseHandler) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(AdQualityResponseHandler.class))));
            }
            // Index 14 receives two dispatchers of the same type: "main_dispatcher" first, then
            // "io_dispatcher". Their order in the argument list decides which one the probe treats
            // as which, and a swap would compile without warning.
            case 14: {
                return new AndroidWebViewProbe((ApplicationContextProvider) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContextProvider.class))),
                        (SendDiagnosticEvent) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(SendDiagnosticEvent.class))),
                        (CoroutineScope) this.registry.getService(
                                new ServiceKey("init_scope", Reflection.getOrCreateKotlinClass(CoroutineScope.class))),
                        (CoroutineDispatcher) this.registry.getService(
                                new ServiceKey("main_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))),
                        (CoroutineDispatcher) this.registry.getService(
                                new ServiceKey("io_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))),
                        (Logger) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(Logger.class))));
            }
            // Index 15 is the largest branch, with 24 dependencies resolved in order before the
            // constructor runs. It uses the "default_dispatcher" and the "init_req" request
            // policy, unlike index 18, which uses "other_req". Its scope argument comes from
            // "device_info_scope", a registration separate from the init and coherence scopes.
            // Among its inputs are an EventObservers, the type index 23 assembles, and a
            // TriggerInitializeListener, the type index 20 builds.
            case 15: {
                return new AndroidInitializeBoldSDK((CoroutineDispatcher) this.registry.getService(
                        new ServiceKey("default_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))),
                        (OmidInitializer) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(OmidInitializer.class))),
                        (SessionInitializer) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(SessionInitializer.class))),
                        (RequestPolicyProvider) this.registry.getService(
                                new ServiceKey("init_req", Reflection.getOrCreateKotlinClass(RequestPolicyProvider.class))),
                        (ConfigurationFetcher) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(ConfigurationFetcher.class))),
                        (InitRequestSender) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(InitRequestSender.class))),
                        (SdkStateHandler) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(SdkStateHandler.class))),
                        (GatewayClient) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(GatewayClient.class))),
                        (LifecycleRepository) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleRepository.class))),
                        (EventObservers) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(EventObservers.class))),
                        (TriggerInitializeListener) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(TriggerInitializeListener.class))),
                        (SendDiagnosticEvent) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(SendDiagnosticEvent.class))),
                        (ClientRepository) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(ClientRepository.class))),
                        (TransactionStateHandler) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(TransactionStateHandler.class))),
                        (SubscriptionEventHandler) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(SubscriptionEventHandler.class))),
                        (InitializationStateReporter) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(InitializationStateReporter.class))),
                        (Logger) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(Logger.class))),
                        (AndroidHandleFocusCounters) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(AndroidHandleFocusCounters.class))),
                        (ProductEventHandler) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(ProductEventHandler.class))),
                        (InitModuleHandler) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(InitModuleHandler.class))),
                        (ProbeListener) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(ProbeListener.class))),
                        (WebViewDataSource) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(WebViewDataSource.class))),
                        (CoroutineScope) this.registry.getService(
                                new ServiceKey("device_info_scope", Reflection.getOrCreateKotlinClass(CoroutineScope.class))),
                        (DeviceInfoCollector) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceInfoCollector.class))));
            }
            // Index 16 builds the legacy show use case from nine dependencies. Its
            // GetOperativeEventApi argument is the type the default branch constructs.
            case 16: {
                return new LegacyShowUseCase((ShowAdHandler) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(ShowAdHandler.class))),
                        (CacheStateRepository) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(CacheStateRepository.class))),
                        (SendDiagnosticEvent) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(SendDiagnosticEvent.class))),
                        (GetOperativeEventApi) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(GetOperativeEventApi.class))),
                        (ShowEventHandler) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(ShowEventHandler.class))),
                        (LifecycleRepository) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleRepository.class))),
                        (AdPlayerProvider) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(AdPlayerProvider.class))),
                        (Logger) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(Logger.class))),
                        (ShowResultHandler) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(ShowResultHandler.class))));
            }
            // Index 17 repeats the scope recipe of index 5 with two changes: it uses the default
            // dispatcher instead of the IO one, and it names the scope "coherence_scope".
            case 17: {
                ConnectionFactory dispatchers = (ConnectionFactory) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(ConnectionFactory.class)));
                CoroutineExceptionHandler handler = (CoroutineExceptionHandler) this.registry.getService(
                        new ServiceKey("sdk", Reflection.getOrCreateKotlinClass(CoroutineExceptionHandler.class)));
                CoroutineContext job = (Job) this.registry.getService(
                        new ServiceKey("public_job", Reflection.getOrCreateKotlinClass(Job.class)));
                // The same plus chain as index 5, so this scope also shares the "public_job" job
                // and the "sdk" handler. Work launched here runs on the default dispatcher and
                // carries the name "coherence_scope".
                return CoroutineScopeKt.CoroutineScope(job.plus(((SDKDispatchers) dispatchers).defaultDispatcher)
                        .plus(new CoroutineName("coherence_scope")).plus(handler));
            }
            // Index 18 sends privacy updates using the "other_req" request policy and the gateway
            // client. Its first argument is the request type index 6 builds.
            case 18: {
                return new SendPrivacyUpdateRequest((GetPrivacyUpdateRequest) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(GetPrivacyUpdateRequest.class))),
                        (RequestPolicyProvider) this.registry.getService(
                                new ServiceKey("other_req", Reflection.getOrCreateKotlinClass(RequestPolicyProvider.class))),
                        (GatewayClient) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(GatewayClient.class))));
            }
            // Index 19 sends the initialization-completed request under the "init_req" policy, the
            // same policy name index 15 uses for initialization.
            case 19: {
                return new AndroidTriggerInitializationCompletedRequest((InitializationCompletedRequestBuilder) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(InitializationCompletedRequestBuilder.class))),
                        (RequestPolicyProvider) this.registry.getService(
                                new ServiceKey("init_req", Reflection.getOrCreateKotlinClass(RequestPolicyProvider.class))),
                        (GatewayClient) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(GatewayClient.class))),
                        (SendDiagnosticEvent) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(SendDiagnosticEvent.class))));
            }
            // Index 20 needs only the main dispatcher, looked up by the name "main_dispatcher".
            case 20: {
                return new TriggerInitializeListener((CoroutineDispatcher) this.registry.getService(
                        new ServiceKey("main_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))));
            }
            // Index 21 has nine dependencies, including the default dispatcher, a
            // UniversalRequestEventSender named "diagnostics" and the "other_req" policy. A sender
            // registered under another name would not be picked up by this key.
            case 21: {
                return new DiagnosticEventObserver((UniversalRequestBuilder) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(UniversalRequestBuilder.class))),
                        (GetDiagnosticEventBatchRequest) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(GetDiagnosticEventBatchRequest.class))),
                        (CoroutineDispatcher) this.registry.getService(
                                new ServiceKey("default_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))),
                        (ClientRepository) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(ClientRepository.class))),
                        (UniversalRequestDataSource) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(UniversalRequestDataSource.class))),
                        (BackgroundWorker) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(BackgroundWorker.class))),
                        (UniversalRequestEventSender) this.registry.getService(
                                new ServiceKey("diagnostics", Reflection.getOrCreateKotlinClass(UniversalRequestEventSender.class))),
                        (RequestPolicyProvider) this.registry.getService(
                                new ServiceKey("other_req", Reflection.getOrCreateKotlinClass(RequestPolicyProvider.class))),
                        (WorkManagerFallback) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(WorkManagerFallback.class))));
            }
            // Index 22 builds the show use case from five dependencies, including the extras size
            // validator and the accelerometer repository.
            case 22: {
                return new AndroidShow((CacheStateRepository) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(CacheStateRepository.class))),
                        (GameServerIdReader) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(GameServerIdReader.class))),
                        (SendDiagnosticEvent) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(SendDiagnosticEvent.class))),
                        (ValidateExtrasSize) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(ValidateExtrasSize.class))),
                        (AccelerometerRepository) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(AccelerometerRepository.class))));
            }
            // Index 23 groups three observers in the order operative, diagnostic, transaction.
            // Index 21 builds a DiagnosticEventObserver, the same type taken here as the second
            // argument.
            case 23: {
                return new EventObservers((OperativeEventObserver) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(OperativeEventObserver.class))),
                        (DiagnosticEventObserver) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(DiagnosticEventObserver.class))),
                        (TransactionEventObserver) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(TransactionEventObserver.class))));
            }
            // Index 24 needs a single dependency, the transaction data provider.
            case 24: {
                return new AndroidGetTransactionData((TransactionDataProvider) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(TransactionDataProvider.class))));
            }
            // Index 25 builds its transaction request from the diagnostic source repository alone.
            case 25: {
                return new CommonGetTransactionRequest((DiagnosticSourceRepository) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(DiagnosticSourceRepository.class))));
            }
            // Index 26 takes the diagnostic state repository first and the diagnostic source
            // repository second. These are two different types, so a swap would not compile.
            case 26: {
                return new HandleAdRevenueEvent((DiagnosticStateRepository) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(DiagnosticStateRepository.class))),
                        (DiagnosticSourceRepository) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(DiagnosticSourceRepository.class))),
                        (AdRevenueEventSender) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(AdRevenueEventSender.class))));
            }
            // Index 27 uses the same recipe as index 5, including the IO dispatcher; the two
            // results differ only in coroutine name.
            case 27: {
                ConnectionFactory dispatchers = (ConnectionFactory) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(ConnectionFactory.class)));
                CoroutineExceptionHandler handler = (CoroutineExceptionHandler) this.registry.getService(
                        new ServiceKey("sdk", Reflection.getOrCreateKotlinClass(CoroutineExceptionHandler.class)));
                CoroutineContext job = (Job) this.registry.getService(
                        new ServiceKey("public_job", Reflection.getOrCreateKotlinClass(Job.class)));
                // The result holds the shared job, the IO dispatcher, the name "omid_scope" and
                // the "sdk" handler. Each call returns a new scope object even though the job
                // inside it is looked up under the same key every time.
                return CoroutineScopeKt.CoroutineScope(job.plus(((SDKDispatchers) dispatchers).ioDispatcher)
                        .plus(new CoroutineName("omid_scope")).plus(handler));
            }
            // Index 28 builds the diagnostic event request from a payload builder.
            case 28: {
                return new GetDiagnosticEventRequest((DiagnosticPayloadBuilder) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(DiagnosticPayloadBuilder.class))));
            }
            // Any index not matched above lands here, for example 29 or -1, and yields a
            // GetOperativeEventApi. An out-of-range index therefore returns this type instead of
            // failing.
            default: {
                return new GetOperativeEventApi((OperativeEventRepository) this.registry.getService(
                        new ServiceKey("", Reflection.getOrCreateKotlinClass(OperativeEventRepository.class))),
                        (GetOperativeEventRequest) this.registry.getService(
                                new ServiceKey("", Reflection.getOrCreateKotlinClass(GetOperativeEventRequest.class))));
            }
        }
    }

    /**
     * Sets the same two fields as the two-argument constructor. A factory built this way behaves
     * the same in invoke for a given registry and index.
     */
    public ServiceFactory4(UnityAdsModule module, ServicesRegistry registry, int caseIndex) {
        this.caseIndex = caseIndex;
        this.registry = registry;
    }
}
