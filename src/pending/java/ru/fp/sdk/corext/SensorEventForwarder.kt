/*
 * Listens for sensor readings. For each non-null event with at least one value, it copies the
 * timestamp and values into a SensorSample. It then launches FlushPendingJob with that sample on
 * the background dispatcher in the given scope. Accuracy changes are ignored.
 */
package ru.fp.sdk.corext

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlinx.coroutines.launch

class SensorEventForwarder(
    val sensorRepository: SensorType,
    val sensorManager: SensorManager,
    val sensor: Sensor,
    val buffer: CallbackRegistry,
    val scope: ScopeImpl
) : SensorEventListener {
    @Override
    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null) {
            if (event.values.isNotEmpty()) {
                // The values are copied so the sample keeps its numbers even if the framework
                // later reuses the event.
                val sample: SensorSample = SensorSample(event.timestamp, event.values.copyOf(event.values.size))
                scope.launch(ThreadUtils.backgroundDispatcher(), block = FlushPendingJob(this, sample, null))
            }
        }
    }

    @Override
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
