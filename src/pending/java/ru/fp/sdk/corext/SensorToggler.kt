/*
 * Coroutine body that registers or unregisters, according to the enable flag, every sensor
 * forwarder held in the launcher's sensor buckets.
 */
package ru.fp.sdk.corext

import android.os.Handler
import kotlinx.coroutines.CoroutineScope

internal class SensorToggler constructor(
    private val manager: SessionLauncher,
    private val enable: Boolean,
) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        if (enable) {
            val iterator = manager.stopFlag.sensorBuckets.values.iterator()
            while (iterator.hasNext()) {
                val forwarder = iterator.next().forwarder
                // Requests a 5000-microsecond sampling period, with callbacks delivered on the
                // shared worker thread's Handler.
                forwarder.sensorManager.registerListener(
                    forwarder,
                    forwarder.sensor,
                    5000,
                    WorkerThreadHolder.threadLazy.value as Handler,
                )
            }
        } else {
            val iterator = manager.stopFlag.sensorBuckets.values.iterator()
            while (iterator.hasNext()) {
                val forwarder = iterator.next().forwarder
                // Unregistering by listener alone detaches the forwarder from all of its sensors.
                forwarder.sensorManager.unregisterListener(forwarder)
            }
        }
    }
}
