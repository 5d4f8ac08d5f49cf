package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * The ad types that the gateway's diagnostic events tell apart; of the event types, severities and
 * tag types only the unset value (the other constants join with the files that name them).
 */
public final class DiagnosticEventRequestOuterClass {
    private DiagnosticEventRequestOuterClass() {
    }

    public enum DiagnosticAdType implements Internal.EnumLite {
        DIAGNOSTIC_AD_TYPE_UNSPECIFIED(0),
        DIAGNOSTIC_AD_TYPE_FULLSCREEN(1),
        DIAGNOSTIC_AD_TYPE_BANNER(2),
        UNRECOGNIZED(-1);

        private final int value;

        DiagnosticAdType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static DiagnosticAdType forNumber(int value) {
            for (DiagnosticAdType type : values()) {
                if (type != UNRECOGNIZED && type.value == value) {
                    return type;
                }
            }
            return null;
        }

        public static Internal.EnumLiteMap<DiagnosticAdType> internalGetValueMap() {
            return new DiagnosticAdTypeMap();
        }
    }

    public enum DiagnosticEventType implements Internal.EnumLite {
        DIAGNOSTIC_EVENT_TYPE_UNSPECIFIED, UNRECOGNIZED;

        @Override
        public final int getNumber() {
            return EnumNumbers.of(this);
        }

        public static DiagnosticEventType forNumber(int value) {
            return value == 0 ? DIAGNOSTIC_EVENT_TYPE_UNSPECIFIED : null;
        }
    }

    public enum DiagnosticEventsSeverity implements Internal.EnumLite {
        DIAGNOSTIC_EVENTS_SEVERITY_UNSPECIFIED, UNRECOGNIZED;

        @Override
        public final int getNumber() {
            return EnumNumbers.of(this);
        }

        public static DiagnosticEventsSeverity forNumber(int value) {
            return value == 0 ? DIAGNOSTIC_EVENTS_SEVERITY_UNSPECIFIED : null;
        }
    }

    public enum DiagnosticTagType implements Internal.EnumLite {
        DIAGNOSTIC_TAG_TYPE_UNSPECIFIED, UNRECOGNIZED;

        @Override
        public final int getNumber() {
            return EnumNumbers.of(this);
        }

        public static DiagnosticTagType forNumber(int value) {
            return value == 0 ? DIAGNOSTIC_TAG_TYPE_UNSPECIFIED : null;
        }
    }
}
