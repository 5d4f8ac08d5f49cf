/*
 * Builds a lookup table indexed by the ordinal of an OAuth service provider enum value. SBER maps
 * to 1, VK to 2, ESIA to 3, and every other constant stays at 0.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation;

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;

public abstract class OauthNotFoundWhenMappings {
    public static final int[] $SwitchMap$ru$evtatia$sdk$auth$api$account$socialAccount$model$OauthServiceProvider;

    static {
        int[] mapping = new int[OauthServiceProvider.values().length];
        // If a constant is missing at runtime, the NoSuchFieldError is caught and its slot stays
        // 0, so class initialization still completes.
        try {
            mapping[OauthServiceProvider.SBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OauthServiceProvider.VK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OauthServiceProvider.ESIA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$evtatia$sdk$auth$api$account$socialAccount$model$OauthServiceProvider = mapping;
    }
}
