/*
 * Declares an empty interface with no methods, fields or constants at all.
 */
package com.unity3d.ads.adplayer;

public interface AdPlayerSink {}
