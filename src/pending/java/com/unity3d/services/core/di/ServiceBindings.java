/*
 * Builds one static ServicesRegistry when ServiceBindings is first initialized: registerServices
 * fills a fresh registry, which is only then stored in the registry field. registerServices makes
 * one UnityAdsModule, then runs a long flat sequence of calls. Each call creates an initializer
 * from one of the classes f3, d, e, f, g, h, i, j, k, l or m, and passes the registry's c method a
 * ServiceKey (a name string plus a Kotlin class) with either a LazyKt.lazy wrapper or the result
 * of c.a. The module and the registry itself are the state shared by those initializers. Several
 * types sit under more than one name, and only the string tells those keys apart.
 */
package com.unity3d.services.core.di;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;

import com.unity3d.ads.adplayer.AdPlayerScope;
import com.unity3d.ads.adplayer.q0;
import com.unity3d.ads.core.configuration.AndroidManifestIntPropertyReader;
import com.unity3d.ads.core.configuration.AndroidManifestStringPropertyReader;
import com.unity3d.ads.core.configuration.GameServerIdReader;
import com.unity3d.ads.core.configuration.MediationInitBlobMetadataReader;
import com.unity3d.ads.core.configuration.MediationTraitsMetadataReader;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;
import com.unity3d.ads.core.data.datasource.AndroidUnityInfoDataSource;
import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener;
import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource;
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider;
import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource;
import com.unity3d.ads.core.data.datasource.a0;
import com.unity3d.ads.core.data.datasource.d0;
import com.unity3d.ads.core.data.datasource.e0;
import com.unity3d.ads.core.data.datasource.f0;
import com.unity3d.ads.core.data.datasource.h0;
import com.unity3d.ads.core.data.datasource.i0;
import com.unity3d.ads.core.data.datasource.j0;
import com.unity3d.ads.core.data.datasource.k0;
import com.unity3d.ads.core.data.datasource.t;
import com.unity3d.ads.core.data.datasource.u;
import com.unity3d.ads.core.data.datasource.v;
import com.unity3d.ads.core.data.datasource.w;
import com.unity3d.ads.core.data.datasource.x;
import com.unity3d.ads.core.data.datasource.y;
import com.unity3d.ads.core.data.manager.TransactionEventManager;
import com.unity3d.ads.core.data.repository.AccelerometerRepository;
import com.unity3d.ads.core.data.repository.FocusRepository;
import com.unity3d.ads.core.data.repository.OperativeEventRepository;
import com.unity3d.ads.core.data.repository.OrientationRepository;
import com.unity3d.ads.core.data.repository.b0;
import com.unity3d.ads.core.data.repository.c0;
import com.unity3d.ads.core.data.repository.g0;
import com.unity3d.ads.core.data.repository.l0;
import com.unity3d.ads.core.data.repository.z;
import com.unity3d.ads.core.domain.AdRefresh;
import com.unity3d.ads.core.domain.AndroidCanOpenIntent;
import com.unity3d.ads.core.domain.AndroidExecuteAdViewerRequest;
import com.unity3d.ads.core.domain.AndroidGetAdPlayerContext;
import com.unity3d.ads.core.domain.AndroidGetIsAdActivity;
import com.unity3d.ads.core.domain.AndroidGetLifecycleFlow;
import com.unity3d.ads.core.domain.AndroidHandleFocusCounters;
import com.unity3d.ads.core.domain.AndroidMissingContextInitFailure;
import com.unity3d.ads.core.domain.AndroidOpenUrlWithFlags;
import com.unity3d.ads.core.domain.AndroidScreenshotUploader;
import com.unity3d.ads.core.domain.AndroidSendAdViewerRequest;
import com.unity3d.ads.core.domain.AndroidTestDataInfo;
import com.unity3d.ads.core.domain.CacheAssets;
import com.unity3d.ads.core.domain.CleanUpWhenOpportunityExpires;
import com.unity3d.ads.core.domain.CommonGetAdObject;
import com.unity3d.ads.core.domain.CommonSetInitializationState;
import com.unity3d.ads.core.domain.CommonShouldAllowInitialization;
import com.unity3d.ads.core.domain.CommonTokenNumberProvider;
import com.unity3d.ads.core.domain.GetAssetFileName;
import com.unity3d.ads.core.domain.GetCachedAsset;
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration;
import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest;
import com.unity3d.ads.core.domain.HandleDebugSettings;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;
import com.unity3d.ads.core.domain.IsCronetFallbackAvailable;
import com.unity3d.ads.core.domain.LegacyLoadUseCase;
import com.unity3d.ads.core.domain.LegacyShowUseCase;
import com.unity3d.ads.core.domain.LoadAdViewer;
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest;
import com.unity3d.ads.core.domain.TriggerInitializeListener;
import com.unity3d.ads.core.domain.ValidateExtrasSize;
import com.unity3d.ads.core.domain.WebViewScreenCapture;
import com.unity3d.ads.core.domain.a2;
import com.unity3d.ads.core.domain.a3;
import com.unity3d.ads.core.domain.attribution.AndroidAttribution;
import com.unity3d.ads.core.domain.b1;
import com.unity3d.ads.core.domain.b2;
import com.unity3d.ads.core.domain.b3;
import com.unity3d.ads.core.domain.billing.IsBillingClientAvailable;
import com.unity3d.ads.core.domain.c1;
import com.unity3d.ads.core.domain.c3;
import com.unity3d.ads.core.domain.d2;
import com.unity3d.ads.core.domain.d3;
import com.unity3d.ads.core.domain.e2;
import com.unity3d.ads.core.domain.e4;
import com.unity3d.ads.core.domain.events.AdRevenueObserver;
import com.unity3d.ads.core.domain.events.DiagnosticEventObserver;
import com.unity3d.ads.core.domain.events.EventObservers;
import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest;
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest;
import com.unity3d.ads.core.domain.events.GetOperativeEventApi;
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest;
import com.unity3d.ads.core.domain.events.HandleAdRevenueEvent;
import com.unity3d.ads.core.domain.events.LifecycleEventObserver;
import com.unity3d.ads.core.domain.events.MaxAdRevenueCommunicatorProxyFactory;
import com.unity3d.ads.core.domain.events.MaxAdRevenueObserver;
import com.unity3d.ads.core.domain.events.OperativeEventObserver;
import com.unity3d.ads.core.domain.events.SendLoadErrorEvent;
import com.unity3d.ads.core.domain.events.TransactionEventObserver;
import com.unity3d.ads.core.domain.events.UniversalRequestEventSender;
import com.unity3d.ads.core.domain.events.p;
import com.unity3d.ads.core.domain.f1;
import com.unity3d.ads.core.domain.f2;
import com.unity3d.ads.core.domain.f3;
import com.unity3d.ads.core.domain.f4;
import com.unity3d.ads.core.domain.g1;
import com.unity3d.ads.core.domain.g2;
import com.unity3d.ads.core.domain.g3;
import com.unity3d.ads.core.domain.h1;
import com.unity3d.ads.core.domain.h2;
import com.unity3d.ads.core.domain.h3;
import com.unity3d.ads.core.domain.i1;
import com.unity3d.ads.core.domain.i2;
import com.unity3d.ads.core.domain.j2;
import com.unity3d.ads.core.domain.j3;
import com.unity3d.ads.core.domain.j4;
import com.unity3d.ads.core.domain.k2;
import com.unity3d.ads.core.domain.k3;
import com.unity3d.ads.core.domain.k4;
import com.unity3d.ads.core.domain.l2;
import com.unity3d.ads.core.domain.l4;
import com.unity3d.ads.core.domain.m2;
import com.unity3d.ads.core.domain.m4;
import com.unity3d.ads.core.domain.n2;
import com.unity3d.ads.core.domain.o2;
import com.unity3d.ads.core.domain.o4;
import com.unity3d.ads.core.domain.offerwall.GetIsOfferwallAdReady;
import com.unity3d.ads.core.domain.offerwall.LoadOfferwallAd;
import com.unity3d.ads.core.domain.om.AndroidOmInteraction;
import com.unity3d.ads.core.domain.om.CommonGetOmData;
import com.unity3d.ads.core.domain.om.CommonIsOMActivated;
import com.unity3d.ads.core.domain.q2;
import com.unity3d.ads.core.domain.q4;
import com.unity3d.ads.core.domain.r2;
import com.unity3d.ads.core.domain.r4;
import com.unity3d.ads.core.domain.s1;
import com.unity3d.ads.core.domain.s2;
import com.unity3d.ads.core.domain.s4;
import com.unity3d.ads.core.domain.t1;
import com.unity3d.ads.core.domain.t2;
import com.unity3d.ads.core.domain.t4;
import com.unity3d.ads.core.domain.u1;
import com.unity3d.ads.core.domain.u2;
import com.unity3d.ads.core.domain.v1;
import com.unity3d.ads.core.domain.v2;
import com.unity3d.ads.core.domain.v4;
import com.unity3d.ads.core.domain.w1;
import com.unity3d.ads.core.domain.w2;
import com.unity3d.ads.core.domain.w4;
import com.unity3d.ads.core.domain.work.BackgroundWorker;
import com.unity3d.ads.core.domain.work.DiagnosticEventRequestWorkModifier;
import com.unity3d.ads.core.domain.work.DownloadPriorityQueue;
import com.unity3d.ads.core.domain.work.WorkManagerFallback;
import com.unity3d.ads.core.domain.x1;
import com.unity3d.ads.core.domain.x2;
import com.unity3d.ads.core.domain.x4;
import com.unity3d.ads.core.domain.y1;
import com.unity3d.ads.core.domain.y2;
import com.unity3d.ads.core.domain.z1;
import com.unity3d.ads.core.domain.z2;
import com.unity3d.ads.core.domain.z3;
import com.unity3d.services.ads.offerwall.OfferwallAdapterBridge;
import com.unity3d.services.core.device.VolumeChangeContentObserver;
import com.unity3d.services.core.misc.JsonStorage;
import com.unity3d.services.core.network.core.CronetEngineBuilderFactory;
import com.unity3d.services.core.network.domain.CleanupDirectory;
import com.unity3d.services.core.properties.ApplicationContextProvider;
import com.unity3d.services.core.reflection.AppLovinCommunicatorBridge;
import com.unity3d.services.store.gpbl.bridges.billingclient.BillingClientAdapter;

import quasavel.v1.n4;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Declares no constructor, so the implicit public one does nothing. Creating more instances never
 * creates another registry, because the singleton and the registry are both static and the static
 * block runs once, during class initialization.
 */
public final class ServiceBindings implements b {
    /**
     * Initialized before the static block below, because Java runs static initializers in textual
     * order. While this object is being constructed, registry is still null. Nothing in the shown
     * class reads registry during construction, so the order causes no problem, but any
     * constructor logic that touched registry would see null.
     */
    public static final ServiceBindings instance = new ServiceBindings();
    /**
     * Final and assigned exactly once, in the static block. The JVM's class-initialization lock
     * makes any other thread that first touches ServiceBindings wait until that block finishes, so
     * readers of this field only ever see it after every registration in registerServices has run.
     */
    public static final ServicesRegistry registry;

    static {
        // Held in a local until registration completes, so the public field can never point at a
        // registry that is only partly filled.
        ServicesRegistry servicesRegistry = new ServicesRegistry();
        // If anything thrown inside registerServices escapes, for example from an initializer's
        // constructor, class initialization fails. The first access then raises
        // ExceptionInInitializerError and every later access raises NoClassDefFoundError, and
        // registry is never assigned.
        registerServices(servicesRegistry);
        // Publication is deliberately the last step; moving this assignment above the
        // registerServices call would expose the registry to readers while it is still empty.
        registry = servicesRegistry;
    }

    // Registers every SDK service under its (name, type) key; c.a(...) entries are not wrapped in LazyKt.lazy.
    public static final Unit registerServices(ServicesRegistry servicesRegistry) {
        // A getClass call on null throws NullPointerException, so a null argument fails here,
        // before the module or any initializer object is created.
        servicesRegistry.getClass();
        // One module per call. The same object is passed into every initializer here that takes a
        // module argument: the three dispatchers, the services.core.domain entry, n4, the named
        // scopes from init_scope to omid_scope, public_job, the JsonStorage entries and the .pb
        // entries other than gateway_cache.pb.
        final UnityAdsModule unityAdsModule = new UnityAdsModule();
        // Unlike the dispatcher initializers that follow, this one receives neither the module nor
        // the registry, only the integer 15.
        f3 applicationContextProviderInitializer = new f3(15);
        // LazyKt.lazy with a single initializer gives Kotlin's synchronized Lazy. The initializer
        // does not run here; it runs on the first read of value, at most once even with several
        // threads, and the result is cached. If it throws, nothing is cached and the next read
        // runs it again. Every LazyKt.lazy entry below follows these rules.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContextProvider.class)), LazyKt.lazy(applicationContextProviderInitializer));
        f3 mainDispatcherInitializer = new f3(unityAdsModule, 16);
        // main_dispatcher, default_dispatcher and io_dispatcher all use the CoroutineDispatcher
        // class, so the name string is the only part of these three keys that differs. Their
        // initializers are f3 with the same module and the integers 16, 22 and 26.
        servicesRegistry.c(new ServiceKey("main_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class)), LazyKt.lazy(mainDispatcherInitializer));
        f3 defaultDispatcherInitializer = new f3(unityAdsModule, 22);
        servicesRegistry.c(new ServiceKey("default_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class)), LazyKt.lazy(defaultDispatcherInitializer));
        f3 ioDispatcherInitializer = new f3(unityAdsModule, 26);
        // io_dispatcher closes the dispatcher trio. A new dispatcher would need a name not already
        // used with CoroutineDispatcher, or its key would be identical to one of these three.
        servicesRegistry.c(new ServiceKey("io_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class)), LazyKt.lazy(ioDispatcherInitializer));
        f3 servicesCoreDomainInitializer = new f3(unityAdsModule, 29);
        // The class here is com.unity3d.services.core.domain.a, from a different package than the
        // com.unity3d.ads.core.domain classes imported by simple name above. The full name keeps
        // the two packages from being confused when editing.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.services.core.domain.a.class)), LazyKt.lazy(servicesCoreDomainInitializer));
        h initScopeInitializer = new h(unityAdsModule, servicesRegistry, 4);
        // This is the first entry wrapped with c.a rather than LazyKt.lazy, and its initializer
        // takes both the module and the registry. Every named scope from init_scope through
        // omid_scope uses this c.a form with module and registry. optimistic_scope and
        // device_info_scope further down use LazyKt.lazy with the registry alone, so a new scope
        // entry has to copy the form of whichever group it joins.
        servicesRegistry.c(new ServiceKey("init_scope", Reflection.getOrCreateKotlinClass(CoroutineScope.class)), c.a(initScopeInitializer));
        h loadScopeInitializer = new h(unityAdsModule, servicesRegistry, 13);
        // load_scope shares the CoroutineScope class with every other named scope here, so its
        // string is the only thing separating this key from init_scope and the rest.
        servicesRegistry.c(new ServiceKey("load_scope", Reflection.getOrCreateKotlinClass(CoroutineScope.class)), c.a(loadScopeInitializer));
        h adRefreshScopeInitializer = new h(unityAdsModule, servicesRegistry, 22);
        servicesRegistry.c(new ServiceKey("ad_refresh_scope", Reflection.getOrCreateKotlinClass(CoroutineScope.class)), c.a(adRefreshScopeInitializer));
        i showScopeInitializer = new i(unityAdsModule, servicesRegistry, 2);
        // show_scope switches to the initializer class i with integer 2. The initializer class
        // does not follow the scope's name, so each scope's class and integer must be read from
        // its own line.
        servicesRegistry.c(new ServiceKey("show_scope", Reflection.getOrCreateKotlinClass(CoroutineScope.class)), c.a(showScopeInitializer));
        i transactionScopeInitializer = new i(unityAdsModule, servicesRegistry, 11);
        servicesRegistry.c(new ServiceKey("transaction_scope", Reflection.getOrCreateKotlinClass(CoroutineScope.class)), c.a(transactionScopeInitializer));
        d ilrdScopeInitializer = new d(unityAdsModule, servicesRegistry, 19);
        // ilrd_scope is built with d and 19, not h, i or j like its neighbours, which again shows
        // that the initializer class is chosen per entry rather than per group.
        servicesRegistry.c(new ServiceKey("ilrd_scope", Reflection.getOrCreateKotlinClass(CoroutineScope.class)), c.a(ilrdScopeInitializer));
        h lifecycleScopeInitializer = new h(unityAdsModule, servicesRegistry, 29);
        // lifecycle_scope uses h with 29, the same integer as the f3 behind the
        // services.core.domain entry. The integers are only meaningful together with their own
        // initializer class.
        servicesRegistry.c(new ServiceKey("lifecycle_scope", Reflection.getOrCreateKotlinClass(CoroutineScope.class)), c.a(lifecycleScopeInitializer));
        i getTokenScopeInitializer = new i(unityAdsModule, servicesRegistry, 23);
        servicesRegistry.c(new ServiceKey("get_token_scope", Reflection.getOrCreateKotlinClass(CoroutineScope.class)), c.a(getTokenScopeInitializer));
        j offerwallScopeInitializer = new j(unityAdsModule, servicesRegistry, 5);
        // offerwall_scope, coherence_scope and omid_scope all come from j, with the integers 5, 17
        // and 27, each together with the module and the registry.
        servicesRegistry.c(new ServiceKey("offerwall_scope", Reflection.getOrCreateKotlinClass(CoroutineScope.class)), c.a(offerwallScopeInitializer));
        j coherenceScopeInitializer = new j(unityAdsModule, servicesRegistry, 17);
        servicesRegistry.c(new ServiceKey("coherence_scope", Reflection.getOrCreateKotlinClass(CoroutineScope.class)), c.a(coherenceScopeInitializer));
        j omidScopeInitializer = new j(unityAdsModule, servicesRegistry, 27);
        servicesRegistry.c(new ServiceKey("omid_scope", Reflection.getOrCreateKotlinClass(CoroutineScope.class)), c.a(omidScopeInitializer));
        k publicJobInitializer = new k(unityAdsModule, servicesRegistry, 8);
        // public_job is the only entry keyed by the Job class. Like the scopes above it, it uses
        // c.a with both module and registry.
        servicesRegistry.c(new ServiceKey("public_job", Reflection.getOrCreateKotlinClass(Job.class)), c.a(publicJobInitializer));
        k gatewayCacheInitializer = new k(servicesRegistry, 19);
        // gateway_cache.pb is registered only with the t class, and there is no DataStore entry
        // under that name. Its initializer, k with 19, gets the registry but no module, unlike
        // every other t entry under a .pb name, all of which also receive the module.
        servicesRegistry.c(new ServiceKey("gateway_cache.pb", Reflection.getOrCreateKotlinClass(t.class)), LazyKt.lazy(gatewayCacheInitializer));
        k privacyDataStoreInitializer = new k(unityAdsModule, servicesRegistry, 29);
        // privacy.pb appears twice, here with DataStore and at the next call with t. The keys
        // share the name and differ only in class, so both entries stand side by side. Both
        // initializers take the module and the registry.
        servicesRegistry.c(new ServiceKey("privacy.pb", Reflection.getOrCreateKotlinClass(DataStore.class)), LazyKt.lazy(privacyDataStoreInitializer));
        d privacyInitializer = new d(unityAdsModule, servicesRegistry, 11);
        servicesRegistry.c(new ServiceKey("privacy.pb", Reflection.getOrCreateKotlinClass(t.class)), LazyKt.lazy(privacyInitializer));
        d privacyFsmDataStoreInitializer = new d(unityAdsModule, servicesRegistry, 22);
        // privacy_fsm.pb follows the same two-key pattern. Its DataStore entry comes from d with
        // 22 and its t entry from e with 4, so a matching pair need not share an initializer
        // class.
        servicesRegistry.c(new ServiceKey("privacy_fsm.pb", Reflection.getOrCreateKotlinClass(DataStore.class)), LazyKt.lazy(privacyFsmDataStoreInitializer));
        e privacyFsmInitializer = new e(unityAdsModule, servicesRegistry, 4);
        servicesRegistry.c(new ServiceKey("privacy_fsm.pb", Reflection.getOrCreateKotlinClass(t.class)), LazyKt.lazy(privacyFsmInitializer));
        e nativeConfigurationDataStoreInitializer = new e(unityAdsModule, servicesRegistry, 15);
        // native_configuration.pb pairs a DataStore entry (e with 15) with a t entry (e with 26),
        // both given the module and registry.
        servicesRegistry.c(new ServiceKey("native_configuration.pb", Reflection.getOrCreateKotlinClass(DataStore.class)), LazyKt.lazy(nativeConfigurationDataStoreInitializer));
        e nativeConfigurationInitializer = new e(unityAdsModule, servicesRegistry, 26);
        servicesRegistry.c(new ServiceKey("native_configuration.pb", Reflection.getOrCreateKotlinClass(t.class)), LazyKt.lazy(nativeConfigurationInitializer));
        f glInfoDataStoreInitializer = new f(unityAdsModule, servicesRegistry, 1);
        // The glinfo.pb DataStore and t entries both come from f with the module and registry; the
        // integers 1 and 2 are the only constructor arguments that differ between them. The
        // DataMigration for this store is keyed further down as glinfo without the .pb suffix, so
        // the two strings are not interchangeable.
        servicesRegistry.c(new ServiceKey("glinfo.pb", Reflection.getOrCreateKotlinClass(DataStore.class)), LazyKt.lazy(glInfoDataStoreInitializer));
        f glInfoInitializer = new f(unityAdsModule, servicesRegistry, 2);
        servicesRegistry.c(new ServiceKey("glinfo.pb", Reflection.getOrCreateKotlinClass(t.class)), LazyKt.lazy(glInfoInitializer));
        f universalRequestDataStoreProviderInitializer = new f(servicesRegistry, 3);
        // Takes only the registry, while the f calls on either side also pass the module. f is
        // therefore called through two different constructors, so f(servicesRegistry, 3) and
        // f(unityAdsModule, servicesRegistry, 4) are different shapes, not one numbered series.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(UniversalRequestDataStoreProvider.class)), LazyKt.lazy(universalRequestDataStoreProviderInitializer));
        f iapTransactionDataStoreInitializer = new f(unityAdsModule, servicesRegistry, 4);
        // iap_transaction.pb repeats the DataStore-then-t pairing, with f 4 and f 5 and the shared
        // module.
        servicesRegistry.c(new ServiceKey("iap_transaction.pb", Reflection.getOrCreateKotlinClass(DataStore.class)), LazyKt.lazy(iapTransactionDataStoreInitializer));
        f iapTransactionInitializer = new f(unityAdsModule, servicesRegistry, 5);
        servicesRegistry.c(new ServiceKey("iap_transaction.pb", Reflection.getOrCreateKotlinClass(t.class)), LazyKt.lazy(iapTransactionInitializer));
        f webviewConfigDataStoreInitializer = new f(unityAdsModule, servicesRegistry, 6);
        // webview_config.pb is registered only as a DataStore, with no t entry under that name.
        // WebviewConfigurationDataSource is registered separately under its own class further
        // down.
        servicesRegistry.c(new ServiceKey("webview_config.pb", Reflection.getOrCreateKotlinClass(DataStore.class)), LazyKt.lazy(webviewConfigDataStoreInitializer));
        f publicStorageInitializer = new f(unityAdsModule, servicesRegistry, 7);
        // PUBLIC, PRIVATE and MEMORY all use the JsonStorage class, so only the name separates
        // them. Java strings compare case-sensitively, so a lower-case spelling is a different
        // string from these upper-case names.
        servicesRegistry.c(new ServiceKey("PUBLIC", Reflection.getOrCreateKotlinClass(JsonStorage.class)), LazyKt.lazy(publicStorageInitializer));
        f privateStorageInitializer = new f(unityAdsModule, servicesRegistry, 8);
        servicesRegistry.c(new ServiceKey("PRIVATE", Reflection.getOrCreateKotlinClass(JsonStorage.class)), LazyKt.lazy(privateStorageInitializer));
        f memoryStorageInitializer = new f(unityAdsModule, servicesRegistry, 10);
        // MEMORY uses f with 10 while PRIVATE uses 8. f with the registry alone and 9 appears much
        // later, for MediationInitBlobMetadataReader, under the other constructor.
        servicesRegistry.c(new ServiceKey("MEMORY", Reflection.getOrCreateKotlinClass(JsonStorage.class)), LazyKt.lazy(memoryStorageInitializer));
        f3 n4Initializer = new f3(unityAdsModule, 23);
        // n4 is the only class here from the quasavel.v1 package. Its initializer is f3 with the
        // module and 23.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(n4.class)), LazyKt.lazy(n4Initializer));
        f3 cronetEngineBuilderFactoryInitializer = new f3(24);
        // CronetEngineBuilderFactory and IsCronetFallbackAvailable come from f3 with 24 and 25 and
        // no other arguments, unlike f3 with 23 just above, which takes the module.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(CronetEngineBuilderFactory.class)), LazyKt.lazy(cronetEngineBuilderFactoryInitializer));
        f3 isCronetFallbackAvailableInitializer = new f3(25);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(IsCronetFallbackAvailable.class)), LazyKt.lazy(isCronetFallbackAvailableInitializer));
        f h3Initializer = new f(servicesRegistry, 11);
        // This h3 is the class imported from com.unity3d.ads.core.domain, built by f with 11; it
        // has no relation to the initializer class h used throughout this method.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(h3.class)), LazyKt.lazy(h3Initializer));
        f networkCoreBInitializer = new f(servicesRegistry, 12);
        // Must stay fully qualified: the bare name b already refers to the interface named in this
        // class's implements clause, so b.class would not name this network class.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.services.core.network.core.b.class)), LazyKt.lazy(networkCoreBInitializer));
        f mediationTraitsMetadataReaderInitializer = new f(servicesRegistry, 13);
        // MediationTraitsMetadataReader is wrapped with c.a. The two AndroidManifest property
        // readers just below use LazyKt.lazy, so readers of configuration do not share one
        // wrapping form.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(MediationTraitsMetadataReader.class)), c.a(mediationTraitsMetadataReaderInitializer));
        f capabilityDInitializer = new f(servicesRegistry, 14);
        // Qualified because the bare name d is the initializer class used all through this method;
        // d.class here would refer to that class instead.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.domain.capability.d.class)), LazyKt.lazy(capabilityDInitializer));
        f3 k0Initializer = new f3(27);
        // Two different classes share the simple name k0 here. The import makes bare k0 mean
        // com.unity3d.ads.core.data.datasource.k0 (built by f3 with 27), so the repository one on
        // the next call must be written out in full.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(k0.class)), LazyKt.lazy(k0Initializer));
        f repositoryK0Initializer = new f(servicesRegistry, 16);
        // repository.k0, built by f with the registry and 16. Dropping the package prefix would
        // turn this key into a second datasource.k0 key.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.repository.k0.class)), LazyKt.lazy(repositoryK0Initializer));
        f androidManifestIntPropertyReaderInitializer = new f(servicesRegistry, 17);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(AndroidManifestIntPropertyReader.class)), LazyKt.lazy(androidManifestIntPropertyReaderInitializer));
        f androidManifestStringPropertyReaderInitializer = new f(servicesRegistry, 18);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(AndroidManifestStringPropertyReader.class)), LazyKt.lazy(androidManifestStringPropertyReaderInitializer));
        m modelHInitializer = new m(servicesRegistry);
        // m appears only here and is constructed from the registry alone, with no integer, unlike
        // every other initializer class in this method.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.model.h.class)), LazyKt.lazy(modelHInitializer));
        f androidTestDataInfoInitializer = new f(servicesRegistry, 19);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(AndroidTestDataInfo.class)), LazyKt.lazy(androidTestDataInfoInitializer));
        f gameServerIdReaderInitializer = new f(servicesRegistry, 20);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(GameServerIdReader.class)), LazyKt.lazy(gameServerIdReaderInitializer));
        f j0Initializer = new f(servicesRegistry, 21);
        // Bare j0 is the imported datasource.j0. repository.j0 is registered later under its full
        // name, with a different initializer (i with 1).
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(j0.class)), LazyKt.lazy(j0Initializer));
        f3 datasourceBInitializer = new f3(28);
        // Qualified for the same reason as network.core.b: bare b is this class's interface. The
        // initializer is f3 with 28 and no other arguments.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.datasource.b.class)), LazyKt.lazy(datasourceBInitializer));
        f wInitializer = new f(servicesRegistry, 22);
        // w and x are imported from the datasource package and built by f with 22 and 23. The
        // datasource d0 below uses f with 25, while f with 24 serves m2 much later.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(w.class)), LazyKt.lazy(wInitializer));
        f xInitializer = new f(servicesRegistry, 23);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(x.class)), LazyKt.lazy(xInitializer));
        f d0Initializer = new f(servicesRegistry, 25);
        // Bare d0 is the datasource class; repository.d0 is registered later with its package
        // written out.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(d0.class)), LazyKt.lazy(d0Initializer));
        g e0Initializer = new g(0);
        // g is always constructed with a single integer, never the module or registry. Its
        // integers run from 0 here up to 19 in the order the g calls appear in this method, and
        // every g entry is wrapped with LazyKt.lazy.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(e0.class)), LazyKt.lazy(e0Initializer));
        f vInitializer = new f(servicesRegistry, 26);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(v.class)), LazyKt.lazy(vInitializer));
        f a0Initializer = new f(servicesRegistry, 27);
        // Bare a0 is the imported datasource.a0 (f with 27); repository.a0 is registered further
        // down under its full name with h and 21.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(a0.class)), LazyKt.lazy(a0Initializer));
        f localInitializer = new f(servicesRegistry, 28);
        // local and remote, the latter registered a few calls later, both use the u class. They
        // differ only in their name string and in their initializers (f with 28 here, h with 5
        // there).
        servicesRegistry.c(new ServiceKey("local", Reflection.getOrCreateKotlinClass(u.class)), LazyKt.lazy(localInitializer));
        g s1Initializer = new g(1);
        // s1 here is com.unity3d.ads.core.domain.s1, given only the integer 1 through g.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(s1.class)), LazyKt.lazy(s1Initializer));
        f e2Initializer = new f(servicesRegistry, 29);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(e2.class)), LazyKt.lazy(e2Initializer));
        g l4Initializer = new g(2);
        // l4 comes from g with 2. l4 is a domain class and is not tied to the initializer class l.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(l4.class)), LazyKt.lazy(l4Initializer));
        h f0Initializer = new h(servicesRegistry, 0);
        // f0 and h0 here are the imported datasource classes, built by h with the registry and 0
        // and 1. Their repository namesakes appear later, fully qualified.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(f0.class)), LazyKt.lazy(f0Initializer));
        h h0Initializer = new h(servicesRegistry, 1);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(h0.class)), LazyKt.lazy(h0Initializer));
        h remoteInitializer = new h(servicesRegistry, 5);
        // Pairs with the local entry above: same u class, name remote. The h initializer gets the
        // registry only, with integer 5, while h with the module and 4 built init_scope.
        servicesRegistry.c(new ServiceKey("remote", Reflection.getOrCreateKotlinClass(u.class)), LazyKt.lazy(remoteInitializer));
        h i0Initializer = new h(servicesRegistry, 6);
        // i0 exists only in the datasource package among the imports, so no qualified namesake is
        // registered.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(i0.class)), LazyKt.lazy(i0Initializer));
        h glInfoMigrationInitializer = new h(servicesRegistry, 7);
        // Keyed as glinfo, not glinfo.pb, and by the DataMigration class. It is the only
        // DataMigration entry in this method.
        servicesRegistry.c(new ServiceKey("glinfo", Reflection.getOrCreateKotlinClass(DataMigration.class)), LazyKt.lazy(glInfoMigrationInitializer));
        h universalRequestDataSourceInitializer = new h(servicesRegistry, 8);
        // UniversalRequestDataSource and WebviewConfigurationDataSource come from h with 8 and 9,
        // each taking only the registry.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(UniversalRequestDataSource.class)), LazyKt.lazy(universalRequestDataSourceInitializer));
        h webviewConfigurationDataSourceInitializer = new h(servicesRegistry, 9);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(WebviewConfigurationDataSource.class)), LazyKt.lazy(webviewConfigurationDataSourceInitializer));
        g managerIInitializer = new g(3);
        // manager.i, manager.k and manager.l are written in full because bare i, k and l name
        // initializer classes used in this method. All three are built by g with 3, 4 and 5.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.manager.i.class)), LazyKt.lazy(managerIInitializer));
        g managerKInitializer = new g(4);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.manager.k.class)), LazyKt.lazy(managerKInitializer));
        g managerLInitializer = new g(5);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.manager.l.class)), LazyKt.lazy(managerLInitializer));
        h optimisticScopeInitializer = new h(servicesRegistry, 10);
        // optimistic_scope and device_info_scope are CoroutineScope keys like the earlier named
        // scopes, but they use LazyKt.lazy and initializers that take the registry without the
        // module.
        servicesRegistry.c(new ServiceKey("optimistic_scope", Reflection.getOrCreateKotlinClass(CoroutineScope.class)), LazyKt.lazy(optimisticScopeInitializer));
        h deviceInfoScopeInitializer = new h(servicesRegistry, 12);
        servicesRegistry.c(new ServiceKey("device_info_scope", Reflection.getOrCreateKotlinClass(CoroutineScope.class)), LazyKt.lazy(deviceInfoScopeInitializer));
        h x4Initializer = new h(servicesRegistry, 14);
        // x4 is the domain class from the import list, built by h with 14.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(x4.class)), LazyKt.lazy(x4Initializer));
        h managerJInitializer = new h(servicesRegistry, 15);
        // manager.j qualified because bare j is an initializer class; it uses h with 15.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.manager.j.class)), LazyKt.lazy(managerJInitializer));
        h billingClientAdapterInitializer = new h(servicesRegistry, 16);
        // The billing entries are BillingClientAdapter (h 16) and billing.b (h 17), with
        // TransactionEventManager (h 18) following.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(BillingClientAdapter.class)), LazyKt.lazy(billingClientAdapterInitializer));
        h billingBInitializer = new h(servicesRegistry, 17);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.domain.billing.b.class)), LazyKt.lazy(billingBInitializer));
        h transactionEventManagerInitializer = new h(servicesRegistry, 18);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(TransactionEventManager.class)), LazyKt.lazy(transactionEventManagerInitializer));
        g repositoryBInitializer = new g(6);
        // repository.b needs its full name because bare b is the interface this class implements.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.repository.b.class)), LazyKt.lazy(repositoryBInitializer));
        h zInitializer = new h(servicesRegistry, 19);
        // Bare z is imported from the repository package (h with 19). The datasource z is
        // registered later as com.unity3d.ads.core.data.datasource.z with f3 and 18.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(z.class)), LazyKt.lazy(zInitializer));
        g b2Initializer = new g(7);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(b2.class)), LazyKt.lazy(b2Initializer));
        g getAssetFileNameInitializer = new g(8);
        // GetAssetFileName is built by g with 8, without the registry or module.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetAssetFileName.class)), LazyKt.lazy(getAssetFileNameInitializer));
        h repositoryA0Initializer = new h(servicesRegistry, 21);
        // repository.a0 is spelled out because the import makes bare a0 the datasource class
        // registered earlier with f and 27.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.repository.a0.class)), LazyKt.lazy(repositoryA0Initializer));
        h b0Initializer = new h(servicesRegistry, 23);
        // Here the import runs the other way: bare b0 and c0 are repository classes (h 23 and 24),
        // and the datasource b0 and c0 are the ones written in full near the end.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(b0.class)), LazyKt.lazy(b0Initializer));
        h c0Initializer = new h(servicesRegistry, 24);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(c0.class)), LazyKt.lazy(c0Initializer));
        h repositoryD0Initializer = new h(servicesRegistry, 25);
        // repository.d0 and repository.f0 are spelled out because bare d0 and f0 are the imported
        // datasource classes registered above.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.repository.d0.class)), LazyKt.lazy(repositoryD0Initializer));
        h repositoryF0Initializer = new h(servicesRegistry, 26);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.repository.f0.class)), LazyKt.lazy(repositoryF0Initializer));
        g f4Initializer = new g(9);
        // f4 comes from g with 9 and e4 from h with 27; both are domain classes, unrelated to the
        // initializer classes f and e.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(f4.class)), LazyKt.lazy(f4Initializer));
        h e4Initializer = new h(servicesRegistry, 27);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(e4.class)), LazyKt.lazy(e4Initializer));
        h g0Initializer = new h(servicesRegistry, 28);
        // Bare g0 is the imported repository.g0 (h with 28); datasource.g0 is written in full
        // later and built by e with 25.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(g0.class)), LazyKt.lazy(g0Initializer));
        i repositoryH0Initializer = new i(servicesRegistry, 0);
        // repository.h0 and repository.j0 are qualified because the imports bind h0 and j0 to the
        // datasource package. Both come from i, with 0 and 1.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.repository.h0.class)), LazyKt.lazy(repositoryH0Initializer));
        i repositoryJ0Initializer = new i(servicesRegistry, 1);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.repository.j0.class)), LazyKt.lazy(repositoryJ0Initializer));
        g l0Initializer = new g(10);
        // Bare l0 is repository.l0, built by g with 10. The datasource l0 is registered near the
        // end by its full name with e and 28.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(l0.class)), LazyKt.lazy(l0Initializer));
        g repositoryCInitializer = new g(11);
        // repository.c needs its full name because bare c is the class whose a method wraps
        // several entries in this method.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.repository.c.class)), LazyKt.lazy(repositoryCInitializer));
        g operativeEventRepositoryInitializer = new g(12);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(OperativeEventRepository.class)), LazyKt.lazy(operativeEventRepositoryInitializer));
        i androidExecuteAdViewerRequestInitializer = new i(servicesRegistry, 3);
        // AndroidExecuteAdViewerRequest comes from i with 3, and the screenshot and screen-capture
        // entries come from i with 4 and 5, all lazily.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(AndroidExecuteAdViewerRequest.class)), LazyKt.lazy(androidExecuteAdViewerRequestInitializer));
        g a2Initializer = new g(13);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(a2.class)), LazyKt.lazy(a2Initializer));
        i androidScreenshotUploaderInitializer = new i(servicesRegistry, 4);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(AndroidScreenshotUploader.class)), LazyKt.lazy(androidScreenshotUploaderInitializer));
        i webViewScreenCaptureInitializer = new i(servicesRegistry, 5);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(WebViewScreenCapture.class)), LazyKt.lazy(webViewScreenCaptureInitializer));
        i k3Initializer = new i(servicesRegistry, 7);
        // Starts a run of four entries wrapped with c.a: k3, g3, AndroidOpenUrlWithFlags and
        // AndroidCanOpenIntent, built by i with 7 to 10.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(k3.class)), c.a(k3Initializer));
        i g3Initializer = new i(servicesRegistry, 8);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(g3.class)), c.a(g3Initializer));
        i androidOpenUrlWithFlagsInitializer = new i(servicesRegistry, 9);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(AndroidOpenUrlWithFlags.class)), c.a(androidOpenUrlWithFlagsInitializer));
        i androidCanOpenIntentInitializer = new i(servicesRegistry, 10);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(AndroidCanOpenIntent.class)), c.a(androidCanOpenIntentInitializer));
        h k4Initializer = new h(servicesRegistry, 3);
        // k4 falls back to LazyKt.lazy and uses h with 3, although h's other registry-only
        // integers around here are much higher.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(k4.class)), LazyKt.lazy(k4Initializer));
        i androidSendAdViewerRequestInitializer = new i(servicesRegistry, 19);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(AndroidSendAdViewerRequest.class)), LazyKt.lazy(androidSendAdViewerRequestInitializer));
        j o4Initializer = new j(servicesRegistry, 0);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(o4.class)), LazyKt.lazy(o4Initializer));
        j q4Initializer = new j(servicesRegistry, 11);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(q4.class)), LazyKt.lazy(q4Initializer));
        j t4Initializer = new j(servicesRegistry, 22);
        // t4 is wrapped with c.a while its neighbours o4 and q4 use LazyKt.lazy; all three come
        // from j.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(t4.class)), c.a(t4Initializer));
        k f1Initializer = new k(servicesRegistry, 1);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(f1.class)), LazyKt.lazy(f1Initializer));
        k i1Initializer = new k(servicesRegistry, 11);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(i1.class)), LazyKt.lazy(i1Initializer));
        k commonGetAdObjectInitializer = new k(servicesRegistry, 21);
        // CommonGetAdObject comes from k with 21 and the registry, with LazyKt.lazy.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(CommonGetAdObject.class)), LazyKt.lazy(commonGetAdObjectInitializer));
        l g2Initializer = new l(servicesRegistry, 0);
        // l is used only twice in this method: here with 0 under c.a, and later with 1 for
        // CommonShouldAllowInitialization under LazyKt.lazy.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(g2.class)), c.a(g2Initializer));
        d v2Initializer = new d(servicesRegistry, 10);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(v2.class)), LazyKt.lazy(v2Initializer));
        e c1Initializer = new e(servicesRegistry, 0);
        // c1 and CommonTokenNumberProvider both use c.a, with e and 0 and 11.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(c1.class)), c.a(c1Initializer));
        e commonTokenNumberProviderInitializer = new e(servicesRegistry, 11);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(CommonTokenNumberProvider.class)), c.a(commonTokenNumberProviderInitializer));
        e j2Initializer = new e(servicesRegistry, 21);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(j2.class)), LazyKt.lazy(j2Initializer));
        e s4Initializer = new e(servicesRegistry, 29);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(s4.class)), LazyKt.lazy(s4Initializer));
        f mediationInitBlobMetadataReaderInitializer = new f(servicesRegistry, 9);
        // MediationInitBlobMetadataReader, like MediationTraitsMetadataReader earlier, is wrapped
        // with c.a.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(MediationInitBlobMetadataReader.class)), c.a(mediationInitBlobMetadataReaderInitializer));
        f l2Initializer = new f(servicesRegistry, 15);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(l2.class)), LazyKt.lazy(l2Initializer));
        f m2Initializer = new f(servicesRegistry, 24);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(m2.class)), LazyKt.lazy(m2Initializer));
        h n2Initializer = new h(servicesRegistry, 2);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(n2.class)), LazyKt.lazy(n2Initializer));
        h commonSetInitializationStateInitializer = new h(servicesRegistry, 11);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(CommonSetInitializationState.class)), LazyKt.lazy(commonSetInitializationStateInitializer));
        h adRequestInitializer = new h(servicesRegistry, 20);
        // The first of four keys sharing the s2 class: ad_req here, then init_req, op_event_req
        // and other_req. Only the names tell them apart, and each has its own initializer (h 20, j
        // 1, j 3, j 4).
        servicesRegistry.c(new ServiceKey("ad_req", Reflection.getOrCreateKotlinClass(s2.class)), LazyKt.lazy(adRequestInitializer));
        i u1Initializer = new i(servicesRegistry, 6);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(u1.class)), LazyKt.lazy(u1Initializer));
        i y1Initializer = new i(servicesRegistry, 13);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(y1.class)), LazyKt.lazy(y1Initializer));
        i w1Initializer = new i(servicesRegistry, 14);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(w1.class)), LazyKt.lazy(w1Initializer));
        i androidGetAdPlayerContextInitializer = new i(servicesRegistry, 15);
        // AndroidGetAdPlayerContext sits in a run of i entries (13 to 29) that all use LazyKt.lazy
        // and take the registry only.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(AndroidGetAdPlayerContext.class)), LazyKt.lazy(androidGetAdPlayerContextInitializer));
        i x1Initializer = new i(servicesRegistry, 16);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(x1.class)), LazyKt.lazy(x1Initializer));
        i d2Initializer = new i(servicesRegistry, 17);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(d2.class)), LazyKt.lazy(d2Initializer));
        i i2Initializer = new i(servicesRegistry, 18);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(i2.class)), LazyKt.lazy(i2Initializer));
        i k2Initializer = new i(servicesRegistry, 20);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(k2.class)), LazyKt.lazy(k2Initializer));
        i q2Initializer = new i(servicesRegistry, 21);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(q2.class)), LazyKt.lazy(q2Initializer));
        i r2Initializer = new i(servicesRegistry, 22);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(r2.class)), LazyKt.lazy(r2Initializer));
        i u2Initializer = new i(servicesRegistry, 24);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(u2.class)), LazyKt.lazy(u2Initializer));
        i w2Initializer = new i(servicesRegistry, 25);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(w2.class)), LazyKt.lazy(w2Initializer));
        i x2Initializer = new i(servicesRegistry, 26);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(x2.class)), LazyKt.lazy(x2Initializer));
        i y2Initializer = new i(servicesRegistry, 27);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(y2.class)), LazyKt.lazy(y2Initializer));
        i getCachedAssetInitializer = new i(servicesRegistry, 28);
        // GetCachedAsset comes from i with 28, next to z2 with 29. i's integers here continue the
        // same sequence as the scope and ad viewer entries above.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetCachedAsset.class)), LazyKt.lazy(getCachedAssetInitializer));
        i z2Initializer = new i(servicesRegistry, 29);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(z2.class)), LazyKt.lazy(z2Initializer));
        j initRequestInitializer = new j(servicesRegistry, 1);
        // init_req is the second s2 key. It shares the class with ad_req, op_event_req and
        // other_req, so this string alone separates it from them.
        servicesRegistry.c(new ServiceKey("init_req", Reflection.getOrCreateKotlinClass(s2.class)), LazyKt.lazy(initRequestInitializer));
        j getLatestWebViewConfigurationInitializer = new j(servicesRegistry, 2);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetLatestWebViewConfiguration.class)), LazyKt.lazy(getLatestWebViewConfigurationInitializer));
        j operativeEventRequestInitializer = new j(servicesRegistry, 3);
        // op_event_req and other_req, the next call, complete the s2 group and use consecutive j
        // integers, 3 and 4.
        servicesRegistry.c(new ServiceKey("op_event_req", Reflection.getOrCreateKotlinClass(s2.class)), LazyKt.lazy(operativeEventRequestInitializer));
        j otherRequestInitializer = new j(servicesRegistry, 4);
        servicesRegistry.c(new ServiceKey("other_req", Reflection.getOrCreateKotlinClass(s2.class)), LazyKt.lazy(otherRequestInitializer));
        j getPrivacyUpdateRequestInitializer = new j(servicesRegistry, 6);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetPrivacyUpdateRequest.class)), LazyKt.lazy(getPrivacyUpdateRequestInitializer));
        j h2Initializer = new j(servicesRegistry, 7);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(h2.class)), LazyKt.lazy(h2Initializer));
        j o2Initializer = new j(servicesRegistry, 8);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(o2.class)), LazyKt.lazy(o2Initializer));
        j t1Initializer = new j(servicesRegistry, 9);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(t1.class)), LazyKt.lazy(t1Initializer));
        j c3Initializer = new j(servicesRegistry, 10);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(c3.class)), LazyKt.lazy(c3Initializer));
        j adQualityCInitializer = new j(servicesRegistry, 12);
        // adquality.c is written in full because bare c is the class whose a method is used for
        // wrapping.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.domain.adquality.c.class)), LazyKt.lazy(adQualityCInitializer));
        j d3Initializer = new j(servicesRegistry, 13);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(d3.class)), LazyKt.lazy(d3Initializer));
        j probeEInitializer = new j(servicesRegistry, 14);
        // probe.e is qualified because bare e is an initializer class in this method.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.adplayer.probe.e.class)), LazyKt.lazy(probeEInitializer));
        j j3Initializer = new j(servicesRegistry, 15);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(j3.class)), LazyKt.lazy(j3Initializer));
        j legacyShowUseCaseInitializer = new j(servicesRegistry, 16);
        // LegacyShowUseCase uses c.a, as does LegacyLoadUseCase further down, while most use-case
        // entries around them use LazyKt.lazy.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(LegacyShowUseCase.class)), c.a(legacyShowUseCaseInitializer));
        j sendPrivacyUpdateRequestInitializer = new j(servicesRegistry, 18);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(SendPrivacyUpdateRequest.class)), LazyKt.lazy(sendPrivacyUpdateRequestInitializer));
        j v4Initializer = new j(servicesRegistry, 19);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(v4.class)), LazyKt.lazy(v4Initializer));
        j triggerInitializeListenerInitializer = new j(servicesRegistry, 20);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(TriggerInitializeListener.class)), LazyKt.lazy(triggerInitializeListenerInitializer));
        j diagnosticEventObserverInitializer = new j(servicesRegistry, 21);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(DiagnosticEventObserver.class)), LazyKt.lazy(diagnosticEventObserverInitializer));
        j eventObserversInitializer = new j(servicesRegistry, 23);
        // EventObservers (j 23) comes after DiagnosticEventObserver (j 21); the other observers
        // are registered later through k.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(EventObservers.class)), LazyKt.lazy(eventObserversInitializer));
        j eventsFInitializer = new j(servicesRegistry, 24);
        // events.f and events.g are spelled out because bare f and g are initializer classes used
        // throughout.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.domain.events.f.class)), LazyKt.lazy(eventsFInitializer));
        j eventsGInitializer = new j(servicesRegistry, 25);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.domain.events.g.class)), LazyKt.lazy(eventsGInitializer));
        g eventsCInitializer = new g(14);
        // events.c is built by g with 14, taking no registry, in the middle of a run of j entries.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.domain.events.c.class)), LazyKt.lazy(eventsCInitializer));
        j handleAdRevenueEventInitializer = new j(servicesRegistry, 26);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(HandleAdRevenueEvent.class)), LazyKt.lazy(handleAdRevenueEventInitializer));
        g getDiagnosticEventBatchRequestInitializer = new g(15);
        // GetDiagnosticEventBatchRequest is a g entry (15) while GetDiagnosticEventRequest next
        // uses j with 28.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetDiagnosticEventBatchRequest.class)), LazyKt.lazy(getDiagnosticEventBatchRequestInitializer));
        j getDiagnosticEventRequestInitializer = new j(servicesRegistry, 28);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetDiagnosticEventRequest.class)), LazyKt.lazy(getDiagnosticEventRequestInitializer));
        j getOperativeEventApiInitializer = new j(servicesRegistry, 29);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetOperativeEventApi.class)), LazyKt.lazy(getOperativeEventApiInitializer));
        k sendLoadErrorEventInitializer = new k(servicesRegistry, 0);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(SendLoadErrorEvent.class)), LazyKt.lazy(sendLoadErrorEventInitializer));
        k getOperativeEventRequestInitializer = new k(servicesRegistry, 2);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetOperativeEventRequest.class)), LazyKt.lazy(getOperativeEventRequestInitializer));
        g eventsJInitializer = new g(16);
        // events.j is qualified because bare j is the initializer class of the surrounding
        // entries.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.domain.events.j.class)), LazyKt.lazy(eventsJInitializer));
        k operativeEventObserverInitializer = new k(servicesRegistry, 3);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(OperativeEventObserver.class)), LazyKt.lazy(operativeEventObserverInitializer));
        k transactionEventObserverInitializer = new k(servicesRegistry, 4);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(TransactionEventObserver.class)), LazyKt.lazy(transactionEventObserverInitializer));
        k adRevenueObserverInitializer = new k(servicesRegistry, 5);
        // AdRevenueObserver and LifecycleEventObserver come from k with 5 and 6 and follow the
        // operative and transaction observers from k with 3 and 4.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdRevenueObserver.class)), LazyKt.lazy(adRevenueObserverInitializer));
        k lifecycleEventObserverInitializer = new k(servicesRegistry, 6);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleEventObserver.class)), LazyKt.lazy(lifecycleEventObserverInitializer));
        k appLovinCommunicatorBridgeInitializer = new k(servicesRegistry, 7);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppLovinCommunicatorBridge.class)), LazyKt.lazy(appLovinCommunicatorBridgeInitializer));
        k maxAdRevenueCommunicatorProxyFactoryInitializer = new k(servicesRegistry, 9);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(MaxAdRevenueCommunicatorProxyFactory.class)), LazyKt.lazy(maxAdRevenueCommunicatorProxyFactoryInitializer));
        k maxAdRevenueListenerInitializer = new k(servicesRegistry, 10);
        // MaxAdRevenueListener is the only k entry in this stretch wrapped with c.a; the
        // communicator proxy factory and observer around it use LazyKt.lazy.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(MaxAdRevenueListener.class)), c.a(maxAdRevenueListenerInitializer));
        k maxAdRevenueObserverInitializer = new k(servicesRegistry, 12);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(MaxAdRevenueObserver.class)), LazyKt.lazy(maxAdRevenueObserverInitializer));
        g eventsPInitializer = new g(17);
        // p is the imported com.unity3d.ads.core.domain.events.p, built by g with 17.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(p.class)), LazyKt.lazy(eventsPInitializer));
        k universalEventSenderInitializer = new k(servicesRegistry, 13);
        // universal, diagnostics and operative all use the UniversalRequestEventSender class and
        // c.a, with k 13, 14 and 15, so the names are the only part of these keys that differs.
        servicesRegistry.c(new ServiceKey("universal", Reflection.getOrCreateKotlinClass(UniversalRequestEventSender.class)), c.a(universalEventSenderInitializer));
        k diagnosticsEventSenderInitializer = new k(servicesRegistry, 14);
        servicesRegistry.c(new ServiceKey("diagnostics", Reflection.getOrCreateKotlinClass(UniversalRequestEventSender.class)), c.a(diagnosticsEventSenderInitializer));
        k operativeEventSenderInitializer = new k(servicesRegistry, 15);
        servicesRegistry.c(new ServiceKey("operative", Reflection.getOrCreateKotlinClass(UniversalRequestEventSender.class)), c.a(operativeEventSenderInitializer));
        k omFInitializer = new k(servicesRegistry, 16);
        // om.f, om.g and om.e further down are qualified because bare f, g and e are initializer
        // classes here.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.domain.om.f.class)), LazyKt.lazy(omFInitializer));
        k omGInitializer = new k(servicesRegistry, 17);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.domain.om.g.class)), LazyKt.lazy(omGInitializer));
        k androidOmInteractionInitializer = new k(servicesRegistry, 18);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(AndroidOmInteraction.class)), LazyKt.lazy(androidOmInteractionInitializer));
        k commonGetOmDataInitializer = new k(servicesRegistry, 20);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(CommonGetOmData.class)), LazyKt.lazy(commonGetOmDataInitializer));
        k commonIsOMActivatedInitializer = new k(servicesRegistry, 22);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(CommonIsOMActivated.class)), LazyKt.lazy(commonIsOMActivatedInitializer));
        k omEInitializer = new k(servicesRegistry, 23);
        // om.e comes from k with 23, after CommonIsOMActivated from k with 22.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.domain.om.e.class)), LazyKt.lazy(omEInitializer));
        k adQualityBInitializer = new k(servicesRegistry, 24);
        // adquality.b and coherence.a are qualified because bare b is this class's interface and a
        // is not imported for either package.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.domain.adquality.b.class)), LazyKt.lazy(adQualityBInitializer));
        k coherenceAInitializer = new k(servicesRegistry, 25);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.domain.coherence.a.class)), LazyKt.lazy(coherenceAInitializer));
        g devConsentPrivacyRulesInitializer = new g(18);
        // dev_consent_privacy_rules and legacy_privacy_rules both use privacy.a, so only their
        // names differ. Both come from g (18 and 19) and take no registry.
        servicesRegistry.c(new ServiceKey("dev_consent_privacy_rules", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.domain.privacy.a.class)), LazyKt.lazy(devConsentPrivacyRulesInitializer));
        g legacyPrivacyRulesInitializer = new g(19);
        servicesRegistry.c(new ServiceKey("legacy_privacy_rules", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.domain.privacy.a.class)), LazyKt.lazy(legacyPrivacyRulesInitializer));
        k backgroundWorkerInitializer = new k(servicesRegistry, 26);
        // BackgroundWorker, WorkManagerFallback and DiagnosticEventRequestWorkModifier come from k
        // with 26 to 28, all lazily.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(BackgroundWorker.class)), LazyKt.lazy(backgroundWorkerInitializer));
        k workManagerFallbackInitializer = new k(servicesRegistry, 27);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(WorkManagerFallback.class)), LazyKt.lazy(workManagerFallbackInitializer));
        k diagnosticEventRequestWorkModifierInitializer = new k(servicesRegistry, 28);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(DiagnosticEventRequestWorkModifier.class)), LazyKt.lazy(diagnosticEventRequestWorkModifierInitializer));
        d gatewayClientEInitializer = new d(servicesRegistry, 0);
        // gatewayclient.e is spelled out because bare e is an initializer class. gatewayclient.f
        // is the last entry of this method and uses c.a.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.gatewayclient.e.class)), LazyKt.lazy(gatewayClientEInitializer));
        d sdkExceptionHandlerInitializer = new d(servicesRegistry, 1);
        // sdk is the only CoroutineExceptionHandler key, from d with 1 and the registry.
        servicesRegistry.c(new ServiceKey("sdk", Reflection.getOrCreateKotlinClass(CoroutineExceptionHandler.class)), LazyKt.lazy(sdkExceptionHandlerInitializer));
        d volumeChangeContentObserverInitializer = new d(servicesRegistry, 2);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(VolumeChangeContentObserver.class)), LazyKt.lazy(volumeChangeContentObserverInitializer));
        d androidAttributionInitializer = new d(servicesRegistry, 3);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(AndroidAttribution.class)), LazyKt.lazy(androidAttributionInitializer));
        d adPlayerScopeInitializer = new d(servicesRegistry, 4);
        // AdPlayerScope has its own class key, separate from the named CoroutineScope keys above.
        // It starts a run where a3, z3, b1, z1, q0 and v1 are also wrapped with c.a.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdPlayerScope.class)), c.a(adPlayerScopeInitializer));
        d a3Initializer = new d(servicesRegistry, 5);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(a3.class)), c.a(a3Initializer));
        d z3Initializer = new d(servicesRegistry, 6);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(z3.class)), c.a(z3Initializer));
        d b1Initializer = new d(servicesRegistry, 7);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(b1.class)), c.a(b1Initializer));
        d z1Initializer = new d(servicesRegistry, 8);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(z1.class)), c.a(z1Initializer));
        d q0Initializer = new d(servicesRegistry, 9);
        // q0 is the class imported from com.unity3d.ads.adplayer, not a domain class.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(q0.class)), c.a(q0Initializer));
        d v1Initializer = new d(servicesRegistry, 12);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(v1.class)), c.a(v1Initializer));
        d g1Initializer = new d(servicesRegistry, 13);
        // g1 breaks the c.a run with LazyKt.lazy; b3 right after returns to c.a.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(g1.class)), LazyKt.lazy(g1Initializer));
        d b3Initializer = new d(servicesRegistry, 14);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(b3.class)), c.a(b3Initializer));
        f3 handleInvocationsFromAdViewerInitializer = new f3(17);
        // HandleInvocationsFromAdViewer is the only f3 entry wrapped with c.a; every other f3
        // entry uses LazyKt.lazy.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(HandleInvocationsFromAdViewer.class)), c.a(handleInvocationsFromAdViewerInitializer));
        d j4Initializer = new d(servicesRegistry, 15);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(j4.class)), LazyKt.lazy(j4Initializer));
        d legacyLoadUseCaseInitializer = new d(servicesRegistry, 16);
        // LegacyLoadUseCase uses c.a, matching LegacyShowUseCase above.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(LegacyLoadUseCase.class)), c.a(legacyLoadUseCaseInitializer));
        d cacheAssetsInitializer = new d(servicesRegistry, 17);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(CacheAssets.class)), LazyKt.lazy(cacheAssetsInitializer));
        d adRefreshInitializer = new d(servicesRegistry, 18);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdRefresh.class)), LazyKt.lazy(adRefreshInitializer));
        d loadAdViewerInitializer = new d(servicesRegistry, 20);
        // LoadAdViewer uses c.a, with d and 20, between two LazyKt.lazy entries.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(LoadAdViewer.class)), c.a(loadAdViewerInitializer));
        d m4Initializer = new d(servicesRegistry, 21);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(m4.class)), LazyKt.lazy(m4Initializer));
        d utilsBInitializer = new d(servicesRegistry, 23);
        // utils.b is qualified because bare b is the interface this class implements; it uses c.a.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.utils.b.class)), c.a(utilsBInitializer));
        d r4Initializer = new d(servicesRegistry, 24);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(r4.class)), LazyKt.lazy(r4Initializer));
        d f2Initializer = new d(servicesRegistry, 25);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(f2.class)), LazyKt.lazy(f2Initializer));
        d w4Initializer = new d(servicesRegistry, 26);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(w4.class)), LazyKt.lazy(w4Initializer));
        d androidMissingContextInitFailureInitializer = new d(servicesRegistry, 27);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(AndroidMissingContextInitFailure.class)), LazyKt.lazy(androidMissingContextInitFailureInitializer));
        d validateExtrasSizeInitializer = new d(servicesRegistry, 28);
        // ValidateExtrasSize uses d with 28, the last d integer here.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(ValidateExtrasSize.class)), LazyKt.lazy(validateExtrasSizeInitializer));
        l commonShouldAllowInitializationInitializer = new l(servicesRegistry, 1);
        // This is the second and last use of l, with integer 1 under LazyKt.lazy.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(CommonShouldAllowInitialization.class)), LazyKt.lazy(commonShouldAllowInitializationInitializer));
        e h1Initializer = new e(servicesRegistry, 1);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(h1.class)), LazyKt.lazy(h1Initializer));
        e downloadPriorityQueueInitializer = new e(servicesRegistry, 2);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(DownloadPriorityQueue.class)), LazyKt.lazy(downloadPriorityQueueInitializer));
        e cleanupDirectoryInitializer = new e(servicesRegistry, 3);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(CleanupDirectory.class)), LazyKt.lazy(cleanupDirectoryInitializer));
        e focusRepositoryInitializer = new e(servicesRegistry, 5);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(FocusRepository.class)), LazyKt.lazy(focusRepositoryInitializer));
        e androidGetIsAdActivityInitializer = new e(servicesRegistry, 6);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(AndroidGetIsAdActivity.class)), LazyKt.lazy(androidGetIsAdActivityInitializer));
        e androidGetLifecycleFlowInitializer = new e(servicesRegistry, 7);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(AndroidGetLifecycleFlow.class)), LazyKt.lazy(androidGetLifecycleFlowInitializer));
        e androidHandleFocusCountersInitializer = new e(servicesRegistry, 8);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(AndroidHandleFocusCounters.class)), LazyKt.lazy(androidHandleFocusCountersInitializer));
        e offerwallAdapterBridgeInitializer = new e(servicesRegistry, 9);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(OfferwallAdapterBridge.class)), LazyKt.lazy(offerwallAdapterBridgeInitializer));
        e managerHInitializer = new e(servicesRegistry, 10);
        // manager.h is qualified because bare h is an initializer class.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.manager.h.class)), LazyKt.lazy(managerHInitializer));
        e loadOfferwallAdInitializer = new e(servicesRegistry, 12);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(LoadOfferwallAd.class)), LazyKt.lazy(loadOfferwallAdInitializer));
        e getIsOfferwallAdReadyInitializer = new e(servicesRegistry, 13);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetIsOfferwallAdReady.class)), LazyKt.lazy(getIsOfferwallAdReadyInitializer));
        e yInitializer = new e(servicesRegistry, 14);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(y.class)), LazyKt.lazy(yInitializer));
        f3 datasourceZInitializer = new f3(18);
        // datasource.z is written in full because bare z is the imported repository.z, registered
        // earlier with h and 19.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.datasource.z.class)), LazyKt.lazy(datasourceZInitializer));
        e datasourceAInitializer = new e(servicesRegistry, 16);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.datasource.a.class)), LazyKt.lazy(datasourceAInitializer));
        e cleanUpWhenOpportunityExpiresInitializer = new e(servicesRegistry, 17);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(CleanUpWhenOpportunityExpires.class)), LazyKt.lazy(cleanUpWhenOpportunityExpiresInitializer));
        e orientationRepositoryInitializer = new e(servicesRegistry, 18);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(OrientationRepository.class)), LazyKt.lazy(orientationRepositoryInitializer));
        e accelerometerRepositoryInitializer = new e(servicesRegistry, 19);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(AccelerometerRepository.class)), LazyKt.lazy(accelerometerRepositoryInitializer));
        e androidAppSetIdDataSourceInitializer = new e(servicesRegistry, 20);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(AndroidAppSetIdDataSource.class)), LazyKt.lazy(androidAppSetIdDataSourceInitializer));
        e androidUnityInfoDataSourceInitializer = new e(servicesRegistry, 22);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(AndroidUnityInfoDataSource.class)), LazyKt.lazy(androidUnityInfoDataSourceInitializer));
        e datasourceC0Initializer = new e(servicesRegistry, 23);
        // datasource.c0, datasource.b0 and datasource.g0 are spelled out because the imports bind
        // c0, b0 and g0 to the repository package.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.datasource.c0.class)), LazyKt.lazy(datasourceC0Initializer));
        e datasourceB0Initializer = new e(servicesRegistry, 24);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.datasource.b0.class)), LazyKt.lazy(datasourceB0Initializer));
        e datasourceG0Initializer = new e(servicesRegistry, 25);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.datasource.g0.class)), LazyKt.lazy(datasourceG0Initializer));
        f3 handleDebugSettingsInitializer = new f3(19);
        // HandleDebugSettings, IsBillingClientAvailable and t2 come from f3 with 19, 20 and 21,
        // with no module or registry.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(HandleDebugSettings.class)), LazyKt.lazy(handleDebugSettingsInitializer));
        e logCInitializer = new e(servicesRegistry, 27);
        // log.c is qualified because bare c is the class whose a method wraps entries.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.log.c.class)), LazyKt.lazy(logCInitializer));
        f3 isBillingClientAvailableInitializer = new f3(20);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(IsBillingClientAvailable.class)), LazyKt.lazy(isBillingClientAvailableInitializer));
        e datasourceL0Initializer = new e(servicesRegistry, 28);
        // datasource.l0 is written in full because bare l0 names repository.l0, built by g with
        // 10.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.datasource.l0.class)), LazyKt.lazy(datasourceL0Initializer));
        f3 t2Initializer = new f3(21);
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(t2.class)), LazyKt.lazy(t2Initializer));
        f gatewayClientFInitializer = new f(servicesRegistry, 0);
        // This is the last registration. gatewayclient.f is qualified because bare f is an
        // initializer class, and it is wrapped with c.a, with f and 0.
        servicesRegistry.c(new ServiceKey("", Reflection.getOrCreateKotlinClass(com.unity3d.ads.gatewayclient.f.class)), c.a(gatewayClientFInitializer));
        // Kotlin's Unit singleton is returned, so the caller gets nothing from the result;
        // everything happened through the registry argument.
        return Unit.INSTANCE;
    }
}
