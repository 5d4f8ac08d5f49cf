/*
 * Builds three int arrays indexed by enum ordinal, once when the class loads, that map
 * ProcessType, OauthServiceProvider and RegistrationRuleViolationType constants to case numbers
 * starting at 1 for switch statements. Each array is sized by values().length, so any constant
 * without an entry maps to 0.
 */
package ru.evtatia.sdk.auth.utils;

import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;
import ru.evtatia.sdk.auth.api.model.RegistrationRuleViolationType;

/**
 * Ordinal lookup tables used by switches over the auth enums.
 */
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$ru$evtatia$sdk$auth$api$ProcessType;
    public static final int[] $SwitchMap$ru$evtatia$sdk$auth$api$account$socialAccount$model$OauthServiceProvider;
    public static final int[] $SwitchMap$ru$evtatia$sdk$auth$api$model$RegistrationRuleViolationType;

    static {
        int[] processTypes = new int[ProcessType.values().length];
        // Each assignment has its own try block. A constant missing at run time then raises
        // NoSuchFieldError only for that entry, and the rest of the table is still filled.
        try {
            // For example, if ENROLLMENT had ordinal 2, processTypes[2] would become 1 and a
            // switch would read 1 for it.
            processTypes[ProcessType.ENROLLMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            processTypes[ProcessType.REGISTRATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            processTypes[ProcessType.LOGIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$evtatia$sdk$auth$api$ProcessType = processTypes;
        int[] providers = new int[OauthServiceProvider.values().length];
        try {
            providers[OauthServiceProvider.VK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            providers[OauthServiceProvider.SBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            providers[OauthServiceProvider.ESIA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$evtatia$sdk$auth$api$account$socialAccount$model$OauthServiceProvider = providers;
        int[] violationTypes = new int[RegistrationRuleViolationType.values().length];
        try {
            violationTypes[RegistrationRuleViolationType.EMAIL_ALREADY_TAKEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            violationTypes[RegistrationRuleViolationType.PHONE_NUMBER_LIMIT_REACHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$evtatia$sdk$auth$api$model$RegistrationRuleViolationType = violationTypes;
    }
}
