/*
 * Singleton not-found state. equals accepts any ProgressLogin instance, so a separately created
 * copy still compares equal, and hashCode returns one fixed constant to match.
 */
package ru.evtatia.sdk.auth.oauth.notFound;

public final class ProgressLogin extends OauthNotFoundBase {
    public static final ProgressLogin INSTANCE = new ProgressLogin();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ProgressLogin);
    }

    @Override
    public final int hashCode() {
        return -1204884507;
    }

    @Override
    public final String toString() {
        return "ProgressLogin";
    }
}
