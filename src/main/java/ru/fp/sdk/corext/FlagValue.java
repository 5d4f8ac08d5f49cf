package ru.fp.sdk.corext;

import java.util.UUID;

public final class FlagValue {
    public final boolean flag;

    public FlagValue(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagValue)) {
            return false;
        }
        FlagValue other = (FlagValue) obj;
        return this.flag == other.flag;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, so equal instances always share a hash.
        return this.flag ? 1 : 0;
    }

    @Override
    public final String toString() {
        // Yields a new random UUID string on each call, independent of flag, so two equal
        // instances print differently.
        return UUID.randomUUID().toString();
    }
}
