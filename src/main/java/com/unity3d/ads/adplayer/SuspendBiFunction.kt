/*
 * Names a suspend function type taking one nullable value, returning another.
 */
package com.unity3d.ads.adplayer

interface SuspendBiFunction : suspend (Any?) -> Any?
