package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * The rewarded offers request's entry points; only the unset value that the gateway's proto3 enums
 * all start with (the other constants join with the files that name them).
 */
public final class RewardedOffersRequestOuterClass {
    private RewardedOffersRequestOuterClass() {
    }

    public enum RewardedOffersEntryPoint implements Internal.EnumLite {
        REWARDED_OFFERS_ENTRY_POINT_UNSPECIFIED, UNRECOGNIZED;

        @Override
        public final int getNumber() {
            return EnumNumbers.of(this);
        }

        public static RewardedOffersEntryPoint forNumber(int value) {
            return value == 0 ? REWARDED_OFFERS_ENTRY_POINT_UNSPECIFIED : null;
        }
    }
}
