package com.unity3d.ads.adplayer.model

/** The privacy state machine changed (its bytes in Base64). */
data class OnPrivacyFsmChangeEvent(val privacyFsm: String)
