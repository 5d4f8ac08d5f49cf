/*
 * Sets fields on a wrapped SessionTiming message, calling copyOnWrite before each write. The
 * setter names differ from the fields they fill: setTimeMs stores the session timestamp and
 * setSizeBytes stores the session's foreground duration.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class TimingBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {

    public TimingBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setTimeMs(long value) {
        copyOnWrite();
        SessionTiming.setSessionTimestamp((SessionTiming) this.instance, value);
    }

    /**
     * This writes the foreground-duration field, not a size field.
     */
    public final void setSizeBytes(long value) {
        copyOnWrite();
        SessionTiming.setSessionDurationInForeground((SessionTiming) this.instance, value);
    }

    public final void setTimestamp(com.google.protobuf.Timestamp timestamp) {
        copyOnWrite();
        SessionTiming.setTimestamp((SessionTiming) this.instance, timestamp);
    }

}
