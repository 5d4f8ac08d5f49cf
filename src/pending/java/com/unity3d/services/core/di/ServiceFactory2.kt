/*
 * Builds services on demand for a registry-based dependency container. Each instance holds a
 * registry and a fixed index, and calling it runs the matching branch. That branch pulls its
 * dependencies from the registry by type plus a string qualifier, then constructs one object.
 * Lookups happen at invoke time, so the registry must already be able to supply every key a branch
 * asks for. Some branches build persistent data stores with their own coroutine scopes. One blocks
 * the caller on a coroutine, and one starts an observer that subscribes to app foreground state.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory

import com.google.firebase.sessions.t
import com.unity3d.ads.core.configuration.AndroidManifestIntPropertyReader
import com.unity3d.ads.core.configuration.AndroidManifestStringPropertyReader
import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.ads.core.configuration.MediationInitBlobMetadataReader
import com.unity3d.ads.core.configuration.MediationTraitsMetadataReader
import com.unity3d.ads.core.data.datasource.AndroidByteStringDataSource
import com.unity3d.ads.core.data.datasource.AndroidCurrentActivityDataSource
import com.unity3d.ads.core.data.datasource.AndroidDeveloperConsentDataSource
import com.unity3d.ads.core.data.datasource.AndroidDynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.AndroidLegacyUserConsentDataSource
import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource
import com.unity3d.ads.core.data.datasource.AndroidLocalCacheDataSource
import com.unity3d.ads.core.data.datasource.AndroidStoreDataSource
import com.unity3d.ads.core.data.datasource.AppForegroundDurationObserver
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider
import com.unity3d.ads.core.data.datasource.DeviceInfoSource
import com.unity3d.ads.core.data.datasource.SessionDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.datasource.ForegroundCollector
import com.unity3d.ads.core.data.datasource.TcfDataSource
import com.unity3d.ads.core.data.datasource.ForegroundStateAction
import com.unity3d.ads.core.data.model.ByteStringSerializer
import com.unity3d.ads.core.data.model.WebViewConfigurationStoreSerializer
import com.unity3d.ads.core.data.repository.AccelerometerRepository
import com.unity3d.ads.core.data.repository.AndroidTcfRepository
import com.unity3d.ads.core.data.repository.DiagnosticSourceRepository
import com.unity3d.ads.core.data.repository.ClientStateRepository
import com.unity3d.ads.core.data.repository.LifecycleRepository
import com.unity3d.ads.core.data.repository.LifecycleStateRepository
import com.unity3d.ads.core.domain.AndroidGetInitializationRequestPayload
import com.unity3d.ads.core.domain.AndroidHttpClientProvider
import com.unity3d.ads.core.domain.AndroidTestDataInfo
import com.unity3d.ads.core.domain.CommonGetFileExtensionFromUrl
import com.unity3d.ads.core.domain.CommonGetInitializationState
import com.unity3d.ads.core.domain.IsCronetFallbackAvailable
import com.unity3d.ads.core.domain.InitializationDataProvider
import com.unity3d.ads.core.domain.CacheFileHandler
import com.unity3d.ads.core.domain.UrlPathExtractor
import com.unity3d.ads.core.domain.HttpConfigurationProvider
import com.unity3d.ads.core.domain.CacheDirectoryProvider
import com.unity3d.ads.core.domain.capability.AndroidGatherQuickCapabilities
import com.unity3d.ads.core.domain.capability.CapabilityListProvider
import com.unity3d.ads.core.domain.capability.CapabilityMarker
import com.unity3d.ads.core.domain.capability.ClassPresenceCapabilitiesChecker
import com.unity3d.ads.core.domain.capability.WorkManagerCapabilitiesChecker
import com.unity3d.ads.core.domain.privacy.PrivacyRulesProvider
import com.unity3d.ads.core.data.manager.SubscriptionEventHandler
import com.unity3d.ads.core.log.Logger2
import com.unity3d.ads.gatewayclient.AndroidRequestUrlFactory
import com.unity3d.services.core.device.StorageLocation
import com.unity3d.services.core.domain.ConnectionFactory
import com.unity3d.services.core.misc.JsonStorage
import com.unity3d.services.core.network.core.CronetEngineBuilderFactory
import com.unity3d.services.core.network.core.HttpClient
import com.unity3d.services.core.properties.ApplicationContextProvider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Creates the service selected by [factoryIndex], resolving its
 * dependencies from [registry].
 */
class ServiceFactory2(
    val registry: ServicesRegistry,
    val factoryIndex: Int
) : () -> Any? {

    constructor(module: UnityAdsModule, registry: ServicesRegistry, factoryIndex: Int) : this(registry, factoryIndex)

    /**
     * Each call resolves its dependencies again and builds a new object; any caching of results is
     * up to the registry, not this method. Every lookup is cast with as, so a registry entry of
     * the wrong type, or a null one, ends the call with an exception rather than a null result.
     */
    override fun invoke(): Any? {
        // Indexes 0 through 28 select explicit branches; any other value, negative or larger than
        // 28, falls through to the else branch.
        return when (factoryIndex) {
            0 -> {
                // The empty qualifier is the plain key for a type. Named qualifiers such as
                // io_dispatcher or MEMORY pick one of several registrations of the same type.
                val lifecycleRepository = registry.resolveService(ServiceKey("", LifecycleRepository::class)) as LifecycleRepository
                AndroidRequestUrlFactory(lifecycleRepository)
            }
            1 -> {
                val provider = registry.resolveService(ServiceKey("", ApplicationContextProvider::class)) as ApplicationContextProvider
                val dispatcher = registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
                val migration = registry.resolveService(ServiceKey("glinfo", DataMigration::class)) as DataMigration<*>
                // The store gets exactly one migration. Its scope pairs the IO dispatcher with a
                // SupervisorJob, so one failing child coroutine does not cancel the scope or the
                // store's other work. The file location comes from ContextProviderFunction, built
                // from the provider and a selector argument.
                DataStoreFactory.create(
                    serializer = ByteStringSerializer(),
                    migrations = listOf(migration),
                    scope = CoroutineScope(dispatcher + SupervisorJob()),
                    produceFile = ContextProviderFunction(provider, 21)
                )
            }
            2 -> {
                // This branch does not create the store; whatever the registry holds under the
                // glinfo.pb qualifier is what gets wrapped.
                val store = registry.resolveService(ServiceKey("glinfo.pb", DataStore::class)) as DataStore<*>
                AndroidByteStringDataSource(store)
            }
            3 -> {
                val provider = registry.resolveService(ServiceKey("", ApplicationContextProvider::class)) as ApplicationContextProvider
                val dispatcher = registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
                // Unlike branches 1 and 6, this passes the provider and dispatcher on to a
                // provider class instead of building a store here.
                UniversalRequestDataStoreProvider(provider, dispatcher)
            }
            4 -> {
                val provider = registry.resolveService(ServiceKey("", ApplicationContextProvider::class)) as ApplicationContextProvider
                val dispatcher = registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
                // Builds a byte-string store through a module helper, with iap_transaction.pb as
                // the name. Branch 5 looks up a store under that same string as its qualifier.
                UnityAdsModule.provideByteStringDataStore(provider, dispatcher, "iap_transaction.pb")
            }
            5 -> {
                // Same wrapping as branch 2, but over the store registered under
                // iap_transaction.pb, so each data source reads and writes its own store.
                val store = registry.resolveService(ServiceKey("iap_transaction.pb", DataStore::class)) as DataStore<*>
                AndroidByteStringDataSource(store)
            }
            6 -> {
                val provider = registry.resolveService(ServiceKey("", ApplicationContextProvider::class)) as ApplicationContextProvider
                val dispatcher = registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
                // No corruption handler is passed, which leaves corrupted-file handling to the
                // library default. There is also no migration list here, unlike branch 1.
                DataStoreFactory.create(
                    serializer = WebViewConfigurationStoreSerializer(),
                    corruptionHandler = null,
                    scope = CoroutineScope(dispatcher + SupervisorJob()),
                    produceFile = ContextProviderFunction(provider, 20)
                )
            }
            7 -> {
                val provider = registry.resolveService(ServiceKey("", ApplicationContextProvider::class)) as ApplicationContextProvider
                // Branches 7, 8 and 10 share one helper and differ only in the StorageLocation
                // passed: PUBLIC here, PRIVATE in 8, MEMORY in 10.
                UnityAdsModule.provideJsonStorage(StorageLocation.PUBLIC, provider)
            }
            8 -> {
                val provider = registry.resolveService(ServiceKey("", ApplicationContextProvider::class)) as ApplicationContextProvider
                UnityAdsModule.provideJsonStorage(StorageLocation.PRIVATE, provider)
            }
            9 -> {
                // Reads metadata from the storage registered under MEMORY. That is the one branch
                // 10 builds only if the registry maps that qualifier to it.
                val storage = registry.resolveService(ServiceKey("MEMORY", JsonStorage::class)) as JsonStorage
                MediationInitBlobMetadataReader(storage)
            }
            10 -> {
                val provider = registry.resolveService(ServiceKey("", ApplicationContextProvider::class)) as ApplicationContextProvider
                UnityAdsModule.provideJsonStorage(StorageLocation.MEMORY, provider)
            }
            11 -> {
                val connectionFactory = registry.resolveService(ServiceKey("", ConnectionFactory::class)) as ConnectionFactory
                val httpConfiguration = registry.resolveService(ServiceKey("", HttpConfigurationProvider::class)) as HttpConfigurationProvider
                val provider = registry.resolveService(ServiceKey("", ApplicationContextProvider::class)) as ApplicationContextProvider
                val cronetFactory = registry.resolveService(ServiceKey("", CronetEngineBuilderFactory::class)) as CronetEngineBuilderFactory
                val traitsReader = registry.resolveService(ServiceKey("", MediationTraitsMetadataReader::class)) as MediationTraitsMetadataReader
                val fallbackAvailable = registry.resolveService(ServiceKey("", IsCronetFallbackAvailable::class)) as IsCronetFallbackAvailable
                val logger = registry.resolveService(ServiceKey("", Logger2::class)) as Logger2
                // All seven dependencies are resolved before construction. A missing registration
                // therefore fails here, even for a dependency the client provider might never use.
                AndroidHttpClientProvider(connectionFactory, httpConfiguration, provider, cronetFactory, traitsReader, fallbackAvailable, logger)
            }
            // runBlocking makes the invoking thread wait until the coroutine built by t finishes.
            // The coroutine's result is then cast to HttpClient, so a different result type fails
            // the cast.
            12 -> runBlocking(block = t(registry, null, 18)) as HttpClient
            13 -> {
                val storage = registry.resolveService(ServiceKey("MEMORY", JsonStorage::class)) as JsonStorage
                val lifecycleRepository = registry.resolveService(ServiceKey("", LifecycleRepository::class)) as LifecycleRepository
                // Combines the in-memory storage with the lifecycle repository; branch 11 resolves
                // this reader as one of its own dependencies.
                MediationTraitsMetadataReader(storage, lifecycleRepository)
            }
            14 -> {
                val provider = registry.resolveService(ServiceKey("", ApplicationContextProvider::class)) as ApplicationContextProvider
                // The list order is the order in which the checkers reach
                // AndroidGatherQuickCapabilities. Only the WorkManager checker needs the context
                // provider.
                val checkers = listOf<CapabilityMarker>(
                    WorkManagerCapabilitiesChecker(provider),
                    ClassPresenceCapabilitiesChecker()
                )
                AndroidGatherQuickCapabilities(checkers)
            }
            15 -> {
                // The payload builder takes eleven services, and each is resolved before
                // construction. A failure in any single lookup therefore prevents the payload
                // builder from being created at all.
                val initializationData = registry.resolveService(ServiceKey("", InitializationDataProvider::class)) as InitializationDataProvider
                val lifecycleRepository = registry.resolveService(ServiceKey("", LifecycleRepository::class)) as LifecycleRepository
                val diagnosticSourceRepository = registry.resolveService(ServiceKey("", DiagnosticSourceRepository::class)) as DiagnosticSourceRepository
                val clientStateRepository = registry.resolveService(ServiceKey("", ClientStateRepository::class)) as ClientStateRepository
                val initBlobReader = registry.resolveService(ServiceKey("", MediationInitBlobMetadataReader::class)) as MediationInitBlobMetadataReader
                val sessionDataSource = registry.resolveService(ServiceKey("", SessionDataSource::class)) as SessionDataSource
                val deviceInfoSource = registry.resolveService(ServiceKey("", DeviceInfoSource::class)) as DeviceInfoSource
                val foregroundCollector = registry.resolveService(ServiceKey("", ForegroundCollector::class)) as ForegroundCollector
                val traitsReader = registry.resolveService(ServiceKey("", MediationTraitsMetadataReader::class)) as MediationTraitsMetadataReader
                val capabilityListProvider = registry.resolveService(ServiceKey("", CapabilityListProvider::class)) as CapabilityListProvider
                val lifecycleStateRepository = registry.resolveService(ServiceKey("", LifecycleStateRepository::class)) as LifecycleStateRepository
                // Arguments are positional, so they must stay in the same order as the
                // constructor's parameters when dependencies are added or removed.
                AndroidGetInitializationRequestPayload(
                    initializationData, lifecycleRepository, diagnosticSourceRepository, clientStateRepository,
                    initBlobReader, sessionDataSource, deviceInfoSource, foregroundCollector, traitsReader,
                    capabilityListProvider, lifecycleStateRepository
                )
            }
            16 -> {
                val tcfDataSource = registry.resolveService(ServiceKey("", TcfDataSource::class)) as TcfDataSource
                AndroidTcfRepository(tcfDataSource)
            }
            17 -> {
                val provider = registry.resolveService(ServiceKey("", ApplicationContextProvider::class)) as ApplicationContextProvider
                AndroidManifestIntPropertyReader(provider)
            }
            18 -> {
                val provider = registry.resolveService(ServiceKey("", ApplicationContextProvider::class)) as ApplicationContextProvider
                AndroidManifestStringPropertyReader(provider)
            }
            19 -> {
                // Looks up the int reader by its concrete class, the type branch 17 constructs,
                // rather than by an interface.
                val reader = registry.resolveService(ServiceKey("", AndroidManifestIntPropertyReader::class)) as AndroidManifestIntPropertyReader
                AndroidTestDataInfo(reader)
            }
            20 -> {
                // Uses the PUBLIC storage, the same qualifier the developer-consent source in
                // branch 22 reads from.
                val storage = registry.resolveService(ServiceKey("PUBLIC", JsonStorage::class)) as JsonStorage
                GameServerIdReader(storage)
            }
            21 -> {
                val provider = registry.resolveService(ServiceKey("", ApplicationContextProvider::class)) as ApplicationContextProvider
                val logger = registry.resolveService(ServiceKey("", Logger2::class)) as Logger2
                AndroidStoreDataSource(provider, logger)
            }
            22 -> {
                // Two PrivacyRulesProvider registrations are told apart only by qualifier:
                // dev_consent_privacy_rules here and legacy_privacy_rules in branch 25.
                val privacyRules = registry.resolveService(ServiceKey("dev_consent_privacy_rules", PrivacyRulesProvider::class)) as PrivacyRulesProvider
                val storage = registry.resolveService(ServiceKey("PUBLIC", JsonStorage::class)) as JsonStorage
                val lifecycleRepository = registry.resolveService(ServiceKey("", LifecycleRepository::class)) as LifecycleRepository
                // Developer consent reads PUBLIC storage, while legacy user consent in branch 25
                // reads PRIVATE storage, so the two never share stored values.
                AndroidDeveloperConsentDataSource(privacyRules, storage, lifecycleRepository)
            }
            23 -> {
                val provider = registry.resolveService(ServiceKey("", ApplicationContextProvider::class)) as ApplicationContextProvider
                val lifecycleDataSource = registry.resolveService(ServiceKey("", LifecycleDataSource::class)) as LifecycleDataSource
                val logger = registry.resolveService(ServiceKey("", Logger2::class)) as Logger2
                val accelerometerRepository = registry.resolveService(ServiceKey("", AccelerometerRepository::class)) as AccelerometerRepository
                // Combines the context, lifecycle state, a logger and accelerometer data into
                // device information that can change while the app runs.
                AndroidDynamicDeviceInfoDataSource(provider, lifecycleDataSource, logger, accelerometerRepository)
            }
            24 -> {
                val lifecycleRepository = registry.resolveService(ServiceKey("", LifecycleRepository::class)) as LifecycleRepository
                val eventHandler = registry.resolveService(ServiceKey("", SubscriptionEventHandler::class)) as SubscriptionEventHandler
                // Derives the initialization state from the lifecycle repository together with the
                // subscription event handler.
                CommonGetInitializationState(lifecycleRepository, eventHandler)
            }
            25 -> {
                val privacyRules = registry.resolveService(ServiceKey("legacy_privacy_rules", PrivacyRulesProvider::class)) as PrivacyRulesProvider
                val storage = registry.resolveService(ServiceKey("PRIVATE", JsonStorage::class)) as JsonStorage
                // Reads legacy consent through the legacy privacy rules and the PRIVATE storage.
                AndroidLegacyUserConsentDataSource(privacyRules, storage)
            }
            26 -> {
                val provider = registry.resolveService(ServiceKey("", ApplicationContextProvider::class)) as ApplicationContextProvider
                AndroidCurrentActivityDataSource(provider)
            }
            27 -> {
                val lifecycleDataSource = registry.resolveService(ServiceKey("", LifecycleDataSource::class)) as LifecycleDataSource
                // Runs on the default dispatcher, not the IO dispatcher used by the data-store
                // branches.
                val dispatcher = registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
                val observer = AppForegroundDurationObserver(lifecycleDataSource, dispatcher)

                // Mark the observer as started; only the first start wires it up.
                val startedFlow: MutableStateFlow<Boolean> = observer.isStarted
                var wasStarted: Boolean
                // Reads the flag and tries to swap it to true, retrying if another thread changed
                // it in between; wasStarted ends as the value that was replaced. Example: if the
                // flag is false, compareAndSet(false, true) succeeds, wasStarted is false, and
                // this call wires up the observer. If the flag is already true,
                // compareAndSet(true, true) succeeds, wasStarted is true, and setup is skipped.
                do {
                    val current = startedFlow.value
                    wasStarted = current
                } while (!startedFlow.compareAndSet(current, true))

                if (!wasStarted) {
                    // The cast is needed because isAppInForeground is read from
                    // AndroidLifecycleDataSource. Any other LifecycleDataSource implementation
                    // makes this branch throw.
                    val androidLifecycle = observer.lifecycleDataSource as AndroidLifecycleDataSource
                    // When the app is not in the foreground at start, the observer is marked as in
                    // background and given a start time before the subscription below begins.
                    if (!androidLifecycle.isAppInForeground.value) {
                        observer.isInBackground.set(true)
                        val storedTime = observer.storedTimeProvider().toLong()
                        // A stored time of 0 counts as no stored time, and the current time is
                        // used instead. Example: stored 0 with current 5000 gives 5000, while
                        // stored 1200 gives 1200.
                        val backgroundTime = if (storedTime == 0L) observer.currentTimeProvider().toLong() else storedTime
                        observer.backgroundStartTime.set(backgroundTime)
                    }
                    // Runs ForegroundStateAction on each foreground-state value, collected in the
                    // observer's own scope, so the subscription lasts as long as that scope. The
                    // flag check above limits this to one subscription per observer.
                    androidLifecycle.isAppInForeground
                        .onEach(ForegroundStateAction(observer, null))
                        .launchIn(observer.scope)
                }
                // The observer is returned whether or not this call performed the setup.
                observer
            }
            28 -> {
                val cacheDirectory = registry.resolveService(ServiceKey("", CacheDirectoryProvider::class)) as CacheDirectoryProvider
                val cacheFileHandler = registry.resolveService(ServiceKey("", CacheFileHandler::class)) as CacheFileHandler
                // Builds the local cache source from a cache directory provider and a file
                // handler, both taken from the registry.
                AndroidLocalCacheDataSource(cacheDirectory, cacheFileHandler)
            }
            else -> {
                // Reached for every index outside 0 through 28, so an index out of range still
                // builds a file-extension reader instead of failing.
                val urlPathExtractor = registry.resolveService(ServiceKey("", UrlPathExtractor::class)) as UrlPathExtractor
                CommonGetFileExtensionFromUrl(urlPathExtractor)
            }
        }
    }
}
