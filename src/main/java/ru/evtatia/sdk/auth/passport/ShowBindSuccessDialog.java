/*
 * Dialog event that reports a successful bind for one OAuth service provider. Null is rejected,
 * and equality follows the provider alone.
 */
package ru.evtatia.sdk.auth.passport;

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;

public final class ShowBindSuccessDialog extends PassportDialogEvent {
    public final OauthServiceProvider provider;

    public ShowBindSuccessDialog(OauthServiceProvider oauthServiceProvider) {
        // Throws NullPointerException for a null provider before it is stored.
        oauthServiceProvider.getClass();
        this.provider = oauthServiceProvider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowBindSuccessDialog)) {
            return false;
        }
        ShowBindSuccessDialog showBindSuccessDialog = (ShowBindSuccessDialog) obj;
        // Uses an enum identity comparison, so events for the same provider are equal and hash
        // equally.
        return this.provider == showBindSuccessDialog.provider;
    }

    @Override
    public final int hashCode() {
        return this.provider.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowBindSuccessDialog(provider=" + this.provider + ")";
    }
}
