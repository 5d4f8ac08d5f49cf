/*
 * Reports whether a possibly null list of social accounts holds an entry whose service is the
 * given provider, scanning in list order and stopping at the first match.
 */
package ru.evtatia.sdk.auth.passport.presentation.item;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.auth.api.account.model.SocialAccount;
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;

public abstract class SocialAccountUtils {

    public static boolean hasLinkedAccount(@Nullable List<SocialAccount> socialAccounts, @NotNull OauthServiceProvider provider) {
        SocialAccount socialAccount = null;
        // A null list is handled like an empty one, so the result is false.
        if (socialAccounts != null) {
            for (Object element : socialAccounts) {
                // Services are compared with ==, so a match needs the very same provider object.
                if (((SocialAccount) element).getService() == provider) {
                    socialAccount = (SocialAccount) element;
                    break;
                }
            }
        }
        return socialAccount != null;
    }

}
