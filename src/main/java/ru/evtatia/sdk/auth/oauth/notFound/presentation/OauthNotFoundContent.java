/*
 * Immutable value holding two progress flags, one for registration and one for login. Two
 * instances are equal exactly when both flags match, so a new instance counts as a change only if
 * a flag differs.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation;

public final class OauthNotFoundContent {
    public final boolean isRegistrationProgress;
    public final boolean isLoginProgress;

    public OauthNotFoundContent(boolean isRegistrationProgress, boolean isLoginProgress) {
        this.isRegistrationProgress = isRegistrationProgress;
        this.isLoginProgress = isLoginProgress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OauthNotFoundContent)) {
            return false;
        }
        OauthNotFoundContent oauthNotFoundContent = (OauthNotFoundContent) obj;
        // Compares both flags, so two contents with the same pair of flags count as equal even
        // when they are separate objects.
        return this.isRegistrationProgress == oauthNotFoundContent.isRegistrationProgress && this.isLoginProgress == oauthNotFoundContent.isLoginProgress;
    }

    @Override
    public final int hashCode() {
        // Example: registration true and login false gives 1231 * 31 + 1237 = 39398.
        return (Boolean.hashCode(this.isRegistrationProgress) * 31) + Boolean.hashCode(this.isLoginProgress);
    }

    @Override
    public final String toString() {
        return "Content(isRegistrationProgress=" + this.isRegistrationProgress + ", isLoginProgress=" + this.isLoginProgress + ")";
    }
}
