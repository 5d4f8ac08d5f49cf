/*
 * Passport event requesting the unbind of the account linked to one OAuth service provider. The
 * provider must not be null, and equality and hashing depend on it alone.
 */
package ru.evtatia.sdk.auth.passport;

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;

public final class UnbindSocialAccount extends PassportEvent {
    public final OauthServiceProvider serviceProvider;

    public UnbindSocialAccount(OauthServiceProvider oauthServiceProvider) {
        // Throws NullPointerException for a null provider, so the field is never null.
        oauthServiceProvider.getClass();
        this.serviceProvider = oauthServiceProvider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnbindSocialAccount)) {
            return false;
        }
        UnbindSocialAccount unbindSocialAccount = (UnbindSocialAccount) obj;
        // Compares enum constants by identity, so events for the same provider compare equal.
        return this.serviceProvider == unbindSocialAccount.serviceProvider;
    }

    @Override
    public final int hashCode() {
        return this.serviceProvider.hashCode();
    }

    @Override
    public final String toString() {
        return "UnbindSocialAccount(serviceProvider=" + this.serviceProvider + ")";
    }
}
