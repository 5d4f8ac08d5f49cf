/*
 * Takes accelerometer events, throttles them using the repository's clock and minimum interval,
 * and appends each accepted reading as an AccelerometerSample to the repository's bounded deque.
 * The deque's monitor guards both the last-sample time and the deque. Because of that, two
 * callbacks here cannot both pass the throttle for the same interval, and they cannot push the
 * deque past maxSamples. Accuracy changes are ignored.
 */
package com.unity3d.ads.core.data.repository;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import quasavel.v1.AccelerometerSample;
import quasavel.v1.AccelerometerSampleKt$Dsl;
import quasavel.v1.MeasurementBuilder;

import java.util.ArrayDeque;

import kotlin.Unit;

public final class AccelerometerListener implements SensorEventListener {
    public final AccelerometerRepository repository;

    public AccelerometerListener(AccelerometerRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // A null event is dropped before the clock or any repository state is touched.
        if (event == null) {
            return;
        }
        // The throttle uses the repository's injected clock, while the sample's stored timestamp
        // below comes from System.currentTimeMillis.
        long longValue = ((Number) this.repository.clock.invoke()).longValue();
        ArrayDeque arrayDeque = this.repository.samples;
        // Skip events that arrive before the minimum sampling interval has passed.
        synchronized (arrayDeque) {
            Long l = this.repository.lastSampleTime;
            // The first event always passes because lastSampleTime starts null. For example, with
            // minSampleInterval 100 and a last time of 1000, an event at 1050 gives 50 < 100 and
            // is dropped, while one at 1100 is kept and becomes the new last time.
            if (l != null && longValue - l.longValue() < this.repository.minSampleInterval) {
                return;
            }
            this.repository.lastSampleTime = Long.valueOf(longValue);
        }
        MeasurementBuilder measurementBuilder = AccelerometerSample.newBuilder();
        AccelerometerSampleKt$Dsl dsl = new AccelerometerSampleKt$Dsl(measurementBuilder, null);
        dsl.builder.setTimestamp(com.google.common.eventbus.a.t(System.currentTimeMillis()));
        // For an accelerometer event, values[0], values[1] and values[2] hold the x, y and z axes.
        dsl.builder.setX(event.values[0]);
        dsl.builder.setY(event.values[1]);
        dsl.builder.setZ(event.values[2]);
        AccelerometerSample sample = (AccelerometerSample) dsl.builder.build();
        AccelerometerRepository repository = this.repository;
        synchronized (repository.samples) {
            // Drop the oldest samples until there is room for the new one.
            while (true) {
                // Using >= instead of == also trims a deque that is already over the limit. For
                // example, with maxSamples 3 and three samples held, the oldest is removed and
                // then the new one is appended, leaving three.
                if (repository.samples.size() >= repository.maxSamples) {
                    repository.samples.pollFirst();
                } else {
                    repository.samples.addLast(sample);
                    Unit unit2 = Unit.INSTANCE;
                    break;
                }
            }
        }
    }
}
