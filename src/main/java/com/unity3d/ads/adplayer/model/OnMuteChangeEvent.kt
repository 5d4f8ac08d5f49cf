package com.unity3d.ads.adplayer.model

/** The ad's sound was muted or unmuted. */
data class OnMuteChangeEvent(val isMuted: Boolean)
