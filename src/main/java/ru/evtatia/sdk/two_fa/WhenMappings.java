/*
 * Builds a table once, at class load, that maps each SessionType ordinal to a small case number
 * for switch statements. SMS maps to 1, EMAIL to 2 and PHONE_CALL to 3, and any other constant
 * keeps 0.
 */
package ru.evtatia.sdk.two_fa;

import ru.evtatia.sdk.two_fa.domain.SessionType;

// Maps SessionType ordinals to the cases used when choosing a confirmation screen
public abstract class WhenMappings {
    public static final int[] $SwitchMap$ru$evtatia$sdk$two_fa$domain$SessionType;

    static {
        int[] mapping = new int[SessionType.values().length];
        try {
            mapping[SessionType.SMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SessionType.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SessionType.PHONE_CALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$evtatia$sdk$two_fa$domain$SessionType = mapping;
    }
}
