/*
 * Builds ad-SDK components on demand for a dependency registry. Each instance is bound to one
 * ServicesRegistry and one integer case. Each call to invoke switches on that case and constructs
 * a single component, taking every constructor argument from the registry through ServiceKey
 * lookups that pair a name with a Kotlin class. Many branches build classes whose names match
 * types that other branches resolve. For example, case 26 needs shared-data and common-attribute
 * builders, while cases 27 and 25 build AndroidGetUniversalRequestSharedData and
 * AndroidGetUniversalRequestCommonAttributes. Three branches produce coroutine scopes that differ
 * only by name and are all tied to the Job registered as public_job.
 */
package com.unity3d.services.core.di;

import com.unity3d.ads.adplayer.AdPlayerScope;
import com.unity3d.ads.core.data.datasource.AndroidUnityInfoDataSource;
import com.unity3d.ads.core.data.datasource.AppInfoDataSource;
import com.unity3d.ads.core.data.datasource.CaptureDataSource;
import com.unity3d.ads.core.data.datasource.ClientInfoDataSource;
import com.unity3d.ads.core.data.datasource.ProtoStoreDataSource;
import com.unity3d.ads.core.data.datasource.TimestampDataSource;
import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource;
import com.unity3d.ads.core.data.manager.ClientInfoManager;
import com.unity3d.ads.core.data.manager.OpenMeasurementManager;
import com.unity3d.ads.core.data.model.SessionParameter;
import com.unity3d.ads.core.data.repository.AdConfigRepository;
import com.unity3d.ads.core.data.repository.AdDataRepository;
import com.unity3d.ads.core.data.repository.AndroidOpenMeasurementRepository;
import com.unity3d.ads.core.data.repository.AndroidSessionRepository;
import com.unity3d.ads.core.data.repository.CacheRepository;
import com.unity3d.ads.core.data.repository.ClientDataRepository;
import com.unity3d.ads.core.data.repository.DeviceInfoRepository;
import com.unity3d.ads.core.data.repository.SessionRepository;
import com.unity3d.ads.core.data.repository.SharedStateRepository;
import com.unity3d.ads.core.domain.AndroidCanOpenIntent;
import com.unity3d.ads.core.domain.AndroidExecuteAdViewerRequest;
import com.unity3d.ads.core.domain.AndroidGetAdDataRefreshRequest;
import com.unity3d.ads.core.domain.AndroidGetAdPlayerConfigRequest;
import com.unity3d.ads.core.domain.AndroidGetAdPlayerContext;
import com.unity3d.ads.core.domain.AndroidGetAdRequest;
import com.unity3d.ads.core.domain.AndroidGetAdViewerRequest;
import com.unity3d.ads.core.domain.AndroidGetClientInfo;
import com.unity3d.ads.core.domain.AndroidGetInitializationCompletedRequest;
import com.unity3d.ads.core.domain.AndroidGetInitializationRequest;
import com.unity3d.ads.core.domain.AndroidGetLimitedSessionToken;
import com.unity3d.ads.core.domain.AndroidGetOpenGLRendererInfo;
import com.unity3d.ads.core.domain.AndroidGetSharedDataTimestamps;
import com.unity3d.ads.core.domain.AndroidGetUniversalRequestCommonAttributes;
import com.unity3d.ads.core.domain.AndroidGetUniversalRequestForPayLoad;
import com.unity3d.ads.core.domain.AndroidGetUniversalRequestSharedData;
import com.unity3d.ads.core.domain.AndroidHandleOpenUrl;
import com.unity3d.ads.core.domain.AndroidIntentCreation;
import com.unity3d.ads.core.domain.AndroidOpenUrlWithFlags;
import com.unity3d.ads.core.domain.AndroidScreenshotUploader;
import com.unity3d.ads.core.domain.AndroidSendAdViewerRequest;
import com.unity3d.ads.core.domain.AndroidViewCapturer;
import com.unity3d.ads.core.domain.AssetFileLoader;
import com.unity3d.ads.core.domain.CommonGetWebViewBridgeUseCase;
import com.unity3d.ads.core.domain.EventReporter;
import com.unity3d.ads.core.domain.GetAdRequestInfo;
import com.unity3d.ads.core.domain.GetAdRequestPolicy;
import com.unity3d.ads.core.domain.GetAdViewerRequest;
import com.unity3d.ads.core.domain.GetAssetFileName;
import com.unity3d.ads.core.domain.GetCachedAsset;
import com.unity3d.ads.core.domain.GetClientInfo;
import com.unity3d.ads.core.domain.GetLimitedSessionToken;
import com.unity3d.ads.core.domain.GetSharedDataTimestamps;
import com.unity3d.ads.core.domain.GetUniversalRequestCommonAttributes;
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad;
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData;
import com.unity3d.ads.core.domain.IntentCreation;
import com.unity3d.ads.core.domain.SendAdViewerRequest;
import com.unity3d.ads.core.domain.WebViewScreenCapture;
import com.unity3d.ads.core.domain.coherence.CoherenceCheck;
import com.unity3d.ads.core.log.Logger;
import com.unity3d.ads.gatewayclient.GatewayClient;
import com.unity3d.services.core.domain.DispatcherProvider;
import com.unity3d.services.core.domain.SDKDispatchers;
import com.unity3d.services.core.properties.ApplicationContextProvider;

import quasavel.v1.GatewaySessionConfig;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

// Builds the service selected by caseId from dependencies resolved in the registry.
public final class ServiceFactory3 implements Function0 {

    /**
     * Selects the branch of invoke and is fixed at construction, so one factory always yields the
     * same kind of object. Values 0 through 28 have their own branch. Any other value, negatives
     * included, falls to the default branch.
     */
    public final int caseId;
    /**
     * Source of every dependency. invoke reads it on each call and keeps nothing it resolves, so
     * whether dependencies are shared between objects is decided by the registry alone.
     */
    public final ServicesRegistry registry;

    public ServiceFactory3(ServicesRegistry servicesRegistry, int i) {
        this.caseId = i;
        this.registry = servicesRegistry;
    }

    /**
     * Accepts a module argument but stores only the registry and the case, so a factory made this
     * way behaves exactly like one from the two-argument constructor.
     */
    public ServiceFactory3(UnityAdsModule unityAdsModule, ServicesRegistry servicesRegistry, int i) {
        this.caseId = i;
        this.registry = servicesRegistry;
    }

    /**
     * Each call runs the selected branch afresh. Every branch except case 12 creates a new object,
     * so two calls give two distinct instances unless the registry keeps the first result. A key
     * the registry cannot satisfy shows up as a failure from resolve. An object of the wrong class
     * behind a key shows up as a ClassCastException from the casts.
     */
    @Override
    public final Object invoke() {
        switch (this.caseId) {
            // Reached for any caseId not listed below, such as 29 or -1. An out-of-range case
            // therefore builds the web-view bridge use case on default_dispatcher rather than
            // failing.
            default:
                return new CommonGetWebViewBridgeUseCase((CoroutineDispatcher) this.registry.resolve(new ServiceKey("default_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))), (EventReporter) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(EventReporter.class))), (Logger) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(Logger.class))));
            case 0:
                // Open measurement work gets main_dispatcher, unlike the repositories and
                // uploaders below, which get io_dispatcher.
                return new AndroidOpenMeasurementRepository((CoroutineDispatcher) this.registry.resolve(new ServiceKey("main_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))), (OpenMeasurementManager) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(OpenMeasurementManager.class))));
            case 1:
                // The four proto stores share one class and are told apart only by key name. Their
                // order here must therefore match the constructor's parameter order: gateway
                // cache, privacy, privacy_fsm, then native configuration. Swapping two names
                // passes the wrong store with no type error. The SessionParameter is unwrapped to
                // its value field before being passed, not handed over whole.
                return new AndroidSessionRepository((ProtoStoreDataSource) this.registry.resolve(new ServiceKey("gateway_cache.pb", Reflection.getOrCreateKotlinClass(ProtoStoreDataSource.class))), (ProtoStoreDataSource) this.registry.resolve(new ServiceKey("privacy.pb", Reflection.getOrCreateKotlinClass(ProtoStoreDataSource.class))), (ProtoStoreDataSource) this.registry.resolve(new ServiceKey("privacy_fsm.pb", Reflection.getOrCreateKotlinClass(ProtoStoreDataSource.class))), (ProtoStoreDataSource) this.registry.resolve(new ServiceKey("native_configuration.pb", Reflection.getOrCreateKotlinClass(ProtoStoreDataSource.class))), (AndroidUnityInfoDataSource) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AndroidUnityInfoDataSource.class))), (GatewaySessionConfig) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(GatewaySessionConfig.class))), (CoroutineDispatcher) this.registry.resolve(new ServiceKey("io_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))), (EventReporter) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(EventReporter.class))), ((SessionParameter) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(SessionParameter.class)))).value, null);
            case 2: {
                // The provider is cast to SDKDispatchers to reach scopeDispatcher. Registering any
                // other DispatcherProvider class makes this branch throw ClassCastException.
                DispatcherProvider dispatchers = (DispatcherProvider) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DispatcherProvider.class)));
                CoroutineExceptionHandler handler = (CoroutineExceptionHandler) this.registry.resolve(new ServiceKey("sdk", Reflection.getOrCreateKotlinClass(CoroutineExceptionHandler.class)));
                // The same public_job becomes the Job of this scope and of the scopes from cases
                // 11 and 23. Cancelling that job therefore cancels coroutines running in all
                // three.
                CoroutineContext job = (Job) this.registry.resolve(new ServiceKey("public_job", Reflection.getOrCreateKotlinClass(Job.class)));
                // The context joins the job, the dispatcher, the name show_scope and the sdk
                // exception handler. These four elements have different context keys, so
                // CoroutineContext.plus keeps them all and their order does not change the result.
                // Only the name distinguishes this scope from the other two.
                return CoroutineScopeKt.CoroutineScope(job.plus(((SDKDispatchers) dispatchers).scopeDispatcher).plus(new CoroutineName("show_scope")).plus(handler));
            }
            case 3:
                // Runs on io_dispatcher and pairs the ad-viewer sender with a GetCachedAsset, the
                // class that case 28 constructs.
                return new AndroidExecuteAdViewerRequest((CoroutineDispatcher) this.registry.resolve(new ServiceKey("io_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))), (SendAdViewerRequest) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(SendAdViewerRequest.class))), (GetCachedAsset) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetCachedAsset.class))));
            case 4:
                // Case 5 resolves an AndroidScreenshotUploader from the registry, which is the
                // class this branch builds from io_dispatcher, the ad-viewer sender, device info
                // and the logger.
                return new AndroidScreenshotUploader((CoroutineDispatcher) this.registry.resolve(new ServiceKey("io_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))), (SendAdViewerRequest) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(SendAdViewerRequest.class))), (DeviceInfoRepository) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceInfoRepository.class))), (Logger) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(Logger.class))));
            case 5:
                // Receives both io_dispatcher and main_dispatcher, and main_dispatcher is resolved
                // a second time for the capturer. The AndroidViewCapturer is created inline rather
                // than resolved, so each WebViewScreenCapture gets its own capturer. The uploader,
                // by contrast, comes from the registry.
                return new WebViewScreenCapture((CoroutineDispatcher) this.registry.resolve(new ServiceKey("io_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))), (CoroutineDispatcher) this.registry.resolve(new ServiceKey("main_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))), new AndroidViewCapturer((CoroutineDispatcher) this.registry.resolve(new ServiceKey("main_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))), (CaptureDataSource) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(CaptureDataSource.class))), 0, 4, null), (AndroidScreenshotUploader) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AndroidScreenshotUploader.class))), 0L, null, null, 112, null);
            case 6:
                // Takes the same four inputs, in the same order and under the same keys, as the
                // ad-viewer request in case 13 and the first four of case 16.
                return new AndroidGetAdDataRefreshRequest((GetUniversalRequestForPayLoad) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetUniversalRequestForPayLoad.class))), (DeviceInfoRepository) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceInfoRepository.class))), (SessionRepository) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(SessionRepository.class))), (AdDataRepository) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdDataRepository.class))));
            case 7:
                // Needs only the application context provider. Cases 8, 9 and 10 each resolve an
                // IntentCreation together with that same provider and the logger.
                return new AndroidIntentCreation((ApplicationContextProvider) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContextProvider.class))));
            case 8:
                return new AndroidHandleOpenUrl((ApplicationContextProvider) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContextProvider.class))), (IntentCreation) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(IntentCreation.class))), (Logger) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(Logger.class))));
            case 9:
                // Resolves the same three inputs as cases 8 and 10.
                return new AndroidOpenUrlWithFlags((ApplicationContextProvider) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContextProvider.class))), (IntentCreation) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(IntentCreation.class))), (Logger) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(Logger.class))), 0, 8, null);
            case 10:
                return new AndroidCanOpenIntent((ApplicationContextProvider) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContextProvider.class))), (IntentCreation) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(IntentCreation.class))), (Logger) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(Logger.class))));
            case 11: {
                DispatcherProvider dispatchers = (DispatcherProvider) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DispatcherProvider.class)));
                CoroutineExceptionHandler handler = (CoroutineExceptionHandler) this.registry.resolve(new ServiceKey("sdk", Reflection.getOrCreateKotlinClass(CoroutineExceptionHandler.class)));
                // Same recipe as case 2, differing only in the name transaction_scope. Any change
                // to how these scopes are assembled must be repeated in cases 2, 11 and 23.
                CoroutineContext job = (Job) this.registry.resolve(new ServiceKey("public_job", Reflection.getOrCreateKotlinClass(Job.class)));
                return CoroutineScopeKt.CoroutineScope(job.plus(((SDKDispatchers) dispatchers).scopeDispatcher).plus(new CoroutineName("transaction_scope")).plus(handler));
            }
            case 12:
                // Looks the scope up under the AdPlayerScope class and casts it to CoroutineScope,
                // so whatever is registered there must be a CoroutineScope. No new object is
                // created here, which makes this the only branch that returns an existing
                // instance.
                return (CoroutineScope) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdPlayerScope.class)));
            case 13:
                return new AndroidGetAdViewerRequest((GetUniversalRequestForPayLoad) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetUniversalRequestForPayLoad.class))), (DeviceInfoRepository) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceInfoRepository.class))), (SessionRepository) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(SessionRepository.class))), (AdDataRepository) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdDataRepository.class))));
            case 14:
                // Player configuration needs only the payload builder and the request info, far
                // fewer inputs than the full ad request in case 16.
                return new AndroidGetAdPlayerConfigRequest((GetUniversalRequestForPayLoad) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetUniversalRequestForPayLoad.class))), (GetAdRequestInfo) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetAdRequestInfo.class))));
            case 15:
                return new AndroidGetAdPlayerContext((SessionRepository) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(SessionRepository.class))), (DeviceInfoRepository) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceInfoRepository.class))));
            case 16:
                // The widest request builder. On top of the four inputs shared with cases 6 and
                // 13, it adds the web-view configuration, the ad configuration and the request
                // info.
                return new AndroidGetAdRequest((GetUniversalRequestForPayLoad) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetUniversalRequestForPayLoad.class))), (DeviceInfoRepository) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceInfoRepository.class))), (SessionRepository) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(SessionRepository.class))), (AdDataRepository) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdDataRepository.class))), (WebviewConfigurationDataSource) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(WebviewConfigurationDataSource.class))), (AdConfigRepository) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdConfigRepository.class))), (GetAdRequestInfo) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetAdRequestInfo.class))));
            case 17:
                // Combines six sources, including the OpenMeasurementManager that case 0 also
                // resolves. Case 20 resolves a GetClientInfo for the initialization request.
                return new AndroidGetClientInfo((DeviceInfoRepository) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceInfoRepository.class))), (ClientDataRepository) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ClientDataRepository.class))), (OpenMeasurementManager) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(OpenMeasurementManager.class))), (ClientInfoManager) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ClientInfoManager.class))), (ClientInfoDataSource) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ClientInfoDataSource.class))), (AppInfoDataSource) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppInfoDataSource.class))));
            case 18:
                return new AndroidGetInitializationCompletedRequest((GetUniversalRequestForPayLoad) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetUniversalRequestForPayLoad.class))), (SessionRepository) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(SessionRepository.class))));
            case 19:
                // Runs on default_dispatcher and takes the GetAdRequestPolicy registered under
                // ad_req. Changing that name changes which policy this sender receives.
                return new AndroidSendAdViewerRequest((CoroutineDispatcher) this.registry.resolve(new ServiceKey("default_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))), (GetAdViewerRequest) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetAdViewerRequest.class))), (GetAdRequestPolicy) this.registry.resolve(new ServiceKey("ad_req", Reflection.getOrCreateKotlinClass(GetAdRequestPolicy.class))), (GatewayClient) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(GatewayClient.class))));
            case 20:
                // The initialization request combines client info with the same payload builder
                // that the other request cases resolve.
                return new AndroidGetInitializationRequest((GetClientInfo) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetClientInfo.class))), (GetUniversalRequestForPayLoad) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetUniversalRequestForPayLoad.class))));
            case 21:
                // Draws on session, device and client data. Case 27 resolves a
                // GetLimitedSessionToken when assembling shared request data.
                return new AndroidGetLimitedSessionToken((SessionRepository) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(SessionRepository.class))), (DeviceInfoRepository) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceInfoRepository.class))), (ClientDataRepository) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ClientDataRepository.class))));
            case 22:
                return new AndroidGetOpenGLRendererInfo((DeviceInfoRepository) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceInfoRepository.class))));
            case 23: {
                DispatcherProvider dispatchers = (DispatcherProvider) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DispatcherProvider.class)));
                CoroutineExceptionHandler handler = (CoroutineExceptionHandler) this.registry.resolve(new ServiceKey("sdk", Reflection.getOrCreateKotlinClass(CoroutineExceptionHandler.class)));
                CoroutineContext job = (Job) this.registry.resolve(new ServiceKey("public_job", Reflection.getOrCreateKotlinClass(Job.class)));
                // Third copy of the scope recipe from case 2, named get_token_scope and tied to
                // the same public_job.
                return CoroutineScopeKt.CoroutineScope(job.plus(((SDKDispatchers) dispatchers).scopeDispatcher).plus(new CoroutineName("get_token_scope")).plus(handler));
            }
            case 24:
                // Case 27 resolves a GetSharedDataTimestamps, and this branch builds
                // AndroidGetSharedDataTimestamps from a TimestampDataSource.
                return new AndroidGetSharedDataTimestamps((TimestampDataSource) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(TimestampDataSource.class))));
            case 25:
                return new AndroidGetUniversalRequestCommonAttributes((DeviceInfoRepository) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceInfoRepository.class))), (CoherenceCheck) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(CoherenceCheck.class))));
            case 26:
                // Cases 6, 13, 14, 16, 18 and 20 all resolve a GetUniversalRequestForPayLoad.
                // Changing what this builder needs therefore affects every request those cases
                // produce.
                return new AndroidGetUniversalRequestForPayLoad((GetUniversalRequestSharedData) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetUniversalRequestSharedData.class))), (GetUniversalRequestCommonAttributes) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetUniversalRequestCommonAttributes.class))));
            case 27:
                // Resolves timestamps and a limited session token through GetSharedDataTimestamps
                // and GetLimitedSessionToken, while cases 24 and 21 build
                // AndroidGetSharedDataTimestamps and AndroidGetLimitedSessionToken. Shared state
                // is added on top of device and session data.
                return new AndroidGetUniversalRequestSharedData((GetSharedDataTimestamps) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetSharedDataTimestamps.class))), (DeviceInfoRepository) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceInfoRepository.class))), (SessionRepository) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(SessionRepository.class))), (GetLimitedSessionToken) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetLimitedSessionToken.class))), (SharedStateRepository) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(SharedStateRepository.class))));
            case 28:
                // Built from the cache, device info, the application context, an asset file loader
                // and a file-name helper. Case 3 resolves a GetCachedAsset, the class made here.
                return new GetCachedAsset((CacheRepository) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(CacheRepository.class))), (DeviceInfoRepository) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceInfoRepository.class))), (ApplicationContextProvider) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContextProvider.class))), (AssetFileLoader) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AssetFileLoader.class))), (GetAssetFileName) this.registry.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(GetAssetFileName.class))));
        }
    }
}
