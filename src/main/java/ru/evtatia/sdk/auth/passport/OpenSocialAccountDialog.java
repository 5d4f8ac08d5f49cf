/*
 * Passport event carrying the OAuth service provider whose account dialog should open. The
 * constructor rejects null, and equality and hashing follow the provider alone.
 */
package ru.evtatia.sdk.auth.passport;

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;

public final class OpenSocialAccountDialog extends PassportEvent {
    public final OauthServiceProvider serviceProvider;

    public OpenSocialAccountDialog(OauthServiceProvider oauthServiceProvider) {
        // Throws NullPointerException for a null provider, so later calls to hashCode and toString
        // never see null.
        oauthServiceProvider.getClass();
        this.serviceProvider = oauthServiceProvider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenSocialAccountDialog)) {
            return false;
        }
        OpenSocialAccountDialog openSocialAccountDialog = (OpenSocialAccountDialog) obj;
        // Providers are enum constants, so identity comparison is enough; two events for the same
        // provider are equal.
        return this.serviceProvider == openSocialAccountDialog.serviceProvider;
    }

    @Override
    public final int hashCode() {
        return this.serviceProvider.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenSocialAccountDialog(serviceProvider=" + this.serviceProvider + ")";
    }
}
