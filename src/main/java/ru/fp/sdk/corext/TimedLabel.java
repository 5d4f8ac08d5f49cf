/*
 * Immutable record of a label and a long timestamp; note that the constructor takes the timestamp
 * first.
 */
package ru.fp.sdk.corext;

public final class TimedLabel {
    public final String label;
    public final long timestamp;
    
    public TimedLabel(long timestamp, String label) {
        this.label = label;
        this.timestamp = timestamp;
    }
}
