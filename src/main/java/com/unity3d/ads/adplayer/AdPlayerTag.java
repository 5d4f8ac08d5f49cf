package com.unity3d.ads.adplayer;

/**
 * Marker interface.
 */
public interface AdPlayerTag {
}
