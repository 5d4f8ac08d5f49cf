/*
 * Serves two lookups for a FullScreenWebViewDisplay from one Function0, chosen by the index fixed
 * at construction. Index 0 resolves the display's ad from an injected ad repository using its
 * opportunity id. Any other index returns the current session token as UTF-8 text. In the ad
 * lookup, failures while resolving the repository, parsing the id or fetching the ad give null
 * instead of an exception.
 */
package com.unity3d.ads.adplayer;

import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.data.repository.AdRepository;
import com.unity3d.ads.core.data.repository.AndroidAdRepository;
import com.unity3d.ads.core.data.repository.AndroidSessionRepository;
import com.unity3d.ads.core.data.repository.SessionRepository;

import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class AdObjectLookup implements Function0 {
    public final int index;
    public final FullScreenWebViewDisplay deserialize;

    public AdObjectLookup(FullScreenWebViewDisplay display, int index) {
        this.index = index;
        this.deserialize = display;
    }

    @Override
    public final Object invoke() {
        FullScreenWebViewDisplay display = this.deserialize;
        switch (this.index) {
            case 0:
                {
                    int i = FullScreenWebViewDisplay.classInit;
                    // A fresh unsynchronized lazy is built on every call, so the repository is
                    // resolved at most once per invoke, inside the try below.
                    Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                            new FullScreenWebViewDisplay$adObject_delegate$lambda$2$$inlined$inject$default$1(display, ""));
                    Object obj;
                    try {
                        Result.Companion companion = Result.Companion;
                        AdRepository adRepository = (AdRepository) lazy.getValue();
                        // UUID.fromString throws IllegalArgumentException for text that is not a
                        // UUID, and the catch turns that into a null result.
                        UUID uuid = UUID.fromString(display.opportunityId);
                        com.google.protobuf.n id = com.facebook.appevents.iap.h.A(uuid);
                        obj = Result.constructor_impl(((AndroidAdRepository) adRepository).getAd(id));
                    } catch (Throwable th) {
                        Result.Companion companion = Result.Companion;
                        obj = Result.constructor_impl(ResultKt.createFailure(th));
                    }
                    return (AdObject) (Result.isFailure_impl(obj) ? null : obj);
                }
            default:
                // Unlike index 0, this branch has no guard, so a failed cast or lookup propagates
                // to the caller.
                return ((AndroidSessionRepository) (SessionRepository) display.sessionRepository.getValue())
                        .getSessionToken().toStringUtf8();
        }
    }
}
