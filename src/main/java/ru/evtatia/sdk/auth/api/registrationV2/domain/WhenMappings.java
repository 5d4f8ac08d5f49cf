/*
 * Builds lookup tables that give enum constants fixed case numbers starting at 1, so code
 * branching on an int does not depend on the order in which constants are declared. Each table is
 * indexed by ordinal and sized to its enum's full value count, so a constant without an entry
 * reads as 0, which matches none of the assigned numbers. All tables are filled once, in the
 * static initializer, when the class is first loaded.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain;

import ru.evtatia.sdk.auth.api.ApiClientType;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.ApiOrigin;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.BindSocialAccountFailResult;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.OauthServiceProvider;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessFailure;

public abstract class WhenMappings {
    /**
     * Indexed by ApiClientType ordinal: WALLET gives 1, CHECKOUT 2 and CORPORATE_BANKING 3,
     * whatever their declared positions.
     */
    public static final int[] $SwitchMap$ru$evtatia$sdk$auth$api$ApiClientType;
    // Holds the mapping of RegistrationProcessFailure.Error ordinals.
    public static final int[] $SwitchMap$ru$evtatia$sdk$auth$api$registrationV2$domain$LoginProcessType;
    /**
     * Uses the same three names in the same order as the ApiClientType table, so like-named
     * constants of the two enums get the same number.
     */
    public static final int[] $SwitchMap$ru$evtatia$sdk$auth$api$registrationV2$api$model$ApiOrigin;
    public static final int[] $SwitchMap$ru$evtatia$sdk$auth$api$registrationV2$api$model$OauthServiceProvider;
    public static final int[] $SwitchMap$ru$evtatia$sdk$auth$api$registrationV2$api$model$BindSocialAccountFailResult$Reason;

    static {
        int[] apiClientTypes = new int[ApiClientType.values().length];
        // Each store has its own try so that a constant absent from the enum at run time raises
        // NoSuchFieldError, which is swallowed, leaving that slot 0 while later stores still run.
        try {
            apiClientTypes[ApiClientType.WALLET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            apiClientTypes[ApiClientType.CHECKOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            apiClientTypes[ApiClientType.CORPORATE_BANKING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$evtatia$sdk$auth$api$ApiClientType = apiClientTypes;
        int[] loginProcessTypes = new int[LoginProcessType.values().length];
        try {
            loginProcessTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            loginProcessTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Five Error constants get 1 to 5 in the order below; any other Error keeps 0.
        int[] failureErrors = new int[RegistrationProcessFailure.Error.values().length];
        try {
            failureErrors[RegistrationProcessFailure.Error.REGISTRATION_FORBIDDEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            failureErrors[RegistrationProcessFailure.Error.PROCESS_EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            failureErrors[RegistrationProcessFailure.Error.EMAIL_ALREADY_TAKEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            failureErrors[RegistrationProcessFailure.Error.PHONE_NUMBER_LIMIT_REACHED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            failureErrors[RegistrationProcessFailure.Error.AUTHORIZATION_ISSUE_LIMIT_EXCEEDED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$evtatia$sdk$auth$api$registrationV2$domain$LoginProcessType = failureErrors;
        int[] apiOrigins = new int[ApiOrigin.values().length];
        try {
            apiOrigins[ApiOrigin.WALLET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            apiOrigins[ApiOrigin.CHECKOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            apiOrigins[ApiOrigin.CORPORATE_BANKING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$evtatia$sdk$auth$api$registrationV2$api$model$ApiOrigin = apiOrigins;
        // For example ESIA always reads 4 and VK 3, even if the enum lists them in another order.
        int[] oauthProviders = new int[OauthServiceProvider.values().length];
        try {
            oauthProviders[OauthServiceProvider.APPLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            oauthProviders[OauthServiceProvider.SBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            oauthProviders[OauthServiceProvider.VK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            oauthProviders[OauthServiceProvider.ESIA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$evtatia$sdk$auth$api$registrationV2$api$model$OauthServiceProvider = oauthProviders;
        // Only SOCIAL_ACCOUNT_ALREADY_BOUND gets a number, 1; every other reason reads 0.
        int[] bindFailReasons = new int[BindSocialAccountFailResult.Reason.values().length];
        try {
            bindFailReasons[BindSocialAccountFailResult.Reason.SOCIAL_ACCOUNT_ALREADY_BOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$evtatia$sdk$auth$api$registrationV2$api$model$BindSocialAccountFailResult$Reason = bindFailReasons;
    }
}
