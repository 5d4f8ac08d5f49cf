package com.unity3d.ads.adplayer.model

/** The media volume changed. */
data class OnVolumeChangeEvent(val volume: Double)
