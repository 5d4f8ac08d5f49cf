/*
 * Ends a show. When accelerometer use is enabled, it stops the shared accelerometer repository's
 * sensor listening. It then marks the ad COMPLETED and removes it from the ad repository's map
 * under the opportunity id. The repository object is used as a lock, the same lock the start path
 * in ShowAdSuspendAction takes, so stopping and starting cannot interleave.
 */
package com.unity3d.ads.core.domain

import android.content.Context
import android.hardware.SensorManager
import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.AdState
import com.unity3d.ads.core.data.repository.AndroidAdRepository
import com.unity3d.ads.core.log.UnityLogger
import com.unity3d.services.core.properties.ClientProperties

public class CompleteShowSuspendAction(
    private val accelerometerEnabled: Boolean,
    private val show: AndroidShow,
    private val ad: AdObject,
    private val opportunityId: ByteString,
) {
    public suspend operator fun invoke() {
        if (accelerometerEnabled) {
            val accelerometerRepository = show.accelerometerRepository
            synchronized(accelerometerRepository) {
                // getAndSet(false) reads and clears the flag in one step, so only the first call
                // that finds listening active unregisters; later calls see false and skip the
                // whole block.
                if (accelerometerRepository.isListening.getAndSet(false)) {
                    try {
                        val context: Context? = ClientProperties.applicationContext
                        val sensorManager = context?.getSystemService("sensor") as? SensorManager
                        sensorManager?.unregisterListener(accelerometerRepository.sensorListener)
                    } catch (e: Exception) {
                        (accelerometerRepository.logger as UnityLogger).error(
                            "AccelerometerRepository: unregisterListener failed",
                            e
                        )
                    } finally {
                        // Runs in finally, so the handler's looper is quit and the handler cleared
                        // even when unregistering throws. The safe calls make a missing handler or
                        // looper a no-op.
                        accelerometerRepository.handler?.looper?.quitSafely()
                        accelerometerRepository.handler = null
                    }
                }
            }
        }

        // The state is set before removal, so anything observing this AdObject sees COMPLETED even
        // after the repository no longer holds it.
        ad.state.value = AdState.COMPLETED

        (show.adRepository as AndroidAdRepository).adObjects.remove(opportunityId)
    }
}
