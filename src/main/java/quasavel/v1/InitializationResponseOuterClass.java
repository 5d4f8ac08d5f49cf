package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * The gateway's request types, as {@link RequestInfo} reads them from the wire.
 */
public final class InitializationResponseOuterClass {
    private InitializationResponseOuterClass() {
    }

    public enum RequestType implements Internal.EnumLite {
        REQUEST_TYPE_UNSPECIFIED(0),
        REQUEST_TYPE_INITIALIZATION_COMPLETED(1),
        REQUEST_TYPE_AD(2),
        REQUEST_TYPE_OPERATIVE_EVENT(3),
        REQUEST_TYPE_DIAGNOSTIC_EVENT(4),
        REQUEST_TYPE_AD_PLAYER_CONFIG(5),
        REQUEST_TYPE_GET_TOKEN_EVENT(6),
        REQUEST_TYPE_PRIVACY_UPDATE(7),
        REQUEST_TYPE_AD_DATA_REFRESH(8),
        REQUEST_TYPE_TRANSACTION_EVENT(9),
        REQUEST_TYPE_AD_REVENUE_EVENT(10),
        REQUEST_TYPE_MONITORING_EVENT(11),
        REQUEST_TYPE_LIFECYCLE_EVENT(12),
        REQUEST_TYPE_REWARDED_OFFERS(13),
        REQUEST_TYPE_AD_VIEWER(14),
        UNRECOGNIZED(-1);

        private final int value;

        RequestType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static RequestType forNumber(int value) {
            for (RequestType type : values()) {
                if (type != UNRECOGNIZED && type.value == value) {
                    return type;
                }
            }
            return null;
        }

        public static Internal.EnumLiteMap<RequestType> internalGetValueMap() {
            return new RequestTypeMap();
        }
    }
}
