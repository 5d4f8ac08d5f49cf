/*
 * Passport event that starts unbinding the account linked to one OAuth service provider. Null is
 * rejected, and equality and hashing follow the provider alone.
 */
package ru.evtatia.sdk.auth.passport;

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;

public final class StartUnbindSocialAccount extends PassportEvent {
    public final OauthServiceProvider serviceProvider;

    public StartUnbindSocialAccount(OauthServiceProvider oauthServiceProvider) {
        // Throws NullPointerException for a null provider.
        oauthServiceProvider.getClass();
        this.serviceProvider = oauthServiceProvider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartUnbindSocialAccount)) {
            return false;
        }
        StartUnbindSocialAccount startUnbindSocialAccount = (StartUnbindSocialAccount) obj;
        // Compares enum constants by identity, so events for the same provider are equal.
        return this.serviceProvider == startUnbindSocialAccount.serviceProvider;
    }

    @Override
    public final int hashCode() {
        return this.serviceProvider.hashCode();
    }

    @Override
    public final String toString() {
        return "StartUnbindSocialAccount(serviceProvider=" + this.serviceProvider + ")";
    }
}
