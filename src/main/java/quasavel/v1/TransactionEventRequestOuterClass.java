package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * The store transaction events the gateway takes; only the unset value that the gateway's proto3
 * enums all start with (the other constants join with the files that name them).
 */
public final class TransactionEventRequestOuterClass {
    private TransactionEventRequestOuterClass() {
    }

    public enum TransactionState implements Internal.EnumLite {
        TRANSACTION_STATE_UNSPECIFIED, UNRECOGNIZED;

        @Override
        public final int getNumber() {
            return EnumNumbers.of(this);
        }

        public static TransactionState forNumber(int value) {
            return value == 0 ? TRANSACTION_STATE_UNSPECIFIED : null;
        }
    }

    public enum TransactionOrigin implements Internal.EnumLite {
        TRANSACTION_ORIGIN_UNSPECIFIED, UNRECOGNIZED;

        @Override
        public final int getNumber() {
            return EnumNumbers.of(this);
        }

        public static TransactionOrigin forNumber(int value) {
            return value == 0 ? TRANSACTION_ORIGIN_UNSPECIFIED : null;
        }
    }
}
