package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * The operative events (load, show) and their error kinds; only the unset value that the gateway's
 * proto3 enums all start with (the other constants join with the files that name them).
 */
public final class OperativeEventRequestOuterClass {
    private OperativeEventRequestOuterClass() {
    }

    public enum OperativeEventType implements Internal.EnumLite {
        OPERATIVE_EVENT_TYPE_UNSPECIFIED, UNRECOGNIZED;

        @Override
        public final int getNumber() {
            return EnumNumbers.of(this);
        }

        public static OperativeEventType forNumber(int value) {
            return value == 0 ? OPERATIVE_EVENT_TYPE_UNSPECIFIED : null;
        }
    }

    public enum OperativeEventErrorType implements Internal.EnumLite {
        OPERATIVE_EVENT_ERROR_TYPE_UNSPECIFIED, UNRECOGNIZED;

        @Override
        public final int getNumber() {
            return EnumNumbers.of(this);
        }

        public static OperativeEventErrorType forNumber(int value) {
            return value == 0 ? OPERATIVE_EVENT_ERROR_TYPE_UNSPECIFIED : null;
        }
    }
}
