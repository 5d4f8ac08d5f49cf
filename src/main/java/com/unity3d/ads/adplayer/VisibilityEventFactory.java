/*
 * Builds a focus, visibility or mute change event on demand as a Kotlin Function0, passing the
 * stored boolean straight to the chosen event.
 */
package com.unity3d.ads.adplayer;

import com.unity3d.ads.adplayer.model.OnFocusChangeEvent;
import com.unity3d.ads.adplayer.model.OnMuteChangeEvent;
import com.unity3d.ads.adplayer.model.OnVisibilityChangeEvent;

import kotlin.jvm.functions.Function0;

public final class VisibilityEventFactory implements Function0 {

    public final int index;
    public final boolean payload;

    public VisibilityEventFactory(boolean payload, int index) {
        this.index = index;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        // Index 0 gives a focus event, 1 a visibility event, and any other value, negatives
        // included, a mute event.
        switch (index) {
            case 0: {
                return new OnFocusChangeEvent(payload);
            }
            case 1: {
                return new OnVisibilityChangeEvent(payload);
            }
            default: {
                return new OnMuteChangeEvent(payload);
            }
        }
    }
}
