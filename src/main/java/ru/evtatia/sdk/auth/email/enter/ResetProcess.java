/*
 * A shared ResetProcess value whose equality, hash and string form ignore identity, so every
 * ResetProcess instance behaves as the same value.
 */
package ru.evtatia.sdk.auth.email.enter;

public final class ResetProcess extends EnterProcess {
    public static final ResetProcess INSTANCE = new ResetProcess();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResetProcess)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fixed value keeps hashing consistent with equals, which treats all ResetProcess
        // objects as equal.
        return -1740300791;
    }

    @Override
    public final String toString() {
        return "ResetProcess";
    }
}
