/*
 * Dialog event asking to show the unbind dialog for one OAuth service provider. The provider must
 * not be null, and two events are equal exactly when they name the same provider.
 */
package ru.evtatia.sdk.auth.passport;

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;

public final class ShowUnbindSocialAccountDialog extends PassportDialogEvent {
    public final OauthServiceProvider serviceProvider;

    public ShowUnbindSocialAccountDialog(OauthServiceProvider oauthServiceProvider) {
        // Throws NullPointerException for a null provider before it is stored.
        oauthServiceProvider.getClass();
        this.serviceProvider = oauthServiceProvider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowUnbindSocialAccountDialog)) {
            return false;
        }
        ShowUnbindSocialAccountDialog showUnbindSocialAccountDialog = (ShowUnbindSocialAccountDialog) obj;
        // Compares enum constants by identity; hashCode delegates to the provider, so equal events
        // also hash equally.
        return this.serviceProvider == showUnbindSocialAccountDialog.serviceProvider;
    }

    @Override
    public final int hashCode() {
        return this.serviceProvider.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowUnbindSocialAccountDialog(serviceProvider=" + this.serviceProvider + ")";
    }
}
