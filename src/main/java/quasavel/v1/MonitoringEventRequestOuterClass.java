package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * The monitoring event kinds; only the unset value that the gateway's proto3 enums all start with
 * (the other constants join with the files that name them).
 */
public final class MonitoringEventRequestOuterClass {
    private MonitoringEventRequestOuterClass() {
    }

    public enum MonitoringEventType implements Internal.EnumLite {
        MONITORING_EVENT_TYPE_UNSPECIFIED, UNRECOGNIZED;

        @Override
        public final int getNumber() {
            return EnumNumbers.of(this);
        }

        public static MonitoringEventType forNumber(int value) {
            return value == 0 ? MONITORING_EVENT_TYPE_UNSPECIFIED : null;
        }
    }
}
