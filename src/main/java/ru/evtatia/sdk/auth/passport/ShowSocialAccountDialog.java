/*
 * Dialog event asking to show the social account dialog for one OAuth service provider. Null is
 * rejected at construction, and equality and hashing depend only on the provider.
 */
package ru.evtatia.sdk.auth.passport;

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;

public final class ShowSocialAccountDialog extends PassportDialogEvent {
    public final OauthServiceProvider serviceProvider;

    public ShowSocialAccountDialog(OauthServiceProvider oauthServiceProvider) {
        // Throws NullPointerException for a null provider, so the field is never null.
        oauthServiceProvider.getClass();
        this.serviceProvider = oauthServiceProvider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowSocialAccountDialog)) {
            return false;
        }
        ShowSocialAccountDialog showSocialAccountDialog = (ShowSocialAccountDialog) obj;
        // Compares enum constants by identity, which makes events for the same provider equal.
        return this.serviceProvider == showSocialAccountDialog.serviceProvider;
    }

    @Override
    public final int hashCode() {
        return this.serviceProvider.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowSocialAccountDialog(serviceProvider=" + this.serviceProvider + ")";
    }
}
