/*
 * Supplies services on demand. Each instance is a no-argument function whose invoke result is
 * chosen by an int kind fixed at construction. Kinds 0 to 13 build or return objects from the
 * exposure package, several of them from dependencies fetched through n.b.a by Kotlin class. Kind
 * 14 reads the elapsed-realtime clock. Kinds 15 to 28 create data sources, factories, policies,
 * coroutine dispatchers or a default native configuration message, and every other kind yields an
 * SDKDispatchers. Nothing is cached here, so each invoke on a constructing kind makes a new
 * object.
 */
package com.unity3d.ads.core.domain;

import android.os.SystemClock;

import com.google.protobuf.GeneratedMessageLite;
import com.unity3d.ads.core.data.datasource.AndroidAnalyticsDataSource;
import com.unity3d.ads.core.data.datasource.AndroidFIdExistenceDataSource;
import com.unity3d.ads.core.data.datasource.AndroidTcfDataSource;
import com.unity3d.ads.core.domain.billing.IsBillingClientAvailable;
import com.unity3d.ads.core.domain.offerwall.GetIsOfferwallAdReady;
import com.unity3d.services.core.di.UnityAdsModule;
import com.unity3d.services.core.domain.SDKDispatchers;
import com.unity3d.services.core.network.core.CronetEngineBuilderFactory;
import com.unity3d.services.core.properties.ApplicationContextProvider;

import quasavel.v1.AdOperationsConfigurationKt$Dsl;
import quasavel.v1.DiagnosticEventsConfigurationKt$Dsl;
import quasavel.v1.FeatureFlagsKt$Dsl;
import quasavel.v1.NativeConfigurationKt$Dsl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

public final class ServiceProviders implements Function0 {

    /**
     * Selects the branch that invoke takes. It is final and set once, so a given instance always
     * produces the same sort of object.
     */
    public final int kind;


    public ServiceProviders(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 28 have explicit cases. Every other value, including negatives, reaches
        // default and yields a new SDKDispatchers.
        switch (this.kind) {
            case 0:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    // The repository is fetched on every invoke rather than at construction, so
                    // n.b.a must be able to supply a j0 at call time. The cast throws
                    // ClassCastException if it returns another type.
                    com.unity3d.ads.core.data.repository.j0 repository = (com.unity3d.ads.core.data.repository.j0) com.unity3d.services.core.di.n.b.a("",
                            Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.repository.j0.class));
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    // Wraps the repository in an n with 4 as the second argument. Cases 2 and 8
                    // use k the same way with 4 and 5.
                    return new com.unity3d.ads.core.domain.exposure.n(repository, 4);
                }
            case 1:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    // Returns the current value of the static field h, so repeated calls share
                    // that object while the field is unchanged. Cases 7 and 9 to 13 do the same
                    // with other fields of d.
                    return com.unity3d.ads.core.domain.exposure.d.h;
                }
            case 2:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    com.unity3d.ads.core.data.repository.c0 repository = (com.unity3d.ads.core.data.repository.c0) com.unity3d.services.core.di.n.b.a("",
                            Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.repository.c0.class));
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    // Uses the same c0 dependency as case 8. The two cases differ only in the int
                    // passed to k, 4 here and 5 there.
                    return new com.unity3d.ads.core.domain.exposure.k(repository, 4);
                }
            case 3:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    GetIsOfferwallAdReady offerwallAdReady = (GetIsOfferwallAdReady) com.unity3d.services.core.di.n.b.a("",
                            Reflection.getOrCreateKotlinClass(GetIsOfferwallAdReady.class));
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    // Wraps the offerwall readiness dependency in b, with 3 as the second
                    // argument.
                    return new com.unity3d.ads.core.domain.exposure.b(offerwallAdReady, 3);
                }
            case 4:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    // Cases 4, 5 and 6 share one shape. Each fetches the request executor and
                    // builds an i with 8, and they differ only in the HTTP method: GET here, POST
                    // and HEAD below.
                    com.unity3d.services.core.network.model.b method = com.unity3d.services.core.network.model.b.GET;
                    AndroidExecuteAdViewerRequest request = (AndroidExecuteAdViewerRequest) com.unity3d.services.core.di.n.b.a("",
                            Reflection.getOrCreateKotlinClass(AndroidExecuteAdViewerRequest.class));
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    return new com.unity3d.ads.core.domain.exposure.i(8, request, method);
                }
            case 5:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    com.unity3d.services.core.network.model.b method = com.unity3d.services.core.network.model.b.POST;
                    AndroidExecuteAdViewerRequest request = (AndroidExecuteAdViewerRequest) com.unity3d.services.core.di.n.b.a("",
                            Reflection.getOrCreateKotlinClass(AndroidExecuteAdViewerRequest.class));
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    return new com.unity3d.ads.core.domain.exposure.i(8, request, method);
                }
            case 6:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    com.unity3d.services.core.network.model.b method = com.unity3d.services.core.network.model.b.HEAD;
                    AndroidExecuteAdViewerRequest request = (AndroidExecuteAdViewerRequest) com.unity3d.services.core.di.n.b.a("",
                            Reflection.getOrCreateKotlinClass(AndroidExecuteAdViewerRequest.class));
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    return new com.unity3d.ads.core.domain.exposure.i(8, request, method);
                }
            case 7:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    return com.unity3d.ads.core.domain.exposure.d.i;
                }
            case 8:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    com.unity3d.ads.core.data.repository.c0 repository = (com.unity3d.ads.core.data.repository.c0) com.unity3d.services.core.di.n.b.a("",
                            Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.repository.c0.class));
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    return new com.unity3d.ads.core.domain.exposure.k(repository, 5);
                }
            case 9:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    return com.unity3d.ads.core.domain.exposure.d.f_2;
                }
            case 10:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    return com.unity3d.ads.core.domain.exposure.d.c;
                }
            case 11:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    return com.unity3d.ads.core.domain.exposure.d.b;
                }
            case 12:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    return com.unity3d.ads.core.domain.exposure.d.d;
                }
            case 13:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    return com.unity3d.ads.core.domain.exposure.d.e;
                }
            case 14:
                {
                    int captureFlag = WebViewScreenCapture.m;
                    // Returns milliseconds since boot, counting deep sleep, boxed as a Long. This
                    // clock never goes backwards, so the difference between two calls measures
                    // elapsed time even across wall-clock changes.
                    return SystemClock.elapsedRealtime();
                }
            case 15:
                return new ApplicationContextProvider();
            case 16:
                // Cases 16, 22 and 26 return the shared main, default and IO coroutine dispatchers
                // rather than new ones.
                return Dispatchers.getMain();
            case 17:
                return new HandleInvocationsFromAdViewer();
            case 18:
                // The data source receives a fully qualified class name as its only argument.
                return new AndroidFIdExistenceDataSource("com.google.firebase.analytics.FirebaseAnalytics");
            case 19:
                return new HandleDebugSettings();
            case 20:
                return new IsBillingClientAvailable();
            case 21:
                return new AndroidGetSafeguardedInitializationPolicy();
            case 22:
                return Dispatchers.getDefault();
            case 23:
                {
                    // Default native configuration with cleared sub-configurations
                    quasavel.v1.m4 nativeBuilder = quasavel.v1.n4.O();
                    // Each message builder is wrapped in its Kotlin DSL and then taken straight
                    // back out through field a. The configuration below therefore runs on the
                    // plain builders.
                    NativeConfigurationKt$Dsl nativeDsl = new NativeConfigurationKt$Dsl(nativeBuilder, null);
                    quasavel.v1.y3 adOperationsBuilder = quasavel.v1.z3.m();
                    // The ad operations builder has i, j and e called with no arguments. It is
                    // then built into the z3 message that j stores in the native configuration.
                    quasavel.v1.y3 adOperations = new AdOperationsConfigurationKt$Dsl(adOperationsBuilder, null).a;
                    adOperations.i();
                    adOperations.j();
                    adOperations.e();
                    GeneratedMessageLite<Object, Object> adOperationsMessage = adOperations.build();
                    quasavel.v1.z3 adOperationsConfig = (quasavel.v1.z3) adOperationsMessage;
                    quasavel.v1.m4 nativeConfig = nativeDsl.a;
                    nativeConfig.j(adOperationsConfig);
                    // The setters n, k, q and p each take the result of their own
                    // UnityAdsModule.a() call.
                    nativeConfig.n(UnityAdsModule.a());
                    nativeConfig.k(UnityAdsModule.a());
                    nativeConfig.q(UnityAdsModule.a());
                    nativeConfig.p(UnityAdsModule.a());
                    // The diagnostics builder has e, j, i and k called with no arguments before
                    // its message is stored through l. The feature flags builder has e called
                    // before it is stored through m.
                    quasavel.v1.g4 diagnosticsBuilder = quasavel.v1.h4.p();
                    quasavel.v1.g4 diagnostics = new DiagnosticEventsConfigurationKt$Dsl(diagnosticsBuilder, null).a;
                    diagnostics.e();
                    diagnostics.j();
                    diagnostics.i();
                    diagnostics.k();
                    GeneratedMessageLite<Object, Object> diagnosticsMessage = diagnostics.build();
                    nativeConfig.l((quasavel.v1.h4) diagnosticsMessage);
                    quasavel.v1.i4 featureFlagsBuilder = quasavel.v1.j4.I();
                    quasavel.v1.i4 featureFlags = new FeatureFlagsKt$Dsl(featureFlagsBuilder, null).a;
                    featureFlags.e();
                    GeneratedMessageLite<Object, Object> featureFlagsMessage = featureFlags.build();
                    nativeConfig.m((quasavel.v1.j4) featureFlagsMessage);
                    // o receives 4 as the last setting before the native message is built. The
                    // result is cast back to n4 because build returns the base message type.
                    nativeConfig.o(4);
                    GeneratedMessageLite<Object, Object> nativeMessage = nativeConfig.build();
                    return (quasavel.v1.n4) nativeMessage;
                }
            case 24:
                return new CronetEngineBuilderFactory();
            case 25:
                return new IsCronetFallbackAvailable(null, 1, null);
            case 26:
                return Dispatchers.getIO();
            case 27:
                return new AndroidTcfDataSource();
            case 28:
                return new AndroidAnalyticsDataSource();
            default:
                return new SDKDispatchers();
        }
    }


    /**
     * owner is neither stored nor read, so the instance behaves exactly like one built with kind
     * alone.
     */
    public ServiceProviders(Object owner, int kind) {
        this.kind = kind;
    }
}
