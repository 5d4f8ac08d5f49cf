/*
 * Turns accelerometer readings into shake callbacks. It converts each axis to g, takes the vector
 * length, and reports a shake above 2.7 g, at most once every 500 ms; nothing is reported while
 * resultHolder is null.
 */
package app.spay;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.Objects;

public final class ShakeDetector implements SensorEventListener {
    public ResultHolder2 resultHolder;
    /**
     * Starts at 0, so the first reading over the threshold always fires.
     */
    public long lastShakeTime;

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // Throws NullPointerException on a null event.
        sensorEvent.getClass();
        if (this.resultHolder != null) {
            float[] values = sensorEvent.values;
            // acceleration per axis in units of standard gravity
            float gX = values[0] / 9.80665f;
            float gY = values[1] / 9.80665f;
            float gZ = values[2] / 9.80665f;
            // A device at rest reads about (0, 0, 9.81) m/s², which gives 1.0 g. A reading of (20,
            // 20, 9.81) gives about sqrt(4.16 + 4.16 + 1.0), roughly 3.05 g, which counts as a
            // shake.
            float sqrt = (float) Math.sqrt(gZ * gZ + (gY * gY + gX * gX));
            if (sqrt > 2.7f) {
                long currentTimeMillis = System.currentTimeMillis();
                // For example, after a shake at 1000 ms, a strong reading at 1400 ms is ignored
                // and one at 1500 ms fires.
                if (this.lastShakeTime + 500 <= currentTimeMillis) {
                    this.lastShakeTime = currentTimeMillis;
                    ResultHolder2 resultHolder2 = this.resultHolder;
                    Objects.requireNonNull(resultHolder2);
                    resultHolder2.result.onShake();
                }
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
        sensor.getClass();
    }
}
