package com.unity3d.ads.adplayer.model

/** The display gained or lost window focus. */
data class OnFocusChangeEvent(val hasFocus: Boolean)
