/*
 * Builds a Measurement message. Each of the four setters calls copyOnWrite before delegating to
 * the matching static Measurement setter, so a message the builder returned earlier keeps its
 * values.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MeasurementBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setAverage(float value) {
        copyOnWrite();
        Measurement.setAverage((Measurement) this.instance, value);
    }

    public final void setDuration(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        Measurement.setDuration((Measurement) this.instance, value);
    }

    public final void setMaximum(float value) {
        copyOnWrite();
        Measurement.setMaximum((Measurement) this.instance, value);
    }

    public final void setMinimum(float value) {
        copyOnWrite();
        Measurement.setMinimum((Measurement) this.instance, value);
    }

    /**
     * Protobuf Lite takes the builder's starting instance from the default message passed here.
     */
    public MeasurementBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
