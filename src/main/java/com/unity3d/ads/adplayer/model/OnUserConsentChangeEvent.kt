package com.unity3d.ads.adplayer.model

/** The user's consent changed (its bytes in Base64). */
data class OnUserConsentChangeEvent(val userConsent: String)
