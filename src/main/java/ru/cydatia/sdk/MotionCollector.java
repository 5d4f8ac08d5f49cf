package ru.cydatia.sdk;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The accelerometer while the SDK listens: its last reading (x, y, z), none before the first.
 */
final class MotionCollector extends Collector implements SensorEventListener {
    private volatile float[] last;

    MotionCollector(Context context) {
        super(Cybertonica.Type.MOTION, context);
    }

    @Override
    public void startListening() {
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void stopListening() {
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (manager != null) {
            manager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        last = event.values.clone();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public Object track() throws JSONException {
        float[] values = last;
        if (values == null) {
            return null;
        }
        JSONArray json = new JSONArray();
        for (float value : values) {
            json.put((double) value);
        }
        return json;
    }
}
