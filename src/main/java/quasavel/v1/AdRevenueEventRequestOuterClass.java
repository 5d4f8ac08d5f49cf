package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * Where an ad revenue event comes from; only the unset value that the gateway's proto3 enums all
 * start with (the other constants join with the files that name them).
 */
public final class AdRevenueEventRequestOuterClass {
    private AdRevenueEventRequestOuterClass() {
    }

    public enum AdRevenueOrigin implements Internal.EnumLite {
        AD_REVENUE_ORIGIN_UNSPECIFIED, UNRECOGNIZED;

        @Override
        public final int getNumber() {
            return EnumNumbers.of(this);
        }

        public static AdRevenueOrigin forNumber(int value) {
            return value == 0 ? AD_REVENUE_ORIGIN_UNSPECIFIED : null;
        }
    }
}
