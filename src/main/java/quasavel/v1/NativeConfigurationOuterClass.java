package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * How a show completed; only the unset value that the gateway's proto3 enums all start with (the
 * other constants join with the files that name them).
 */
public final class NativeConfigurationOuterClass {
    private NativeConfigurationOuterClass() {
    }

    public enum ShowCompletionState implements Internal.EnumLite {
        SHOW_COMPLETION_STATE_UNSPECIFIED, UNRECOGNIZED;

        @Override
        public final int getNumber() {
            return EnumNumbers.of(this);
        }

        public static ShowCompletionState forNumber(int value) {
            return value == 0 ? SHOW_COMPLETION_STATE_UNSPECIFIED : null;
        }
    }
}
