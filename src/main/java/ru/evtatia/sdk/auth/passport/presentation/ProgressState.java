/*
 * Stateless singleton state. Every ProgressState compares equal to every other, so INSTANCE can be
 * matched by equality, and toString gives Progress.
 */
package ru.evtatia.sdk.auth.passport.presentation;

public final class ProgressState implements PassportProfileState {

    public static final ProgressState INSTANCE = new ProgressState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps all equal instances hashing alike, as equals treats any ProgressState
        // as the same.
        return 1811881927;
    }

    @Override
    public final String toString() {
        return "Progress";
    }
}
