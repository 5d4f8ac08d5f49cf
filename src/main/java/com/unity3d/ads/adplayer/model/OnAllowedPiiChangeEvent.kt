package com.unity3d.ads.adplayer.model

/** The allowed personal data changed (the message's bytes in Base64). */
data class OnAllowedPiiChangeEvent(val allowedPii: String)
