package com.unity3d.ads.adplayer.probe;

/**
 * A check run once; Kotlin implements it as a suspend function.
 */
public interface ProbeListener {
    Object runProbe(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
