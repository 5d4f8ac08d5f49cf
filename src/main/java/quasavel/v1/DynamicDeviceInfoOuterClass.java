package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * The device's connection type; only the unset value that the gateway's proto3 enums all start with
 * (the other constants join with the files that name them).
 */
public final class DynamicDeviceInfoOuterClass {
    private DynamicDeviceInfoOuterClass() {
    }

    public enum ConnectionType implements Internal.EnumLite {
        CONNECTION_TYPE_UNSPECIFIED, UNRECOGNIZED;

        @Override
        public final int getNumber() {
            return EnumNumbers.of(this);
        }

        public static ConnectionType forNumber(int value) {
            return value == 0 ? CONNECTION_TYPE_UNSPECIFIED : null;
        }
    }
}
