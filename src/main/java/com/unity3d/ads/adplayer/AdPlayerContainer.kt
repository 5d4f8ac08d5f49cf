package com.unity3d.ads.adplayer

/** Holds an ad player's web view. */
interface AdPlayerContainer {
    suspend fun prepare()
}
