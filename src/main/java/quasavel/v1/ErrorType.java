package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * An asset cache event's error type; only the unset value that the gateway's proto3 enums all start
 * with (the other constants join with the files that name them).
 */
public enum ErrorType implements Internal.EnumLite {
    ERROR_TYPE_UNSPECIFIED,
    UNRECOGNIZED;

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return 0;
    }
}
