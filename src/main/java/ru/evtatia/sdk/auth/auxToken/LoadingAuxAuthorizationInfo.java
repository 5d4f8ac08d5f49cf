/*
 * Stateless singleton loading state: equality checks only the type, and hash and text are
 * constants, so every instance compares equal.
 */
package ru.evtatia.sdk.auth.auxToken;

public final class LoadingAuxAuthorizationInfo extends AuxAuthorizationInfoState {
    public static final LoadingAuxAuthorizationInfo INSTANCE = new LoadingAuxAuthorizationInfo();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadingAuxAuthorizationInfo)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with type-only equality.
        return 672947061;
    }

    @Override
    public final String toString() {
        return "LoadingAuxAuthorizationInfo";
    }
}
