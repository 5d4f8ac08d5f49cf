/*
 * Holds two int values with a timestamp and a label; toJson emits [timestamp, first, second] and
 * leaves the label out.
 */
package ru.cydatia.sdk;

import org.json.JSONArray;

public final class TimedSample {

    public final int firstValue;
    public final int secondValue;

    public final long timestamp;
    public final String label;

    public TimedSample(int firstValue, int secondValue, long timestamp, String label) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.timestamp = timestamp;
        this.label = label;
    }

    public final JSONArray toJson() {
        return new JSONArray().put(timestamp).put(firstValue).put(secondValue);
    }
}
