/*
 * Builds a table from OauthServiceProvider ordinals to case numbers 1 (SBER), 2 (VK) and 3 (ESIA)
 * for an int-based switch. Any other provider keeps 0.
 */
package ru.evtatia.sdk.auth.passport.presentation.alertDialogs;

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;

public abstract class SocialAccountDialogMapping {

    public static final int[] $SwitchMap$ru$evtatia$sdk$auth$api$account$socialAccount$model$OauthServiceProvider;

    static {
        int[] mapping = new int[OauthServiceProvider.values().length];
        // Entries are filled one at a time in separate try blocks. A constant missing from the
        // enum at run time raises NoSuchFieldError, which is ignored, and the remaining entries
        // are still set.
        try {
            mapping[OauthServiceProvider.SBER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OauthServiceProvider.VK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OauthServiceProvider.ESIA.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$ru$evtatia$sdk$auth$api$account$socialAccount$model$OauthServiceProvider = mapping;
    }
}
