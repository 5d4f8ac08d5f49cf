/*
 * A lookup from Config.EmailFillingReason ordinal to a case number, 1 for UPGRADE_STATUS and 2 for
 * STATEMENTS, built once when the class loads; any other reason maps to 0.
 */
package ru.evtatia.sdk.auth.email.enter.presentation;

import ru.evtatia.sdk.auth.Config;

/**
 * Switch indices for the email filling reasons
 */
public abstract class EmailFillingReasonMapping {
    public static final int[] $SwitchMap$ru$evtatia$sdk$auth$Config$EmailFillingReason;

    static {
        int[] mapping = new int[Config.EmailFillingReason.values().length];
        // A missing constant is caught and leaves its slot at 0 instead of failing class loading.
        try {
            mapping[Config.EmailFillingReason.UPGRADE_STATUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Config.EmailFillingReason.STATEMENTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$evtatia$sdk$auth$Config$EmailFillingReason = mapping;
    }
}
