/*
 * Declares an empty interface with no members, implemented here by RecoverAttemptLambda.
 */
package com.unity3d.ads.adplayer;

public interface CleanupLambda {}
