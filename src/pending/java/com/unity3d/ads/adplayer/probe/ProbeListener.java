package com.unity3d.ads.adplayer.probe;

/**
 * Declares no members and serves only as a type.
 */
public interface ProbeListener {
}
