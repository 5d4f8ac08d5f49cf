/*
 * Receives touch events while registered with TouchListenerView and turns down, move and up/cancel
 * actions into timestamped samples. Each up sample triggers TrackingManager.scheduleTracking.
 * track then drains the buffer and groups the samples into three arrays.
 */
package ru.cydatia.sdk;

import android.content.Context;
import android.view.MotionEvent;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Buffers touch samples until track drains them. Only the newest 512 are kept.
 */
class TouchCollector extends Collector {
    public final BoundedQueue<TimedSample> touchQueue = new BoundedQueue<TimedSample>();

    public TouchCollector(Context context) {
        super(Cybertonica.Type.TOUCH_EVENT, context);
    }

    @Override
    public final JSONObject track() throws JSONException {
        // Draining empties the buffer, so each sample appears in exactly one track result.
        ArrayList<TimedSample> drained = touchQueue.drain();
        JSONArray down = new JSONArray();
        JSONArray move = new JSONArray();
        JSONArray up = new JSONArray();
        for (TimedSample timedSample : drained) {
            String label = timedSample.label;
            // Labels are only ever "down", "move" or "up", so each sample goes to exactly one
            // array.
            if (label.equals("down")) down.put(timedSample.toJson());
            if (label.equals("move")) move.put(timedSample.toJson());
            if (label.equals("up")) up.put(timedSample.toJson());
        }
        JSONObject result = new JSONObject();
        result.put("down", down);
        result.put("move", move);
        result.put("up", up);
        return result;
    }

    @Override
    public final void startListening() {
        TouchListenerView.setTouchEventListener(this);
    }
    @Override
    public final void stopListening() {
        // Clears the static listener directly, whichever collector had registered it.
        TouchListenerView.touchEventListener = null;
    }

    public final void onMotionEvent(MotionEvent motionEvent) {
        if (motionEvent == null) return;
        String label = null;
        // getAction also carries a pointer index, so multi-touch actions do not match these cases
        // and produce no sample.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                label = "down";
                break;
            case MotionEvent.ACTION_MOVE:
                label = "move";
                break;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture is recorded as "up" and so also schedules tracking.
            case MotionEvent.ACTION_CANCEL:
                label = "up";
                break;
        }
        TimedSample timedSample = null;
        if (label != null) {
            long timestamp = System.currentTimeMillis();
            // Coordinates are truncated to whole pixels, for example 12.9 becomes 12.
            int posX = (int) motionEvent.getX();
            int posY = (int) motionEvent.getY();

            timedSample = new TimedSample(posX, posY, timestamp, label);
        }
        if (timedSample != null) {
            touchQueue.enqueue(timedSample);
            if (timedSample.label.equals("up")) {
                TrackingManager.instance.scheduleTracking();
            }
        }
    }
}
