/*
 * A value type holding three booleans; equals and hashCode compare all three flags, so two
 * instances with the same flags are interchangeable as map keys.
 */
package ru.fp.sdk.corext;

import java.util.UUID;

public final class FlagSet2 {
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;


    public FlagSet2(boolean flagOne, boolean flagTwo, boolean flagThree) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagSet2)) {
            return false;
        }
        FlagSet2 other = (FlagSet2) obj;
        // Flags are compared in declaration order, and the method returns false at the first one
        // that differs.
        if (this.flagOne != other.flagOne) {
            return false;
        }
        if (this.flagTwo != other.flagTwo) {
            return false;
        }
        return this.flagThree == other.flagThree;
    }

    @Override
    public final int hashCode() {
        int i = flagOne ? 1 : 0;
        int j = flagTwo ? 1 : 0;
        int k = flagThree ? 1 : 0;
        // Each flag adds 0 or 1 in base 31, so results range from 0 to 993. For example, true,
        // false, true gives (1*31+0)*31+1 = 962.
        return (((i * 31 + j) * 31) + k);
    }

    @Override
    public final String toString() {
        // Returns a new random UUID on each call, so the text never reflects the flags, and equal
        // instances print differently.
        return UUID.randomUUID().toString();
    }
}
