package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * The public error codes that the ad API reports to the game, as the gateway's protobuf enum.
 */
public final class ErrorOuterClass {
    private ErrorOuterClass() {
    }

    public enum PublicErrorCode implements Internal.EnumLite {
        PUBLIC_ERROR_CODE_UNSPECIFIED(0),
        PUBLIC_ERROR_CODE_INIT_UNKNOWN(1),
        PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED(2),
        PUBLIC_ERROR_CODE_LOAD_NO_FILL(3),
        PUBLIC_ERROR_CODE_LOAD_INTERNAL(4),
        PUBLIC_ERROR_CODE_TIMEOUT(5),
        PUBLIC_ERROR_CODE_SHOW_NOT_INITIALIZED(6),
        PUBLIC_ERROR_CODE_SHOW_NOT_READY(7),
        PUBLIC_ERROR_CODE_SHOW_EXPIRED(8),
        PUBLIC_ERROR_CODE_SHOW_ALREADY_SHOWN(9),
        PUBLIC_ERROR_CODE_SHOW_INTERNAL(10),
        UNRECOGNIZED(-1);

        private final int value;

        PublicErrorCode(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static PublicErrorCode forNumber(int value) {
            for (PublicErrorCode code : values()) {
                if (code != UNRECOGNIZED && code.value == value) {
                    return code;
                }
            }
            return null;
        }

        public static Internal.EnumLiteMap<PublicErrorCode> internalGetValueMap() {
            return new PublicErrorCodeMap();
        }
    }
}
