/*
 * Builds one handler object for a single ad on each invoke, choosing the handler type and its
 * dependency by the stored case index. The class is a Kotlin zero-argument function, so callers
 * receive the result as a plain Object and must cast it to the type their index yields. Every
 * branch that needs a dependency resolves it from the shared services registry at call time,
 * null-checks it through getClass, then passes it with the ad to a constructor in the exposure
 * package. Fields never change after construction, so repeated invoke calls repeat the lookups and
 * return a fresh object each time.
 */
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.domain.attribution.AndroidAttribution;
import com.unity3d.ads.core.domain.events.GetOperativeEventApi;
import com.unity3d.ads.core.domain.offerwall.LoadOfferwallAd;
import com.unity3d.ads.core.domain.om.AndroidOmInteraction;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Creates the exposure handler selected by the case index for an ad,
 * resolving its dependencies from the service registry.
 */
public final class ExposureUseCaseProvider implements Function0 {

    /**
     * Selects the switch branch in invoke. Values 0 to 21 map to explicit cases, and any other
     * value, negative or larger, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Passed unchanged into every handler invoke builds. It is not null-checked here, so a null ad
     * reaches the handler constructor as is.
     */
    public final AdObject adObject;

    /**
     * Stores both values as given with no range check on caseIndex, since out-of-range values are
     * handled by the default branch.
     */
    public ExposureUseCaseProvider(AdObject adObject, int caseIndex) {
        this.caseIndex = caseIndex;
        this.adObject = adObject;
    }

    @Override
    public final Object invoke() {
        int index = caseIndex;
        AdObject currentAd = adObject;
        // The static reads in each case trigger class initialization of their owners.
        switch (index) {
            case 0:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    // Looks up the a0 repository by its Kotlin class. Case 3 repeats the same
                    // lookup, and each call gets whatever the registry supplies at that moment.
                    com.unity3d.ads.core.data.repository.a0 repository = (com.unity3d.ads.core.data.repository.a0) com.unity3d.services.core.di.n.b.a("",
                            Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.repository.a0.class));
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    // Calling getClass on a null reference throws NullPointerException, so a
                    // missing registry entry stops invoke here rather than inside the handler
                    // constructor.
                    repository.getClass();
                    // Passes the repository first and the ad second. Case 3 passes the same two
                    // values in the opposite order, which Java resolves to a different q
                    // constructor.
                    return new com.unity3d.ads.core.domain.exposure.q(repository, currentAd);
                }
            case 1:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    k4 service = (k4) com.unity3d.services.core.di.n.b.a("", Reflection.getOrCreateKotlinClass(k4.class));
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    service.getClass();
                    // The leading int separates this i from the others built here. This case
                    // passes 7, and other cases pass 9, 10, 0, 4, 2, 3, 11, 5 and 6, so each code
                    // is tied to one dependency type.
                    return new com.unity3d.ads.core.domain.exposure.i(7, service, currentAd);
                }
            case 2:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    AndroidSendAdViewerRequest request = (AndroidSendAdViewerRequest) com.unity3d.services.core.di.n.b.a("",
                            Reflection.getOrCreateKotlinClass(AndroidSendAdViewerRequest.class));
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    request.getClass();
                    // Code 9 is paired with the ad viewer request sender.
                    return new com.unity3d.ads.core.domain.exposure.i(9, request, currentAd);
                }
            case 3:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    com.unity3d.ads.core.data.repository.a0 repository = (com.unity3d.ads.core.data.repository.a0) com.unity3d.services.core.di.n.b.a("",
                            Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.repository.a0.class));
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    repository.getClass();
                    // Passes the ad first and the repository second, selecting the q overload that
                    // differs from case 0.
                    return new com.unity3d.ads.core.domain.exposure.q(currentAd, repository);
                }
            case 4:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    // Needs no registry lookup. The handler is built from the ad and the fixed
                    // value 6 alone, so this branch makes no null check.
                    return new com.unity3d.ads.core.domain.exposure.b(currentAd, 6);
                }
            case 5:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    o4 service = (o4) com.unity3d.services.core.di.n.b.a("", Reflection.getOrCreateKotlinClass(o4.class));
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    service.getClass();
                    // Code 10 is paired with the o4 service.
                    return new com.unity3d.ads.core.domain.exposure.i(10, service, currentAd);
                }
            case 6:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    // Held in a local because this branch makes two lookups against the same
                    // registry.
                    ServicesRegistry registry = com.unity3d.services.core.di.n.b;
                    DomainMarkerMu marker = (DomainMarkerMu) registry.a("", Reflection.getOrCreateKotlinClass(DomainMarkerMu.class));
                    com.unity3d.ads.core.data.repository.j0 repository = (com.unity3d.ads.core.data.repository.j0) registry.a("",
                            Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.repository.j0.class));
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    // Both dependencies are null-checked before f is constructed, the marker
                    // first. A missing marker therefore throws first, even if the repository is
                    // also missing.
                    marker.getClass();
                    repository.getClass();
                    // Argument order here is repository, marker, ad, unlike the marker-only i
                    // built in case 7.
                    return new com.unity3d.ads.core.domain.exposure.f(repository, marker, currentAd);
                }
            case 7:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    DomainMarkerMu marker = (DomainMarkerMu) com.unity3d.services.core.di.n.b.a("", Reflection.getOrCreateKotlinClass(DomainMarkerMu.class));
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    marker.getClass();
                    // Code 0 uses the same marker type that case 6 combines with the j0
                    // repository.
                    return new com.unity3d.ads.core.domain.exposure.i(0, marker, currentAd);
                }
            case 8:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    // Like cases 4 and 17, this handler is built from the ad alone, without any
                    // lookup.
                    return new com.unity3d.ads.core.domain.exposure.c0(currentAd);
                }
            case 9:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    AndroidOmInteraction interaction = (AndroidOmInteraction) com.unity3d.services.core.di.n.b.a("",
                            Reflection.getOrCreateKotlinClass(AndroidOmInteraction.class));
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    interaction.getClass();
                    // Code 4 is paired with the OM interaction.
                    return new com.unity3d.ads.core.domain.exposure.i(4, interaction, currentAd);
                }
            case 10:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    com.unity3d.ads.core.domain.om.f omService = (com.unity3d.ads.core.domain.om.f) com.unity3d.services.core.di.n.b.a("",
                            Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.domain.om.f.class));
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    omService.getClass();
                    // Codes 2 and 3 pair with the two distinct om types f and g, which are
                    // resolved separately in this case and in case 11.
                    return new com.unity3d.ads.core.domain.exposure.i(2, omService, currentAd);
                }
            case 11:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    com.unity3d.ads.core.domain.om.g omService = (com.unity3d.ads.core.domain.om.g) com.unity3d.services.core.di.n.b.a("",
                            Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.domain.om.g.class));
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    omService.getClass();
                    // Code 3 is the g counterpart of case 10.
                    return new com.unity3d.ads.core.domain.exposure.i(3, omService, currentAd);
                }
            case 12:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    AndroidAttribution attribution = (AndroidAttribution) com.unity3d.services.core.di.n.b.a("",
                            Reflection.getOrCreateKotlinClass(AndroidAttribution.class));
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    attribution.getClass();
                    // Cases 12 and 13 build a with the same attribution dependency and differ only
                    // in the trailing int, which is 1 here and 0 in case 13.
                    return new com.unity3d.ads.core.domain.exposure.a(attribution, currentAd, 1);
                }
            case 13:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    AndroidAttribution attribution = (AndroidAttribution) com.unity3d.services.core.di.n.b.a("",
                            Reflection.getOrCreateKotlinClass(AndroidAttribution.class));
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    attribution.getClass();
                    // The trailing 0 distinguishes this handler from the one built in case 12.
                    return new com.unity3d.ads.core.domain.exposure.a(attribution, currentAd, 0);
                }
            case 14:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    com.unity3d.ads.core.data.repository.j0 repository = (com.unity3d.ads.core.data.repository.j0) com.unity3d.services.core.di.n.b.a("",
                            Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.repository.j0.class));
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    repository.getClass();
                    // Passes the ad and then the repository. Case 18 passes the same j0 repository
                    // and ad in reverse order, selecting the other l constructor.
                    return new com.unity3d.ads.core.domain.exposure.l(currentAd, repository);
                }
            case 15:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    GetOperativeEventApi api = (GetOperativeEventApi) com.unity3d.services.core.di.n.b.a("",
                            Reflection.getOrCreateKotlinClass(GetOperativeEventApi.class));
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    api.getClass();
                    // Code 11 is the highest code passed to i in this switch.
                    return new com.unity3d.ads.core.domain.exposure.i(11, api, currentAd);
                }
            case 16:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    LoadOfferwallAd ad = (LoadOfferwallAd) com.unity3d.services.core.di.n.b.a("",
                            Reflection.getOrCreateKotlinClass(LoadOfferwallAd.class));
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    ad.getClass();
                    // This two-argument form of i takes the ad first and carries no int code,
                    // unlike every other i built here.
                    return new com.unity3d.ads.core.domain.exposure.i(currentAd, ad);
                }
            case 17:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    // Built from the ad alone, with no registry lookup or null check.
                    return new com.unity3d.ads.core.domain.exposure.a0(currentAd);
                }
            case 18:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    com.unity3d.ads.core.data.repository.j0 repository = (com.unity3d.ads.core.data.repository.j0) com.unity3d.services.core.di.n.b.a("",
                            Reflection.getOrCreateKotlinClass(com.unity3d.ads.core.data.repository.j0.class));
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    repository.getClass();
                    return new com.unity3d.ads.core.domain.exposure.l(repository, currentAd);
                }
            case 19:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    WebViewScreenCapture capture = (WebViewScreenCapture) com.unity3d.services.core.di.n.b.a("",
                            Reflection.getOrCreateKotlinClass(WebViewScreenCapture.class));
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    capture.getClass();
                    // Cases 19 and 20 resolve the same screen capture dependency and differ only
                    // in the trailing int, which is 1 here and 0 in case 20.
                    return new com.unity3d.ads.core.domain.exposure.c(capture, currentAd, 1);
                }
            case 20:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    WebViewScreenCapture capture = (WebViewScreenCapture) com.unity3d.services.core.di.n.b.a("",
                            Reflection.getOrCreateKotlinClass(WebViewScreenCapture.class));
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    capture.getClass();
                    // The trailing 0 distinguishes this handler from the one built in case 19.
                    return new com.unity3d.ads.core.domain.exposure.c(capture, currentAd, 0);
                }
            case 21:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    g3 service = (g3) com.unity3d.services.core.di.n.b.a("", Reflection.getOrCreateKotlinClass(g3.class));
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    service.getClass();
                    // Code 5 is paired with the g3 service.
                    return new com.unity3d.ads.core.domain.exposure.i(5, service, currentAd);
                }
            // Catches every index outside 0 to 21. For example, caseIndex 22 or -1 lands here and
            // yields i with code 6 and the URL opener.
            default:
                {
                    int invocationsFlag = HandleInvocationsFromAdViewer.a;
                    AndroidOpenUrlWithFlags flags = (AndroidOpenUrlWithFlags) com.unity3d.services.core.di.n.b.a("",
                            Reflection.getOrCreateKotlinClass(AndroidOpenUrlWithFlags.class));
                    LaunchFlag launchFlag = com.unity3d.ads.core.domain.exposure.f0.a;
                    flags.getClass();
                    return new com.unity3d.ads.core.domain.exposure.i(6, flags, currentAd);
                }
        }
    }

    /**
     * Stores only the ad and the case index. The viewer argument is not kept, so invoke behaves
     * exactly as it does after the two-argument constructor.
     */
    public ExposureUseCaseProvider(AdObject adObject, HandleInvocationsFromAdViewer viewer, int caseIndex) {
        this.caseIndex = caseIndex;
        this.adObject = adObject;
    }

    /**
     * Same as the previous constructor with the first two parameters swapped, so callers may pass
     * the viewer and ad in either order with the same result.
     */
    public ExposureUseCaseProvider(HandleInvocationsFromAdViewer viewer, AdObject adObject, int caseIndex) {
        this.caseIndex = caseIndex;
        this.adObject = adObject;
    }
}
