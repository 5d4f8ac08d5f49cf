/*
 * Packs many unrelated zero-argument actions into one Function0 and picks the one to run by the
 * index fixed at construction. The stored receiver is cast to whatever type that branch expects.
 * Several branches read the global application context from ClientProperties and return null or an
 * empty result when it is unset. Others build protobuf messages, send diagnostic events or notify
 * listeners. Every throwable, checked ones included, leaves invoke unchanged through sneakyThrow,
 * because Function0.invoke declares no exceptions.
 */
package com.unity3d.ads.adplayer;

import ads_mobile_sdk.r7;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.BaseBundle;
import android.os.Build;

import androidx.work.WorkManager;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.kotlin.DslList;
import com.iab.omid.library.unity3d.Omid;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.UnityAdsError;
import com.unity3d.ads.UnityAdsInitModuleListener;
import com.unity3d.ads.adplayer.model.OnOfferwallEvent;
import com.unity3d.ads.core.data.datasource.AndroidAdQualityVersionDataSource;
import com.unity3d.ads.core.data.datasource.AndroidFIdExistenceDataSource;
import com.unity3d.ads.core.data.model.HeaderBiddingTokenResult;
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository;
import com.unity3d.ads.core.data.repository.AndroidSessionRepository;
import com.unity3d.ads.core.data.repository.SessionRepository;
import com.unity3d.ads.core.domain.AdLoadListener;
import com.unity3d.ads.core.domain.AndroidGetClientInfo;
import com.unity3d.ads.core.domain.AndroidGetInitModuleListeners;
import com.unity3d.ads.core.domain.AndroidGetIsAdActivity;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.unity3d.ads.core.domain.SendDiagnosticEvent;
import com.unity3d.ads.core.domain.capability.AndroidGatherQuickCapabilities;
import com.unity3d.ads.core.domain.capability.CapabilityGatherer;
import com.unity3d.ads.core.log.Logger;
import com.unity3d.ads.core.log.UnityLogger;
import com.unity3d.services.ads.offerwall.OfferwallEventData;
import com.unity3d.services.core.device.Device;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.properties.MadeWithUnityDetector;

import quasavel.v1.AndroidCapabilities;
import quasavel.v1.AndroidCapabilitiesBuilder;
import quasavel.v1.ClientInfo;
import quasavel.v1.ClientInfoBuilder;
import quasavel.v1.ClientInfoKt$Dsl;
import quasavel.v1.DiagnosticEventType;
import quasavel.v1.PublicErrorCode;
import quasavel.v1.QuickCapabilitiesKt$AndroidKt$Dsl;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.time.AbstractLongTimeSource;
import kotlin.time.TimeSource;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;

import ru.evtatia.sdk.auth.api.crypt.ApiKeyProviderImpl;
import ru.evtatia.sdk.auth.router.AuthRoute$LoginEnter;
import ru.evtatia.sdk.auth.router.account.D;
import ru.evtatia.sdk.auth.router.account.E;
import ru.evtatia.sdk.auth.router.auth.J;
import ru.evtatia.sdk.auth.router.auth.K;
import ru.evtatia.sdk.kassa.payments.ui.view.BankCardView;

/**
 * Each instance always runs the same branch, and its receiver must be of the type that index casts
 * to (index 7 needs an AndroidDiagnosticEventRepository) or invoke fails with ClassCastException.
 * Indices 1, 3, 4, 5, 13 and 15 ignore the receiver and read ClientProperties.applicationContext
 * instead.
 */
public final class IndexedLambda implements Function0 {
    public final int index;
    public final Object receiver;

    /**
     * Arguments come as receiver then index, the reverse of the field order.
     */
    public IndexedLambda(Object receiver, int index) {
        this.index = index;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // The whole switch sits in one try so that checked exceptions from any branch leave
        // through sneakyThrow.
        try {
            // Branches that find nothing return this initial null.
            Object result = null;
            Object receiver = this.receiver;
            switch (index) {
                case 0:
                    {
                        OfferwallEventData event = (OfferwallEventData) receiver;
                        int i = WebViewAdPlayer.classInit;
                        // Each call wraps the receiver in a new event object.
                        return new OnOfferwallEvent(event);
                    }
                case 1:
                    {
                        Context context = ClientProperties.applicationContext;
                        if (context != null) {
                            // 128 is PackageManager.GET_META_DATA, without which metaData is not
                            // filled; an unknown package name raises the checked
                            // NameNotFoundException, which escapes through sneakyThrow.
                            BaseBundle metaData = context.getPackageManager()
                                    .getApplicationInfo(context.getPackageName(), 128).metaData;
                            if (metaData != null) {
                                // Clearing metaData when the key is absent makes the next check
                                // return null, not Bundle.getInt's default of 0.
                                if (!metaData.containsKey("ExchangeTestMode")) {
                                    metaData = null;
                                }
                                if (metaData != null) {
                                    // A value stored under this key but not as an int still yields
                                    // 0 from getInt.
                                    result = metaData.getInt("ExchangeTestMode");
                                }
                            }
                        }
                        return result;
                    }
                case 2:
                    {
                        // Returns the Ad Quality SDK version, or null when the version is blank or
                        // the SDK call fails.
                        Logger logger = ((AndroidAdQualityVersionDataSource) receiver).logger;
                        try {
                            // Lets the ClassNotFoundException handler below compile
                            if (false) {
                                throw (ClassNotFoundException) null;
                            }
                            String sdkVersion = IronSourceAdQuality.getSDKVersion();
                            // Whitespace-only versions such as " " count as missing and leave
                            // result null.
                            if (sdkVersion != null && !StringsKt.isBlank(sdkVersion)) {
                                result = sdkVersion;
                            }
                        } catch (NoClassDefFoundError reason) {
                            UnityLogger unityLogger = (UnityLogger) logger;
                            if (unityLogger.isLoggable(3)) {
                                unityLogger.debug("Ad Quality SDK not available: " + reason.getMessage());
                            }
                        } catch (ClassNotFoundException reason) {
                            UnityLogger unityLogger = (UnityLogger) logger;
                            if (unityLogger.isLoggable(3)) {
                                unityLogger.debug("Ad Quality SDK not available: " + reason.getMessage());
                            }
                        } catch (NoSuchMethodError reason) {
                            UnityLogger unityLogger = (UnityLogger) logger;
                            if (unityLogger.isLoggable(3)) {
                                unityLogger.debug("Ad Quality SDK not available: " + reason.getMessage());
                            }
                        } catch (Throwable e) {
                            ((UnityLogger) logger).error("Failed to get Ad Quality version", e);
                        }
                        return result;
                    }
                case 3:
                    {
                        Context context = ClientProperties.applicationContext;
                        if (context != null) {
                            Object appId;
                            try {
                                Result.Companion companion = Result.Companion;
                                // getIdentifier returns 0 when no string resource named
                                // google_app_id exists, and the next lines map that to a null
                                // result.
                                int identifier = context.getResources()
                                        .getIdentifier("google_app_id", "string", context.getPackageName());
                                Number number = identifier;
                                if (identifier == 0) {
                                    number = null;
                                }
                                appId = Result.constructor_impl(number != null ? context.getString(number.intValue()) : null);
                            } catch (Throwable e) {
                                Result.Companion companion = Result.Companion;
                                appId = Result.constructor_impl(ResultKt.createFailure(e));
                            }
                            // Any failure, such as a lookup error for a nonzero id, leaves result
                            // null instead of throwing.
                            if (!Result.isFailure_impl(appId)) {
                                result = appId;
                            }
                            result = (String) result;
                        }
                        return result;
                    }
                case 4:
                    {
                        Context context = ClientProperties.applicationContext;
                        Map map;
                        if (context != null) {
                            AssetManager assets = context.getAssets();
                            if (assets != null) {
                                try {
                                    // Only a missing file counts as normal and gives an empty map;
                                    // other I/O errors propagate through sneakyThrow.
                                    InputStream inputStream = assets.open("bin/Data/boot.config");
                                    try {
                                        // Lines go into a builder that MapsKt.build then freezes,
                                        // so the returned map is read-only.
                                        Map builder = MapsKt.createMapBuilder();
                                        Charset charset = Charsets.UTF_8;
                                        InputStreamReader reader = new InputStreamReader(inputStream, charset);
                                        // Every line is handed to a callback that fills the map
                                        TextStreamsKt.forEachLine(new BufferedReader(reader, 8192),
                                                new androidx.camera.camera2.adapter.f(builder, 23));
                                        map = MapsKt.build(builder);
                                    } catch (Throwable th) {
                                        // On failure the stream is closed, with any close error
                                        // attached to the original as suppressed, and the original
                                        // is rethrown.
                                        CloseableKt.closeFinally(inputStream, th);
                                        throw th;
                                    }
                                    // The normal path closes the stream too before it returns the
                                    // parsed map.
                                    CloseableKt.closeFinally(inputStream, null);
                                    return map;
                                } catch (FileNotFoundException e) {
                                    return MapsKt.emptyMap();
                                }
                            }
                        }
                        // A missing context or AssetManager also gives an empty map.
                        map = MapsKt.emptyMap();
                        return map;
                    }
                case 5:
                    {
                        Context context = ClientProperties.applicationContext;
                        if (context != null) {
                            // Returns e.I's result for the context and the file name
                            // universal_request.pb; with no context, result stays null if the h.m
                            // call returns.
                            result = org.slf4j.helpers.e.I(context, "universal_request.pb");
                        } else {
                            androidx.room.h.m("UniversalRequestDataStore: ApplicationContext not initialized");
                        }
                        return result;
                    }
                case 6:
                    {
                        ByteString byteString = ((HeaderBiddingTokenResult) receiver).message.toByteString();
                        // The token string is the prefix "2:" followed by h.z's result for the
                        // serialized message bytes.
                        return "2:".concat(com.facebook.appevents.iap.h.z(byteString));
                    }
                case 7:
                    ((AndroidDiagnosticEventRepository) receiver).flush();
                    return Unit.INSTANCE;
                case 8:
                    {
                        AndroidGetClientInfo getClientInfo = (AndroidGetClientInfo) receiver;
                        // Builds a fresh ClientInfo message on every call; nothing is cached here.
                        ClientInfoBuilder newBuilder = ClientInfo.newBuilder();
                        ClientInfoBuilder builder = new ClientInfoKt$Dsl(newBuilder, null).builder;
                        builder.setSdkVersion();
                        builder.setSdkVersionName();
                        builder.setPlatform();
                        String version = Omid.getVersion();
                        builder.setOmidVersion(version);
                        builder.setOmidPartnerVersion();
                        // The game engine is "Unity" only when MadeWithUnityDetector has flagged
                        // the app, otherwise the empty string.
                        builder.setGameEngine(MadeWithUnityDetector.isMadeWithUnity ? "Unity" : "");
                        AndroidFIdExistenceDataSource fIdExistenceDataSource =
                                (AndroidFIdExistenceDataSource) getClientInfo.fIdExistenceDataSource;
                        Object fIdClass;
                        try {
                            Result.Companion companion = Result.Companion;
                            // hasFId is true only if Class.forName finds the configured class
                            // name; any throwable, ClassNotFoundException included, makes it
                            // false.
                            fIdClass = Result.constructor_impl(Class.forName(fIdExistenceDataSource.className));
                        } catch (Throwable e) {
                            Result.Companion companion = Result.Companion;
                            fIdClass = Result.constructor_impl(ResultKt.createFailure(e));
                        }
                        builder.setHasFId(Result.isSuccess_impl(fIdClass));
                        String value = (String) ((AndroidAdQualityVersionDataSource) getClientInfo.adQualityVersionDataSource).version.getValue();
                        // The ad quality version is set only when the data source's lazy value is
                        // non-null; otherwise the protobuf field keeps its default.
                        if (value != null) {
                            builder.setAdQualityVersion(value);
                        }
                        GeneratedMessageLite<Object, Object> build = builder.build();
                        return (ClientInfo) build;
                    }
                case 9:
                    {
                        AndroidGetInitModuleListeners getInitModuleListeners = (AndroidGetInitModuleListeners) receiver;
                        Logger logger = getInitModuleListeners.logger;
                        // This monotonic mark, taken before discovery, gives the duration reported
                        // after it.
                        long markNow = TimeSource.Monotonic.INSTANCE.markNow_z9LOYto();
                        // The started event goes out before ServiceLoader runs, so it is sent even
                        // if discovery then fails.
                        io.ktor.util.pipeline.c.s(getInitModuleListeners.sendDiagnosticEvent,
                                DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_DISCOVERY_STARTED, null, null,
                                null, null, null, null, null, 254);
                        ArrayList arrayList = new ArrayList<>();
                        try {
                            // ServiceLoader creates providers lazily as the iterator advances, so
                            // a provider that fails is logged and skipped inside the loop while
                            // the rest are still tried.
                            Iterator it = ServiceLoader
                                    .load(UnityAdsInitModuleListener.class, getInitModuleListeners.classLoader)
                                    .iterator();
                            while (it.hasNext()) {
                                try {
                                    Object next = it.next();
                                    arrayList.add(next);
                                } catch (Throwable throwable) {
                                    ((UnityLogger) logger).error("Failed to load an init module listener", throwable);
                                }
                            }
                        } catch (Throwable throwable) {
                            ((UnityLogger) logger).error("Init module listener discovery failed", throwable);
                        }
                        SendDiagnosticEvent sendDiagnosticEvent = getInitModuleListeners.sendDiagnosticEvent;
                        Double duration = com.facebook.appevents.ml.c.o(TimeSource.Monotonic.ValueTimeMark.box_impl(markNow));
                        // module_count is the number of listeners actually loaded; three declared
                        // providers with one failing give 2. If discovery fails as a whole, the
                        // partial list is still reported and returned.
                        Map tags = MapsKt.mapOf(TuplesKt.to("module_count", Integer.valueOf(arrayList.size())));
                        io.ktor.util.pipeline.c.s(sendDiagnosticEvent,
                                DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_DISCOVERY_COMPLETED_TIME, duration,
                                null, tags, null, null, null, null, 244);
                        return arrayList;
                    }
                case 10:
                    {
                        Iterable ids = ((AndroidSessionRepository) ((AndroidGetIsAdActivity) receiver).sessionRepository)
                                .getConfiguration().getIdsList();
                        // Each protobuf ByteString becomes an okio ByteString in the same order;
                        // an empty id list gives an empty result.
                        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
                        for (ByteString id : (Iterable<ByteString>) ids) {
                            byte[] bytes = id.toByteArray();
                            // toByteArray already returns a copy, and Arrays.copyOf copies it
                            // again before okio wraps it.
                            arrayList.add(okio.ByteString.of(Arrays.copyOf(bytes, bytes.length)));
                        }
                        return arrayList;
                    }
                case 11:
                    {
                        IUnityAdsTokenListener iUnityAdsTokenListener =
                                ((CommonInitAwaitingGetHeaderBiddingToken) receiver).tokenListener;
                        if (iUnityAdsTokenListener != null) {
                            // Reports a null token when a listener is registered; with no listener
                            // nothing happens.
                            iUnityAdsTokenListener.onUnityAdsTokenReady(null);
                        }
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        MutableStateFlow mutableStateFlow =
                                ((AndroidSessionRepository) (SessionRepository) receiver).counter;
                        Object current;
                        Number number;
                        // Atomically increments the counter and returns its previous value
                        do {
                            Object value;
                            current = value = mutableStateFlow.getValue();
                            number = (Number) value;
                        } while (!mutableStateFlow.compareAndSet(current, number.intValue() + 1));
                        return number.intValue();
                    }
                case 13:
                    {
                        Context context = ClientProperties.applicationContext;
                        if (context != null) {
                            int i = Device.classInit;
                            // MeasurementManager is fetched only on API 33 or later and when
                            // r7.x() returns at least 4; otherwise null is returned.
                            if (Build.VERSION.SDK_INT >= 33 && r7.x() >= 4) {
                                result = (MeasurementManager) context.getSystemService(MeasurementManager.class);
                            }
                        }
                        return result;
                    }
                case 14:
                    {
                        AndroidGatherQuickCapabilities gatherQuickCapabilities = (AndroidGatherQuickCapabilities) receiver;
                        AndroidCapabilitiesBuilder newBuilder = AndroidCapabilities.newBuilder();
                        QuickCapabilitiesKt$AndroidKt$Dsl dsl = new QuickCapabilitiesKt$AndroidKt$Dsl(newBuilder, null);
                        AndroidCapabilitiesBuilder builder;
                        new DslList<>((builder = dsl.builder).getCapabilitiesList());
                        Iterable gatherers = (Iterable) gatherQuickCapabilities.gatherers;
                        ArrayList arrayList = new ArrayList<>();
                        // Capabilities from all gatherers are concatenated in gatherer order
                        // before duplicates are removed.
                        for (CapabilityGatherer gatherer : (Iterable<CapabilityGatherer>) gatherers) {
                            CollectionsKt.addAll(arrayList, (Iterable) gatherer.invoke());
                        }
                        // distinct keeps the first occurrence of each value, so gatherers yielding
                        // [A, B] and [B, C] give [A, B, C].
                        Iterable capabilities = (Iterable) CollectionsKt.distinct(arrayList);
                        builder.addAllCapabilities(capabilities);
                        GeneratedMessageLite<Object, Object> build = builder.build();
                        return (AndroidCapabilities) build;
                    }
                case 15:
                    {
                        Context context = ClientProperties.applicationContext;
                        if (context != null) {
                            // WorkManager.getInstance needs a context; without one, result stays
                            // null if the h.m call returns.
                            result = WorkManager.getInstance(context);
                        } else {
                            androidx.room.h.m("BackgroundWorker: ApplicationContext not initialized");
                        }
                        return result;
                    }
                case 16:
                    {
                        AdLoadListener adLoadListener = (AdLoadListener) receiver;
                        // A null listener drops the failure silently; otherwise the error carries
                        // the numeric value of PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED.
                        if (adLoadListener != null) {
                            adLoadListener.onAdLoadFail(new UnityAdsError(PublicErrorCode.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED.getNumber(),
                                    "Unity Ads SDK ad load failed: The Unity Ads SDK is not initialized. Initialize the SDK before loading ads."));
                        }
                        return Unit.INSTANCE;
                    }
                case 17:
                    // Indices 17 through 26 each pass the receiver to one static helper and return
                    // its value unchanged; each needs the receiver type named in its cast.
                    return AbstractLongTimeSource.a((AbstractLongTimeSource) receiver);
                case 18:
                    return SerialDescriptorImpl.a((SerialDescriptorImpl) receiver);
                case 19:
                    return ApiKeyProviderImpl.a((ApiKeyProviderImpl) receiver);
                case 20:
                    return ru.evtatia.sdk.auth.login.presentation.d.a((AuthRoute$LoginEnter) receiver);
                case 21:
                    return ru.evtatia.sdk.auth.phone.enter.presentation.k.a((ru.evtatia.sdk.auth.phone.enter.presentation.l) receiver);
                case 22:
                    return E.a((D) receiver);
                case 23:
                    return K.a((J) receiver);
                case 24:
                    return ru.evtatia.sdk.auth.waitConfirm.presentation.d.a((ru.evtatia.sdk.auth.waitConfirm.presentation.a) receiver);
                case 25:
                    return ru.evtatia.sdk.kassa.payments.paymentOptionList.n.a((ru.evtatia.sdk.kassa.payments.paymentOptionList.n) receiver);
                case 26:
                    return ru.evtatia.sdk.kassa.payments.secure.b.a((ru.evtatia.sdk.kassa.payments.secure.b) receiver);
                default:
                    // Any index outside 0 to 26 lands here, so an unexpected index fails with
                    // ClassCastException unless the receiver is null or of this type.
                    return BankCardView.n((ru.evtatia.sdk.kassa.payments.ui.view.c) receiver);
            }
        } catch (Throwable e) {
            // Rethrows as is: errors and runtime exceptions keep their type, and checked ones such
            // as NameNotFoundException from index 1 are not wrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no conversion takes place; the method never returns, and its
        // RuntimeException return type only lets the call site write throw.
        throw (T) thrown;
    }
}
