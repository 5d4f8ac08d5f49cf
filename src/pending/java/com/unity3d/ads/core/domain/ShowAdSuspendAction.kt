/*
 * Starts showing an ad. If the player's web view container is already closed, it does nothing.
 * Otherwise it resolves the player server id from stored metadata, marks stateAd as SHOWING, and
 * may start accelerometer sampling. Only after these steps does it pass the ad's placement,
 * header-bidding flag and markup to the ad player. Setting SHOWING before adPlayer.show means the
 * state is already in place while the player runs.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.ads.adplayer.AdPlayer
import com.unity3d.ads.adplayer.AndroidShowOptions
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.ads.core.configuration.MetadataReader
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.AdState

public class ShowAdSuspendAction(
    private val adPlayer: AdPlayer,
    private val ad: AdObject,
    private val show: AndroidShow,
    private val stateAd: AdObject,
    private val accelerometerEnabled: Boolean,
    private val showOptions: UnityAdsShowOptions?,
) {
    public suspend operator fun invoke() {
        // An early return here leaves the stored metadata entry, the ad state and the
        // accelerometer untouched.
        if ((adPlayer.getWebViewContainer() as AndroidWebViewContainer).isClosed.value) return

        // A string stored under the reader's key replaces the ad's value; the stored entry is then removed
        val metadataReader: MetadataReader = show.metadataReader
        val storedValue = metadataReader.storage.get(metadataReader.key)
        val playerServerId = (storedValue as? String) ?: ad.playerServerId
        // The entry is deleted whenever it is non-null, even when it is not a String. For example,
        // a stored Int is removed while the ad keeps its existing playerServerId.
        if (metadataReader.storage.get(metadataReader.key) != null) {
            metadataReader.storage.delete(metadataReader.key)
        }
        ad.playerServerId = playerServerId

        stateAd.state.value = AdState.SHOWING

        if (accelerometerEnabled) {
            val accelerometerRepository = show.accelerometerRepository
            synchronized(accelerometerRepository) {
                // Sampling is reset only when not already listening, so a repeated show does not
                // wipe samples that are being collected. The samples are cleared under their own
                // lock.
                if (!accelerometerRepository.isListening.get()) {
                    synchronized(accelerometerRepository.samples) {
                        accelerometerRepository.samples.clear()
                        accelerometerRepository.lastSample = null
                    }
                    val samplingPeriod = accelerometerRepository.getSamplingPeriod()
                    // A null sampling period skips starting, and isListening stays false. Because
                    // isListening takes the result of startListening, a failed start also leaves
                    // it false, so the next show tries again.
                    if (samplingPeriod != null) {
                        accelerometerRepository.isListening.set(
                            accelerometerRepository.startListening(samplingPeriod)
                        )
                    }
                }
            }
        }

        // The first option is null when showOptions or its data is null.
        adPlayer.show(
            AndroidShowOptions(
                showOptions?.data?.let { com.facebook.appevents.codeless.c.v(it) },
                ad.placementId,
                ad.isHeaderBidding,
                ad.adMarkup
            )
        )
    }
}
