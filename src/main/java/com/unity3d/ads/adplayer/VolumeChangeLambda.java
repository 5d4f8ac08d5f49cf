/*
 * Captures a volume once and builds a new OnVolumeChangeEvent carrying it on every invoke, so
 * repeated calls give separate event objects with the same volume.
 */
package com.unity3d.ads.adplayer;

import com.unity3d.ads.adplayer.model.OnVolumeChangeEvent;

import kotlin.jvm.functions.Function0;

public final class VolumeChangeLambda implements Function0 {
    public final double volume;

    public VolumeChangeLambda(double volume) {
        this.volume = volume;
    }

    @Override
    public final Object invoke() {
        return new OnVolumeChangeEvent(this.volume);
    }
}
