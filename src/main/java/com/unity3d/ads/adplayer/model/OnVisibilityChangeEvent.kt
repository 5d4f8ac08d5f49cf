package com.unity3d.ads.adplayer.model

/** The display became visible or hidden. */
data class OnVisibilityChangeEvent(val isVisible: Boolean)
