package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * The static device info's user interface idiom; only the unset value that the gateway's proto3
 * enums all start with (the other constants join with the files that name them).
 */
public final class StaticDeviceInfoOuterClass {
    private StaticDeviceInfoOuterClass() {
    }

    public static final class StaticDeviceInfo {
        private StaticDeviceInfo() {
        }

        public enum UserInterfaceIdiom implements Internal.EnumLite {
            USER_INTERFACE_IDIOM_UNSPECIFIED, UNRECOGNIZED;

            @Override
            public final int getNumber() {
                return EnumNumbers.of(this);
            }

            public static UserInterfaceIdiom forNumber(int value) {
                return value == 0 ? USER_INTERFACE_IDIOM_UNSPECIFIED : null;
            }
        }
    }
}
