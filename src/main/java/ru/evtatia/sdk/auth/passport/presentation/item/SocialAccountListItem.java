/*
 * Immutable value holding one social login provider, whether it is linked, and three int values
 * for icon, title and tag. It offers field-by-field equality, a hash built from the same five
 * fields, and a readable string form.
 */
package ru.evtatia.sdk.auth.passport.presentation.item;

import ru.evtatia.sdk.auth.BooleanHash;
import ru.evtatia.sdk.auth.api.account.model.IntHashing;
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;

public final class SocialAccountListItem {
    public final int icon;
    public final OauthServiceProvider oauthService;
    public final boolean oauthServiceLinked;
    public final int tag;
    public final int title;

    public SocialAccountListItem(OauthServiceProvider oauthServiceProvider, boolean oauthServiceLinked, int icon, int title, int tag) {
        this.oauthService = oauthServiceProvider;
        this.oauthServiceLinked = oauthServiceLinked;
        this.icon = icon;
        this.title = title;
        this.tag = tag;
    }

    /**
     * Every field takes part in the check. The provider is compared with != so it matches only the
     * same instance, while the linked flag and the three ints compare by value.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SocialAccountListItem)) {
            return false;
        }
        SocialAccountListItem socialAccountListItem = (SocialAccountListItem) other;
        if (this.oauthService != socialAccountListItem.oauthService) {
            return false;
        }
        if (this.oauthServiceLinked != socialAccountListItem.oauthServiceLinked) {
            return false;
        }
        if (this.icon != socialAccountListItem.icon) {
            return false;
        }
        if (this.title != socialAccountListItem.title) {
            return false;
        }
        return this.tag == socialAccountListItem.tag;
    }

    public int hashCode() {
        // Folds the provider hash, the linked flag, the icon and the title through nested combine
        // calls, each with multiplier 31, and then adds the tag's hash. The provider is
        // dereferenced here, so a null provider throws NullPointerException.
        return IntHashing.combine(this.title, IntHashing.combine(this.icon, BooleanHash.combine(this.oauthServiceLinked, this.oauthService.hashCode() * 31, 31), 31), 31) + Integer.hashCode(this.tag);
    }

    public String toString() {
        OauthServiceProvider oauthServiceProvider = this.oauthService;
        boolean oauthServiceLinked = this.oauthServiceLinked;
        int icon = this.icon;
        int title = this.title;
        int tag = this.tag;
        return "SocialAccountListItem(oauthService=" + oauthServiceProvider + ", oauthServiceLinked=" + oauthServiceLinked + ", icon=" + icon + ", title=" + title + ", tag=" + tag + ")";
    }
}
