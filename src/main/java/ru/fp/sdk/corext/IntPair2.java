package ru.fp.sdk.corext;

import java.util.UUID;

public final class IntPair2 {
    public final int first;
    public final int second;

    /**
     * Plain value pair; equality and hashing use both ints.
     */
    public IntPair2(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof IntPair2)) {
            return false;
        }
        IntPair2 ip = (IntPair2)other;
        return this.first == ip.first && this.second == ip.second;
    }

    @Override
    public final int hashCode() {
        int firstHash = Integer.hashCode(this.first);
        // 31 * first + second, e.g. (1, 2) gives 33; int overflow just wraps.
        return Integer.hashCode(this.second) + firstHash * 0x1F;
    }

    // Returns a fresh random UUID instead of the field values.
    @Override
    public final String toString() {
        // Not tied to equals: two equal pairs give different strings, and repeated calls differ,
        // so never key anything on toString.
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }
}
