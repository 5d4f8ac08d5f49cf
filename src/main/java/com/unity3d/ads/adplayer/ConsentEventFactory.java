/*
 * Builds a consent-related event on demand as a Kotlin Function0. The payload bytes are
 * Base64-encoded without line breaks and wrapped in an event type that the index chooses.
 */
package com.unity3d.ads.adplayer;

import android.util.Base64;

import com.unity3d.ads.adplayer.model.OnAllowedPiiChangeEvent;
import com.unity3d.ads.adplayer.model.OnPrivacyFsmChangeEvent;
import com.unity3d.ads.adplayer.model.OnUserConsentChangeEvent;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class ConsentEventFactory implements Function0 {

    public final int index;
    public final byte[] payload;

    public ConsentEventFactory(byte[] pl, int index) {
        this.index = index;
        payload = pl;
    }

    @Override
    public Object invoke() {
        // Index 0 gives OnAllowedPiiChangeEvent, 1 gives OnPrivacyFsmChangeEvent, and any other
        // value, negatives included, gives OnUserConsentChangeEvent; each call encodes the payload
        // again.
        switch (index) {
            case 0: {
                return new OnAllowedPiiChangeEvent(Objects.requireNonNull(Base64.encodeToString(payload, Base64.NO_WRAP)));
            }
            case 1: {
                return new OnPrivacyFsmChangeEvent(Objects.requireNonNull(Base64.encodeToString(payload, Base64.NO_WRAP)));
            }
            default: {
                return new OnUserConsentChangeEvent(Objects.requireNonNull(Base64.encodeToString(payload, Base64.NO_WRAP)));
            }
        }
    }
}
