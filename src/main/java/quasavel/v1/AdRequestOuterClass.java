package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * The ad request kinds; only the unset value that the gateway's proto3 enums all start with (the
 * other constants join with the files that name them).
 */
public final class AdRequestOuterClass {
    private AdRequestOuterClass() {
    }

    public enum AdRequestType implements Internal.EnumLite {
        AD_REQUEST_TYPE_UNSPECIFIED, UNRECOGNIZED;

        @Override
        public final int getNumber() {
            return EnumNumbers.of(this);
        }

        public static AdRequestType forNumber(int value) {
            return value == 0 ? AD_REQUEST_TYPE_UNSPECIFIED : null;
        }
    }
}
