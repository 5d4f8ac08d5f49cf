/*
 * Builds one service object per call, picking the constructor by an integer index fixed at
 * construction, and pulls every constructor argument from a ServicesRegistry by a key of a
 * qualifier string plus a class. Each branch resolves its dependencies at call time, casts them to
 * the expected type, and passes them on, so the registry must be able to supply every listed key
 * when invoke runs. A wrong registration surfaces as a ClassCastException from the cast, not as a
 * compile error. Resolution may in turn build other services, so an index can start a chain of
 * lookups. Indices 0 through 28 each have a branch, and every other value, negative ones included,
 * falls through to the branch that builds the data store for "privacy.pb".
 */
package com.unity3d.services.core.di

import androidx.camera.camera2.adapter.f
import com.unity3d.ads.core.data.datasource.AndroidLegacyConfigStoreDataSource
import com.unity3d.ads.core.data.datasource.IapTransactionDataSource
import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener
import com.unity3d.ads.core.data.datasource.SessionDataSource
import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.manager.TransactionStateHandler
import com.unity3d.ads.core.data.model.RequestEventType
import com.unity3d.ads.core.data.repository.CacheRepositoryBase
import com.unity3d.ads.core.data.repository.CacheStateRepository
import com.unity3d.ads.core.data.repository.ClientRepository
import com.unity3d.ads.core.data.repository.DiagnosticSourceRepository
import com.unity3d.ads.core.data.repository.DiagnosticStateRepository
import com.unity3d.ads.core.data.repository.ExposureStateRepository
import com.unity3d.ads.core.data.repository.LifecycleRepository
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.data.repository.ScreenRepository
import com.unity3d.ads.core.data.repository.ScreenStateRepository
import com.unity3d.ads.core.domain.AdQualityConfigProvider
import com.unity3d.ads.core.domain.CommonCacheFile
import com.unity3d.ads.core.domain.CommonCleanAssets
import com.unity3d.ads.core.domain.CommonGetAdObject
import com.unity3d.ads.core.domain.EventDataProvider
import com.unity3d.ads.core.domain.EventObserverGate
import com.unity3d.ads.core.domain.RequestPolicyProvider
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.adquality.AndroidInitializeAdQuality
import com.unity3d.ads.core.domain.coherence.AndroidCoherenceLibraryManager
import com.unity3d.ads.core.domain.events.AdRevenueObserver
import com.unity3d.ads.core.domain.events.EventGateway
import com.unity3d.ads.core.domain.events.EventPayloadFactory
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest
import com.unity3d.ads.core.domain.events.HandleAdRevenueEvent
import com.unity3d.ads.core.domain.events.LifecycleEventObserver
import com.unity3d.ads.core.domain.events.MaxAdRevenueCommunicatorProxyFactory
import com.unity3d.ads.core.domain.events.MaxAdRevenueObserver
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.SendLoadErrorEvent
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import com.unity3d.ads.core.domain.events.UniversalRequestEventSender
import com.unity3d.ads.core.domain.om.AndroidInitializeOMSDK
import com.unity3d.ads.core.domain.om.AndroidOmFinishSession
import com.unity3d.ads.core.domain.om.AndroidOmImpressionOccurred
import com.unity3d.ads.core.domain.om.AndroidOmStartSession
import com.unity3d.ads.core.domain.om.CommonGetOmData
import com.unity3d.ads.core.domain.om.CommonIsOMActivated
import com.unity3d.ads.core.domain.work.BackgroundWorker
import com.unity3d.ads.core.domain.work.DiagnosticEventRequestWorkModifier
import com.unity3d.ads.core.domain.work.WorkManagerFallback
import com.unity3d.ads.core.log.CoreLogger
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.properties.ApplicationContextProvider
import com.unity3d.services.core.reflection.AppLovinCommunicatorBridge

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Builds the service selected by [index], resolving its dependencies from [registry]. */
class ServiceFactory5(val registry: ServicesRegistry, val index: Int) : () -> Any? {
    /**
     * Lets callers that also hold a UnityAdsModule build the factory the same way; the module is
     * not stored or used, and only the registry and id reach the primary constructor.
     */
    constructor(module: UnityAdsModule, registry: ServicesRegistry, id: Int) : this(registry, id)

    /**
     * One when-branch per index makes the method's branch count high by nature, so the complexity
     * warning is silenced rather than the mapping split up.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun invoke(): Any? = when (index) {
        // Index 0: resolves the operative-event API and the logger by class alone, both with the
        // same qualifier string, and hands them to the load-error sender.
        0 -> SendLoadErrorEvent(registry.resolveService(ServiceKey("", GetOperativeEventApi::class)) as GetOperativeEventApi, registry.resolveService(ServiceKey("", CoreLogger::class)) as CoreLogger)
        // Index 1 pairs the screen-state repository with the diagnostic sender; the diagnostic
        // sender is the most reused dependency in this factory, so changing its key breaks many
        // branches at once.
        1 -> CommonCacheFile(registry.resolveService(ServiceKey("", ScreenStateRepository::class)) as ScreenStateRepository, registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent)
        // Index 2 builds the operative-event request from four lookups; argument order must match
        // the constructor, since each cast only checks the type, not the parameter position.
        2 -> GetOperativeEventRequest(registry.resolveService(ServiceKey("", EventDataProvider::class)) as EventDataProvider, registry.resolveService(ServiceKey("", DiagnosticSourceRepository::class)) as DiagnosticSourceRepository, registry.resolveService(ServiceKey("", LifecycleRepository::class)) as LifecycleRepository, registry.resolveService(ServiceKey("", CacheRepositoryBase::class)) as CacheRepositoryBase)
        // Index 3 is the widest branch, with nine dependencies; three use named qualifiers
        // ("default_dispatcher", "operative", "op_event_req"), so a same-class instance registered
        // under another name will not be picked up here.
        3 -> OperativeEventObserver(registry.resolveService(ServiceKey("", EventObserverGate::class)) as EventObserverGate, registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher, registry.resolveService(ServiceKey("", OperativeEventRepository::class)) as OperativeEventRepository, registry.resolveService(ServiceKey("", UniversalRequestDataSource::class)) as UniversalRequestDataSource, registry.resolveService(ServiceKey("", BackgroundWorker::class)) as BackgroundWorker, registry.resolveService(ServiceKey("operative", UniversalRequestEventSender::class)) as UniversalRequestEventSender, registry.resolveService(ServiceKey("op_event_req", RequestPolicyProvider::class)) as RequestPolicyProvider, registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent, registry.resolveService(ServiceKey("", WorkManagerFallback::class)) as WorkManagerFallback)
        // Index 4 takes its coroutine scope under "transaction_scope" and its data source under
        // "iap_transaction.pb"; its request policy uses "other_req", shared with the revenue and
        // lifecycle observers below.
        4 -> TransactionEventObserver(registry.resolveService(ServiceKey("", EventObserverGate::class)) as EventObserverGate, registry.resolveService(ServiceKey("transaction_scope", CoroutineScope::class)) as CoroutineScope, registry.resolveService(ServiceKey("", ScreenRepository::class)) as ScreenRepository, registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient, registry.resolveService(ServiceKey("other_req", RequestPolicyProvider::class)) as RequestPolicyProvider, registry.resolveService(ServiceKey("iap_transaction.pb", IapTransactionDataSource::class)) as IapTransactionDataSource, registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent)
        // Index 5 gets its scope under "ilrd_scope", the same qualifier index 10 uses, so both
        // receive whatever single scope the registry holds for that key.
        5 -> AdRevenueObserver(registry.resolveService(ServiceKey("", EventObserverGate::class)) as EventObserverGate, registry.resolveService(ServiceKey("ilrd_scope", CoroutineScope::class)) as CoroutineScope, registry.resolveService(ServiceKey("", DiagnosticStateRepository::class)) as DiagnosticStateRepository, registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient, registry.resolveService(ServiceKey("other_req", RequestPolicyProvider::class)) as RequestPolicyProvider, registry.resolveService(ServiceKey("", CoreLogger::class)) as CoreLogger)
        // Index 6 follows the same pattern as indices 4 and 5: event gate first, then its own
        // scope ("lifecycle_scope"), the gateway client and the "other_req" policy.
        6 -> LifecycleEventObserver(registry.resolveService(ServiceKey("", EventObserverGate::class)) as EventObserverGate, registry.resolveService(ServiceKey("lifecycle_scope", CoroutineScope::class)) as CoroutineScope, registry.resolveService(ServiceKey("", SessionDataSource::class)) as SessionDataSource, registry.resolveService(ServiceKey("", DiagnosticSourceRepository::class)) as DiagnosticSourceRepository, registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient, registry.resolveService(ServiceKey("other_req", RequestPolicyProvider::class)) as RequestPolicyProvider, registry.resolveService(ServiceKey("", EventDataProvider::class)) as EventDataProvider, registry.resolveService(ServiceKey("", CoreLogger::class)) as CoreLogger)
        // Index 7 needs only the application context provider; index 12 resolves this bridge type
        // by class as one of its inputs.
        7 -> AppLovinCommunicatorBridge(registry.resolveService(ServiceKey("", ApplicationContextProvider::class)) as ApplicationContextProvider)
        // Index 8 makes a new Job on every call and attaches a completion handler built by f from
        // the resolved client repository and the constant 29; the handler runs once that Job
        // completes or is cancelled.
        8 -> Job().apply { invokeOnCompletion(f(registry.resolveService(ServiceKey("", ClientRepository::class)) as ClientRepository, 29)) }
        // Index 9's proxy factory depends only on the logger, so it can be built before any
        // ad-revenue listener exists.
        9 -> MaxAdRevenueCommunicatorProxyFactory(registry.resolveService(ServiceKey("", CoreLogger::class)) as CoreLogger)
        // Index 10 combines the revenue-event handler with the "ilrd_scope" scope and the logger.
        10 -> MaxAdRevenueListener(registry.resolveService(ServiceKey("", HandleAdRevenueEvent::class)) as HandleAdRevenueEvent, registry.resolveService(ServiceKey("ilrd_scope", CoroutineScope::class)) as CoroutineScope, registry.resolveService(ServiceKey("", CoreLogger::class)) as CoreLogger)
        // Index 11 is a single-dependency branch on the screen-state repository, like index 1's
        // first argument.
        11 -> CommonCleanAssets(registry.resolveService(ServiceKey("", ScreenStateRepository::class)) as ScreenStateRepository)
        // Index 12 looks up the bridge, listener and proxy factory types by class, so those three
        // must already be resolvable when this index is invoked, or the cast of a missing value
        // fails.
        12 -> MaxAdRevenueObserver(registry.resolveService(ServiceKey("", LifecycleRepository::class)) as LifecycleRepository, registry.resolveService(ServiceKey("", CoreLogger::class)) as CoreLogger, registry.resolveService(ServiceKey("", AppLovinCommunicatorBridge::class)) as AppLovinCommunicatorBridge, registry.resolveService(ServiceKey("", MaxAdRevenueListener::class)) as MaxAdRevenueListener, registry.resolveService(ServiceKey("", MaxAdRevenueCommunicatorProxyFactory::class)) as MaxAdRevenueCommunicatorProxyFactory)
        // Index 13 passes only three arguments, leaving the fourth constructor parameter to
        // whatever the constructor itself supplies; indices 14 and 15 differ from it only in that
        // last argument.
        13 -> UniversalRequestEventSender(registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient, registry.resolveService(ServiceKey("", EventGateway::class)) as EventGateway, registry.resolveService(ServiceKey("", EventPayloadFactory::class)) as EventPayloadFactory)
        // Index 14 fixes the event type to DIAGNOSTIC_EVENT; the three shared dependencies are
        // resolved fresh on each call, just as in indices 13 and 15.
        14 -> UniversalRequestEventSender(registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient, registry.resolveService(ServiceKey("", EventGateway::class)) as EventGateway, registry.resolveService(ServiceKey("", EventPayloadFactory::class)) as EventPayloadFactory, RequestEventType.DIAGNOSTIC_EVENT)
        // Index 15 fixes the event type to OPERATIVE_EVENT, otherwise identical to index 14.
        15 -> UniversalRequestEventSender(registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient, registry.resolveService(ServiceKey("", EventGateway::class)) as EventGateway, registry.resolveService(ServiceKey("", EventPayloadFactory::class)) as EventPayloadFactory, RequestEventType.OPERATIVE_EVENT)
        // Indices 16 to 18 share the same two inputs, the exposure-state repository and the
        // diagnostic sender, and differ only in the class constructed.
        16 -> AndroidOmFinishSession(registry.resolveService(ServiceKey("", ExposureStateRepository::class)) as ExposureStateRepository, registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent)
        17 -> AndroidOmImpressionOccurred(registry.resolveService(ServiceKey("", ExposureStateRepository::class)) as ExposureStateRepository, registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent)
        18 -> AndroidOmStartSession(registry.resolveService(ServiceKey("", ExposureStateRepository::class)) as ExposureStateRepository, registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent)
        // Index 19 builds the legacy config data source from the transaction-state handler alone.
        19 -> AndroidLegacyConfigStoreDataSource(registry.resolveService(ServiceKey("", TransactionStateHandler::class)) as TransactionStateHandler)
        // Indices 20 and 22 both read only the exposure-state repository; index 21 reads the
        // cache-state repository instead.
        20 -> CommonGetOmData(registry.resolveService(ServiceKey("", ExposureStateRepository::class)) as ExposureStateRepository)
        21 -> CommonGetAdObject(registry.resolveService(ServiceKey("", CacheStateRepository::class)) as CacheStateRepository)
        22 -> CommonIsOMActivated(registry.resolveService(ServiceKey("", ExposureStateRepository::class)) as ExposureStateRepository)
        // Index 23 adds the lifecycle repository and the exposure-state repository to the context
        // provider and diagnostic sender, in that order.
        23 -> AndroidInitializeOMSDK(registry.resolveService(ServiceKey("", ApplicationContextProvider::class)) as ApplicationContextProvider, registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent, registry.resolveService(ServiceKey("", LifecycleRepository::class)) as LifecycleRepository, registry.resolveService(ServiceKey("", ExposureStateRepository::class)) as ExposureStateRepository)
        // Index 24 needs an AdQualityConfigProvider in addition to the context, diagnostic and
        // logger inputs that most initializers here take.
        24 -> AndroidInitializeAdQuality(registry.resolveService(ServiceKey("", ApplicationContextProvider::class)) as ApplicationContextProvider, registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent, registry.resolveService(ServiceKey("", CoreLogger::class)) as CoreLogger, registry.resolveService(ServiceKey("", AdQualityConfigProvider::class)) as AdQualityConfigProvider)
        // Index 25 takes the logger before the diagnostic sender, the reverse of index 24's order,
        // so the two constructors cannot share an argument list.
        25 -> AndroidCoherenceLibraryManager(registry.resolveService(ServiceKey("", ApplicationContextProvider::class)) as ApplicationContextProvider, registry.resolveService(ServiceKey("", CoreLogger::class)) as CoreLogger, registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent)
        // Index 26 constructs the BackgroundWorker that index 3 later resolves by class.
        26 -> BackgroundWorker(registry.resolveService(ServiceKey("", ApplicationContextProvider::class)) as ApplicationContextProvider)
        // Index 27 constructs the WorkManagerFallback that index 3 also resolves by class.
        27 -> WorkManagerFallback(registry.resolveService(ServiceKey("", ApplicationContextProvider::class)) as ApplicationContextProvider, registry.resolveService(ServiceKey("", LifecycleRepository::class)) as LifecycleRepository, registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent)
        // Index 28 is the last explicit case; any index past it, such as 29 or -1, reaches the
        // else branch, which resolves the context provider and the "io_dispatcher" dispatcher and
        // passes them with the file name "privacy.pb" to UnityAdsModule.provideDataStore.
        28 -> DiagnosticEventRequestWorkModifier(registry.resolveService(ServiceKey("", LifecycleRepository::class)) as LifecycleRepository)
        else -> UnityAdsModule.provideDataStore(registry.resolveService(ServiceKey("", ApplicationContextProvider::class)) as ApplicationContextProvider, registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher, "privacy.pb")
    }
}
