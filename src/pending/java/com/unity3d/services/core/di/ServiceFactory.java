/*
 * Maps an integer index to one service construction for the SDK's dependency registry. invoke
 * switches on the index fixed at construction and fetches each constructor argument from the
 * shared ServicesRegistry by a ServiceKey made of a name string and the argument's Kotlin class.
 * It casts each result and returns the new object, or in two branches the result of a helper call.
 * Several products here are argument types of other branches: CacheAssets (17) feeds AdRefresh
 * (18) and AndroidHandleGatewayAdResponse (14), and ValidateExtrasSize (default) feeds AndroidLoad
 * (6). Those links are resolved through the registry, not by this method calling itself.
 */
package com.unity3d.services.core.di;

import androidx.datastore.core.DataStore;

import com.unity3d.ads.adplayer.AdPlayerScope;
import com.unity3d.ads.adplayer.AdPlayerMarker;
import com.unity3d.ads.adplayer.AdPlayerDependencies;
import com.unity3d.ads.core.data.datasource.AndroidByteStringDataSource;
import com.unity3d.ads.core.data.datasource.SessionDataSource;
import com.unity3d.ads.core.data.datasource.ProfileDataSource;
import com.unity3d.ads.core.data.manager.BillingEventHandler;
import com.unity3d.ads.core.data.repository.FocusRepository;
import com.unity3d.ads.core.data.repository.OrientationRepository;
import com.unity3d.ads.core.data.repository.CacheRepositoryBase;
import com.unity3d.ads.core.data.repository.CacheStateRepository;
import com.unity3d.ads.core.data.repository.DiagnosticSourceRepository;
import com.unity3d.ads.core.data.repository.ClientRepository;
import com.unity3d.ads.core.data.repository.ExposureRepository;
import com.unity3d.ads.core.data.repository.ExposureStateRepository;
import com.unity3d.ads.core.data.repository.LifecycleRepository;
import com.unity3d.ads.core.data.repository.ScreenStateRepository;
import com.unity3d.ads.core.domain.AdRefresh;
import com.unity3d.ads.core.domain.AndroidCacheWebViewAssets;
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase;
import com.unity3d.ads.core.domain.AndroidHandleGatewayAdResponse;
import com.unity3d.ads.core.domain.AndroidLoad;
import com.unity3d.ads.core.domain.AndroidMissingContextInitFailure;
import com.unity3d.ads.core.domain.AndroidRecoverAdPlayer;
import com.unity3d.ads.core.domain.CacheAssets;
import com.unity3d.ads.core.domain.CleanUpWhenOpportunityExpires;
import com.unity3d.ads.core.domain.CommonAwaitInitialization;
import com.unity3d.ads.core.domain.CommonGetAdPlayer;
import com.unity3d.ads.core.domain.CommonGetGameId;
import com.unity3d.ads.core.domain.CommonGetTokenTimeout;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.unity3d.ads.core.domain.CommonSafeCallbackInvoke;
import com.unity3d.ads.core.domain.CommonSetGameId;
import com.unity3d.ads.core.domain.CommonValidateGameId;
import com.unity3d.ads.core.domain.GetCachedAsset;
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;
import com.unity3d.ads.core.domain.LegacyLoadUseCase;
import com.unity3d.ads.core.domain.LoadAdViewer;
import com.unity3d.ads.core.domain.ValidateExtrasSize;
import com.unity3d.ads.core.domain.AdViewerInitializer;
import com.unity3d.ads.core.domain.attribution.AndroidAttribution;
import com.unity3d.ads.core.domain.LoadRequestBuilder;
import com.unity3d.ads.core.domain.HandleGatewayAdResponse;
import com.unity3d.ads.core.domain.GatewayResponseHandler;
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest;
import com.unity3d.ads.core.domain.events.GetOperativeEventApi;
import com.unity3d.ads.core.domain.events.SendLoadErrorEvent;
import com.unity3d.ads.core.domain.AssetCacheHandler;
import com.unity3d.ads.core.domain.GameIdSource;
import com.unity3d.ads.core.domain.InitAwaitingGetHeaderBiddingToken;
import com.unity3d.ads.core.domain.CacheWebViewAssets;
import com.unity3d.ads.core.domain.GetHeaderBiddingToken;
import com.unity3d.ads.core.domain.GatewayHttpClient;
import com.unity3d.ads.core.domain.AdRefreshRequester;
import com.unity3d.ads.core.domain.RequestGMAToken;
import com.unity3d.ads.core.domain.GetInitToken;
import com.unity3d.ads.core.domain.SendDiagnosticEvent;
import com.unity3d.ads.core.domain.PrivacyDataSourceV2;
import com.unity3d.ads.core.domain.GameIdErrorHandler;
import com.unity3d.ads.core.domain.RequestPolicyProvider;
import com.unity3d.ads.core.domain.AdViewerEventHandler;
import com.unity3d.ads.core.domain.GetConsentToken;
import com.unity3d.ads.core.domain.WrapAdRequest;
import com.unity3d.ads.core.domain.MakeAdRequest;
import com.unity3d.ads.core.domain.AdViewerConfigurator;
import com.unity3d.ads.core.domain.LoadUseCase;
import com.unity3d.ads.core.log.Logger;
import com.unity3d.ads.core.utils.CommonCoroutineTimer;
import com.unity3d.ads.gatewayclient.CommonGatewayClient;
import com.unity3d.ads.gatewayclient.GatewayClient;
import com.unity3d.ads.gatewayclient.GatewayClientConfig;
import com.unity3d.services.SDKErrorHandler;
import com.unity3d.services.core.device.VolumeChangeContentObserver;
import com.unity3d.services.core.domain.ISDKDispatchers;
import com.unity3d.services.core.domain.SDKDispatchers;
import com.unity3d.services.core.properties.ApplicationContextProvider;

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

/**
 * Builds the service selected by {@code index}, resolving its dependencies from the registry.
 */
public final class ServiceFactory implements Function0 {
    /**
     * Selects the branch of invoke. Values 0 to 27 each have their own case, and every other int
     * falls to the default branch, so index 28 or -1 both yield a ValidateExtrasSize. The field is
     * final, so one factory object always builds the same kind of service. Renumbering or
     * inserting cases changes what existing factory objects produce.
     */
    public final int index;
    /**
     * Source of every dependency. invoke casts each getService result to the parameter type it
     * expects, so an object of the wrong type registered under a key surfaces as a
     * ClassCastException when invoke runs, not when the factory is created.
     */
    public final ServicesRegistry registry;

    /**
     * The registry comes first and the index second here, the reverse of the field declaration
     * order, so a call site that swaps them will not compile rather than silently mixing them up.
     */
    public ServiceFactory(ServicesRegistry registry, int i) {
        this.index = i;
        this.registry = registry;
    }

    public ServiceFactory(UnityAdsModule module, ServicesRegistry registry, int i) {
        this.index = i;
        this.registry = registry;
    }

    /**
     * Implements Kotlin's zero-argument Function0, so this object can be held and called as a
     * plain supplier. No caching happens here: each call to a constructor branch runs new again
     * and repeats every getService lookup, and whether those lookups return shared objects is up
     * to ServicesRegistry. Arguments are positional, so two arguments of the same type swap
     * silently if reordered.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Six dependencies, with Logger last. The product's type, GatewayClient, is one of
                // the arguments AndroidLoad at index 6 looks up.
                return new CommonGatewayClient((GatewayHttpClient) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(GatewayHttpClient.class))), (GatewayResponseHandler) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(GatewayResponseHandler.class))), (SendDiagnosticEvent) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(SendDiagnosticEvent.class))), (LifecycleRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleRepository.class))), (GatewayClientConfig) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(GatewayClientConfig.class))), (Logger) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(Logger.class))));
            case 1:
                // Dispatcher lookups carry a name because several CoroutineDispatcher entries
                // share one type. This branch takes the one named default_dispatcher, then the
                // diagnostic sender.
                return new SDKErrorHandler((CoroutineDispatcher) this.registry.getService(new ServiceKey("default_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))), (SendDiagnosticEvent) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(SendDiagnosticEvent.class))));
            case 2:
                // Needs only the application context provider.
                return new VolumeChangeContentObserver((ApplicationContextProvider) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContextProvider.class))));
            case 3:
                // Takes the whole ISDKDispatchers object, unlike the branches that request a
                // single named CoroutineDispatcher.
                return new AndroidAttribution((ApplicationContextProvider) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContextProvider.class))), (ISDKDispatchers) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(ISDKDispatchers.class))), (LifecycleRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleRepository.class))));
            case 4:
                // The exception handler is looked up under the name sdk, the same key index 19
                // uses. The dispatcher comes from default_dispatcher.
                return new AdPlayerScope((CoroutineDispatcher) this.registry.getService(new ServiceKey("default_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))), (CoroutineExceptionHandler) this.registry.getService(new ServiceKey("sdk", Reflection.getOrCreateKotlinClass(CoroutineExceptionHandler.class))));
            case 5:
                // Takes two dispatchers in a fixed order, main_dispatcher and then
                // default_dispatcher. Both have the same static type, so only the key names and
                // their positions keep them apart.
                return new AndroidGetWebViewContainerUseCase((ApplicationContextProvider) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContextProvider.class))), (GetCachedAsset) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetCachedAsset.class))), (PrivacyDataSourceV2) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(PrivacyDataSourceV2.class))), (CoroutineDispatcher) this.registry.getService(new ServiceKey("main_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))), (CoroutineDispatcher) this.registry.getService(new ServiceKey("default_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))), (SendDiagnosticEvent) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(SendDiagnosticEvent.class))));
            case 6:
                // Ten dependencies. The RequestPolicyProvider comes from the ad_req name, and
                // ValidateExtrasSize is the type this switch's default branch builds.
                return new AndroidLoad((CoroutineDispatcher) this.registry.getService(new ServiceKey("default_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))), (MakeAdRequest) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(MakeAdRequest.class))), (WrapAdRequest) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(WrapAdRequest.class))), (RequestPolicyProvider) this.registry.getService(new ServiceKey("ad_req", Reflection.getOrCreateKotlinClass(RequestPolicyProvider.class))), (HandleGatewayAdResponse) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(HandleGatewayAdResponse.class))), (LifecycleRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleRepository.class))), (GatewayClient) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(GatewayClient.class))), (CacheStateRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(CacheStateRepository.class))), (SendDiagnosticEvent) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(SendDiagnosticEvent.class))), (ValidateExtrasSize) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(ValidateExtrasSize.class))));
            case 7:
                return new CommonAwaitInitialization((LifecycleRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleRepository.class))));
            case 8:
                // Seven dependencies in constructor order, with both RequestGMAToken and
                // GetInitToken among them and Logger last.
                return new CommonInitAwaitingGetHeaderBiddingToken((GetHeaderBiddingToken) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetHeaderBiddingToken.class))), (SendDiagnosticEvent) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(SendDiagnosticEvent.class))), (RequestGMAToken) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(RequestGMAToken.class))), (LifecycleRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleRepository.class))), (GetConsentToken) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetConsentToken.class))), (GetInitToken) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetInitToken.class))), (Logger) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(Logger.class))));
            case 9:
                {
                    // Resolved in this order, then passed in the constructor's order
                    LifecycleRepository lifecycleRepository = (LifecycleRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleRepository.class)));
                    FocusRepository focusRepository = (FocusRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(FocusRepository.class)));
                    SendDiagnosticEvent sendDiagnosticEvent = (SendDiagnosticEvent) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(SendDiagnosticEvent.class)));
                    ApplicationContextProvider contextProvider = (ApplicationContextProvider) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContextProvider.class)));
                    OrientationRepository orientationRepository = (OrientationRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(OrientationRepository.class)));
                    // contextProvider is fetched fourth but passed second. If the
                    // AdPlayerDependencies constructor changes, recheck each position, since the
                    // types differ but the lookups above are not in call order.
                    return new AdPlayerDependencies(lifecycleRepository, contextProvider, focusRepository, sendDiagnosticEvent, orientationRepository);
                }
            case 10:
                // Combines lifecycle and exposure state with the InitAwaitingGetHeaderBiddingToken
                // dependency.
                return new CommonGetTokenTimeout((LifecycleRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleRepository.class))), (ExposureRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(ExposureRepository.class))), (InitAwaitingGetHeaderBiddingToken) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(InitAwaitingGetHeaderBiddingToken.class))));
            case 11:
                // Reads the DataStore registered under the name privacy.pb. That key is a
                // different string from the privacy_fsm.pb file name index 22 passes.
                return new AndroidByteStringDataSource((DataStore) this.registry.getService(new ServiceKey("privacy.pb", Reflection.getOrCreateKotlinClass(DataStore.class))));
            case 12:
                // The widest branch, with twelve lookups. The default dispatcher is fourth, and
                // every other argument has a distinct type.
                return new CommonGetAdPlayer((DiagnosticSourceRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(DiagnosticSourceRepository.class))), (LifecycleRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleRepository.class))), (SendDiagnosticEvent) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(SendDiagnosticEvent.class))), (CoroutineDispatcher) this.registry.getService(new ServiceKey("default_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))), (ExposureStateRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(ExposureStateRepository.class))), (BillingEventHandler) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(BillingEventHandler.class))), (CacheStateRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(CacheStateRepository.class))), (SessionDataSource) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(SessionDataSource.class))), (OrientationRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(OrientationRepository.class))), (ApplicationContextProvider) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContextProvider.class))), (AdPlayerMarker) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdPlayerMarker.class))), (ProfileDataSource) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(ProfileDataSource.class))));
            case 13:
                return new AndroidCacheWebViewAssets((ScreenStateRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(ScreenStateRepository.class))), (LifecycleRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleRepository.class))));
            case 14:
                // Four of its ten arguments are types other branches here build: AdPlayerScope
                // (4), LoadAdViewer (20), CacheAssets (17) and AdRefresh (18). Each is still
                // fetched through the registry.
                return new AndroidHandleGatewayAdResponse((CacheStateRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(CacheStateRepository.class))), (CacheRepositoryBase) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(CacheRepositoryBase.class))), (SendDiagnosticEvent) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(SendDiagnosticEvent.class))), (GetLatestWebViewConfiguration) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetLatestWebViewConfiguration.class))), (AdPlayerScope) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdPlayerScope.class))), (LoadAdViewer) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(LoadAdViewer.class))), (CacheWebViewAssets) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(CacheWebViewAssets.class))), (CacheAssets) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(CacheAssets.class))), (LifecycleRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleRepository.class))), (AdRefresh) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdRefresh.class))));
            case 15:
                // Takes the same first four ad viewer collaborators as LoadAdViewer at index 20,
                // plus LifecycleRepository. The last argument is not a getService result but a
                // ServiceFactory3 object carrying this registry and index 12.
                return new AndroidRecoverAdPlayer((AdViewerInitializer) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdViewerInitializer.class))), (AdViewerConfigurator) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdViewerConfigurator.class))), (AdViewerEventHandler) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdViewerEventHandler.class))), (HandleInvocationsFromAdViewer) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(HandleInvocationsFromAdViewer.class))), (DiagnosticSourceRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(DiagnosticSourceRepository.class))), (LifecycleRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleRepository.class))), (SendDiagnosticEvent) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(SendDiagnosticEvent.class))), new ServiceFactory3(this.registry, 12));
            case 16:
                // Eleven dependencies, the longest argument list after index 12. LoadUseCase comes
                // first and SendLoadErrorEvent last.
                return new LegacyLoadUseCase((LoadUseCase) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(LoadUseCase.class))), (SendDiagnosticEvent) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(SendDiagnosticEvent.class))), (RequestGMAToken) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(RequestGMAToken.class))), (LoadRequestBuilder) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(LoadRequestBuilder.class))), (LifecycleRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleRepository.class))), (CacheStateRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(CacheStateRepository.class))), (GetInitToken) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetInitToken.class))), (CleanUpWhenOpportunityExpires) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(CleanUpWhenOpportunityExpires.class))), (Logger) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(Logger.class))), (GetOperativeEventApi) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetOperativeEventApi.class))), (SendLoadErrorEvent) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(SendLoadErrorEvent.class))));
            case 17:
                // Needs only the asset cache handler and the diagnostic sender.
                return new CacheAssets((AssetCacheHandler) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(AssetCacheHandler.class))), (SendDiagnosticEvent) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(SendDiagnosticEvent.class))));
            case 18:
                // Uses Kotlin's default-argument convention: the int 32 is a bitmask with only bit
                // 5 set (32 = 2^5), so the sixth parameter, passed here as null, takes its
                // declared default. The trailing null fills the marker slot. The scope comes from
                // the ad_refresh_scope name, not from index 19.
                return new AdRefresh((CoroutineScope) this.registry.getService(new ServiceKey("ad_refresh_scope", Reflection.getOrCreateKotlinClass(CoroutineScope.class))), (CacheStateRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(CacheStateRepository.class))), (CacheAssets) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(CacheAssets.class))), (AdRefreshRequester) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdRefreshRequester.class))), (SendDiagnosticEvent) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(SendDiagnosticEvent.class))), null, 32, null);
            case 19:
                {
                    // The cast below requires the registered ISDKDispatchers to be an
                    // SDKDispatchers, because the dispatcher field of that class is read. Any
                    // other implementation fails with ClassCastException.
                    ISDKDispatchers dispatchers = (ISDKDispatchers) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(ISDKDispatchers.class)));
                    CoroutineExceptionHandler handler = (CoroutineExceptionHandler) this.registry.getService(new ServiceKey("sdk", Reflection.getOrCreateKotlinClass(CoroutineExceptionHandler.class)));
                    // The Job registered as public_job becomes the scope's job, so cancelling that
                    // job cancels the coroutines launched in this scope.
                    CoroutineContext publicJob = (Job) this.registry.getService(new ServiceKey("public_job", Reflection.getOrCreateKotlinClass(Job.class)));
                    // Context elements are merged with plus. The job, dispatcher, name and handler
                    // each have a distinct context key, so none replaces another. The scope is
                    // named ilrd_scope for coroutine debugging and sends uncaught exceptions to
                    // the sdk handler.
                    return CoroutineScopeKt.CoroutineScope(publicJob.plus(((SDKDispatchers) dispatchers).dispatcher).plus(new CoroutineName("ilrd_scope")).plus(handler));
                }
            case 20:
                // Six dependencies, sharing its first four with AndroidRecoverAdPlayer at index
                // 15.
                return new LoadAdViewer((AdViewerInitializer) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdViewerInitializer.class))), (AdViewerConfigurator) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdViewerConfigurator.class))), (AdViewerEventHandler) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdViewerEventHandler.class))), (HandleInvocationsFromAdViewer) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(HandleInvocationsFromAdViewer.class))), (DiagnosticSourceRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(DiagnosticSourceRepository.class))), (SendDiagnosticEvent) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(SendDiagnosticEvent.class))));
            case 21:
                // Takes the main_dispatcher, not the default one used by most other
                // single-dispatcher branches.
                return new CommonSafeCallbackInvoke((CoroutineDispatcher) this.registry.getService(new ServiceKey("main_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))));
            case 22:
                // Calls a static helper instead of a constructor, passing the io_dispatcher and
                // the file name privacy_fsm.pb. The return type is whatever createDataStore
                // yields.
                return UnityAdsModule.createDataStore((ApplicationContextProvider) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContextProvider.class))), (CoroutineDispatcher) this.registry.getService(new ServiceKey("io_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))), "privacy_fsm.pb");
            case 23:
                // The timer runs on the default_dispatcher.
                return new CommonCoroutineTimer((CoroutineDispatcher) this.registry.getService(new ServiceKey("default_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))));
            case 24:
                // Setting and reading the game id, here and at index 25, both go through the same
                // LifecycleRepository key.
                return new CommonSetGameId((LifecycleRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleRepository.class))));
            case 25:
                return new CommonGetGameId((LifecycleRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleRepository.class))));
            case 26:
                // Combines a game id source with an error handler for invalid ids.
                return new CommonValidateGameId((GameIdSource) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(GameIdSource.class))), (GameIdErrorHandler) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(GameIdErrorHandler.class))));
            case 27:
                // Needs the client repository, a diagnostic request builder and session data.
                return new AndroidMissingContextInitFailure((ClientRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(ClientRepository.class))), (GetDiagnosticEventRequest) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetDiagnosticEventRequest.class))), (SessionDataSource) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(SessionDataSource.class))));
            default:
                // Reached for every index not listed above, including negative ones, so a typo in
                // a caller's index builds a ValidateExtrasSize instead of failing.
                return new ValidateExtrasSize((LifecycleRepository) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleRepository.class))), (SendDiagnosticEvent) this.registry.getService(new ServiceKey("", Reflection.getOrCreateKotlinClass(SendDiagnosticEvent.class))));
        }
    }
}
